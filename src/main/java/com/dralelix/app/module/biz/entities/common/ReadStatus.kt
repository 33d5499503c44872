/*
 * Names the two read states, declared READ first and UNREAD second.
 */
package com.dralelix.app.module.biz.entities.common

enum class ReadStatus {
    READ, UNREAD
}
