/*
 * Declares five accessors for catalog, report, session-state and order repositories;
 * getMemberUseCase and preferenceRepository share the SessionStateRepository return type.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;

public interface UserGraph {
    CatalogRepository getRegionUseCase();

    ReportRepository getStoreUseCase();

    SessionStateRepository getMemberUseCase();

    OrderRepository getGateway();

    SessionStateRepository preferenceRepository();
}
