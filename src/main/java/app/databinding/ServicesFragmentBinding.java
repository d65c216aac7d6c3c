/*
 * Holds typed references to the services_fragment layout: an included loading-bar binding, a
 * cancel image, the services list, an empty-state stub and a title text. It declares no bindable
 * variables. The static bind and inflate overloads pass this layout id to ViewDataBinding helpers,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ServicesFragmentBinding extends ViewDataBinding {
    /**
     * This is an included layout's binding rather than a view, so its views are reached through
     * it.
     */
    @NonNull
    public final CustomProgressBarBinding clLoading;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final RecyclerView rvServices;
    /**
     * Proxy for a ViewStub; the empty-state layout exists only after the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy stubEmptyState;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only stores the references the subclass located; nothing is bound here.
     */
    public ServicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomProgressBarBinding clLoading, ImageView ivCancel, RecyclerView rvServices, ViewStubProxy stubEmptyState, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLoading = clLoading;
        this.ivCancel = ivCancel;
        this.rvServices = rvServices;
        this.stubEmptyState = stubEmptyState;
        this.tvTitle = tvTitle;
    }

    public static ServicesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServicesFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ServicesFragmentBinding) bind(bindingComponent, view, R.layout.services_fragment);
    }

    @Deprecated
    @NonNull
    public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ServicesFragmentBinding) inflateInternal(inflater, R.layout.services_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root itself.
        return (ServicesFragmentBinding) inflateInternal(inflater, R.layout.services_fragment, null, false, bindingComponent);
    }
}
