package com.dralelix.framework.core.lifecycle

import android.arch.lifecycle.LifecycleOwner

import com.dralelix.framework.core.bus.EventLiveData

import java.util.HashMap

/**
 * Returns the bus registered for [owner], creating and registering a new one if absent.
 * The bus is removed from the map when its callback fires.
 * */
internal fun HashMap<LifecycleOwner, EventLiveData>.busFor(owner: LifecycleOwner): EventLiveData {
    return this[owner] ?: run {
        val eventLiveData = EventLiveData()
        // The callback drops this bus from the map, so the next lookup creates a fresh one.
        eventLiveData.setCallback { remove(it) }
        // Registered before returning, so repeated calls for one owner share a bus.
        this[owner] = eventLiveData
        eventLiveData
    }
}
