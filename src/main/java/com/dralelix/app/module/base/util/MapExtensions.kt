package com.dralelix.app.module.base.util

object MapExtensions {
    /** Get value and return default if not contained */
    fun <K, V> getOrDefault(map: Map<K, V>, key: K, default: V): V {
        // Uses containsKey, so a key mapped to null returns null, not default.
        return if (map.containsKey(key)) map.getValue(key) else default
    }
}
