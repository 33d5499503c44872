/*
 * Enumerates three order states, each built with a display label string.
 */
package com.dralelix.app.module.biz.entities.member

enum class OrderStatus(label : String) {
    SUCCESS(label = "Selesai"),
    PAID("Telah Dibayar"),
    CONSIGN(label = "Telah Dikirim")
}
