/*
 * Maps the JSON keys update, forceUpdate and version to mutable fields set through the
 * constructor.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class CheckUpdateApiDto constructor(@SerializedName("update") var update: Boolean, @SerializedName("forceUpdate") var forceUpdate: Boolean, @SerializedName("version") var version: String) :
    BaseDto()
