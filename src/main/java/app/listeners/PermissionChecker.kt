/*
 * Wraps Android runtime permission handling behind small integer permission types. A caller asks
 * through requestPermission with an Activity or Fragment. showPermissionPrompt then uses the
 * system rationale flag and a stored "asked before" flag to pick one of two dialogs: a rationale
 * dialog, whose accept button starts the system request, or a dialog that sends the user to the
 * app's settings screen. The host must forward its own onRequestPermissionsResult to the
 * companion's method of the same name. That method stores the "asked before" flag in BooleanPrefs
 * and reports the outcome to the PermissionResultListener, so a later prompt for a denied type
 * goes to settings instead of asking again. All state is those preference flags; the companion
 * holds nothing else.
 */
package app.listeners

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.callbacks.EmptyDialogButtonListener
import app.preferences.BooleanPrefs
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Helper class to check Permission, also to request permissions to user.
 *
 * Permission types: 1 microphone, 2 location, 3 camera with image reading,
 * 4 image reading, 5 camera, 6 notifications.
 *
 * Request codes handled in [onRequestPermissionsResult]: 10 location, 11 barcode scanner,
 * 124 read storage, 125 camera, 127 record audio, 128 notifications.
 */
class PermissionChecker {
    /**
     * Receives the outcome of a request. permission defaults to an empty string and is filled only
     * on the request code 11 path, where it names whichever of camera or image read is still
     * missing.
     */
    interface PermissionResultListener {
        fun onPermissionResult(requestCode: Int, granted: Boolean, permission: String = "")
    }

    /**
     * Extends KoinComponent so that the `by inject()` delegate further down can resolve
     * BooleanPrefs; every member is reached through the class name.
     */
    companion object : KoinComponent {
        /**
         * Check whether given type of permission is granted or not
         *
         * @param permissionType One of the permission types listed on [PermissionChecker]
         * @return true if given permission is granted otherwise false
         */
        fun checkPermission(permissionType: Int): Boolean {
            // Before API 23 (M) permissions are granted at install time, so this returns true for
            // every type, even an unknown one, before the when is reached.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
            // From API 23 on, an unknown type falls to the else branch and reports false.
            return when(permissionType) {
                // Either location grade is enough; for example, a user who allowed only
                // approximate location has ACCESS_COARSE_LOCATION granted, and this returns true.
                2 -> isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        || isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                // Type 3 needs both camera and image read access, so one missing grant makes it
                // false.
                3 -> isPermissionGranted(Manifest.permission.CAMERA)
                        && isPermissionGranted(getImageReadPermission())
                5 -> isPermissionGranted(Manifest.permission.CAMERA)
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
                // versions notifications count as allowed.
                6 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS) else true
                // Type 1 needs RECORD_AUDIO and the version-dependent audio read permission from
                // getAudioReadPermission together.
                1 -> (isPermissionGranted(Manifest.permission.RECORD_AUDIO)
                        && isPermissionGranted(getAudioReadPermission()))
                // The permission string here changes with the SDK level, as chosen in
                // getImageReadPermission.
                4 -> isPermissionGranted(getImageReadPermission())
                else -> false
            }
        }

        /**
         * Check whether given permission is granted to the app
         *
         * @param permission permission to be checked (eg. [Manifest.permission.CAMERA])
         * @return true if given permission is granted otherwise false
         */
        fun isPermissionGranted(permission: String) =
            ContextCompat.checkSelfPermission(
                PandaClickApplication.instance, permission
            ) == PackageManager.PERMISSION_GRANTED

