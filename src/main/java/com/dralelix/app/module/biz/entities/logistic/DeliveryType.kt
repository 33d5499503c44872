/*
 * Lists three delivery kinds: international, domestic, and NONE as a separate value.
 */
package com.dralelix.app.module.biz.entities.logistic

enum class DeliveryType {
    INTERNATIONAL,
    DOMESTIC,
    NONE
}
