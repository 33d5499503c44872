/*
 * Pairs a nullable key string with a nullable value string, both read-only.
 */
package com.dralelix.app.chat.presentation.model

class StringPair(val key: String?,
                 val value: String?)
