/*
 * A base fragment that gives subclasses shared screen plumbing: a blocking progress dialog, an
 * empty/error state view inflated from a stub only when first needed, and helpers that start the
 * login, addresses, home or splash activities. A subclass hands over its stub with
 * bindEmptyStateStub. Later calls to showEmptyStates or showErrorUI inflate that stub and fill in
 * the view. The bias, margin and hide calls only take effect after that first inflation. Retry
 * clicks on the state view go to the overridable onRetry, and once the view exists, logout events
 * send the user to login.
 */
package app.base

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsTracker
import app.databinding.EmptyStateViewBinding
import app.error.ErrorHandler
import app.listeners.BranchService
import app.listeners.EngagementTracker
import app.listeners.LogoutLiveData
import app.preferences.ShownStatusStore
import app.util2.safeInflate
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.R
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import com.norberen.store.ui.base.ToolbarViewModel
import com.norberen.store.ui.views.EmptyStateView
import network.ApiError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 *  If a class requires to perform ui operation it should
 *  inherit from [BaseStateFragment] class,it contains all ui
 *  operation object of base class
 * */
open class BaseStateFragment : Fragment() {

    /**
     * Resolved lazily through Koin on first access and read by both isShowCaseShown overloads.
     */
    val showCasePreference: ShownStatusStore by inject()

    /**
     * This and the next two injected helpers are exposed for subclasses; nothing in this class
     * reads them.
     */
    val analytics: AnalyticsTracker by inject()

    val branchHelper: BranchService by inject()

    val moEngageHelper: EngagementTracker by inject()

    /**
     * Stays null until inflateEmptyState succeeds, so hide, bias and margin calls do nothing
     * before the first show call.
     */
    private var emptyStateView: EmptyStateView? = null
    /**
     * Set only by bindEmptyStateStub; if it is never bound, no empty or error UI can appear.
     */
    private var emptyStateProxyStub: ViewStubProxy? = null

    /**
     * Holds the most recently created dialog; each createLoader call replaces it.
     */
    private var progressDialog: ProgressDialog? = null


    /**
     * function that triggers when retry  button of the empty state view is clicked
     */
    open fun onRetry() {}

    // shared with the host activity
    val toolbarViewModel: ToolbarViewModel by activityViewModel()


    /**
     * A titleId of 0 means no title. The dialog cannot be cancelled, so only hideLoader closes it.
     * The isAdded guard keeps getString from running on a detached fragment, where it would throw.
     */
    private fun createLoader(messageId: Int, titleId: Int = 0) {
        if (isAdded) {
            progressDialog = ProgressDialog(context)
            if (titleId != 0) progressDialog?.setTitle(getString(titleId))
            progressDialog?.setMessage(getString(messageId))

            progressDialog?.apply {
                setCancelable(false)
                show()
            }
        }
    }


    /**
     * It inflates the stub if it is not inflated and initializes the state view object
     * */
    private fun inflateEmptyState() {
        emptyStateProxyStub?.safeInflate()

        // The safe cast leaves emptyStateView null if the stub's binding is not
        // EmptyStateViewBinding. The listener is set again on every show call, replacing the
        // previous one, so each click calls onRetry once.
        if (emptyStateProxyStub?.isInflated == true) {
            emptyStateView = (emptyStateProxyStub?.binding as? EmptyStateViewBinding)?.emptyState
            emptyStateView?.let { state ->
                state.emptyStatesBinding.emptyBtn.setOnClickListener {
                    // in state 2 the view is hidden before retrying
                    if (emptyStateView!!.state == 2) {
                        emptyStateView.setGone()
                    }
                    onRetry()
                }
            }
        }
    }

    /**
     * Must be called before showEmptyStates or showErrorUI, since those read this stub.
     */
    fun bindEmptyStateStub(emptyStateProxyStub: ViewStubProxy) {
        this.emptyStateProxyStub = emptyStateProxyStub
    }


    /*
    * this function will make error ui gone
    *
    * */
    fun hideEmptyStateUI() {
        emptyStateView?.setGone()
    }

    /*
    * this function will dismiss progress dialog if we are displaying
    * */
    fun hideLoader() {
        // Nothing is dismissed while the fragment is detached, so the dialog stays up in that
        // case.
        if (isAdded && progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.hide()
            progressDialog!!.dismiss()
        }
    }

    /**
     * Runs the callback only when the id is not yet marked as shown; this method does not mark it.
     */
    fun isShowCaseShown(showCaseId: String, callback: () -> Unit) {
        if (!showCasePreference.isShown(showCaseId)) {
            callback()
        }
    }

