/*
 * Base type for the time slot row layout. It holds the day/night icon, the select icon and the
 * time text, plus the bindable slot and item click listener. Static factories inflate or bind the
 * list_item_time_slot layout. Setters are left abstract for a concrete subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.pojo.models.Day;
import com.norberen.store.ui.views.CustomTextView;
import app.listeners.ViewClickListener;

public abstract class TimeSlotItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivDayNight;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final CustomTextView tvTime;
    @Bindable
    public Day.TimeSlot mListItem;
    @Bindable
    public ViewClickListener mOnItemClickListener;

    /**
     * The three views are stored in final fields. The local field count passes straight to the
     * superclass.
     */
    public TimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDayNight
        , ImageView ivSelect
        , CustomTextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDayNight = ivDayNight;
        this.ivSelect = ivSelect;
        this.tvTime = tvTime;
    }
    /**
     * getListItem returns mListItem, so it reflects a set slot only when the subclass setter
     * stores into that field. The same holds for the listener below.
     */
    public abstract void setListItem(@Nullable Day.TimeSlot ListItem);

    @Nullable
    public Day.TimeSlot getListItem() {
        return mListItem;
    }
    public abstract void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener);

    @Nullable
    public ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * This calls the four-argument overload with the default binding component.
     */
    @NonNull
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent and attachToRoot follow LayoutInflater semantics. Passing false inflates against
     * the parent without attaching to it.
     */
    @NonNull
    @Deprecated
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimeSlotItemBinding>inflateInternal(inflater, R.layout.list_item_time_slot, root, attachToRoot, component);
    }
    @NonNull
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<TimeSlotItemBinding>inflateInternal(inflater, R.layout.list_item_time_slot, null, false, component);
    }
    /**
     * This wraps a view already inflated from list_item_time_slot instead of inflating a new one.
     */
    public static TimeSlotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimeSlotItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The looked-up binding is cast to this type.
        return (TimeSlotItemBinding)bind(component, view, R.layout.list_item_time_slot);
    }
}
