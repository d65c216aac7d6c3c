/*
 * Concrete binding for a vehicle-colour list item. It paints a rounded background in the item's
 * colour on the root ConstraintLayout, shows the inner ImageView only while the item is selected,
 * and hands clicks on the root to the item click listener with the current VehicleColor. Setters
 * store a value, set a bit in mDirtyFlags (0x1 item, 0x4 listener) and request a rebind;
 * invalidateAll sets 0x8. executeBindings takes and clears those bits under the lock, then updates
 * only the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.VehicleColor;

public class ListItemVehicleColorBinding2 extends ListItemVehicleColorBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback122;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemVehicleColorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array in which index 0 is the root ConstraintLayout and
        // index 1 is the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemVehicleColorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback122 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is a full refresh. It attaches the click listener and, because it lies
            // inside mask 0x9, also re-reads the item.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.listItem == variableId) {
            setListItem((VehicleColor) variable);
        } else if (BR.gradientDrawable == variableId) {
            setGradientDrawable((GradientDrawable) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable VehicleColor listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setGradientDrawable(@Nullable GradientDrawable gradientDrawable) {
        // Only stores the drawable: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mGradientDrawable = gradientDrawable;
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized (this) {
            // _internalCallbackOnClick reads mOnItemClickListener at click time, so no view is
            // updated for this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass leaves fresh
        // bits for the next pass instead of having them cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleColor listItem = mListItem;
        String listItemColor = null;
        boolean listItemSelected = false;
        boolean listItemSelected1 = false;
        int listItemSelectedInt2Int0 = 0;
        int listItemSelectedViewVISIBLEViewGONE = 0;

        // Mask 0x9 means an item change or a full refresh. A null item keeps colour null and
        // selected false, which yields 0 and View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (listItem != null) {
                    // read listItem.selected
                    listItemSelected = listItem.isSelected();
                    // read listItem.color
                    listItemColor = listItem.getColor();
                    // read listItem.selected
                    listItemSelected1 = listItem.isSelected();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(listItemSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(listItemSelected1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read listItem.selected ? 2 : 0
                listItemSelectedInt2Int0 = ((listItemSelected) ? (2) : (0));
                // read listItem.selected ? View.VISIBLE : View.GONE
                listItemSelectedViewVISIBLEViewGONE = ((listItemSelected1) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full refresh attaches the listener, so an item change does not set it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a selected item with colour c calls setCornerBackground(root, c, 100 for
            // each corner, 2, colorPrimary, 1) and makes the image VISIBLE. When the item is
            // unselected, 0 replaces 2 and the image is GONE, taking no layout space.
            BindingAdapters.setCornerBackground(this.mboundView0, listItemColor, 100.f, 100.f,
                    100.f, 100.f, listItemSelectedInt2Int0,
                    getColorFromResource(this.mboundView0, R.color.colorPrimary), 1);
            this.mboundView1.setVisibility(listItemSelectedViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // listItem
        VehicleColor listItem = mListItem;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // A null listener makes the click do nothing; otherwise the listener gets the clicked view
        // and the item held at that moment, which may be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
}
