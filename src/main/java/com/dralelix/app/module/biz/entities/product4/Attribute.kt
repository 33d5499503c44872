/*
 * Generic key-value pair whose value type T is chosen per use.
 */
package com.dralelix.app.module.biz.entities.product4

data class Attribute<T>(var key: String, var value : T)
