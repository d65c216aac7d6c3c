/*
 * Pages through onboarding entries with one ImagePreviewFragment per entry, built from its
 * imagePath; a null list gives zero pages, and a null manager throws at construction.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.image.ImagePreviewFragment
import app.model2.OnboardingIntro

class ImagePagerAdapter(manager: FragmentManager?, var list: List<OnboardingIntro>?) :
    FragmentPagerAdapter(manager!!) {

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return ImagePreviewFragment.newInstance(list?.get(position)?.imagePath)
    }
}
