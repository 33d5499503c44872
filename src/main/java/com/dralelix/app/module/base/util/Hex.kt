/*
 * Converts bytes to lower-case hex characters and back, two characters per byte; decoding rejects
 * odd lengths and non-hex characters with IllegalArgumentException.
 */
package com.dralelix.app.module.base.util

/**
 * Hexadecimal encoding of bytes, two lower-case digits per byte.
 */
object Hex {

    private val DIGITS = "0123456789abcdef".toCharArray()

    fun encodeHex(data: ByteArray): CharArray {
        val out = CharArray(data.size * 2)
        data.forEachIndexed { i, b ->
            out[2 * i] = DIGITS[(b.toInt() shr 4) and 0x0F]
            out[2 * i + 1] = DIGITS[b.toInt() and 0x0F]
        }
        return out
    }

    fun decodeHex(data: CharArray): ByteArray {
        require(data.size % 2 == 0) { "Odd number of characters." }
        return ByteArray(data.size / 2) { i ->
            ((digit(data[2 * i]) shl 4) or digit(data[2 * i + 1])).toByte()
        }
    }

    private fun digit(ch: Char): Int {
        val d = Character.digit(ch, 16)
        require(d != -1) { "Illegal hexadecimal character $ch" }
        return d
    }
}
