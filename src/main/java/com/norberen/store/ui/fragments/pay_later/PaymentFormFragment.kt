/*
 * A WebView loads arg.paymentLink.value, and onPaymentResult checks every page start. On the
 * result page it writes the outcome into the previous back stack entry's SavedStateHandle and pops
 * this fragment. isResultSent makes that hand-off happen once even if the result page starts
 * loading more than once.
 */
package com.norberen.store.ui.fragments.pay_later

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.databinding.FragmentPaymentFormBinding
import app.errors.PaymentFormFragmentArgs
import app.util2.setGone
import com.norberen.store.R

/**
 * Shows the payment page of a payment link. The page ends on a result address carrying
 * `status=paid|unpaid`; that status goes back to the screen that opened the form as
 * "paymentStatus" (and "paymentFailureMessage" when unpaid), and the form closes.
 */
class PaymentFormFragment : BaseStateFragment() {

    private lateinit var binding: FragmentPaymentFormBinding
    private val arg: PaymentFormFragmentArgs by navArgs()
    private val navController by lazy { findNavController() }
    /**
     * Set before popping, so later result pages still stop loading but send nothing.
     */
    private var isResultSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentFormBinding.inflate(inflater, container, false)
        initWebView()
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // A WebView starts with JavaScript and DOM storage off, so both are turned on for the
        // payment page.
        binding.paymentForm.settings.javaScriptEnabled = true
        binding.paymentForm.settings.domStorageEnabled = true
        binding.paymentForm.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Stopping keeps the result page itself from being shown while the form closes.
                if (onPaymentResult(Uri.parse(url))) view.stopLoading()
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Runs for every finished page, so the loader is hidden after the first one and is
                // not shown again.
                binding.clLoading.root.setGone()
            }
        }
        binding.paymentForm.loadUrl(arg.paymentLink.value)
    }

    /**
     * True once the page has reached its result address; the result is sent only once.
     */
    private fun onPaymentResult(uri: Uri): Boolean {
        val status = uri.getQueryParameter("status")
        // Both a last path segment of "result" and a status parameter are needed: a path ending in
        // result?status=paid matches, while any other page returns false and loads normally.
        if (uri.lastPathSegment != "result" || status == null) return false
        // isAdded is checked because getString and the back stack need an attached fragment; if it
        // is detached, nothing is sent, but true is still returned.
        if (!isResultSent && isAdded) {
            isResultSent = true
            navController.previousBackStackEntry?.savedStateHandle?.apply {
                // Any status other than "paid" counts as a failure, so "unpaid" sets paymentStatus
                // to false and adds the message. The message is written first so that it is
                // already there whenever paymentStatus is read.
                if (status != "paid") set("paymentFailureMessage", getString(R.string.failedPayment))
                set("paymentStatus", status == "paid")
            }
            navController.popBackStack()
        }
        return true
    }
}
