/*
 * Wraps one nullable string read from the result key.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class ExtendTimeApiDto constructor(@SerializedName("result") var result: String?) : BaseDto()
