/*
 * Binds a VarietyOptionValue to a selectable option row: a checkbox reflects whether the option is
 * selected, an image shows the option's picture and a text view shows its name. Setters store the
 * option or click listener, mark a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates the views. Row clicks are routed by a single
 * ClickForwarder into _internalCallbackOnClick, which hands the clicked view and the current
 * option to the listener.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.VarietyOptionValue;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class SelectableItemBinding extends VarietyOptionValueItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The only forwarder, created with id 1 and attached to clParent; the checkbox gets no
     * listener of its own here.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public SelectableItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five view slots: 0 is the card root kept here, and 1 to 4 go to the superclass. Slot 2
        // is passed before slot 1, so the superclass argument order does not follow the slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.checkbox.MaterialCheckBox) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[3],
                (CustomTextView) bindings[4]
        );
        this.checkbox.setTag(null);
        this.clParent.setTag(null);
        this.ivOption.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone clears the initial all-ones value; the next pass then
                // applies all view values and attaches the row listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set, and nothing changes.
        if (BR.listItem == variableId) {
            setListItem((VarietyOptionValue) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable VarietyOptionValue ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so toggling isSelected on the same option object does not update
        // the checkbox until setListItem or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter called during the pass sets a bit for
            // the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VarietyOptionValue listItem = mListItem;
        boolean listItemIsSelected = false;
        java.lang.String listItemName = null;
        java.lang.String listItemImage = null;

        // Runs for an option change (0x1) or a full refresh (0x4); a listener-only change (0x2)
        // touches no view because the listener is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null option leaves the name and image null and the checkbox unchecked, since
                // listItemIsSelected keeps its default of false.
                if (listItem != null) {
                    // read listItem.name
                    listItemName = listItem.getName();
                    // read listItem.image
                    listItemImage = listItem.getImage();
                    // read listItem.isSelected()
                    listItemIsSelected = listItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, listItemIsSelected);
            BindingAdapters.setImage(this.ivOption, listItemImage, null, Integer.valueOf(R.drawable.no_image_available), Integer.valueOf(R.drawable.no_image_available), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, listItemName);
        }
        // Attached only on a full refresh, which the constructor triggers, so the listener is set
        // once rather than on every option change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clParent.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // listItem
        VarietyOptionValue listItem = mListItem;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // sourceId is not checked because only one forwarder exists. The fields are read at click
        // time, so the latest option is passed, and a null listener drops the click.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {




            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
