/*
 * A standalone result with a nullable success flag that defaults to false and optional text; it
 * does not extend BaseResponse.
 */
package com.dralelix.app.module.biz.entities.operation

/**
 * 操作结果
 */
class OperationResult {

    var success: Boolean? = false

    var result: String? = null

}
