/*
 * Declares the binding base for the empty-state layout. It holds the root's EmptyStateView and
 * nine bindable values, and leaves each setter abstract so that a concrete subclass decides how a
 * new value reaches the view. Each getter only returns its stored field, so it shows the last
 * value the subclass setter stored there, or null. The static inflate and bind methods turn
 * layout_empty_state_view into an instance, and the shorter forms pass DataBindingUtil's default
 * component on to the longer ones.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class EmptyStateViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.norberen.store.ui.views.EmptyStateView emptyState;

    /**
     * Boxed Integer and Boolean types let null mean that no value has been supplied, which a
     * primitive field cannot express.
     */
    @Bindable
    public Integer mBackgroundColorResId;
    @Bindable
    public Integer mButtonTitleResId;
    @Bindable
    public Integer mDescriptionResId;
    @Bindable
    public Integer mEmptyStateIcon;
    @Bindable
    public Integer mIconHeight;
    @Bindable
    public Integer mIconWidth;
    @Bindable
    public Boolean mNestedScrollDisabled;
    @Bindable
    public Integer mTitleResId;
    @Bindable
    public Integer mTitleSize;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     * emptyState must be the matching view from the inflated layout, because it is stored without
     * any check.
     */
    public EmptyStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norberen.store.ui.views.EmptyStateView emptyState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
    }

    /**
     * getBackgroundColorResId returns mBackgroundColorResId directly, so the getter sees a new
     * value only if the subclass setter writes it into that field. The same holds for every setter
     * and getter pair below.
     */
    public abstract void setBackgroundColorResId(@Nullable Integer backgroundColorResId);

    @Nullable
    public Integer getBackgroundColorResId() {
        return mBackgroundColorResId;
    }

    public abstract void setButtonTitleResId(@Nullable Integer buttonTitleResId);

    @Nullable
    public Integer getButtonTitleResId() {
        return mButtonTitleResId;
    }

    public abstract void setDescriptionResId(@Nullable Integer descriptionResId);

    @Nullable
    public Integer getDescriptionResId() {
        return mDescriptionResId;
    }

    public abstract void setEmptyStateIcon(@Nullable Integer emptyStateIcon);

    @Nullable
    public Integer getEmptyStateIcon() {
        return mEmptyStateIcon;
    }

    public abstract void setIconHeight(@Nullable Integer iconHeight);

    @Nullable
    public Integer getIconHeight() {
        return mIconHeight;
    }

    public abstract void setIconWidth(@Nullable Integer iconWidth);

    @Nullable
    public Integer getIconWidth() {
        return mIconWidth;
    }

    public abstract void setNestedScrollDisabled(@Nullable Boolean nestedScrollDisabled);

    @Nullable
    public Boolean getNestedScrollDisabled() {
        return mNestedScrollDisabled;
    }

    public abstract void setTitleResId(@Nullable Integer titleResId);

    @Nullable
    public Integer getTitleResId() {
        return mTitleResId;
    }

    public abstract void setTitleSize(@Nullable Integer titleSize);

    @Nullable
    public Integer getTitleSize() {
        return mTitleSize;
    }

    @NonNull
    public static EmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EmptyStateViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_empty_state_view and builds the binding for it. The
        // component is typed as Object and may be null.
        return androidx.databinding.ViewDataBinding.<EmptyStateViewBinding>inflateInternal(inflater, com.norberen.store.R.layout.layout_empty_state_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EmptyStateViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<EmptyStateViewBinding>inflateInternal(inflater, com.norberen.store.R.layout.layout_empty_state_view, null, false, component);
    }
    @Deprecated
    public static EmptyStateViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast works only when view came from layout_empty_state_view, because the layout id
        // decides which binding class ViewDataBinding builds.
        return (EmptyStateViewBinding)bind(component, view, com.norberen.store.R.layout.layout_empty_state_view);
    }
}
