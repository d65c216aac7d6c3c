/*
 * Shows the support screen in Compose and turns a tapped support entry into an outside action: a
 * WhatsApp chat, an email or a phone dialer. The fragment-scoped SupportViewModel supplies the
 * user's email. The activity-scoped HomeViewModel supplies the ongoing order, whose hashed id goes
 * along with WhatsApp and email requests. SupportScreen calls back into onClickSupport for each
 * tap, and a screen view is tracked once when the fragment is created.
 */
package com.norberen.store.ui.fragments.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.base.BaseStateFragment
import app.listeners.UiHelper
import home.HomeViewModel
import app.model2.Support
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.support.SupportScreen
import app.ui.support.SupportViewModel
import app.util2.setComposeContent
import java.util.Date
import kotlin.reflect.KClass

class SupportFragment : BaseStateFragment() {

    /**
     * Scoped to this fragment; it is read here only for the user's email.
     */
    private val supportViewModel: SupportViewModel by viewModel()
    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance; it
     * is read here for the ongoing order.
     */
    private val mainSharedViewModel: HomeViewModel by activityViewModel()

    /**
     * Picks the action by an exact match on support.type, and any other type does nothing.
     * WhatsApp and email get the entry's value, the user's email and the order id, while the
     * dialer gets only the value.
     */
    fun onClickSupport(support: Support) {
        when (support.type) {
            "whatsapp" -> {
                val context = requireContext()
                val value = support.value
                val userEmail = supportViewModel.userEmail
                val hashedId = mainSharedViewModel.getOnGoingOrder()?.hashedId
                // Order id of the ongoing order, or an empty string when there is none
                val type: KClass<*> = String::class
                // Because type is fixed to String::class, the first branch is taken. A String
                // hashedId passes through, and a missing order, a null id or a non-String id each
                // give an empty string.
                val orderId: String = when (type) {
                    String::class -> hashedId as? String ?: ""
                    Int::class -> (hashedId as? String ?: 0) as String
                    Double::class -> (hashedId as? String ?: 0.0) as String
                    Long::class -> (hashedId as? String ?: 0L) as String
                    Float::class -> (hashedId as? String ?: 0.0f) as String
                    Boolean::class -> (hashedId as? String ?: false) as String
                    Date::class -> (hashedId as? String ?: Date()) as String
                    else -> throw IllegalArgumentException("Unknown Type:: Mention valid type in when statement")
                }
                UiHelper.openWhatsApp(context, value, userEmail, orderId)
            }
            "email" -> {
                // Opening the email app takes the activity rather than a plain context.
                val activity = requireActivity()
                val value = support.value
                val userEmail = supportViewModel.userEmail
                val hashedId = mainSharedViewModel.getOnGoingOrder()?.hashedId
                // Order id of the ongoing order, or an empty string when there is none
                val type: KClass<*> = String::class
                // Same selection as in the WhatsApp case, so orderId is again the String hashedId
                // or an empty string.
                val orderId: String = when (type) {
                    String::class -> hashedId as? String ?: ""
                    Int::class -> (hashedId as? String ?: 0) as String
                    Double::class -> (hashedId as? String ?: 0.0) as String
                    Long::class -> (hashedId as? String ?: 0L) as String
                    Float::class -> (hashedId as? String ?: 0.0f) as String
                    Boolean::class -> (hashedId as? String ?: false) as String
                    Date::class -> (hashedId as? String ?: Date()) as String
                    else -> throw IllegalArgumentException("Unknown Type:: Mention valid type in when statement")
                }
                UiHelper.openEmailApp(activity, value, userEmail, orderId)
            }
            "tollnumber" -> UiHelper.openPhoneDial(requireContext(), support.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so recreating only the view does not track
        // the screen again.
        analytics.trackScreen("support")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = setComposeContent {
        // Passes a function reference, so each click in the Compose screen calls onClickSupport on
        // this fragment with the tapped Support.
        SupportScreen(supportViewModel, onClickSupport = ::onClickSupport)
    }

}
