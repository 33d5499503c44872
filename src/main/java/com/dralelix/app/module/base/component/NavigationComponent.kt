/*
 * Exposes the payment repository to the components that depend on it.
 */
package com.dralelix.app.module.base.component

import com.dralelix.app.module.biz.repository.PaymentRepository

interface NavigationComponent {
    fun getPaymentRepository(): PaymentRepository
}
