/*
 * Lists three registration step values: individual form, confirm, and NONE.
 */
package com.dralelix.app.module.biz.entities.member

enum class RegistrationStep { INDIVIDUAL_FORM, CONFIRM, NONE }
