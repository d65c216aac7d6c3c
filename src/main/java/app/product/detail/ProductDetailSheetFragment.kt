/*
 * Shows one product variety in a bottom sheet and lets the user change its cart quantity or go on
 * to checkout. The layout is bound to the view model and to this fragment as its cart-button
 * listener, so taps on the cart controls come back through onClick, onClickPlus and onClickMinus
 * into the view model. The product is requested by the varietyId argument whenever the view is
 * created.
 */
package app.product.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import app.databinding.ProductDetailSheetBinding
import app.util2.safeNavigate
import com.norberen.store.BR
import com.norberen.store.ui.views.CartButton
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product as a sheet (deep link pdp_sheet): its images, price and note, the cart button and
 * the way to checkout.
 */
class ProductDetailSheetFragment : EmptyStateSheet(), CartButton.CartButtonListener {

    private val arg: ProductDetailSheetFragmentArgs by navArgs()
    private val viewModel: ProductViewModel by viewModel()
    private lateinit var binding: ProductDetailSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductDetailSheetBinding.inflate(inflater, container, false)
        // Ties LiveData bound in the layout to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.cartButtonListener, this)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.checkoutButton.setOnClickListener {
            findNavController().safeNavigate(ProductFragmentDirections.actionToCheckout())
        }
        // This runs on every view creation, so coming back to the sheet loads the product again.
        viewModel.getProductById(arg.varietyId)
        return binding.root
    }

    /**
     * A plain tap and the plus control both call increaseCart, so they act the same.
     */
    override fun onClick() = viewModel.increaseCart()

    override fun onClickPlus(view: View?) = viewModel.increaseCart()

    override fun onClickMinus(view: View?) = viewModel.decreaseCart()
}
