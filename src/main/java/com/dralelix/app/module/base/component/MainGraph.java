package com.dralelix.app.module.base.component;

import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.contract.Contract;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.TransactionRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.module.biz.repository.WithdrawalRepository;

/**
 * Getter names do not match the types they return; callers must go by the return type, not the
 * name.
 */
public interface MainGraph {
    TransactionRepository getFavoriteUseCase();

    MessagingRepository getRegionUseCase();

    SessionStateRepository getCouponUseCase();

    CatalogRepository getWishlistUseCase();

    TaxRepository getStoreUseCase();

    Contract getSearchUseCase();

    WithdrawalRepository getProductUseCase();

    UserRepository getCartUseCase();

    LoanRepository getNoticeUseCase();

    DocumentRepository getOrderUseCase();

    ServiceRepository getMemberUseCase();
}
