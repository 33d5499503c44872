/*
 * A banner whose constructor overrides the base properties; only imageUrl and pageUrl have no
 * defaults, so callers must always supply them.
 */
package com.dralelix.app.module.biz.entities.banner

data class BrandBanner(
        override val id: String? = null,
        override val title: String? = null,
        override val imageUrl: String,
        override val pageUrl: String,
        /**
         * 描述
         */
        val description:String? = null,
        /**
         * 图标
         */
        val iconUrl:String? = null
) : BannerBase()
