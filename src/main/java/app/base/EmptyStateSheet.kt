package app.base

import android.app.ProgressDialog
import androidx.annotation.StringRes
import androidx.databinding.ViewStubProxy
import app.analytics2.AnalyticsTracker
import app.databinding.EmptyStateViewBinding
import app.error.ErrorHandler
import app.preferences.ShownStatusStore
import app.util2.safeInflate
import app.util2.setGone
import app.util2.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norberen.store.R
import com.norberen.store.ui.views.EmptyStateView
import network.ApiError
import org.koin.android.ext.android.inject

/**
 * Bottom sheet base class for subclasses to extend; it holds one progress dialog and one
 * empty-state view, and later calls reuse both.
 */
open class EmptyStateSheet : BottomSheetDialogFragment() {

    private var progressDialog: ProgressDialog? = null
    private var emptyStateProxyStub: ViewStubProxy? = null
    private var emptyStateView: EmptyStateView? = null
    val showCasePreference: ShownStatusStore by inject()
    val analytics: AnalyticsTracker by inject()

    /**
     * A titleId of 0 means no title is set. The dialog is built only while the fragment is added,
     * since getString needs an attached fragment. It cannot be cancelled, so only hideLoader
     * closes it.
     */
    private fun createLoader(@StringRes messageId: Int, @StringRes titleId: Int = 0) {
        if (isAdded) {
            progressDialog = ProgressDialog(context)
            if (titleId != 0) {
                progressDialog?.setTitle(getString(titleId))
            }
            progressDialog?.setMessage(getString(messageId))
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }
    }

    /**
     * Runs on every show call and needs bindEmptyStateStub first; with no stub, emptyStateView
     * stays null and both show methods do nothing.
     */
    private fun inflateEmptyState() {
        emptyStateProxyStub?.safeInflate()
        if (emptyStateProxyStub?.isInflated == true) {
            emptyStateView = (emptyStateProxyStub?.binding as? EmptyStateViewBinding)?.emptyState
            // The click listener is set again on each inflate, so it replaces the previous one
            // rather than adding to it.
            emptyStateView?.emptyStatesBinding?.emptyBtn?.setOnClickListener {
                emptyStateView!!.apply {
                    // state 2: hide the empty state before retrying
                    if (state == 2)
                        this.setGone()
                }
                onRetry()
            }
        }
    }

    /**
     * Subclasses override this to reload their data; by default nothing happens.
     */
    open fun onRetry() {}

    fun hideLoader() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.hide()
            progressDialog!!.dismiss()
        }
    }

    /**
     * The callback runs only when the store reports the id as not shown; this method does not mark
     * it shown.
     */
    fun isShowCaseShown(showCaseId: String, callback: () -> Unit) {
        if (!showCasePreference.isShown(showCaseId)) {
            callback()
        }
    }

    fun showEmptyStates(emptyStateButtonTitle: String = "") {
        inflateEmptyState()
        emptyStateView?.let {
            it.setVisible()
            it.setEmptyState(emptyStateButtonTitle)
        }
    }

    fun showErrorUI(apiError: ApiError) {
        inflateEmptyState()
        emptyStateView?.let {
            // Types 2, 3 and 4 share the generic message. Types 1 and 5 share a title and
            // illustration but differ in body. Any other type goes to ErrorHandler, and the view's
            // visibility is left unchanged.
            when (apiError.errorType) {

                2, 3, 4 -> {
                    it.setVisible()
                    it.setErrorState(getString(R.string.something_went_wrong), illustrationId = R.drawable.ic_something_went_wrong)
                }

                1 -> {
                    it.setVisible()
                    it.setErrorState(
                        getString(R.string.noConnectionTitle),
                        getString(R.string.alert_message_not_able_to_connect_internet),
                        R.drawable.ic_no_internet
                    )
                }

                5 -> {
                    it.setVisible()
                    it.setErrorState(
                        getString(R.string.noConnectionTitle),
                        getString(R.string.noConnectionBody),
                        R.drawable.ic_no_internet
                    )
                }

                else -> ErrorHandler.handleError(it.context, apiError)
            }
        }
    }

    fun showLoader(@StringRes messageId: Int, @StringRes titleId: Int = 0) {
        // A new dialog is made when none exists or the old one is not showing. If one is showing,
        // the call is ignored, so showLoader(a) then showLoader(b) keeps message a.
        progressDialog?.let { if (!it.isShowing) createLoader(messageId, titleId) } ?: createLoader(messageId, titleId)
    }

    /**
     * Call this before showEmptyStates or showErrorUI.
     */
    fun bindEmptyStateStub(emptyStateProxyStub: ViewStubProxy){
        this.emptyStateProxyStub = emptyStateProxyStub
    }

    fun hideEmptyStateUI() {
        emptyStateView?.apply {
            this.setGone()

        }
    }

}
