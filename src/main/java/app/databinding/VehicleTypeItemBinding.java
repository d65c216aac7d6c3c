/*
 * Declares the binding contract for a vehicle-type list row: the bindable item and click-listener
 * fields, the ImageView it exposes, and static factories that inflate or bind the
 * list_item_vehicle_type layout. A concrete subclass supplies the setters that store values and
 * trigger rebinding. The getters read the fields directly.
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
import com.norberen.store.pojo.models.VehicleType;

import app.listeners.ViewClickListener;

public abstract class VehicleTypeItemBinding extends ViewDataBinding{
    /**
     * Holds the row's item for the subclass to bind; getListItem returns it unchanged.
     */
    @Bindable
    public VehicleType mListItem;
    /**
     * Holds the listener that the subclass calls when the row is clicked.
     */
    @Bindable
    public ViewClickListener mOnItemClickListener;
    @NonNull
    public final ImageView ivVehicleType;

    /**
     * The subclass passes in the view it has already located, along with the number of observable
     * local fields it tracks.
     */
    public VehicleTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVehicleType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVehicleType = ivVehicleType;
    }

    @NonNull
    public static VehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component when no component is given.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<VehicleTypeItemBinding>inflateInternal(inflater, R.layout.list_item_vehicle_type, null, false, component);
    }

    @NonNull
    public static VehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through so layout parameters can come from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VehicleTypeItemBinding>inflateInternal(inflater, R.layout.list_item_vehicle_type, root, attachToRoot, component);
    }

    public static VehicleTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VehicleTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from list_item_vehicle_type; the cast assumes the
        // view came from that layout.
        return (VehicleTypeItemBinding)bind(component, view, R.layout.list_item_vehicle_type);
    }

    public abstract void setListItem(@Nullable VehicleType listItem);

    @Nullable
    public VehicleType getListItem() {
        return mListItem;
    }

    public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

    @Nullable
    public ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

}
