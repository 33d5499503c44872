/*
 * Response carrying a shelf flag, where isOnShelf defaults to true unless set.
 */
package com.dralelix.app.module.biz.entities.product3

import com.dralelix.app.module.biz.entities.BaseResponse

class ShelfFilter : BaseResponse() {
    var isOnShelf: Boolean = true
}
