/*
 * Exposes the coroutine Main dispatcher as a static field, so Java callers can read it without
 * going through the companion.
 */
package com.dralelix.framework.core.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class MainDispatcherHolder {

    companion object {
        @JvmField
        val mainDispatcher: MainCoroutineDispatcher =
                Dispatchers.Main
    }

}
