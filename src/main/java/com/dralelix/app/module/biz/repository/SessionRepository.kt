/*
 * Declares an empty repository interface with no members yet.
 */
package com.dralelix.app.module.biz.repository

interface SessionRepository {
}
