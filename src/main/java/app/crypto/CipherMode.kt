/*
 * Names the direction of a cryptographic operation: encrypting or decrypting.
 */
package app.crypto

enum class CipherMode {
    ENCRYPT, DECRYPT
}
