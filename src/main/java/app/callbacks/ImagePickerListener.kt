/*
 * Declares onCamera and onGallery; implementers must override both, since neither has a default
 * body.
 */
package app.callbacks

interface ImagePickerListener {
    fun onCamera()
    fun onGallery()
}