    fun launchLogin() {
        // NEW_TASK together with CLEAR_TASK empties the back stack so login becomes the only
        // activity; the flag and overridePendingTransition(0, 0) suppress the transition
        // animation.
        val intent = Intent(requireActivity(), AuthActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
        }
        requireActivity().overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * Clears the task so the addresses screen becomes the root activity.
     */
    fun navigateToAddress() {
        val intent = Intent(requireContext(), AddressesActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    /**
     * The caller's flags are ORed with NO_ANIMATION and NEW_TASK. For example, passing
     * FLAG_ACTIVITY_CLEAR_TOP gives CLEAR_TOP|NO_ANIMATION|NEW_TASK; without CLEAR_TASK, the
     * existing stack is kept.
     */
    fun navigateToHomeScreen(screenFlags: Int = Intent.FLAG_ACTIVITY_CLEAR_TASK) {
        val flag = screenFlags or
                Intent.FLAG_ACTIVITY_NO_ANIMATION or
                Intent.FLAG_ACTIVITY_NEW_TASK

        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            flags = flag
        }
        startActivity(intent)
    }

    /**
     * A null deepLink leaves the intent without data; a non-null bundle is copied into the extras.
     */
    fun navigateToSplash(bundle: Bundle? = null, deepLink: Uri? = null) {
        // Navigate to splash screen
        startActivity(
            Intent(requireContext(), SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                data = deepLink
                bundle?.let { putExtras(it) }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against the view lifecycle owner rather than the fragment itself, so the
        // observation follows the view's lifecycle.
        viewLifecycleOwner.observeEvent(LogoutLiveData.get()) {
            launchLogin()
        }
    }

    /**
     * Applies only when the state view sits in a ConstraintLayout. Reassigning layoutParams makes
     * the view lay out again; other parents are left untouched.
     */
    fun setEmptyStateBias(verticalBias: Float) {
        emptyStateView?.let { state ->
            if (state.layoutParams is ConstraintLayout.LayoutParams) {
                val param = state.layoutParams as ConstraintLayout.LayoutParams
                param.verticalBias = verticalBias
                state.layoutParams = param
            }
        }
    }

    /**
     * Each argument is a dimension resource id, and 0 sets that margin to 0 px instead of
     * resolving a resource. Example: a resource of 16.5px becomes 16 after toInt truncation.
     * Non-null params are cast to CoordinatorLayout.LayoutParams, so a different parent type
     * throws ClassCastException at the cast.
     */
    fun setEmptyStateLayoutMargin(
        emptyStateStartMargin: Int = 0, emptyStateEndMargin: Int = 0,
        emptyStateTopMargin: Int = 0,
        emptyStateBottomMargin: Int = 0,
    ) {
        emptyStateView?.let { state ->
            if (state.layoutParams != null) {
                val param = state.layoutParams as CoordinatorLayout.LayoutParams
                if (emptyStateEndMargin != 0) {
                    param.marginEnd = state.resources.getDimension(
                        emptyStateEndMargin,
                    ).toInt()
                } else {
                    param.marginEnd =
                        emptyStateEndMargin
                }
                if (emptyStateStartMargin != 0) {
                    param.marginStart = state.resources.getDimension(
                        emptyStateStartMargin,
                    ).toInt()
                } else {
                    param.marginStart =
                        emptyStateStartMargin
                }

                if (emptyStateTopMargin != 0) {
                    param.topMargin = state.resources.getDimension(
                        emptyStateTopMargin,
                    ).toInt()
                } else {
                    param.topMargin =
                        emptyStateTopMargin
                }

                if (emptyStateBottomMargin != 0) {
                    param.bottomMargin = state.resources.getDimension(
                        emptyStateBottomMargin,
                    ).toInt()
                } else {
                    param.bottomMargin =
                        emptyStateBottomMargin
                }

                state.layoutParams = param
            }
        }
    }

    /*
    * function use for show empty state with the given button title and title
    * */
    fun showEmptyStates(emptyStateButtonTitle: String = "", emptyStateTitle: String = "") {
        // Inflation has to come first because emptyStateView is null until the stub is inflated;
        // the default empty strings are passed through unchanged to setEmptyState.
        inflateEmptyState()
        emptyStateView?.let { state ->
            state.setVisible()
            state.setEmptyState(emptyStateButtonTitle, emptyStateTitle)
        }
    }

    /**
     * this method will show the error state matching the error type of [apiError]
     *
     * @param apiError
     */
    fun showErrorUI(apiError: ApiError) {
        // Example: errorType 1 shows noConnectionTitle with the not-able-to-connect body, while 5
        // shows the same title with noConnectionBody. Any other type is handed to ErrorHandler and
        // leaves the state view's visibility unchanged.
        inflateEmptyState()
        emptyStateView?.let { state ->
            var title = ""
            // 1 and 5 are connection failures, 2 to 4 general failures
            when (apiError.errorType) {
                1 -> {
                    state.setVisible()
                    title = getString(R.string.noConnectionTitle)
                    val body = getString(R.string.alert_message_not_able_to_connect_internet)
                    state.setErrorState(title, body, R.drawable.ic_no_internet)
                }

                2, 3, 4 -> {
                    state.setVisible()
                    title = getString(R.string.something_went_wrong)
                    state.setErrorState(
                        title = title,
                        illustrationId = R.drawable.ic_something_went_wrong,
                    )
                }

                5 -> {
                    state.setVisible()
                    title = getString(R.string.noConnectionTitle)
                    val body = getString(R.string.noConnectionBody)
                    state.setErrorState(title, body, illustrationId = R.drawable.ic_no_internet)
                }

                else -> {
                    ErrorHandler.handleError(state.context, apiError)
                }
            }
        }
    }

    // shows the progress dialog unless it is already showing
    fun showLoader(messageId: Int, titleId: Int = 0) {
        // A dialog that was dismissed earlier counts as not showing, so a new one is created and
        // replaces the old reference.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            createLoader(messageId, titleId)
        }
    }

    /**
     * Returns the stored flag directly, unlike the callback overload, which runs only when the
     * flag is false.
     */
    fun isShowCaseShown(showCaseId: String): Boolean {
        return showCasePreference.isShown(showCaseId)
    }
}
