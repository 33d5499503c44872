/*
 * Stores the first-open flag through SessionStateRepository.setFirstOpen. Unlike the save
 * interactors in this package, it throws IllegalArgumentException naming isOpen when params is
 * null.
 */
package com.dralelix.app.module.biz.interactors.preferences

import com.dralelix.app.module.biz.repository.SessionStateRepository

class SetOpenInteractor(private val repository: SessionStateRepository) {
    fun setOpen(params: SetOpenParams?) {
        params?.let { param -> param.run { repository.setFirstOpen(isOpen) } }
            ?: throw IllegalArgumentException("missing params: {${(SetOpenParams::isOpen).name}}")
    }

    data class SetOpenParams(val isOpen: Boolean)
}
