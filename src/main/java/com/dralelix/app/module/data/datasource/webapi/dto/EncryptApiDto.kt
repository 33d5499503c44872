/*
 * Holds a modulus and exponent either directly or inside a nested detail object, and the getters
 * prefer the nested values.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

class EncryptApiDto : BaseDto() {

    class EncryptDetail {
        var enc_modulus: String? = null
        var enc_exponent: String? = null
    }

    private var detail: EncryptDetail? = null
    private var modulus: String? = null
    private var exponent: String? = null

    fun setModulus(modulus: String?) {
        this.modulus = modulus
    }

    fun getModulus(): String? {
        // With detail present, a non-null enc_modulus wins, so modulus "B" with enc_modulus "A"
        // gives "A" and a value from setModulus stays hidden.
        return this.detail?.let {
            this.detail?.enc_modulus ?: this.modulus
        } ?: this.modulus
    }

    fun getExponent(): String? {
        return this.detail?.let {
            this.detail?.enc_exponent ?: this.exponent
        } ?: this.exponent
    }

    fun setExponent(exponent: String?) {
        this.exponent = exponent
    }
}
