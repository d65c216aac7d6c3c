/*
 * Holds the one transformation, AES in GCM mode without padding, that TokenCipher passes to
 * Cipher.getInstance.
 */
package app.security

/**
 * The cipher transformation a TokenCipher uses.
 */
enum class CipherMode(val transformation: String) {
    DEFAULT("AES/GCM/NoPadding")
}
