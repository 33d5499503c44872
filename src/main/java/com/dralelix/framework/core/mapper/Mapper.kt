/*
 * Converts values of one type to another, and mapAll maps a list element by element in the same
 * order.
 */
package com.dralelix.framework.core.mapper

interface Mapper<in From, out To> {

    fun map(from: From): To

    fun mapAll(from: List<From>): List<To> = ArrayList<To>().apply {
        for (item in from) {
            add(map(item))
        }
    }

}
