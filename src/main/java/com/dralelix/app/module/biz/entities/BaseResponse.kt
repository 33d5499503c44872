/*
 * Base class for responses, with an overridable success flag that defaults to false and an
 * optional message.
 */
package com.dralelix.app.module.biz.entities

/**
 * 返回的基类
 */
abstract class BaseResponse(open var success: Boolean = false) {
    var message: String? = null
}
