/*
 * Builds a two-tab pager of VoucherListFragment pages, in-store first and online second, on
 * FragmentStatePagerAdapter with only the visible page resumed. getItem, getPageTitle and getCount
 * must agree on positions 0 and 1, and any other position throws.
 */
package app.ui.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.voucher.VoucherListFragment
import com.norberen.store.R

class VoucherPagerAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Position 0 is titled in-store and passes 1, and position 1 is titled online and passes 2.
     * Keep these in step with getPageTitle.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> VoucherListFragment.newInstance(1)
            1 -> VoucherListFragment.newInstance(2)
            else -> throw IllegalArgumentException("unknown position:: $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.in_store)
            1 -> context.getString(R.string.online)
            else -> throw IllegalArgumentException("unknown $position")
        }
    }

    override fun getCount(): Int {
        // Fixed at two. Raising it without new branches in getItem and getPageTitle makes the
        // extra positions throw.
        return 2
    }
}
