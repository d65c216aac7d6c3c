/*
 * Binds one time-slot row: the slot's formatted time, a day/night icon, a selection mark and an
 * availability label, with background and text colors chosen by whether the slot is visible and
 * selected. setListItem and setOnItemClickListener store values, set dirty bits and request a
 * rebind; executeBindings recomputes every view from the item when bit 0x1 or 0x4 is set. A single
 * ClickForwarder on the row root calls _internalCallbackOnClick, which forwards the tap only for a
 * non-null, visible slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class TimeSlotItemBindingImpl extends TimeSlotItemBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView4;

    public TimeSlotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the row root at slot 0 and four tagged children, none found by
        // plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimeSlotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            );
        this.ivDayNight.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.norberen.store.ui.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly 0x4, which passes both the 0x5 content check and the 0x4 listener
                // check in executeBindings.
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
        // Unknown ids return false; listItem must be a Day.TimeSlot and onItemClickListener a
        // ViewClickListener, or the cast fails.
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.Day.TimeSlot) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.Day.TimeSlot ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 triggers a rebind but no view depends on it; the listener is read only when
            // the row is tapped.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Read and cleared together under the lock so a setter running during the bind leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemFormattedTime = null;
        boolean listItemSelected = false;
        boolean listItemVisible = false;
        com.norberen.store.pojo.models.Day.TimeSlot listItem = mListItem;
        java.lang.String listItemVisibleAvailableTimeFullyBooked = null;
        int listItemVisibleTextGreyColorColorGreyLight = 0;
        int listItemVisibleColorGreenLightThinGrayBg = 0;
        int listItemVisibleBlackColorGreyLight = 0;
        int listItemSelectedStrokeWidth = 0;
        // The GONE default never reaches a view: field is only used inside the same 0x5 check
        // where it is reassigned.
        int field = android.view.View.GONE;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, visible and selected stay false, so the row shows as fully
                // booked and unselected with a null time.
                if (listItem != null) {
                    // read listItem.visible
                    listItemVisible = listItem.getVisible();
                    // read listItem.selected
                    listItemSelected = listItem.isSelected();
                    // read listItem.formattedTime
                    listItemFormattedTime = listItem.getFormattedTime();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read listItem.visible ? @string/available_time : @string/fully_booked
            listItemVisibleAvailableTimeFullyBooked = ((listItemVisible) ? (mboundView4.getResources().getString(R.string.available_time)) : (mboundView4.getResources().getString(R.string.fully_booked)));
            // read listItem.visible ? @color/textGreyColor : @color/colorGreyLight
            listItemVisibleTextGreyColorColorGreyLight = ((listItemVisible) ? (getColorFromResource(mboundView4, R.color.textGreyColor)) : (getColorFromResource(mboundView4, R.color.colorGreyLight)));
            // read listItem.visible ? @color/colorGreenLightThin : @color/gray_bg
            listItemVisibleColorGreenLightThinGrayBg = ((listItemVisible) ? (getColorFromResource(mboundView0, R.color.colorGreenLightThin)) : (getColorFromResource(mboundView0, R.color.gray_bg)));
            // read listItem.visible ? @color/black : @color/colorGreyLight
            listItemVisibleBlackColorGreyLight = getColorFromResource(tvTime, ((listItemVisible) ? (R.color.black) : (R.color.colorGreyLight)));
            // read listItem.selected ? 2 : 0
            listItemSelectedStrokeWidth = ((listItemSelected) ? (2) : (0));
           // read listItem.selected ? View.VISIBLE : View.INVISIBLE
            field = ((listItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A visible, selected slot gets a colorGreenLightThin background with a colorPrimary
        // stroke of width 2, a VISIBLE ivSelect, the available_time label in textGreyColor and its
        // time in black; an unselected slot gets width 0 and INVISIBLE, which keeps the mark's
        // layout space.
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole item, possibly null, is passed so the adapter chooses the icon itself.
            app.listeners.TimeSlotBindingsKt.setTimeSlotDayNight(this.ivDayNight, listItem);
            this.ivSelect.setVisibility(field);
            // 8.0f is passed for each of the four corner arguments.
            app.binding.BindingAdapters.setCornerBackground(this.mboundView0, listItemVisibleColorGreenLightThinGrayBg, 8.0f, 8.0f, 8.0f, 8.0f, listItemSelectedStrokeWidth, getColorFromResource(this.mboundView0, R.color.colorPrimary), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, listItemVisibleAvailableTimeFullyBooked);
            this.mboundView4.setTextColor(listItemVisibleTextGreyColorColorGreyLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, listItemFormattedTime);
            this.tvTime.setTextColor(listItemVisibleBlackColorGreyLight);

        }
        // The row listener is set only on full invalidation, since the forwarder never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listItem
        com.norberen.store.pojo.models.Day.TimeSlot listItem = mListItem;
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        // listItem != null
        boolean listItemJavaLangObjectNull = false;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // A slot that is not visible, shown as fully booked, forwards nothing; otherwise the
        // listener gets the tapped view and the slot, both read at tap time.
        listItemJavaLangObjectNull = (listItem) != (null);
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (listItemJavaLangObjectNull) {

            if (listItem.getVisible()) {

                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(callbackArg_0, listItem);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): invalidateAll
        flags 3-14 (0x8L-0x4000L): branches of listItem.visible and listItem.selected
    flag mapping end*/
}
