/*
 * RSA-encrypts strings using the provider of a SecretKeyFactory lookup and returns the ciphertext
 * as hex. Text is reversed and UTF-8 encoded before encryption. The key is either passed in or
 * built from hex modulus and exponent strings, and the second path also registers that provider at
 * top priority.
 */
package com.dralelix.app.module.base.util

import java.math.BigInteger
import java.security.KeyFactory
import java.security.Provider
import java.security.PublicKey
import java.security.Security
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory

class CryptoUtils {
    companion object {
        val algorithm = "RSA"
        val provider: Provider
        init {
            // Runs once, on first use of the companion; if this lookup throws, initialization
            // fails and none of the encrypt methods can be used.
            val secretKeyFactory = SecretKeyFactory.getInstance("PBCQohuQJA076Ddo992UnhNDE-GGL-SY")
            provider = secretKeyFactory.provider
        }

        @Throws(Exception::class)
        fun encrypt(data: ByteArray, publicKey: PublicKey): ByteArray {
            val cipher: Cipher = Cipher.getInstance(algorithm, provider)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            return cipher.doFinal(data)
        }

        // Encrypts the reversed text and hex-encodes it; returns null on failure
        fun encrypt(raw: String?, key: PublicKey?): String? {
            if (key == null || raw == null) {
                // A null key or null text skips encryption and returns the input unchanged.
                return raw
            }
            val reversed = StringBuilder(raw).reverse().toString()
            val rawBytes = reversed.toByteArray(Charsets.UTF_8)
            return try {
                String(Hex.encodeHex(encrypt(rawBytes, key)))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun encrypt(text: String, modulus: String, exponent: String): String? {
            // Every call inserts the provider again; if it is already installed, the provider
            // order stays as it is.
            Security.insertProviderAt(provider, 1)
            return try {
                val kf = KeyFactory.getInstance(algorithm)
                // The sign argument 1 reads the decoded bytes as a positive magnitude, so hex ff
                // gives 255 rather than -1.
                val key = kf.generatePublic(
                    RSAPublicKeySpec(
                        BigInteger(1, Hex.decodeHex(modulus.toCharArray())),
                        BigInteger(1, Hex.decodeHex(exponent.toCharArray()))
                    )
                )
                encrypt(text, key)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
