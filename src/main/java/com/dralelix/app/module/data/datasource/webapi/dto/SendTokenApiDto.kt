/*
 * Response type carrying nothing beyond what BaseDto itself declares.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

class SendTokenApiDto : BaseDto()
