/*
 * Shows one image URL in a layout inflated from WelcomeSlideBinding: newInstance stores the URL in
 * the fragment arguments, and onCreateView reads it back and binds it to the layout's imageUrl
 * variable.
 */
package app.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseStateFragment
import app.databinding.WelcomeSlideBinding
import com.norberen.store.BR

class ImagePreviewFragment : BaseStateFragment() {

    companion object {

        @JvmStatic
        fun newInstance(imageUrl: String?) =
            ImagePreviewFragment().apply {
                arguments = Bundle().apply {
                    putString("imageUrl", imageUrl)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WelcomeSlideBinding.inflate(inflater,container,false)
        binding.setVariable(BR.imageUrl, run {

                    // A null URL stored by newInstance and missing arguments both end up as an
                    // empty string, so the binding never receives null.
                    arguments?.getString("imageUrl", "") ?: ""
                })
        return  binding.root
    }


}
