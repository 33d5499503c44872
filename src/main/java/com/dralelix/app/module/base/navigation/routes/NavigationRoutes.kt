/*
 * Nests route name constants in holder classes, read statically as
 * LogisticRoutes.LogisticNameHolder.name without creating any instance.
 */
package com.dralelix.app.module.base.navigation.routes

open class NavigationRoutes {
    class LogisticRoutes {
        class LogisticNameHolder {
            companion object {
                val name = "LogisticName"
            }
        }
    }

    companion object {
    }
}
