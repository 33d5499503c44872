/*
 * Exposes the invoice repository to the components that depend on it.
 */
package com.dralelix.app.module.base.component

import com.dralelix.app.module.biz.repository.InvoiceRepository

interface ApiComponent2 {
    fun getInvoiceRepository(): InvoiceRepository
}
