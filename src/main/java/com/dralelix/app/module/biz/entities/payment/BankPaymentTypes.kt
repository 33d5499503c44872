/*
 * Groups PaymentTypesItem lists into four named fields, each null until assigned.
 */
package com.dralelix.app.module.biz.entities.payment

class BankPaymentTypes {
		var mandiri: List<PaymentTypesItem>? = null
		var bni: List<PaymentTypesItem>? = null
		var bri: List<PaymentTypesItem>? = null
		var btn: List<PaymentTypesItem>? = null
}
