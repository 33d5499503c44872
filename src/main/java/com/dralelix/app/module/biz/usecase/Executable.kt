/*
 * Declares a one-method contract mapping nullable params to an entity.
 */
package com.dralelix.app.module.biz.usecase

interface Executable<Params, Entity> {
    @Throws(Exception::class)
    fun execute(params: Params?): Entity
}
