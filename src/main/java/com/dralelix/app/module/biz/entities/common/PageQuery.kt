/*
 * Describes a paged lookup; by default it asks for page 1 of 10 items with no keyword.
 */
package com.dralelix.app.module.biz.entities.common

class PageQuery(
    val pageNo: Int = 1,
    val pageSize: Int = 10,
    val keyword: String? = null)
