/*
 * Two store states; a new Store starts as OPEN.
 */
package com.dralelix.app.module.biz.entities.store

enum class StoreStatus {
    OPEN,
    CLOSE;
}
