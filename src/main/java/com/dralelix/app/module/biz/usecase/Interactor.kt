package com.dralelix.app.module.biz.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

abstract class Interactor<Params, Entity> : Executable<Params, Entity> {
    /**
     * Runs execute on the Default dispatcher and suspends until it finishes; exceptions from
     * execute are rethrown here.
     */
    suspend fun executeAsync(params: Params): Entity =
        GlobalScope.async(Dispatchers.Default) { execute(params) }.await()
}
