/*
 * Bundles a cipher direction with the key and text to process.
 */
package app.crypto

class CryptoRequest(
    val cryptographyType: CipherMode,
    val key: String,
    val text: String
) {

}
