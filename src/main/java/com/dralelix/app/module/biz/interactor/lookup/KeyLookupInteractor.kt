/*
 * Fetches an RsaKey from TaxRepository.fetchEncryptCode for a given key string, as an Interactor
 * use case.
 */
package com.dralelix.app.module.biz.interactor.lookup

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.keyvalue.RsaKey
import com.dralelix.app.module.biz.repository.TaxRepository

class KeyLookupInteractor(
    private val repository: TaxRepository
) : Interactor<KeyLookupInteractor.KeyLookupParams, RsaKey>() {

    data class KeyLookupParams(val key: String)

    /**
     * Null params fails with IllegalArgumentException; its message holds the literal text {key}.
     */
    public override fun execute(params: KeyLookupParams?): RsaKey =
        repository.fetchEncryptCode(params?.key ?: throw IllegalArgumentException("missing params: {key}"))
}
