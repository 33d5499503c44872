/*
 * Enumerates the two modes, ADD and EDIT, as plain constants.
 */
package com.dralelix.app.module.biz.entities.product3

enum class EditMode {
    ADD,
    EDIT
}
