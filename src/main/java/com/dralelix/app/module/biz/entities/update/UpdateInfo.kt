package com.dralelix.app.module.biz.entities.update

/**
 * 更新检测的数据类
 */
class UpdateInfo(
        //是否更新
        val update: Boolean,
        //是否强制更新
        val forceUpdate: Boolean,
        //更新消息
        val message: String?,
        //当前版本
        val version: String
)
