/*
 * Base type that keeps a reference to the given WebApi.
 */
package com.dralelix.framework.core.base2

import com.dralelix.framework.core.webapi.WebApi

abstract class WebApiHolder(val api: WebApi)
