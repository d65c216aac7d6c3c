/*
 * Holds the view handles of the fragment_section_list layout: a RecyclerView, the binding of an
 * included shimmer list, and a proxy for an empty-state stub that may not be inflated yet. It
 * declares no variables. Apart from the constructor, it offers only static inflate and bind
 * overloads, and the shorter ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;

public abstract class SectionListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ShimmerHorzProductListBinding shimmerFrameLayout;

    /**
     * The stub's own binding can be reached through this proxy only after the stub has been
     * inflated.
     */
    @NonNull
    public final ViewStubProxy stubEmptyState;

    public SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvList
            , ShimmerHorzProductListBinding shimmerFrameLayout
            , ViewStubProxy stubEmptyState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.stubEmptyState = stubEmptyState;
    }

    @Deprecated
    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_section_list, root, attachToRoot, component);
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_section_list, null, false, component);
    }

    @Deprecated
    public static SectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from fragment_section_list; the result is cast to this
        // base type.
        return (SectionListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_section_list);
    }

    public static SectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
