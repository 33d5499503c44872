/*
 * Adds a keyword, empty by default, to the inherited search criteria.
 */
package com.dralelix.app.module.biz.entities.product.search

class ProductSearch: BaseSearch() {
    var keyword: String = ""
}
