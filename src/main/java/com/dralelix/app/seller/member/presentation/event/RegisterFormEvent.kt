/*
 * Carries a RegisterResult as the registration form's event payload.
 */
package com.dralelix.app.seller.member.presentation.event

import com.dralelix.app.module.biz.entities.member.RegisterResult

class RegisterFormEvent(
    val registerForm : RegisterResult
)
