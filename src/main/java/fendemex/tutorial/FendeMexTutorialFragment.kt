/*
 * Shows one tutorial page. newInstance stores a FendeMexTutorialData in the arguments, and
 * onViewCreated binds the view and fills the header image, title and description from that data.
 * The binding exists only between onViewCreated and onDestroyView, so any view access must stay
 * inside that window.
 */
package fendemex.tutorial

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.FendeMexTutorialPlaceholderBinding
import com.norberen.store.R
import com.norberen.store.ui.fragments.fendeMex.tutorial.FendeMexTutorialData

class FendeMexTutorialFragment :
    Fragment(R.layout.scan_and_go_tutorial_place_holder_fragment) {

    private var _binding: FendeMexTutorialPlaceholderBinding? = null

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun initViews() {
        // Without this argument the page stays as the layout defines it.
        arguments?.getParcelable<FendeMexTutorialData>("fendeMexTutorialData")?.let {
            binding.apply {
                ivHeader.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), it.image)
                )
                tvTitle.setText(it.title)
                tvDescription.setText(it.description)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: FendeMexTutorialData): FendeMexTutorialFragment {
            return FendeMexTutorialFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in initViews.
                    putParcelable("fendeMexTutorialData", data)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps no reference to the destroyed view while the fragment itself
        // lives on in the pager.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FendeMexTutorialPlaceholderBinding.bind(view)
        initViews()
    }
}
