/*
 * Shows a product's description and nutrition facts as swipeable pages with matching tabs, using
 * three values passed in the argument bundle. newInstance stores varietyId, desc and nutrition,
 * and onCreateView reads them back and asks NutritionViewModel for the page items. It then builds
 * the pager and observes the view model's item list, handing each emission to the adapter. A click
 * on a page value opens an image preview for that value.
 */
package app.productinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseStateFragment
import app.databinding.ProductInformationFragmentBinding
import app.listeners.ViewClickListener
import app.util2.safeNavigate
import com.google.android.material.tabs.TabLayoutMediator
import com.norberen.store.R
import com.norberen.store.ui.fragments.productDetail.ProductDetailFragmentDirections

class ProductInformationFragment : BaseStateFragment() {

    private var _binding: ProductInformationFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: NutritionViewModel by viewModels()
    private lateinit var productInformationAdapter: NutritionAdapter

    private val navigation by lazy { findNavController() }

    companion object {
        fun newInstance(
            varietyId: Int,
            desc: String?,
            nutrition: String?
        ): ProductInformationFragment {
            val f = ProductInformationFragment()
            f.arguments = Bundle().apply {
                putInt("varietyId", varietyId)
                putString("desc", desc)
                putString("nutrition", nutrition)
            }
            return f
        }
    }

    /**
     * Tab title for the page at the given position.
     */
    private fun getTitle(position: Int): String {
        // Tab titles follow the type of each item, so tab order matches the order of the view
        // model's list.
        val item = productInformationAdapter.items[position]
        return when (item) {
            is NutritionItem.Description -> getString(R.string.description)
            is NutritionItem.NutritionFacts -> getString(R.string.nutrition)
        }
    }

    private fun initPager() {
        productInformationAdapter = NutritionAdapter()

        productInformationAdapter.clickListener = object : ViewClickListener<String> {
            override fun onClick(view: View, value: String) {
                navigation.safeNavigate(
                    ProductDetailFragmentDirections.actionToImagePreviewFragment(
                        value
                    )
                )
            }
        }
        binding.productInformationPager.adapter = productInformationAdapter

        TabLayoutMediator(
            binding.productInformationTabLayout,
            binding.productInformationPager
        ) { tab, position ->
            tab.text = getTitle(position)
        }.attach()
    }

    private fun initViews() {
        // A missing key gives 0 from getInt, and null arguments fall back to 0 through the elvis.
        val varietyId = arguments?.getInt("varietyId") ?: 0
        val desc = arguments?.getString("desc", "") ?: ""
        val nutrition = arguments?.getString("nutrition", "") ?: ""

        viewModel.getItems(varietyId, desc, nutrition)
        initPager()
    }

    private fun observeLiveData() {
        viewModel.items.observe(viewLifecycleOwner) {
            productInformationAdapter.items = it.toMutableList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        _binding = ProductInformationFragmentBinding.inflate(inflater, container, false)
        // initViews creates the lateinit adapter before observeLiveData registers an observer that
        // writes to it; swapping these calls could hit an uninitialized adapter.
        initViews()
        observeLiveData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

}
