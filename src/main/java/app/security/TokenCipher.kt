/*
 * Encrypts and decrypts strings with a key supplied by the caller, using the mode's
 * transformation. The IV is stored in front of the cipher text, and the pair is encoded as Base64.
 * decrypt reads the first 12 bytes back as the GCM IV and checks a 128-bit tag. Both paths go
 * through run, so any exception reaches the callback set by onError and the result is null.
 */
package app.security

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts a token to Base64 of IV + cipher text and back. A failure goes to the onError callback
 * and yields null.
 */
class TokenCipher(private val mode: CipherMode) {
    private var errorCallback: ((Throwable?) -> Unit)? = null

    fun onError(callback: (Throwable?) -> Unit): TokenCipher = apply { errorCallback = callback }

    fun encrypt(text: String, key: SecretKey): String? = run {
        val cipher = Cipher.getInstance(mode.transformation).apply { init(Cipher.ENCRYPT_MODE, key) }
        // The cipher generates the IV on init, and decrypt can only work if that IV travels with
        // the text.
        Base64.encodeToString(cipher.iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(text: String, key: SecretKey): String? = run {
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(mode.transformation)
            .apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES)) }
        // Input that was altered, or that was made with another key, fails the GCM tag check in
        // doFinal, and run turns that failure into null.
        String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES))
    }

    private fun run(block: () -> String): String? = try {
        block()
    } catch (e: Exception) {
        errorCallback?.invoke(e)
        null
    }

    private companion object {
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
