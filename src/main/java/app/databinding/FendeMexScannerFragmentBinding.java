/*
 * Declares the binding base for the scan_and_go_scanner_fragment layout. It exposes the scan
 * container, close icon, keep-open switch, hint text and focus box as final fields, plus one
 * bindable ScannerViewModel. The views are fixed at construction. The view model is stored only
 * through the abstract setter that a concrete subclass supplies, and the getter reads that field
 * back. Every inflate and bind overload ends at ViewDataBinding with this layout id, and the
 * shorter ones add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FendeMexScannerFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flScanKit;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial sKeepScannerOpen;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvScannerHint;
    @NonNull
    public final android.view.View vFocusBox;

    /**
     * Stays null until setScanGoScannerViewModel on the concrete subclass stores a value; the
     * getter returns exactly what was stored.
     */
    @Bindable
    public app.order.ScannerViewModel mScanGoScannerViewModel;

    public FendeMexScannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flScanKit
        , android.widget.ImageView ivClose
        , com.google.android.material.switchmaterial.SwitchMaterial sKeepScannerOpen
        , com.norberen.store.ui.views.CustomTextView tvScannerHint
        , android.view.View vFocusBox
    ) {
        // Each argument must be the matching view from the inflated layout, because the fields are
        // assigned without checks and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.flScanKit = flScanKit;
        this.ivClose = ivClose;
        this.sKeepScannerOpen = sKeepScannerOpen;
        this.tvScannerHint = tvScannerHint;
        this.vFocusBox = vFocusBox;
    }

    public abstract void setScanGoScannerViewModel(@Nullable app.order.ScannerViewModel scanGoScannerViewModel);

    @Nullable
    public app.order.ScannerViewModel getScanGoScannerViewModel() {
        return mScanGoScannerViewModel;
    }

    @NonNull
    public static FendeMexScannerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; this form fills in the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FendeMexScannerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FendeMexScannerFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FendeMexScannerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate forms pass the same layout id. The two-argument form below fixes
        // root to null and attachToRoot to false.
        return androidx.databinding.ViewDataBinding.<FendeMexScannerFragmentBinding>inflateInternal(inflater, com.norberen.store.R.layout.scan_and_go_scanner_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FendeMexScannerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FendeMexScannerFragmentBinding>inflateInternal(inflater, com.norberen.store.R.layout.scan_and_go_scanner_fragment, null, false, component);
    }
    @Deprecated
    public static FendeMexScannerFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast works only when view came from this layout, because the layout id decides which
        // binding class ViewDataBinding builds.
        return (FendeMexScannerFragmentBinding)bind(component, view, com.norberen.store.R.layout.scan_and_go_scanner_fragment);
    }
}
