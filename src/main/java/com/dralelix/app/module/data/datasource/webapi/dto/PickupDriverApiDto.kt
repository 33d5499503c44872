/*
 * Wraps the single result string that Gson reads from a pickup-driver reply.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class PickupDriverApiDto(@SerializedName("result") var result: String?) : BaseDto()
