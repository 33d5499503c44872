/*
 * Declares accessors for wishlist, document and session-state repositories; getMemberUseCase and
 * preferenceRepository both return SessionStateRepository, so an implementer supplies that type
 * twice.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.WishlistRepository;

public interface AccountGraph {
    WishlistRepository getHistoryUseCase();

    DocumentRepository getAddressUseCase();

    SessionStateRepository getMemberUseCase();

    SessionStateRepository preferenceRepository();
}
