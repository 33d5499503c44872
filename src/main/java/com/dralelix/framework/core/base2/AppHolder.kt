/*
 * Base type that keeps a reference to the given Application.
 */
package com.dralelix.framework.core.base2

import android.app.Application

abstract class AppHolder(val app: Application)
