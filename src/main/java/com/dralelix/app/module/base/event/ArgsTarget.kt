/*
 * Target identifiers for ArgsEvent; currently only the preference receiver is listed.
 */
package com.dralelix.app.module.base.event

enum class ArgsTarget {
    PREFERENCE_RECEIVER
}
