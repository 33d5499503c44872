/*
 * Holds one Logistic in a read-only property.
 */
package com.dralelix.app.seller.ordermanagement.presentation.logistic

import com.dralelix.app.module.biz.entities.logistic.Logistic

class LogisticHolder(
        val logistic: Logistic
)
