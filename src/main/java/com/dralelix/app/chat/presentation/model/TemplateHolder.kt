/*
 * Wraps one non-null template string in a read-only holder.
 */
package com.dralelix.app.chat.presentation.model

class TemplateHolder(val template: String)
