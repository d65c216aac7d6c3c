/*
 * Shows the notification inbox as a Compose screen driven by NotificationViewModel. A tapped
 * notification's action is turned into an in-app deep link and handed to the activity-scoped
 * HomeViewModel. Links that DeepLinks already accepts pass straight through, and other links are
 * resolved through branchHelper first. Once the view exists, a delete-all event from the shared
 * view model clears the inbox.
 */
package com.norberen.store.ui.fragments.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import app.base.BaseStateFragment
import app.base.observeEvent
import app.listeners.DeepLinks
import app.model2.NotificationItem as Notification
import app.model2.getAction
import app.ui.notifications.NotificationListScreen
import app.ui.notifications.NotificationViewModel
import app.util2.isNotNullOrEmpty
import app.util2.setComposeContent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import home.HomeViewModel

class NotificationInboxFragment : BaseStateFragment() {


    private val viewModel by viewModel<NotificationViewModel>()
    private val mainSharedViewModel: HomeViewModel by activityViewModel()

    private fun onClickNotification(it: Notification) {
        val deepLinks = it.getAction().orEmpty()
        // A notification with no action is ignored.
        if (deepLinks.isNotEmpty()) {
            val deepLink = if (DeepLinks.isInAppLink(deepLinks)) deepLinks else null
            val finalDeepLink =
                deepLink ?: kotlin.run {
                    // For a link that is not in-app, the link is written to the activity intent
                    // and the session is reinitialised with it. The resolved in-app link is then
                    // read back from branchHelper.
                    requireActivity().intent.data = deepLinks.toUri()
                    branchHelper.branchSessionReInit(
                        requireActivity(),
                        deepLinks.toUri()
                    )
                    branchHelper.getInAppLink(requireActivity())
                }

            // A null or empty result routes nothing, and this check is what makes the !! below
            // hold.
            if (finalDeepLink.isNotNullOrEmpty()) {
                mainSharedViewModel.setInAppDeeplink(finalDeepLink!!, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return setComposeContent {
            NotificationListScreen(viewModel, toolbarViewModel, ::onClickNotification)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("notification_center")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData()
    }

    private fun observeLiveData() {
        // The event is observed with viewLifecycleOwner, so the observer is removed when the view
        // is destroyed and is not duplicated when the view is recreated.
        observeEvent(
            viewLifecycleOwner,
            mainSharedViewModel.showDeleteNotificationLiveData
        ) {
            viewModel.deleteAllNotifications()
        }
    }

}
