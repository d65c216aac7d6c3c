/*
 * Shows one shopping list loaded by its hashed id, and lets the user change item quantities,
 * delete items, add items to the cart and share a public list as a PDF. When the view is created,
 * the fragment asks the view model to load the list and starts observing its LiveData, and each
 * list it emits rebinds the header, status and product recycler. Adapter callbacks go through the
 * view model using the loaded list's hashed id, then refresh the whole adapter. Sharing draws the
 * main container to a bitmap, writes it off the main thread as a one-page PDF in private storage,
 * and passes a FileProvider URI to the share helper.
 */
package com.norberen.store.ui.fragments.shoppingList.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import app.databinding.ShoppingListDetailsBinding
import app.error.ErrorHandler
import app.listeners.CartLiveData
import app.listeners.UiHelper
import app.model2.Cart
import app.util2.setVisible
import app.util2.showToast

import com.norberen.store.R
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.pojo.models.ShoppingListItem
import com.norberen.store.ui.base.UiState as UIState

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import navigation2.DetailsFragmentArgs
import navigation2.ShoppingListViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingListDetailsFragment : BaseStateFragment(), ShoppingListAdapter.ClickListener {

    private var _binding: ShoppingListDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding: ShoppingListDetailsBinding get() = _binding!!

    private val bundle: DetailsFragmentArgs by navArgs()
    private val viewModel: ShoppingListViewModel by viewModel()

    private lateinit var productsAdapter: ShoppingListAdapter
    /**
     * Set only by the CartLiveData observer, so onAddToCartClick needs that observer to have
     * received a cart first.
     */
    private lateinit var cart: Cart

    private val pdfDocumentName = "ShoppingList.pdf"
    /**
     * Recomputed on every bind, and each time followed by invalidateOptionsMenu so the options
     * menu is rebuilt.
     */
    private var shouldShowShareAction = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("shopping_list_detail")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ShoppingListDetailsBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // The load starts before the observers are registered, but LiveData passes its latest
        // value to a new observer, so an earlier result is still bound.
        initViews()
        setListeners()
        observeLiveData()
        return binding.root
    }

    private fun initViews() {
        val shoppingListId = bundle.hashedId
        viewModel.getProducts(shoppingListId)
    }

    private fun setListeners() {
        binding.ivShare.setOnClickListener {
            sharePdfDocument()
        }
    }

    private fun bindViews(shoppingList: ShoppingList) {
        binding.clMainContainer.setVisible()
        binding.apply {
            tvTitle.text = shoppingList.name

            // Steps appear only when content is non-null, non-empty and the list is a shopping
            // list; otherwise those views keep their layout visibility.
            shoppingList.content?.let { content ->
                if (content.isNotEmpty() && shoppingList.isShoppingList) {
                    tvStepsTitle.setVisible()
                    tvSteps.setVisible()
                    tvSteps.text = shoppingList.content
                }
            }

            when {
                // Only public lists show the share icon; private lists only set the status text.
                shoppingList.isPrivate -> {
                    tvStatus.text = getString(R.string.status_private)
                }
                !shoppingList.isPrivate -> {
                    tvStatus.text = getString(R.string.status_public)
                    ivShare.setVisible()
                }
            }

            // A new adapter is built on every emitted list and replaces the previous one.
            initProductsRecycler()
            handleProductsState(shoppingList.listItems)

            // For example, a public list that is not a shopping list gives true, and any private
            // list gives false.
            shouldShowShareAction = !shoppingList.isPrivate && !shoppingList.isShoppingList
            activity?.invalidateOptionsMenu()
        }
    }

    private fun handleProductsState(products: List<ShoppingListItem>) {
        // With an empty list, the recycler and total views keep their layout visibility and the
        // adapter gets no items.
        if (products.isNotEmpty()) {
            productsAdapter.items = products.toMutableList()
            binding.tvItems.setVisible()
            binding.rvProducts.setVisible()
            binding.clTotalAmountContainer.setVisible()
        }
    }

    private fun initProductsRecycler() {
        productsAdapter = ShoppingListAdapter(this)
        binding.rvProducts.adapter = productsAdapter
    }

    private fun observeLiveData() {
        viewModel.apply {
            shoppingList.observe(viewLifecycleOwner) {
                bindViews(it)
            }

            totalAmount.observe(viewLifecycleOwner) {
                // The total and the R.string.SR text fill the two slots of the placeholder string.
                binding.tvTotalAmount.text = getString(
                    R.string.placeholder_two_item_space,
                    it.toString(),
                    getString(R.string.SR)
                )
            }

            CartLiveData.get().observe(viewLifecycleOwner) {
                cart = it
            }

            viewLifecycleOwner.observeEvent(addCartLiveData) {
                requireContext().showToast(R.string.item_added_to_cart_successfully)
            }

            viewLifecycleOwner.observeEvent(uiState) { value: UIState<Unit> ->
                handleUIState(value)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference means the destroyed view hierarchy is not kept while the fragment
        // lives on.
        _binding = null
    }

    override fun onPlusClick(position: Int) {
        // If no list has been loaded yet, the click is ignored; otherwise every row is redrawn,
        // because the changed position is not passed to the adapter.
        viewModel.shoppingList.value?.hashedId?.let {
            viewModel.increaseQuantity(it, position)
            productsAdapter.notifyDataSetChanged()
        }
    }

    override fun onMinusClick(position: Int) {
        viewModel.shoppingList.value?.hashedId?.let {
            viewModel.decreaseQuantity(it, position)
            productsAdapter.notifyDataSetChanged()
        }
    }

    override fun onDeleteClick(position: Int) {
        showDeleteMessage(position)
    }

    /**
     * The productId parameter actually receives the adapter position from onDeleteClick.
     */
    private fun showDeleteMessage(productId: Int) {
        UiHelper.showAlertDialog(
            context = requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_cancel_red,
            image = R.color.redLight,
            title = getString(R.string.areYouSureTitle),
            description = getString(R.string.areYouSureDeleteBody),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    viewModel.shoppingList.value?.hashedId?.let { shoppingListId ->
                        viewModel.deleteProduct(shoppingListId, productId)
                        productsAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun onAddToCartClick(product: ShoppingListItem) {
        val shoppingListCartItem = cart.getCartItem(product.variety)
        val cartItemQuantity = shoppingListCartItem?.quantity ?: 0f
        // If the list wants 3 and the cart holds 1, the action is increment; if both are 2, or the
        // cart holds more, it is decrement.
        val actionToPerform = if (product.quantity > cartItemQuantity) "increment" else "decrement"
        // The size already stored on the cart item takes priority over the product's default size.
        val selectedSize = shoppingListCartItem?.metadata?.selectedSize ?: product.defaultSelectedSize
        val variety = product.variety
        val quantity = product.quantity
        // Zero is sent when the variety is not yet in the cart.
        val cartId: Int = shoppingListCartItem?.id ?: 0
        viewModel.addToCart(variety, quantity, selectedSize, cartId, actionToPerform)
    }

    private suspend fun generatePdfDocument(bitmap: Bitmap): String {
        // File and PDF writing run on the IO dispatcher so the main thread is not blocked.
        return withContext(Dispatchers.IO) {
            val outputStream = requireContext().openFileOutput(pdfDocumentName, Context.MODE_PRIVATE)
            outputStream.use {
                val pdfDocument = PdfDocument()
                // The page takes the bitmap's pixel size, so the snapshot fills exactly one page
                // numbered 1.
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
                pdfDocument.apply {
                    val page: PdfDocument.Page = startPage(pageInfo)
                    val canvas: Canvas = page.canvas
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    finishPage(page)
                    // The document is written, then closed, before the use block closes the
                    // stream.
                    writeTo(outputStream)
                    close()
                }

                // MODE_PRIVATE overwrites the same file on each share, and the path returned
                // points to it in internal storage.
                val pdfFile = requireContext().getFileStreamPath(pdfDocumentName)
                pdfFile.path
            }
        }
    }

    private fun sharePdfDocument() {
        // This is tied to the view lifecycle, so the job is cancelled if the view is destroyed
        // while the PDF is being written.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            showLoader(R.string.please_wait)
            // drawToBitmap runs on the main thread and requires the container to be laid out.
            val bitmap = binding.clMainContainer.drawToBitmap()
            val filename = generatePdfDocument(bitmap)
            hideLoader()
            // The authority is the package name plus ".fileprovider", and FileProvider needs it to
            // match a declared provider.
            val shareableFile = FileProvider.getUriForFile(
                requireContext(), "${requireContext().packageName}.fileprovider", File(filename)
            )

            UiHelper.shareMedia(requireContext(), shareableFile)
        }
    }

    fun handleUIState(value: UIState<Unit>) {
        when (value) {
            is UIState.ProgressState -> {
                // Only apiId 48 shows or hides the loader; progress for any other id is ignored.
                when (value.apiId) {
                    48 -> {
                        if (value.isLoading) showLoader(R.string.please_wait) else hideLoader()
                    }
                }
            }

            is UIState.ErrorState -> {
                // The nullable context is passed as is, and it may be null if the fragment is
                // detached.
                ErrorHandler.handleError(context, value.errorData)
            }
        }
    }
}
