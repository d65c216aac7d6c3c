// Stand-in for the Huawei KFS codec helper (named as the code calls it), not the vendor's code.
package da

import com.huawei.wisesecurity.kfs.exception.CodecException

/** Hex text: two digits a byte. */
object CodecUtil {
    @JvmStatic
    fun encode(data: ByteArray, upperCase: Boolean): String =
        data.joinToString("") { String.format(if (upperCase) "%02X" else "%02x", it) }

    @JvmStatic
    @Throws(CodecException::class)
    fun decode(text: String): ByteArray {
        if (text.length % 2 != 0) throw CodecException("hex decode fail : odd length")
        return ByteArray(text.length / 2) {
            text.substring(2 * it, 2 * it + 2).toIntOrNull(16)?.toByte() ?: throw CodecException("hex decode fail : bad digit")
        }
    }
}
