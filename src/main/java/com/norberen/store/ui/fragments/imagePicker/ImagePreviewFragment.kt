/*
 * Displays one image from a navigation argument and closes by popping the back stack. The fragment
 * is itself the binding's click listener.
 */
package com.norberen.store.ui.fragments.imagePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.databinding.PreviewImageBinding
import com.norberen.store.BR
import com.norberen.store.R
import imagepreview.ImagePreviewArgs

class ImagePreviewFragment : BaseStateFragment(), View.OnClickListener {

    private val arg: ImagePreviewArgs by navArgs()

    /**
     * Lazy, so findNavController is called on first use, once the fragment is attached.
     */
    private val navController: NavController by lazy { findNavController() }

    override fun onClick(view: View?) {
        // Only the close button's id is handled; other views or a null view do nothing.
        when (view?.id) {
            R.id.closeButton -> navController.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The image URL is appended straight after the fixed screen name, with no separator.
        analytics.trackScreen("large image view${arg.imageUrl}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = PreviewImageBinding.inflate(inflater, container, false)
        binding.apply {
            setVariable(BR.imageUrl, arg.imageUrl)
            setVariable(BR.onClickListener, this@ImagePreviewFragment)
        }
        return binding.root
    }
}
