/*
 * Hosts a tabbed pager of voucher pages, with the tab layout linked to the view pager so tab
 * titles and swipes stay in step.
 */
package com.norberen.store.ui.fragments.eVoucher.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.adapters.VoucherPagerAdapter
import app.base.BaseStateFragment
import app.databinding.FragmentVouchersContainerBinding

class VouchersContainerFragment : BaseStateFragment() {

    private lateinit var binding: FragmentVouchersContainerBinding

    private lateinit var pagerAdapter: VoucherPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view, so on later view creations (for example when returning
        // from the back stack) the same root and adapter are reused rather than rebuilt.
        if (!::binding.isInitialized) {
            binding = FragmentVouchersContainerBinding.inflate(inflater, container, false)
            initPagerAdapter()
        }
        return binding.root
    }

    private fun initPagerAdapter() {
        // Uses childFragmentManager so the pages are owned by this fragment.
        pagerAdapter = VoucherPagerAdapter(requireContext(), childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = pagerAdapter
    }

}
