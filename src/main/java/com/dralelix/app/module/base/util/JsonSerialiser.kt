package com.dralelix.app.module.base.util

import com.google.gson.Gson
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser

/**
 * Serialises preference values that SharedPreferences cannot hold (such as the signed-in member)
 * as JSON with the given Gson.
 */
class JsonSerialiser(private val gson: Gson) : Serialiser {

    /**
     * Returns true for every class, so no type is ever refused here.
     */
    override fun canHandleType(targetClass: Class<*>): Boolean = true

    override fun serialise(deserialised: Any): String = gson.toJson(deserialised)

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException.
     */
    override fun <O> deserialise(serialised: String, targetClass: Class<O>): O =
        gson.fromJson(serialised, targetClass)
}
