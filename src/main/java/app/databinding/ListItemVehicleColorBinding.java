/*
 * Declares the binding contract for a vehicle-color list row: three bindable values (a gradient
 * drawable, the VehicleColor item and a click listener) with public getters and abstract setters.
 * Static factories inflate or bind R.layout.list_item_vehicle_color. The short overloads pass the
 * default binding component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding, so every path yields a binding for the same layout.
 */
package app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;
import com.norberen.store.R;
import com.norberen.store.pojo.models.VehicleColor;

public abstract class ListItemVehicleColorBinding extends ViewDataBinding {
    @Bindable
    public GradientDrawable mGradientDrawable;
    @Bindable
    public VehicleColor mListItem;
    @Bindable
    public ViewClickListener mOnItemClickListener;

    /**
     * Takes no view references, so callers reach the row's views only through its root.
     */
    public ListItemVehicleColorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener);
    @Nullable
    public ViewClickListener getOnItemClickListener() {
        // Returns the field as it stands, which is null until a setter assigns it.
        return mOnItemClickListener;
    }
    public abstract void setListItem(@Nullable VehicleColor ListItem);
    @Nullable
    public VehicleColor getListItem() {
        return mListItem;
    }
    public abstract void setGradientDrawable(@Nullable GradientDrawable GradientDrawable);
    @Nullable
    public GradientDrawable getGradientDrawable() {
        return mGradientDrawable;
    }
    @NonNull
    public static ListItemVehicleColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: with true the row is added to root, with
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemVehicleColorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no parent-based layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemVehicleColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVehicleColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemVehicleColorBinding>inflateInternal(inflater, R.layout.list_item_vehicle_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListItemVehicleColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemVehicleColorBinding>inflateInternal(inflater, R.layout.list_item_vehicle_color, null, false, bindingComponent);
    }
    @Deprecated
    public static ListItemVehicleColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // list_item_vehicle_color.
        return (ListItemVehicleColorBinding)bind(bindingComponent, view, R.layout.list_item_vehicle_color);
    }
}
