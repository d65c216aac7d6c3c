/*
 * Shows a full-height bottom sheet that lists substitute products for one cart item, lets the user
 * select some, and applies them to the cart. When the view is created, the sheet sets up how the
 * dialog is shown, starts observing SubstitutesViewModel, and then requests substitutes using the
 * navigation args. The substitutes list fills the adapter and switches between list and empty
 * state. Progress and error events are keyed by request id and drive the shimmer, the apply button
 * and error reporting. After an apply succeeds, the returned cart is passed to a CartViewModel
 * owned by the previous back stack entry, and the sheet pops itself.
 */
package com.norberen.store.ui.fragments.substitute_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberen.store.R
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.views.MultiShowCase
import app.store.CartViewModel
import app.store.SubstitutesFragmentBottomSheetArgs
import app.store.SubstitutesViewModel
import app.model2.Cart
import app.ui.views.CalloutDrawer
import app.listeners.ShowCaseBuilder
import app.databinding.SubstituteProductListSheetBinding
import app.ui.adapters.ProductSubstituteAdapter
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.util2.setVisibleGone
import app.util2.setEnabled
import app.util2.getChildView
import app.error.ErrorHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubstitutesFragmentBottomSheet : EmptyStateSheet() {

    private val viewModel by viewModel<SubstitutesViewModel>()

    private val arg: SubstitutesFragmentBottomSheetArgs by navArgs()
    private val navController by lazy { findNavController() }
    /**
     * Scoping this to the previous back stack entry lets the screen underneath receive the updated
     * cart. The sheet therefore has to be reached through navigation with an entry below it, which
     * is resolved lazily on first use in onSubstituteAdded.
     */
    private val sharedViewModel by viewModel<CartViewModel>(ownerProducer = { navController.previousBackStackEntry!! })
    private lateinit var binding: SubstituteProductListSheetBinding
    private lateinit var adapter: ProductSubstituteAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("substitute_list")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubstituteProductListSheetBinding.inflate(inflater, container, false)
        // The stub is handed to the base sheet here, before onViewCreated registers any observer
        // that can switch to the empty or error state.
        bindEmptyStateStub(binding.stubEmptyState)
        with(binding) {
            ivClose.setOnClickListener { navController.popBackStack() }
            btnApply.setOnClickListener { onApply() }
        }

        // The adapter is created during view creation, so it already exists when the observers set
        // up later deliver the first list.
        initAdapter()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeLiveData()
        // The request is made only after the observers are registered, so no result or progress
        // event is missed.
        viewModel.getSubstitute(arg.varietyId, arg.substituteIds.toList())
    }

    private fun initAdapter() {
        adapter = ProductSubstituteAdapter()
        binding.rvSubstituteList.adapter = adapter
    }

    private fun setListener() {
        // This runs each time the dialog is displayed; if there is no dialog, none of these
        // settings apply.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog


            // With both flags off, neither an outside touch nor back closes the sheet. Only the
            // close icon or a successful apply pops it.
            d.setCanceledOnTouchOutside(false)
            d.setCancelable(false)
            val bottomSheet: FrameLayout? = d.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.run {
                // The top padding of _80dp keeps a gap above the sheet content even though the
                // sheet is forced to full height.
                bottomSheet.setPadding(
                    0,
                    this@SubstitutesFragmentBottomSheet.resources.getDimension(R.dimen._80dp).toInt(),
                    0,
                    0
                )
                // Removing the drawable background in my root layout
                bottomSheet.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
                // The height is set to MATCH_PARENT and the sheet is expanded, then the params are
                // assigned back so the new height takes effect.
                val lp = (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
                lp.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
                d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                (bottomSheet.parent.parent).requestLayout()
                bottomSheet.layoutParams = lp
            }
        }
    }

    private fun observeLiveData() {
        viewModel.substitutes.observe(viewLifecycleOwner, ::onSubstitutesShown)
        viewModel.cartLiveData.observe(viewLifecycleOwner, ::onSubstituteAdded)
        viewLifecycleOwner.observeEvent(viewModel.uiState, ::handleUiState)
    }

    /**
     * Events are routed by apiId, so one observer can serve both requests. Events of any other
     * type or id are ignored.
     */
    private fun handleUiState(uiState: UIState<Unit>) {
        if (uiState is UIState.ProgressState<Unit>)
            when (uiState.apiId) {
                // substitute list request
                87 -> binding.run {
                    shimmer.root.setVisibleGone(uiState.isLoading)
                }
                // apply substitute request
                48 -> {
                    binding.run {
                        btnApply.text =
                            getString(if (uiState.isLoading) R.string.please_wait else R.string.apply)
                        // While the apply request is loading, the button shows the please-wait
                        // text, is disabled, and switches to the dark gray color.
                        btnApply.setEnabled(uiState.isLoading.not(), R.color.colorPrimary, R.color.dark_gray)
                    }
                    // Blocking selection during apply keeps the selected items the same as those
                    // already sent.
                    adapter.selectionEnabled = uiState.isLoading.not()
                }
            }
        else if (uiState is UIState.ErrorState<*>) {
            when (uiState.errorData.apiId) {
                87 -> {
                    // 8000: no substitutes available
                    if (uiState.errorData.errorCode == 8000)
                        showEmptyStates()
                    else
                        showErrorUI(uiState.errorData)
                }
                48 -> {
                    // An apply failure is passed to ErrorHandler and the sheet stays open, so the
                    // user can try again.
                    ErrorHandler.handleError(requireContext(), uiState.errorData)
                }

            }
        }

    }

    /**
     * An empty list hides both the list and the apply button. The showcase hint starts only when
     * at least one row exists.
     */
    private fun onSubstitutesShown(it: List<CartProduct>) {
        adapter.notifyItems(viewLifecycleOwner.lifecycleScope, it)
        binding.rvSubstituteList.setVisibleGone(it.isNotEmpty())
        binding.btnApply.setVisibleGone(it.isNotEmpty())
        if (it.isEmpty())
            showEmptyStates()
        else
            hideEmptyStateUI()



        if (it.isNotEmpty())
            showSubstituteItemShowCase()

    }

    /**
     * Every cart emission triggers the shared update, the analytics event and a pop, so each
     * emission closes the sheet.
     */
    private fun onSubstituteAdded(cart: Cart) {
        sharedViewModel.setCart(cart)
        analytics.trackApplySubstitute()
        navController.popBackStack()
    }

    /**
     * The selection state is stored on the adapter items. For example, if three rows exist and the
     * second and third are selected, their varietyIds are sent in list order; if nothing is
     * selected, an empty list is sent.
     */
    private fun onApply() {
        val variety =
            adapter.items.filter { it.isSelected }.map { it.varietyId }
        viewModel.addSubstitutesToCart(
            variety,
            arg.varietyId,
            arg.cartItemId,
            arg.quantity,
            arg.selectedSize
        )
    }

    /**
     * This repeats exactly the request made in onViewCreated, with the same args.
     */
    override fun onRetry() {
        viewModel.getSubstitute(arg.varietyId, arg.substituteIds.toList())
    }

    private fun showApplySubstitute() {
        isShowCaseShown("apply_substitute") {
            dialog?.run {
                ShowCaseBuilder(this)
                    .run {
                        setId("apply_substitute")
                        addView(binding.btnApply, getString(R.string.show_case_apply_substitute), 't', CalloutDrawer(resources.getDimension(R.dimen._100dp)))
                        build()
                    }
            }
        }
    }

    private fun showSubstituteItemShowCase() {
        isShowCaseShown("substitute_item") {
            // The hint points at the first row, which is delivered through a callback. If no row
            // is available, nothing is shown and the apply hint never starts.
            binding.rvSubstituteList.getChildView(0) {
                if (it != null)
                    dialog?.run {
                        ShowCaseBuilder(this)
                                .run {
                                    setId("substitute_item")
                                    addView(it, getString(R.string.show_case_substitute_item), 'b', CalloutDrawer(resources.getDimension(R.dimen._12dp)))
                                    // Clicking this hint starts the apply-button hint, so the two
                                    // hints always run in that order.
                                    setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                                        override fun onClick() {
                                            showApplySubstitute()
                                        }
                                    })
                                    build()
                                }
                    }
            }
        }
    }
}
