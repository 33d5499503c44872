/*
 * Declares fourteen repository accessors that an implementing component must supply. Three return
 * types appear twice, each through one getter-style and one repository-style method:
 * MessagingRepository, SessionStateRepository and LoanRepository.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.BankRepository;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.TransactionRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.module.biz.repository.WithdrawalRepository;

public interface MainGraph {
    TransactionRepository getFavoriteUseCase();

    CatalogRepository getRegionUseCase();

    MessagingRepository getCouponUseCase();

    ServiceRepository getWishlistUseCase();

    TaxRepository getStoreUseCase();

    BankRepository getSearchUseCase();

    WithdrawalRepository getProductUseCase();

    UserRepository getCartUseCase();

    LoanRepository getNoticeUseCase();

    WishlistRepository getOrderUseCase();

    SessionStateRepository getMemberUseCase();

    /**
     * Has the same return type as getCouponUseCase; whether both return one instance depends on
     * the implementing component.
     */
    MessagingRepository messagingRepository();

    SessionStateRepository preferenceRepository();

    /**
     * Shares the LoanRepository type with getNoticeUseCase, so an implementer may back both with
     * one binding.
     */
    LoanRepository notificationRepository();
}
