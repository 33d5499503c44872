package com.dralelix.app.module.biz.interactors.preferences

import com.dralelix.app.module.biz.repository.SessionStateRepository

class SetOpenInteractor(private val repository: SessionStateRepository) {
    /**
     * Null params throw IllegalArgumentException; the repository is never called then.
     */
    operator fun invoke(params: Params?) {
        params?.let { param -> param.run { repository.setOpen(isOpen) } }
            ?: throw IllegalArgumentException("missing params: {${(Params::isOpen).name}}")
    }

    data class Params(val isOpen: Boolean)
}
