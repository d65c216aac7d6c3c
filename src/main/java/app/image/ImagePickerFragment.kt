/*
 * Lets a bottom-sheet dialog get a bitmap from the camera or from a gallery chooser and pass it to
 * updateImagePreview, which subclasses override. cameraIntent and galleryIntent first check a
 * permission through PermissionChecker. If it is missing, they request it with this fragment as
 * listener and start nothing; otherwise they launch an activity for result. The request code links
 * each launch to its outcome (125 for camera, 124 for gallery), and onActivityResult uses it to
 * pick the decoder. Permission answers arrive in onRequestPermissionsResult, go to
 * PermissionChecker and come back through onPermissionResult, which only reacts to a denial.
 */
package app.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import app.listeners.PermissionChecker
import app.logging.ErrorLogger
import app.util2.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norberen.store.R
import java.io.IOException

@Suppress("DEPRECATION")
open class ImagePickerFragment : BottomSheetDialogFragment(), PermissionChecker.PermissionResultListener {

    /**
     * Returns the current grant state at once; a request is sent only when that state is false,
     * and in that case the caller starts no activity on this call.
     */
    private fun checkCameraPermission(permission: Int, permissionsRequestId: Int): Boolean {
        val isGranted: Boolean = PermissionChecker.checkPermission(permission)
        if (!isGranted) {

            PermissionChecker.requestPermission(
                fragment = this,
                permissionType = permission,
                requestCode = permissionsRequestId,
                permissionListener = this )
        }

        return isGranted
    }

    /**
     * With no output URI in the capture intent, the camera app returns a small bitmap under the
     * "data" extra, which is what gets read here.
     */
    private fun onCaptureImageResult(intent: Intent) {
        @Suppress("DEPRECATION") val bmp = intent.extras?.get("data") as Bitmap
        updateImagePreview(bmp)
    }

    private fun onSelectFromGalleryResult(intent: Intent?) {
        if (intent != null) {
            try {
                // Decodes the full image behind the returned content URI through the application's
                // ContentResolver; a read failure is logged and leaves the preview untouched.
                val bm: Bitmap? = MediaStore.Images.Media.getBitmap(
                    requireActivity().applicationContext.contentResolver, intent.data
                )
                updateImagePreview(bm)
            } catch (e: IOException) {
                ErrorLogger.log(e)
            }
        }
    }

    open fun updateImagePreview(imageBitmap: Bitmap?) {
//   declare abstract updateImagePreview in base class when you are implementing image picker dialog
    }

    fun cameraIntent() {
        // The value 125 is both the permission request code and the activity request code, so
        // onPermissionResult and onActivityResult both recognise the camera path by it.
        if (checkCameraPermission(permission = 5, permissionsRequestId = 125))
            startActivityForResult( Intent(MediaStore.ACTION_IMAGE_CAPTURE), 125)
    }

    fun galleryIntent() {
        if (checkCameraPermission(permission = 4, permissionsRequestId = 124)) {
            var intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select File"), 124)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and a null intent are dropped, and a request code other than 124 or
        // 125 matches no branch.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                124 -> {
                    onSelectFromGalleryResult(data)
                }
                125 -> {
                    onCaptureImageResult(data)
                }
            }
        }

    }

    override fun onPermissionResult(requestCode: Int, isPermissionGranted: Boolean, permission: String) {

        // A granted result does nothing here; on denial, code 125 shows the camera message and any
        // other code, such as 124, shows the file-access message.
        if (! isPermissionGranted){
            if (requestCode == 125){
                requireContext().showToast(R.string.cameraIsNotAllowed)
            }else{
                requireContext().showToast(R.string.fileAccessNotAllowed)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the result on so that PermissionChecker calls back onPermissionResult on this
        // fragment.
        PermissionChecker.onRequestPermissionsResult(
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults,
            requestPermissionsResultListener = this
        )
    }
}
