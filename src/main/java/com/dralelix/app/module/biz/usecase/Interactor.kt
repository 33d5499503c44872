package com.dralelix.app.module.biz.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

abstract class Interactor<Params, Entity> : Executable<Params, Entity> {
    /**
     * Lets a use case be called like a function; runs execute on the caller's thread.
     */
    operator fun invoke(params: Params?): Entity = execute(params)

    /**
     * Runs execute on the Default dispatcher and suspends until it finishes; exceptions from
     * execute are rethrown here.
     */
    suspend fun executeAsync(params: Params): Entity =
        GlobalScope.async(Dispatchers.Default) { execute(params) }.await()
}
