/*
 * Holds the placeholder views of the payment sheet shimmer layout, whose root is itself a
 * ShimmerFrameLayout. inflate builds R.layout.layout_shimmer_payment_sheet and hands it to bind.
 * bind looks up five children by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Because the root doubles as the shimmer container, getRoot() and
 * shimmerFrameLayout return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

public final class LayoutShimmerPaymentSheetBinding implements ViewBinding {
    @NonNull
    public final HorizontalScrollView horzListOne;
    @NonNull
    public final HorizontalScrollView horzListTwo;
    @NonNull
    private final ShimmerFrameLayout rootView;
    /**
     * Same instance as rootView, set from a single cast of the root in bind.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final View view;
    @NonNull
    public final View viewConfig;
    @NonNull
    public final View viewTwo;

    private LayoutShimmerPaymentSheetBinding(@NonNull ShimmerFrameLayout rootView, @NonNull HorizontalScrollView horzListOne, @NonNull HorizontalScrollView horzListTwo, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View view, @NonNull View viewConfig, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.horzListOne = horzListOne;
        this.horzListTwo = horzListTwo;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.view = view;
        this.viewConfig = viewConfig;
        this.viewTwo = viewTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutShimmerPaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerPaymentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply, then added by hand; a null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.layout_shimmer_payment_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerPaymentSheetBinding bind(@NonNull View rootView) {
        // i tracks the id to report: each branch that finds its view moves on, and each else
        // stores the id that failed. For example, if both scroll views and view are found but
        // viewConfig is not, i becomes R.id.viewConfig.
        int i = R.id.horzListOne;
        HorizontalScrollView horzListOne = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.horzListOne);
        if (horzListOne != null) {
            int horzListTwoId = R.id.horzListTwo;
            HorizontalScrollView horzListTwo = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.horzListTwo);
            if (horzListTwo != null) {
                // The cast happens after the two scroll views are found; a root of another type
                // throws ClassCastException rather than the missing-view error.
                ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;
                int viewId = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, R.id.view);
                if (view != null) {
                    int viewConfigId = R.id.viewConfig;
                    View viewConfig = ViewBindings.findChildViewById(rootView, R.id.viewConfig);
                    if (viewConfig != null) {
                        int viewTwoId = R.id.viewTwo;
                        View viewTwo = ViewBindings.findChildViewById(rootView, R.id.viewTwo);
                        if (viewTwo != null) {
                            // root is passed twice, once as the binding root and once as
                            // shimmerFrameLayout.
                            return new LayoutShimmerPaymentSheetBinding(root, horzListOne, horzListTwo, root, view, viewConfig, viewTwo);
                        }
                        i = viewTwoId;
                    } else {
                        i = viewConfigId;
                    }
                } else {
                    i = viewId;
                }
            } else {
                i = horzListTwoId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
