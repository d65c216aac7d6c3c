/*
 * Binds a Day list item to a row: date and day text, colours that depend on whether the day is
 * selected, divider visibility, and a click on the row that is passed on to a listener along with
 * the item. Each setter stores its value, sets one dirty bit under a lock, notifies the property
 * change and requests a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * rewrites only the views whose masks overlap that snapshot. Bit 0x8 stands for a full refresh:
 * invalidateAll sets it, and it alone also installs the divider background and the row click
 * listener. Row clicks reach _internalCallbackOnClick through a ClickForwarder created with source
 * id 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class DayItemBinding extends TimeSlotDailyItemBinding implements ClickForwarder.ClickCallback {

    /**
     * No included layouts and no views found by plain id, so mapBindings finds every bound view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped. Slots 0 and 1 are the outer and inner ConstraintLayouts, and
        // slots 2 to 4 are handed to the superclass as the two text views and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
        );
        // The tags used to find the bound views during mapping are cleared once the views are held
        // in fields.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Must run after every field is assigned, because the rebind it schedules reads the views
        // and mCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x8 overlaps every mask that
                // executeBindings tests (0x9, 0xa and 0x8), so the next pass refreshes every view.
                // For example, 0x8 & 0x9 = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, and the constructor's invalidateAll replaces that with
            // 0x8, so a new binding always reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id. An unknown id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException from the cast.
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.Day) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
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
    public void setListItem(@Nullable com.norberen.store.pojo.models.Day ListItem) {
        // The flag write is synchronised because executeBindings reads and clears the same field
        // under the same lock. The setters for showDivider (0x2) and the listener (0x4) follow the
        // same pattern.
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        // The listener only sets its bit; no view reads it during binding. It is read at click
        // time in _internalCallbackOnClick.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.pojo.models.Day listItem = mListItem;
        int androidXmlDataBindingTernaryIsSelectedAthisTvDateBackgroundDColorPrimaryAthisTvDateBackgroundDWhite = 0;
        int androidXmlDataBindingTernaryIsSelectedAthisTvDateTextColorDWhiteAthisTvDateTextColorDBlack = 0;
        java.lang.String listItemFormattedDate = null;
        java.lang.Boolean showDivider = mShowDivider;
        int androidXmlDataBindingTernaryIsSelectedAthisTvDayTextColorDWhiteAthisTvDayTextColorDDark_grey = 0;
        boolean showDivider1 = false;
        java.lang.String listItemDay = null;


        // 0x9 combines the listItem bit (0x1) with the full-refresh bit (0x8). A null listItem
        // leaves isSelected false and both texts null, so the row shows the unselected colours:
        // white background, black date text and dark_grey day text.
        if ((dirtyFlags & 0x9L) != 0) {


                    // read listItem != null
            boolean listItemJavaLangObjectNull = false;
            // read listItem.isSelected()
            boolean listItemIsSelected = false;




            listItemJavaLangObjectNull = (listItem) != (null);
            if (listItemJavaLangObjectNull) {


                        // read listItem.isSelected()
                        listItemIsSelected = listItem.isSelected();
                        // read listItem.getFormattedDate()
                        listItemFormattedDate = listItem.getFormattedDate();
                        // read listItem.getDay()
                        listItemDay = listItem.getDay();
            }

                if((dirtyFlags & 0x9L) != 0) {
                    if(listItemIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        if((dirtyFlags & 0x9L) != 0) {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        if((dirtyFlags & 0x9L) != 0) {
                            dirtyFlags |= 0x100L;
                        }
                    }
                }


                    // read listItem.isSelected() ? @color/colorPrimary : @color/white
                    androidXmlDataBindingTernaryIsSelectedAthisTvDateBackgroundDColorPrimaryAthisTvDateBackgroundDWhite = ((listItemIsSelected) ? (getColorFromResource(this.mboundView1, R.color.colorPrimary)) : (getColorFromResource(this.mboundView1, R.color.white)));
                    // read listItem.isSelected() ? @color/white : @color/black
                    androidXmlDataBindingTernaryIsSelectedAthisTvDateTextColorDWhiteAthisTvDateTextColorDBlack = ((listItemIsSelected) ? (getColorFromResource(this.tvDate, R.color.white)) : (getColorFromResource(this.tvDate, R.color.black)));
                    // read listItem.isSelected() ? @color/white : @color/dark_grey
                    androidXmlDataBindingTernaryIsSelectedAthisTvDayTextColorDWhiteAthisTvDayTextColorDDark_grey = ((listItemIsSelected) ? (getColorFromResource(this.tvDay, R.color.white)) : (getColorFromResource(this.tvDay, R.color.dark_grey)));
        }
        // 0xa combines the showDivider bit (0x2) with 0x8. safeUnbox turns a null showDivider into
        // false.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read showDivider
                    showDivider1 = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider.setVisibility(BindingAdapters.convertBooleanToVisibility(showDivider1));
        }
        // The divider's background and the row click listener depend on no variable, so they are
        // set only on a full refresh and not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setCornerBackground(this.divider, getColorFromResource(this.divider, R.color.light_grey), 8f, 8f, 8f, 8f, 0, getColorFromResource(this.divider, R.color.white), 0);
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The inner layout's fill switches between colorPrimary when selected and white
            // otherwise. The text views then get their text and the matching contrast colours.
            BindingAdapters.setCornerBackground(this.mboundView1, androidXmlDataBindingTernaryIsSelectedAthisTvDateBackgroundDColorPrimaryAthisTvDateBackgroundDWhite, 4f, 4f, 4f, 4f, 0, getColorFromResource(this.mboundView1, R.color.white), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, listItemFormattedDate);
            this.tvDate.setTextColor(androidXmlDataBindingTernaryIsSelectedAthisTvDateTextColorDWhiteAthisTvDateTextColorDBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, listItemDay);
            this.tvDay.setTextColor(androidXmlDataBindingTernaryIsSelectedAthisTvDayTextColorDWhiteAthisTvDayTextColorDDark_grey);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields (the superclass got a count of 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listItem
        com.norberen.store.pojo.models.Day listItem = mListItem;
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // A click with no listener set is ignored. The item passed on is whatever mListItem holds
        // at click time, possibly null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {



            // sourceId is not checked because this binding creates only one forwarded callback.
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): listItem.selected ternaries
    flag mapping end*/
}
