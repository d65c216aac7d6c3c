/*
 * Declares the binding base for fragment_timeslot. Its fields are the book button, parent
 * container, divider, close icon, an included shimmer binding, two lists, two empty-state stub
 * proxies and a hint text, plus two bindable values: a banner URL string and a click listener. The
 * views are fixed once the constructor runs. The two variables are stored only by abstract setters
 * that a concrete subclass implements, and each getter returns its stored field. Every inflate and
 * bind overload resolves to ViewDataBinding with fragment_timeslot, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class TimeSlotFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnBookSlot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimeSlotParent;
    @NonNull
    public final android.view.View div;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * A nested binding for the included shimmer layout, so its inner views are reached through it
     * and not through this class.
     */
    @NonNull
    public final ShimmerTimeslotBinding layoutShimmer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTimeSlot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTimeSlotDaily;
    /**
     * The two stub proxies are independent, so either empty state can be inflated without the
     * other. Neither binding exists until its own stub has been inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubEmptyState;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTimeSlotEmptyState;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvDeliverySlotHint;

    /**
     * Stays null until setBannerUrl stores a value; getBannerUrl returns it as stored, with no
     * parsing.
     */
    @Bindable
    public String mBannerUrl;
    /**
     * A single listener field for the layout. Which views receive it is decided by the subclass's
     * binding code, and null means none has been set.
     */
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;

    public TimeSlotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBookSlot
        , androidx.constraintlayout.widget.ConstraintLayout clTimeSlotParent
        , android.view.View div
        , android.widget.ImageView ivClose
        , ShimmerTimeslotBinding layoutShimmer
        , androidx.recyclerview.widget.RecyclerView rvTimeSlot
        , androidx.recyclerview.widget.RecyclerView rvTimeSlotDaily
        , androidx.databinding.ViewStubProxy stubEmptyState
        , androidx.databinding.ViewStubProxy stubTimeSlotEmptyState
        , com.norberen.store.ui.views.CustomTextView tvDeliverySlotHint
    ) {
        // The arguments arrive in alphabetical field order and are stored as given. A view passed
        // in the wrong position would land in the wrong field, since nothing checks them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookSlot = btnBookSlot;
        this.clTimeSlotParent = clTimeSlotParent;
        this.div = div;
        this.ivClose = ivClose;
        this.layoutShimmer = layoutShimmer;
        this.rvTimeSlot = rvTimeSlot;
        this.rvTimeSlotDaily = rvTimeSlotDaily;
        this.stubEmptyState = stubEmptyState;
        this.stubTimeSlotEmptyState = stubTimeSlotEmptyState;
        this.tvDeliverySlotHint = tvDeliverySlotHint;
    }

    public abstract void setBannerUrl(@Nullable String bannerUrl);

    @Nullable
    public String getBannerUrl() {
        return mBannerUrl;
    }

    /**
     * The getter returns mOnClickListener, so a subclass setter must store into that field for
     * getOnClickListener to see the new listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static TimeSlotFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeSlotFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TimeSlotFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeSlotFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate forms use fragment_timeslot. The two-argument form below fixes
        // root to null and attachToRoot to false.
        return androidx.databinding.ViewDataBinding.<TimeSlotFragmentBinding>inflateInternal(inflater, com.norberen.store.R.layout.fragment_timeslot, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TimeSlotFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TimeSlotFragmentBinding>inflateInternal(inflater, com.norberen.store.R.layout.fragment_timeslot, null, false, component);
    }
    @Deprecated
    public static TimeSlotFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast works only when view came from fragment_timeslot, because that layout id
        // decides which binding class ViewDataBinding builds.
        return (TimeSlotFragmentBinding)bind(component, view, com.norberen.store.R.layout.fragment_timeslot);
    }
}
