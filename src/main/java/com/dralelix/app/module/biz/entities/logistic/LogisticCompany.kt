/*
 * Describes a company with a nested list of services. Each service has its own selection flag,
 * which starts as false.
 */
package com.dralelix.app.module.biz.entities.logistic

class LogisticCompany {
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    var services: List<LogisticService>? = null

    class LogisticService {
        var logisticSvcId: Int? = null
        var logisticSvcType: String? = null
        var logisticSvcInfo: String? = null
        var isSelected: Boolean = false
    }
}
