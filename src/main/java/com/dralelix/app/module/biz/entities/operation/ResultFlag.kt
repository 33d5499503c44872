/*
 * An immutable wrapper around one boolean; it does not extend BaseResponse.
 */
package com.dralelix.app.module.biz.entities.operation

class ResultFlag(val result: Boolean)
