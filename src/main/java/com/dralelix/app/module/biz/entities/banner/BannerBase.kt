/*
 * Sets the banner properties: title and id may be null, but imageUrl and pageUrl must not be.
 */
package com.dralelix.app.module.biz.entities.banner

/**
 * 基础banner类
 */
abstract class BannerBase {

    abstract val title: String?
    abstract val id: String?
    abstract val imageUrl: String
    abstract val pageUrl: String
}
