/*
 * Shows a page in a WebView from the navigation argument URL. When the fragment is interactive, it
 * turns links with the norberen scheme into cart, shopping-list or product actions. initWebView
 * runs once per binding and sets up loading, a progress overlay and a PDF reload loop, while link
 * navigations pass through shouldOverrideUrlLoading to onParseDeeplink. Adding to cart uses the
 * cart last emitted by CartLiveData or first fetches the product, whose result returns through
 * productLiveData to onLoadProduct, with the requested count held in quantity between these calls.
 * A share event from the activity's HomeViewModel triggers an invoice download whose file URI is
 * then shared.
 */
package com.norberen.store.ui.fragments.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import app.cart.CartViewModel
import app.cart.WebViewFragmentArgs
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.UiState as UIState
import app.databinding.WebViewFragmentBinding
import app.error.ErrorHandler
import error.NetworkConstants.ApiErrorCodes
import home.HomeViewModel
import app.listeners.CartLiveData
import app.listeners.UiHelper
import app.model2.Cart
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.getQueryMap
import app.util2.getUri
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import app.util2.toSafeInt

class WebViewFragment : BaseStateFragment() {

    private lateinit var binding: WebViewFragmentBinding

    private val webViewModel by viewModel<CartViewModel>()
    private val mainSharedViewModel by activityViewModel<HomeViewModel>()
    private val navController by lazy { findNavController() }
    private val arg: WebViewFragmentArgs by navArgs()
    /**
     * Set by the CartLiveData observer and uninitialized until its first emission, so every use
     * checks isInitialized first.
     */
    private lateinit var cart: Cart
    /**
     * Item count from the latest add_cart link, kept in a field because when the product must be
     * fetched first, onLoadProduct still needs it after the response arrives.
     */
    private var quantity = 0
    /**
     * Limit for pdfReloadCount; because the check is count <= this value, a blank PDF page can be
     * reloaded up to 11 times (counts 0 through 10).
     */
    private val pdfReloadThreadHold = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arg.isLeaflet) {
            analytics.trackScreen("leaflet")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once, so when the view is recreated the same WebView and
        // its loaded page are returned instead of reloading.
        if (!::binding.isInitialized) {
            binding = WebViewFragmentBinding.inflate(inflater, container, false)
            initWebView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }

    private fun handleUIState(uiState: UIState<Unit?>) {
        if (uiState is UIState.ProgressState) {
            when (uiState.apiId) {
                // Only progress for API ids 20, 48 and 88 toggles the blocking loader; progress
                // for any other id is ignored.
                20, 48, 88 -> {
                    if (uiState.isLoading) {
                        showLoader(R.string.please_wait)
                    } else {
                        hideLoader()
                    }
                }
            }
        } else if (uiState is UIState.ErrorState) {
            // For apiId 48 the max-quantity code shows the alert with the server message, falling
            // back to maxQuantityBody when that message is null or empty; every other error goes
            // to ErrorHandler.
            if (uiState.errorData.apiId == 48) {
                val errorMessage = uiState.errorData.errorMessage
                when (uiState.errorData.errorCode) {
                    ApiErrorCodes.CART_MAX_QUANTITY_REACHED -> {
                        showMaximumAlert(
                            errorMessage?.ifEmpty { getString(R.string.maxQuantityBody) }
                                ?: getString(R.string.maxQuantityBody)
                        )
                    }
                    else -> {
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                }
            } else {
                ErrorHandler.handleError(context, uiState.errorData)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Both flags are captured by the WebViewClient below, so they live as long as that client
        // rather than being reset per page.
        var isPdfUrl = false
        var pdfReloadCount = 0
        binding.progressGroup.setVisible()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (arg.url.isNotEmpty()) {
            var url = arg.url
            val urlExtension = url.substring(url.lastIndexOf(".") + 1)
            if (urlExtension.contains("pdf")) {
                isPdfUrl = true
                // The WebView does not render PDFs itself, so the document is opened through the
                // Google Docs viewer with the original URL as its parameter, encoded except for
                // ':' and '/' so its own query stays part of it.
                url = "https://docs.google.com/viewer?url=${Uri.encode(arg.url, ":/")}"
            }
            binding.webView.loadUrl(url)
        }
        binding.webView.webViewClient = object : WebViewClient() {

            var isOnPageStarted = false

            override fun onPageFinished(view: WebView, url: String) {
                // Reloads only for PDF links when onPageStarted has not fired, the retry limit is
                // not passed and the page reports zero content height; in every other case the
                // overlay is hidden.
                if (isPdfUrl && !isOnPageStarted && pdfReloadCount <= pdfReloadThreadHold  && view.contentHeight == 0) {
                    binding.progressGroup.setVisible()
                    view.reload()
                    pdfReloadCount++
                } else {
                    binding.progressGroup.setGone()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Set once and never cleared, so after the first onPageStarted the reload branch
                // in onPageFinished no longer applies.
                isOnPageStarted = true
                super.onPageStarted(view, url, favicon)
            }

            // Returning true stops the WebView from loading the URL itself; non-interactive pages
            // and any URL that is not a recognised norberen link load normally.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // If interaction enabled, Check deep link from Leaflet.I.e: norberen:// using below code.
                if (arg.isInteractive) {
                    url?.let {
                        val uri = Uri.parse(url)
                        if (isLeafLetDeeplink(uri)) {
                            onParseDeeplink(url)
                            return true
                        }
                    }
                }
                return false
            }
        }
    }

    private fun observeLiveData() {
        observeEvent(viewLifecycleOwner, webViewModel.uiState, ::handleUIState)
        observeEvent(viewLifecycleOwner, webViewModel.showMaxItemAlertLiveData) {
            showMaximumAlert(getString(R.string.maxQuantityBody))
        }
        observeEvent(viewLifecycleOwner, webViewModel.productLiveData) {
            onLoadProduct(it)
        }
        observeEvent(viewLifecycleOwner, webViewModel.addCartLiveData) {
            onCartAdded(it)
        }
        // A plain observe rather than observeEvent, because the latest cart must be kept for
        // onLoadProduct and the add_cart link.
        CartLiveData.get().observe(viewLifecycleOwner) {
            cart = it
        }
        // Send / Download invoice.
        observeEvent(viewLifecycleOwner, mainSharedViewModel.onClickShare) {
            // Passes the fileName and url arguments; the resulting file URI arrives through
            // invoiceFileUri below.
            webViewModel.downloadInvoice(arg.fileName, arg.url)
        }
        // Share invoice in platform.
        observeEvent(viewLifecycleOwner, webViewModel.invoiceFileUri) {
            UiHelper.shareMedia(requireContext(), it)
        }
    }

    private fun onCartAdded(cartItem: CartItem) {
        UiHelper.showAlertDialog(
            context = requireContext(),
            title = getString(R.string.item_added),
            description = getString(R.string.item_added_desc, cartItem.product.name),
            positiveButton = getString(R.string.shopping_cart),
            negativeButton = getString(R.string.continue_shopping),
            alignButtons = true,
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    // The dialog can outlive the fragment, so navigation is skipped once it is no
                    // longer added.
                    if (isAdded) {
                        navController.safeNavigate(WebViewFragmentDirections.actionToCartFragment())
                    }
                }
            }
        )
    }

    private fun onLoadProduct(cartProduct: CartProduct) {
        // When the cart is known and its inCart lookup for this varietyId is non-null, the cart
        // overload gets the Int quantity; otherwise the product overload gets quantity as a Float.
        if (::cart.isInitialized && cart.inCart(cartProduct.varietyId) != null) {
            webViewModel.addToCart(cart, cartProduct.varietyId, quantity)
        } else {
            webViewModel.addToCart(cartProduct, quantity.toFloat())
        }
    }

    // e.g: "norberen://add_to_list?id=2001582&qty=20" // Add to list.
    // "norberen://add_cart?id=2001582&qty=20" // Add to cart.

    private fun onParseDeeplink(url: String) {
        // Links arriving after the fragment is detached are ignored, since navigation and
        // requireContext need it attached.
        if (isAdded) {
            val uri = url.getUri()
            when (uri.host) {
                "add_to_list" -> {
                    val queryMap = uri.getQueryMap()
                    val id = queryMap["id"]
                    if (id != null) {
                        // qty defaults to 1 when absent, e.g. add_to_list?id=5 navigates with id
                        // 5, quantity 1.0 and the source tag leaflet.
                        val qty = (queryMap["qty"] ?: 1).toString().toSafeInt()
                        navController.safeNavigate(
                            WebViewFragmentDirections.actionToAddProductToShoppingListFragment(
                                id.toString().toSafeInt(), qty.toFloat(), "leaflet"
                            )
                        )
                    }
                }
                "add_cart" -> {
                    val queryMap = uri.getQueryMap()
                    val id = queryMap["id"]
                    if (id != null) {
                        quantity = (queryMap["qty"] ?: 1).toString().toSafeInt()
                        // With a known cart the item is added directly; otherwise getProductById
                        // fetches it and onLoadProduct finishes the add with the stored quantity.
                        if (::cart.isInitialized) {
                            webViewModel.addToCart(cart, id.toString().toSafeInt(), quantity)
                        } else {
                            webViewModel.getProductById(id.toString().toSafeInt())
                        }
                    }
                }
                "pdp" -> {
                    // pdp links are not parsed here; the full URL goes to safeNavigate.
                    navController.safeNavigate(requireContext(), url)
                }
            }
        }
    }

    /**
     * Used both for the CART_MAX_QUANTITY_REACHED error and for the showMaxItemAlertLiveData
     * event; it has only an OK button and no callback.
     */
    private fun showMaximumAlert(message: String) {
        UiHelper.showAlertDialog(
            context = requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_icon_alert,
            image = R.color.redLight,
            title = getString(R.string.alert),
            description = message,
            positiveButton = getString(R.string.ok)
        )
    }

    fun isLeafLetDeeplink(uri: Uri) = uri.scheme == "norberen" && uri.host.isNotNullOrEmpty() && when (uri.host) {
        "pdp" -> true
        "add_cart" -> true
        "add_to_list" -> true
        else -> false
    }

}