        /**
         * Open the alert dialog and ask the permission to application
         *
         * @param activity                  A [Activity] that requesting permission.
         * @param permissionType            One of the permission types listed on [PermissionChecker]
         * @param requestCode               Request code for permission.
         * @param permissionListener        A callback that get's fired when permission option got selected by user.
         * @param needResultFromAppSettings whether given permission requires activity result from app info screen.
         */
        fun requestPermission(
            activity: Activity,
            permissionType: Int,
            requestCode: Int,
            permissionListener: PermissionResultListener,
            needResultFromAppSettings: Boolean = false,
            appInfoRequestCode: Int = 0,
        ) {
            // Maps the type to the permission string that showPermissionPrompt uses for its
            // rationale check. An unknown type matches no branch, so nothing is shown and the
            // listener is not called.
            when (permissionType) {
                // Only ACCESS_FINE_LOCATION is passed for the rationale check, although the later
                // system request asks for both coarse and fine location.
                2 -> showPermissionPrompt(
                    activity,
                    permissionType,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    requestCode,
                    permissionListener,
                    needResultFromAppSettings,
                    appInfoRequestCode
                )
                // needResultFromAppSettings and appInfoRequestCode are not forwarded here, so the
                // settings dialog for this type always uses their defaults (false and 0) and opens
                // app info without a result.
                5 -> showPermissionPrompt(
                    activity,
                    permissionType,
                    Manifest.permission.CAMERA,
                    requestCode,
                    permissionListener
                )
                // Passes CAMERA as the string, but the type 3 branch of showPermissionPrompt
                // checks camera and image read by itself and never reads this argument.
                3 -> showPermissionPrompt(
                    activity,
                    permissionType,
                    Manifest.permission.CAMERA,
                    requestCode,
                    permissionListener,
                    needResultFromAppSettings,
                    appInfoRequestCode
                )
                // Like type 5, the settings options are not forwarded, so their defaults apply.
                4 -> showPermissionPrompt(
                    activity,
                    permissionType,
                    getImageReadPermission(),
                    requestCode,
                    permissionListener
                )
                // showPermissionPrompt's type 1 branch checks RECORD_AUDIO directly; the audio
                // read permission is requested later but is not part of the rationale check.
                1 -> showPermissionPrompt(
                    activity,
                    permissionType,
                    Manifest.permission.RECORD_AUDIO,
                    requestCode,
                    permissionListener,
                    needResultFromAppSettings,
                    appInfoRequestCode
                )
                // The settings options are not forwarded, though the type 6 branch never opens the
                // settings dialog anyway.
                6 -> showPermissionPrompt(
                    activity,
                    permissionType,
                    Manifest.permission.POST_NOTIFICATIONS,
                    requestCode,
                    permissionListener
                )
            }
        }

        /**
         * Open the alert dialog and ask the permission to application
         *
         * @param fragment                  A [Fragment] that requesting permission.
         * @param permissionType            One of the permission types listed on [PermissionChecker]
         * @param requestCode               Request code for permission.
         * @param permissionListener        A callback that get's fired when permission option got selected by user.
         * @param needResultFromAppSettings whether given permission requires activity result from app info screen.
         */
        fun requestPermission(
            fragment: Fragment,
            permissionType: Int,
            requestCode: Int,
            permissionListener: PermissionResultListener,
            needResultFromAppSettings: Boolean = false,
            appInfoRequestCode: Int = 0
        ) {
            // Handles only types 2, 5, 4 and 6. Any other type, including 1 and 3, matches no
            // branch, so nothing is shown and the listener is never called.
            when (permissionType) {
                2 -> showPermissionPrompt(
                    fragment,
                    permissionType,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    requestCode,
                    permissionListener,
                    needResultFromAppSettings,
                    appInfoRequestCode
                )
                // Unlike the Activity overload, camera here forwards needResultFromAppSettings and
                // appInfoRequestCode, so the settings screen can be opened for a result.
                5 -> showPermissionPrompt(
                    fragment,
                    permissionType,
                    Manifest.permission.CAMERA,
                    requestCode,
                    permissionListener,
                    needResultFromAppSettings,
                    appInfoRequestCode
                )
                // Image read uses the version-dependent permission string and default settings
                // options.
                4 -> showPermissionPrompt(
                    fragment,
                    permissionType,
                    getImageReadPermission(),
                    requestCode,
                    permissionListener
                )
                // Notification prompts never lead to the settings dialog, so no settings options
                // are passed.
                6 -> showPermissionPrompt(
                    fragment,
                    permissionType,
                    Manifest.permission.POST_NOTIFICATIONS,
                    requestCode,
                    permissionListener
                )
            }
        }

