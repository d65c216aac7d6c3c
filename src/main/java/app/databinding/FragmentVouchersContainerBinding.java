/*
 * Holds the tab strip and page container of the vouchers screen together with its root
 * ConstraintLayout. Inflating goes through R.layout.fragment_vouchers_container and then bind.
 * bind requires both the TabLayout and the ViewPager to be present and reports the first missing
 * one by resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norberen.store.R;

public final class FragmentVouchersContainerBinding implements ViewBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentVouchersContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVouchersContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVouchersContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call passes false, so layout params come from parent while attachment is
        // done by addView below; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_vouchers_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVouchersContainerBinding bind(@NonNull View rootView) {
        // i records which lookup failed: R.id.tabLayout if the tab strip is missing, otherwise
        // R.id.viewPager, and getResourceName turns it into the readable name used in the message.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (tabLayout != null) {
            int viewPagerId = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // throws ClassCastException here instead of the missing-view error.
                return new FragmentVouchersContainerBinding((ConstraintLayout) rootView, tabLayout, viewPager);
            }
            i = viewPagerId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
