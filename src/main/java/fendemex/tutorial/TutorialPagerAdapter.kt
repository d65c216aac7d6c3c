/*
 * Feeds a fixed list of tutorial pages to a pager, creating a FendeMexTutorialFragment for each
 * position with that position's data.
 */
package fendemex.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norberen.store.ui.fragments.fendeMex.tutorial.FendeMexTutorialData

class TutorialPagerAdapter(fm: FragmentManager, val list: List<FendeMexTutorialData>) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment =
        FendeMexTutorialFragment.newInstance(list[position])
}