        /**
         * Handle callback from [Activity.onRequestPermissionsResult] or
         * [Fragment.onRequestPermissionsResult].
         *
         * @param requestCode                       Request code for permission.
         * @param permissions                       An array of permissions that got requested from user.
         * @param grantResults                      Result returned by the user.
         * @param requestPermissionsResultListener  A callback that get's fired when permission option got selected by user.
         */
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
            requestPermissionsResultListener: PermissionResultListener
        ) {
            // Dispatches on the request code, not the permission type, so callers must pair types
            // with these codes (for example, type 5 with 125 and type 3 with 11). An unknown code
            // is ignored and the listener gets nothing. Every branch except 128 sets its "asked
            // before" flag first, whatever the outcome. showPermissionPrompt reads that flag to
            // send the next request for that type to the settings dialog when no rationale is due.
            when (requestCode) {
                // Code 125 is the camera request, issued by type 5.
                125 -> {
                    // Sets camera.pref, which the type 5 prompt reads.
                    permissionPreference.setBoolean("camera.pref", true)
                    // An empty grantResults array counts as denied.
                    val cameraPermissionGranted =
                        grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    requestPermissionsResultListener.onPermissionResult(
                        requestCode,
                        cameraPermissionGranted
                    )
                }
                // Code 10 is the location request, issued by type 2.
                10 -> {
                    // Sets location.pref, which the type 2 prompt reads.
                    permissionPreference.setBoolean("location.pref", true)
                    // requestPermissions asks for coarse location first and fine location second,
                    // so index 0 is coarse and index 1 is fine. For example, [GRANTED, DENIED]
                    // gives true through the first test alone, and [DENIED, GRANTED] gives true
                    // through the second.
                    val locationPermissionGranted =
                        grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                                grantResults[1] == PackageManager.PERMISSION_GRANTED)
                    requestPermissionsResultListener.onPermissionResult(
                        requestCode,
                        locationPermissionGranted
                    )
                }
                // Code 124 is the read storage request, issued by type 4.
                124 -> {
                    // Sets read.storage.pref, which the type 4 prompt reads.
                    permissionPreference.setBoolean("read.storage.pref", true)
                    // Only the first entry matters, because type 4 requests a single permission.
                    val storagePermissionGranted =
                        grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    requestPermissionsResultListener.onPermissionResult(
                        requestCode,
                        storagePermissionGranted
                    )
                }
                // Code 11 is the barcode scanner request, issued by type 3, which asks for camera
                // and image read together.
                11 -> {
                    // Sets barcode.pref, which the type 3 prompt reads before choosing which
                    // settings message to show.
                    permissionPreference.setBoolean("barcode.pref", true)
                    // Needs at least two entries, both granted, in request order: camera, then
                    // image read. For example, [GRANTED, DENIED] gives false and [GRANTED,
                    // GRANTED] gives true.
                    val barcodeScannerPermissionGranted =
                        grantResults.size >= 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                                grantResults[1] == PackageManager.PERMISSION_GRANTED)

                    // priority is camera, then image read permission
                    if (!isPermissionGranted(Manifest.permission.CAMERA)) {
                        // Asks the system again for camera state instead of reading grantResults,
                        // and reports CAMERA as the missing permission whenever camera is still
                        // denied.
                        requestPermissionsResultListener.onPermissionResult(
                            requestCode, barcodeScannerPermissionGranted, Manifest.permission.CAMERA
                        )
                    } else if (!isPermissionGranted(getImageReadPermission())) {
                        // Camera is held, so the missing one must be the image read permission,
                        // and that version-dependent string is reported.
                        requestPermissionsResultListener.onPermissionResult(
                            requestCode, barcodeScannerPermissionGranted, getImageReadPermission()
                        )
                    } else {
                        // Both are granted now, so the permission argument keeps its empty
                        // default.
                        requestPermissionsResultListener.onPermissionResult(
                            requestCode,
                            barcodeScannerPermissionGranted
                        )
                    }
                }
                // Code 127 is the record audio request, issued by type 1.
                127 -> {
                    // Sets record.audio.pref, which the type 1 prompt reads.
                    permissionPreference.setBoolean("record.audio.pref", true)
                    // Every entry must be granted, so RECORD_AUDIO and the audio read permission
                    // both count. For example, [GRANTED, DENIED] gives false, and an empty array
                    // also gives false.
                    if (grantResults.isNotEmpty() && grantResults.all {
                            it == PackageManager.PERMISSION_GRANTED
                        }) {
                        requestPermissionsResultListener.onPermissionResult(
                            requestCode,
                            true
                        )
                    } else {
                        requestPermissionsResultListener.onPermissionResult(
                            requestCode,
                            false
                        )
                    }
                }
                // Code 128 is the notification request. Unlike the other codes, its flag is named
                // "notification" and is written only on denial, never on a grant.
                128 -> {
                    // Only the single POST_NOTIFICATIONS entry is examined.
                    val notificationPermissionGranted =
                        grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    // remember that the notification permission was denied
                    if (!notificationPermissionGranted) {
                        // Once set, this flag makes the type 6 prompt show nothing when no
                        // rationale is due, and makes shouldAskNotificationPermission return false
                        // in the same case.
                        permissionPreference.setBoolean("notification", true)
                    }
                    requestPermissionsResultListener.onPermissionResult(
                        requestCode,
                        notificationPermissionGranted
                    )
                }
            }
        }

        /**
         * Show an alert dialog to guide the user with required permission and, once it
         * was requested before, to guide user to App settings screen
         */
        @Suppress("SameParameterValue")
        private fun showPermissionPrompt(
            activity: Activity,
            permissionType: Int,
            permission: String,
            requestCode: Int,
            permissionListener: PermissionResultListener,
            needResultFromAppSettings: Boolean = false,
            appInfoRequestCode: Int = 0,
        ) {
            // Each branch makes a three-way choice. If the system asks for a rationale, which it
            // does after an earlier denial without "don't ask again", the rationale dialog is
            // shown. Otherwise, if the type's stored flag says a result was recorded before, the
            // settings dialog is shown, because the system can no longer ask. Otherwise this is
            // the first request and the rationale dialog is shown. The stored flag is needed
            // because shouldShowRequestPermissionRationale returns false both before the first
            // request and after a permanent denial.
            when (permissionType) {
                // Location uses the fine location string passed in from requestPermission.
                2 -> {
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permission
                        ) -> {
                            // Uses location-specific title and body text for the rationale case.
                            showRationaleAlert(
                                activity,
                                R.string.automaticLocationDetectionTitle,
                                R.string.automaticLocationDetectionBody,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // location.pref is set by request code 10. Location is the only type whose
                        // settings dialog passes a non-zero resId, so cancelling it shows a toast.
                        permissionPreference.getBoolean(
                            "location.pref",
                            false
                        )
                                -> showAppInfoSettingsAlert(
                            activity,
                            R.string.alert_permission_title,
                            R.string.purpose_of_use_location,
                            R.string.allow_permission_to_create_address,
                            requestCode,
                            permissionListener,
                            permissionType,
                            needResultFromAppSettings,
                            appInfoRequestCode
                        )
                        else -> showRationaleAlert(
                            activity,
                            R.string.alert,
                            R.string.purpose_of_use_location,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Checks RECORD_AUDIO directly; the audio read permission does not affect which
                // dialog appears.
                1 -> {
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.RECORD_AUDIO
                        ) -> {
                            showRationaleAlert(
                                activity,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // record.audio.pref is set by request code 127. A resId of 0 means
                        // cancelling shows no toast.
                        permissionPreference.getBoolean("record.audio.pref", false)
                                -> showAppInfoSettingsAlert(
                            activity,
                            R.string.permessions_label,
                            R.string.allow_permission_to_record_audio,
                            0,
                            requestCode,
                            permissionListener,
                            permissionType,
                            needResultFromAppSettings,
                            appInfoRequestCode
                        )
                        else -> showRationaleAlert(
                            activity,
                            R.string.permessions_label,
                            R.string.acsess_permessions,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Shows the rationale if the system wants one for either camera or image read.
                3 -> {
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.CAMERA
                        )
                                || ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            getImageReadPermission()
                        ) -> {
                            showRationaleAlert(
                                activity,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // barcode.pref is set by request code 11. Once it is set, the message
                        // shown depends on which permission is still missing.
                        permissionPreference.getBoolean(
                            "barcode.pref",
                            false
                        ) -> {
                            // Image read is checked before camera here, the reverse of the order
                            // used in the code 11 result handler. The inner when has no else, so
                            // if both are already granted nothing is shown and the listener is not
                            // called.
                            when {
                                // If image read is missing, the settings dialog uses the storage
                                // message.
                                !isPermissionGranted(getImageReadPermission()) -> {
                                    showAppInfoSettingsAlert(
                                        activity, R.string.permessions_label,
                                        R.string.allow_permission_to_access_storage, 0,
                                        requestCode, permissionListener, permissionType,
                                        needResultFromAppSettings, appInfoRequestCode
                                    )
                                }
                                // Reached only when image read is granted, so this covers camera
                                // being the sole missing permission.
                                !isPermissionGranted(Manifest.permission.CAMERA) -> {
                                    showAppInfoSettingsAlert(
                                        activity, R.string.permessions_label,
                                        R.string.allow_permission_to_scan_barcode, 0,
                                        requestCode, permissionListener, permissionType,
                                        needResultFromAppSettings, appInfoRequestCode
                                    )
                                }
                            }
                        }
                        else -> showRationaleAlert(
                            activity,
                            R.string.permessions_label,
                            R.string.acsess_permessions,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Camera alone, decided by CAMERA's rationale state and camera.pref.
                5 -> {
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.CAMERA
                        ) -> {
                            showRationaleAlert(
                                activity,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // camera.pref is set by request code 125.
                        permissionPreference.getBoolean("camera.pref", false)
                                -> showAppInfoSettingsAlert(
                            activity,
                            R.string.permessions_label,
                            R.string.cameraIsNotAllowed,
                            0,
                            requestCode,
                            permissionListener,
                            permissionType,
                            needResultFromAppSettings,
                            appInfoRequestCode
                        )
                        else -> showRationaleAlert(
                            activity,
                            R.string.permessions_label,
                            R.string.acsess_permessions,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Image read alone, using the version-dependent permission for the rationale
                // check.
                4 -> {
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            getImageReadPermission()
                        ) -> {
                            showRationaleAlert(
                                activity,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // read.storage.pref is set by request code 124.
                        permissionPreference.getBoolean(
                            "read.storage.pref",
                            false
                        )
                                -> showAppInfoSettingsAlert(
                            activity,
                            R.string.permessions_label,
                            R.string.fileAccessNotAllowed,
                            0,
                            requestCode,
                            permissionListener,
                            permissionType,
                            needResultFromAppSettings,
                            appInfoRequestCode
                        )
                        else -> showRationaleAlert(
                            activity,
                            R.string.permessions_label,
                            R.string.acsess_permessions,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Notifications never go to the settings dialog. When the system wants no
                // rationale and a denial is already recorded, neither branch matches, so nothing
                // is shown and the listener is not called.
                6 -> {
                    when {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permission
                        ) -> {
                            showRationaleAlert(
                                activity,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // The flag is true only after request code 128 reported a denial, so this
                        // branch covers requests where no denial has been recorded.
                        !permissionPreference.getBoolean("notification", false)
                        -> showRationaleAlert(
                            activity,
                            R.string.alert,
                            R.string.app_need_notification_permission,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
            }
        }

        /**
         * Show an alert dialog to guide the user with required permission and, once it
         * was requested before, to guide user to App settings screen
         */
        @Suppress("SameParameterValue")
        private fun showPermissionPrompt(
            fragment: Fragment,
            permissionType: Int,
            permission: String,
            requestCode: Int,
            permissionListener: PermissionResultListener,
            needResultFromAppSettings: Boolean = false,
            appInfoRequestCode: Int = 0,
        ) {
            // Same decision rules as the Activity overload, but only for types 2, 4, 5 and 6,
            // using Fragment.shouldShowRequestPermissionRationale.
            when (permissionType) {
                2 -> {
                    when {
                        // The permission here is ACCESS_FINE_LOCATION, as passed by the Fragment
                        // requestPermission.
                        fragment.shouldShowRequestPermissionRationale(permission) -> {
                            showRationaleAlert(
                                fragment,
                                R.string.automaticLocationDetectionTitle,
                                R.string.automaticLocationDetectionBody,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // location.pref is set by request code 10. The toast text passed as resId
                        // appears when the settings dialog is cancelled.
                        permissionPreference.getBoolean(
                            "location.pref",
                            false
                        )
                                -> showAppInfoSettingsAlert(
                            fragment,
                            R.string.alert_permission_title,
                            R.string.purpose_of_use_location,
                            R.string.allow_permission_to_create_address,
                            requestCode,
                            permissionListener,
                            permissionType,
                            needResultFromAppSettings,
                            appInfoRequestCode
                        )
                        else -> showRationaleAlert(
                            fragment,
                            R.string.alert,
                            R.string.purpose_of_use_location,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Image read permission, with its string chosen by SDK level.
                4 -> {
                    when {
                        // The rationale check uses getImageReadPermission rather than the passed
                        // string, though for type 4 the two are equal.
                        fragment.shouldShowRequestPermissionRationale(getImageReadPermission()) -> {
                            showRationaleAlert(
                                fragment,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // read.storage.pref is set by request code 124.
                        permissionPreference.getBoolean(
                            "read.storage.pref",
                            false
                        )
                                -> showAppInfoSettingsAlert(
                            fragment,
                            R.string.permessions_label,
                            R.string.fileAccessNotAllowed,
                            0,
                            requestCode,
                            permissionListener,
                            permissionType,
                            needResultFromAppSettings,
                            appInfoRequestCode
                        )
                        else -> showRationaleAlert(
                            fragment,
                            R.string.permessions_label,
                            R.string.acsess_permessions,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Camera permission for a Fragment host.
                5 -> {
                    when {
                        // Checks CAMERA directly rather than the permission argument.
                        fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                            showRationaleAlert(
                                fragment,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // camera.pref is set by request code 125. needResultFromAppSettings
                        // reaches here only from the Fragment requestPermission, because the
                        // Activity overload does not forward it for camera.
                        permissionPreference.getBoolean("camera.pref", false)
                                -> showAppInfoSettingsAlert(
                            fragment,
                            R.string.permessions_label,
                            R.string.cameraIsNotAllowed,
                            0,
                            requestCode,
                            permissionListener,
                            permissionType,
                            needResultFromAppSettings,
                            appInfoRequestCode
                        )
                        else -> showRationaleAlert(
                            fragment,
                            R.string.permessions_label,
                            R.string.acsess_permessions,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
                // Notifications: as in the Activity overload, no branch matches after a recorded
                // denial without a rationale.
                6 -> {
                    when {
                        // The permission here is POST_NOTIFICATIONS, as passed by
                        // requestPermission.
                        fragment.shouldShowRequestPermissionRationale(permission) -> {
                            showRationaleAlert(
                                fragment,
                                R.string.permessions_label,
                                R.string.acsess_permessions,
                                permissionType,
                                requestCode,
                                permissionListener
                            )
                        }
                        // Shows the notification-specific dialog only while no denial has been
                        // recorded by request code 11's neighbour, code 128.
                        !permissionPreference.getBoolean("notification", false)
                        -> showRationaleAlert(
                            fragment,
                            R.string.alert,
                            R.string.app_need_notification_permission,
                            permissionType,
                            requestCode,
                            permissionListener
                        )
                    }
                }
            }
        }

        /**
         * Show the rationale dialog for the requested permission
         *
         * @param activity           A [Activity] that requesting permission.
         * @param title              Title of the rationale dialog.
         * @param desc               Description of the rationale dialog.
         * @param permissionType     One of the permission types listed on [PermissionChecker]
         * @param requestCode        Request code for permission.
         * @param permissionListener A callback that get's fired when permission option got selected by user.
         */
        @Suppress("SameParameterValue")
        private fun showRationaleAlert(
            activity: Activity,
            title: Int,
            desc: Int,
            permissionType: Int,
            requestCode: Int,
            permissionListener: PermissionResultListener
        ) {
            // Accepting starts the system request, and the answer arrives later through the host's
            // onRequestPermissionsResult, not through this listener. Declining reports false at
            // once. No preference flag is written here, so declining this dialog does not turn the
            // next prompt into the settings dialog.
            UiHelper.showAlertDialog(
                activity,
                R.color.colorGreenLight,
                getDialogHeaderIcon(permissionType),
                R.color.colorPrimary,
                activity.getString(title),
                activity.getString(desc),
                positiveButton = activity.getString(R.string.accept),
                negativeButton = activity.getString(R.string.deny),
                callback = object : EmptyDialogButtonListener() {
                    // Accept leads to the system permission request for the same type and request
                    // code.
                    override fun onPositive(view: View) {
                        super.onPositive(view)
                        // Uses the type's permission array, so the grant order in the result
                        // matches what onRequestPermissionsResult indexes.
                        requestPermissions(activity, permissionType, requestCode)
                    }

                    // Decline skips the system request entirely.
                    override fun onNegative(view: View) {
                        super.onNegative(view)
                        // Reports false with the default empty permission string.
                        permissionListener.onPermissionResult(requestCode, false)
                    }
                }
            )
        }

        /**
         * Show the rationale dialog for the requested permission
         *
         * @param fragment           A [Fragment] that requesting permission.
         * @param title              Title of the rationale dialog.
         * @param desc               Description of the rationale dialog.
         * @param permissionType     One of the permission types listed on [PermissionChecker]
         * @param requestCode        Request code for permission.
         * @param permissionListener A callback that get's fired when permission option got selected by user.
         */
        @Suppress("SameParameterValue")
        private fun showRationaleAlert(
            fragment: Fragment,
            title: Int,
            desc: Int,
            permissionType: Int,
            requestCode: Int,
            permissionListener: PermissionResultListener
        ) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // dialog is built.
            UiHelper.showAlertDialog(
                fragment.requireContext(),
                R.color.colorGreenLight,
                getDialogHeaderIcon(permissionType),
                R.color.colorPrimary,
                fragment.getString(title),
                fragment.getString(desc),
                positiveButton = fragment.getString(R.string.accept),
                negativeButton = fragment.getString(R.string.deny),
                callback = object : EmptyDialogButtonListener() {
                    // The button runs later, when the fragment may already be detached.
                    override fun onPositive(view: View) {
                        super.onPositive(view)
                        // Skips the request when the fragment is no longer added, so a detached
                        // fragment gets no request and no callback.
                        if (!fragment.isAdded) return
                        // Fragment.requestPermissions delivers the result to the fragment's own
                        // onRequestPermissionsResult.
                        requestPermissions(fragment, permissionType, requestCode)
                    }

                    // Decline applies the same attachment guard before reporting.
                    override fun onNegative(view: View) {
                        super.onNegative(view)
                        // A detached fragment is not notified of the decline.
                        if (!fragment.isAdded) return
                        // Reports false with the default empty permission string.
                        permissionListener.onPermissionResult(requestCode, false)
                    }
                }
            )
        }

        /**
         * Show the alert dialog for navigating to App's settings screen,
         * in order to enable the requested permission
         *
         * @param activity                  A [Activity] that requesting permission.
         * @param title                     Title of the dialog.
         * @param desc                      Description of the dialog.
         * @param permissionType            One of the permission types listed on [PermissionChecker]
         * @param requestCode               Request code for permission.
         * @param permissionListener        A callback that get's fired when permission option got selected by user.
         * @param needResultFromAppSettings whether given permission requires activity result
         * from app info screen.
         */
        @Suppress("SameParameterValue")
        private fun showAppInfoSettingsAlert(
            activity: Activity,
            title: Int,
            desc: Int,
            resId: Int,
            requestCode: Int,
            permissionListener: PermissionResultListener,
            permissionType: Int,
            needResultFromAppSettings: Boolean = false,
            appInfoRequestCode: Int = 0,
        ) {
            // The positive button opens the system app info screen, and the listener is not called
            // on that path. The negative button shows an optional toast and reports false.
            UiHelper.showAlertDialog(
                activity,
                R.color.colorGreenLight,
                getDialogHeaderIcon(permissionType),
                R.color.colorPrimary,
                activity.getString(title),
                activity.getString(desc),
                activity.getString(R.string.settings),
                activity.getString(R.string.cancel),
                callback = object : EmptyDialogButtonListener() {
                    // Accept leaves the app, so no result is reported here.
                    override fun onPositive(view: View) {
                        super.onPositive(view)
                        // When a result is needed, appInfoRequestCode identifies it to the host;
                        // it is 0 if the caller left the default.
                        if (needResultFromAppSettings) {
                            // The activity receives this request code back when it returns from
                            // the settings screen.
                            UiHelper.openAppInfoWithResult(activity, appInfoRequestCode)
                        } else {
                            // Opens app info without waiting for a result.
                            UiHelper.openAppInfo(activity)
                        }
                    }

                    // Cancel reports a denial after the optional toast.
                    override fun onNegative(view: View) {
                        super.onNegative(view)
                        // A resId of 0 means no toast. Among the prompts, only the location branch
                        // passes a non-zero resId.
                        if (resId != 0) {
                            // The message is shown through showToastSuccess even though it
                            // explains a denial.
                            UiHelper.showToastSuccess(activity, activity.getString(resId))
                        }
                        // Reports false whether or not a toast was shown.
                        permissionListener.onPermissionResult(requestCode, false)
                    }
                }

            )
        }

        /**
         * Show the alert dialog for navigating to App's settings screen,
         * in order to enable the requested permission
         *
         * @param fragment                  A [Fragment] that requesting permission.
         * @param title                     Title of the dialog.
         * @param desc                      Description of the dialog.
         * @param permissionType            One of the permission types listed on [PermissionChecker]
         * @param requestCode               Request code for permission.
         * @param permissionListener        A callback that get's fired when permission option got selected by user.
         * @param needResultFromAppSettings whether given permission requires activity result
         * from app info screen.
         */
        @Suppress("SameParameterValue")
        private fun showAppInfoSettingsAlert(
            fragment: Fragment,
            title: Int,
            desc: Int,
            resId: Int,
            requestCode: Int,
            permissionListener: PermissionResultListener,
            permissionType: Int,
            needResultFromAppSettings: Boolean = false,
            appInfoRequestCode: Int = 0,
        ) {
            // Fragment counterpart; requireContext throws if the fragment is detached when the
            // dialog is built.
            UiHelper.showAlertDialog(
                fragment.requireContext(),
                R.color.colorGreenLight,
                getDialogHeaderIcon(permissionType),
                R.color.colorPrimary,
                fragment.getString(title),
                fragment.getString(desc),
                fragment.getString(R.string.settings),
                fragment.getString(R.string.cancel),
                callback = object : EmptyDialogButtonListener() {
                    // Accept opens the settings screen.
                    override fun onPositive(view: View) {
                        super.onPositive(view)
                        // If the fragment was detached while the dialog was open, neither the
                        // settings screen nor the listener is reached.
                        if (!fragment.isAdded) return
                        // Chooses between opening app info for a result and a plain launch.
                        if (needResultFromAppSettings) {
                            // Passing the fragment, not its activity, lets the result return to
                            // the fragment.
                            UiHelper.openAppInfoWithResult(fragment, appInfoRequestCode)
                        } else {
                            // Plain launch, with no result expected.
                            UiHelper.openAppInfo(fragment.requireContext())
                        }
                    }

                    // Cancel reports a denial.
                    override fun onNegative(view: View) {
                        super.onNegative(view)
                        // A detached fragment gets no toast and no callback.
                        if (!fragment.isAdded) return
                        // A resId of 0 means no toast is shown.
                        if (resId != 0) {
                            // The toast needs a context, so it runs only after the attachment
                            // check.
                            UiHelper.showToastSuccess(fragment.requireContext(),
                                fragment.getString(resId)
                            )
                        }
                        // Reports false with the default empty permission string.
                        permissionListener.onPermissionResult(requestCode, false)
                    }
                }
            )
        }

        /**
         * Request permissions of the given type to user
         *
         * @param activity       A [Activity] that requesting permission.
         * @param permissionType One of the permission types listed on [PermissionChecker]
         * @param requestCode    Request code for permission.
         */
        private fun requestPermissions(
            activity: Activity,
            permissionType: Int,
            requestCode: Int
        ) {
            // The order inside each array matters, because onRequestPermissionsResult reads
            // grantResults by position. Type 2 puts coarse at 0 and fine at 1, and type 3 puts
            // camera at 0 and image read at 1. An unknown type sends no request.
            when (permissionType) {
                // Camera alone gives one grant result, which matches code 125's single-entry
                // check.
                5 -> {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CAMERA),
                        requestCode
                    )
                }
                // Camera first, then image read, matching the code 11 check that both entries are
                // granted.
                3 -> {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            getImageReadPermission()
                        ),
                        requestCode
                    )
                }
                // Coarse first, then fine, matching the code 10 check of index 0 or index 1.
                2 -> {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), requestCode
                    )
                }
                // A single version-dependent permission gives one grant result.
                4 -> {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(getImageReadPermission()),
                        requestCode
                    )
                }
                // Notifications are requested for type 6 even below API 33, where checkPermission
                // already treats them as granted.
                6 -> {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        requestCode
                    )
                }
                // Below API 33 the second entry is READ_EXTERNAL_STORAGE, and from 33 on it is
                // READ_MEDIA_AUDIO. Code 127 requires every entry to be granted.
                1 -> {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.RECORD_AUDIO, getAudioReadPermission()
                        ), requestCode
                    )
                }
            }
        }

        /**
         * Request permissions of the given type to user
         *
         * @param fragment       A [Fragment] that requesting permission.
         * @param permissionType One of the permission types listed on [PermissionChecker]
         * @param requestCode    Request code for permission.
         */
        private fun requestPermissions(
            fragment: Fragment,
            permissionType: Int,
            requestCode: Int
        ) {
            // Fragment counterpart for types 5, 2, 4 and 6; any other type sends no request. The
            // result goes to the fragment's own onRequestPermissionsResult.
            when (permissionType) {
                // Camera alone, one grant result.
                5 -> {
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        requestCode
                    )
                }
                // Same coarse-then-fine order as the Activity overload, so code 10 reads both
                // overloads' results the same way.
                2 -> {
                    fragment.requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), requestCode
                    )
                }
                // Image read alone, using the version-dependent string.
                4 -> {
                    fragment.requestPermissions(
                        arrayOf(getImageReadPermission()),
                        requestCode
                    )
                }
                // Single notification permission, checked by code 128.
                6 -> {
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        requestCode
                    )
                }
            }
        }

        /**
         * Returns appropriate dialog header icon based on given permission type
         *
         * @param permissionType One of the permission types listed on [PermissionChecker]
         * @return header icon
         */
        private fun getDialogHeaderIcon(permissionType: Int): Int {
            // Maps a type to a drawable for the dialog header, returning 0 for an unknown type.
            return when (permissionType) {
                // Types 5 and 3 share the camera-and-storage icon.
                5 -> {
                    R.drawable.ic_camera_storage
                }
                // Same icon as type 5.
                3 -> {
                    R.drawable.ic_camera_storage
                }
                // Location icon.
                2 -> {
                    R.drawable.ic_location_filled_icon
                }
                // Image read uses the folder icon.
                4 -> {
                    R.drawable.ic_folder
                }
                // Notification icon.
                6 -> {
                    R.drawable.ic_notification
                }
                // Microphone icon for audio.
                1 -> {
                    R.drawable.ic_mic
                }
                else -> 0
            }
        }

        /**
         * Returns image read permission based on android version, for eg. for
         * android version below 13 READ_EXTERNAL_STORAGE is used
         * and for version 13 and above, READ_MEDIA_IMAGES is used.
         */
        private fun getImageReadPermission(): String {
            // 33 is the API level that checkPermission names as TIRAMISU, so both places switch
            // behaviour at the same version.
            return if (Build.VERSION.SDK_INT < 33) Manifest.permission.READ_EXTERNAL_STORAGE
            else Manifest.permission.READ_MEDIA_IMAGES
        }

        /**
         * Audio counterpart of getImageReadPermission. Below API 33 both helpers return
         * READ_EXTERNAL_STORAGE, so on those versions type 1 asks for storage access alongside
         * RECORD_AUDIO.
         */
        private fun getAudioReadPermission(): String {
            return if (Build.VERSION.SDK_INT < 33) Manifest.permission.READ_EXTERNAL_STORAGE
            else Manifest.permission.READ_MEDIA_AUDIO
        }

        /**
         * Resolved from Koin on first access. It holds camera.pref, location.pref,
         * read.storage.pref, barcode.pref, record.audio.pref and notification. The flags are
         * written only in onRequestPermissionsResult and read by the prompts and
         * shouldAskNotificationPermission.
         */
        private val permissionPreference: BooleanPrefs by inject()

        /**
         * Returns true when notifications are not granted and either the system wants a rationale
         * or no denial has been recorded. For example, on first launch under API 33 with no flag,
         * it returns true. After one denial, rationale is true, so it returns true. After a
         * permanent denial, rationale is false and the flag is true, so it returns false. Below
         * API 33, checkPermission(6) is true, so the && stops before the API-restricted call.
         */
        @SuppressLint("NewApi")
        fun shouldAskNotificationPermission(activity: Activity) = !checkPermission(
            6
        ) &&
                (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                        || !permissionPreference.getBoolean("notification", false))
    }
}
