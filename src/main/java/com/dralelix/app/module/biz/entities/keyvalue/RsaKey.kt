/*
 * Holds an RSA key as its modulus and exponent, both kept as strings.
 */
package com.dralelix.app.module.biz.entities.keyvalue

class RsaKey(
    val modulus: String,
    val exponent: String
)
