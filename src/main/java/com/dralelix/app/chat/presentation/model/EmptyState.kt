/*
 * Declares a class with no fields or members, only a type.
 */
package com.dralelix.app.chat.presentation.model

class EmptyState
