/*
 * Binds one order-status row of a vertical timeline from a status entry plus two nullable Booleans
 * that show or hide the line segments above and below the row. Each setter stores its value, sets
 * its own dirty bit (0x1 item, 0x2 end line, 0x4 start line) and requests a rebind; invalidateAll
 * sets 0x8. executeBindings copies and clears the bits under the lock and computes values only for
 * the groups whose bits are set. It then writes the icons, texts, colours, the current-status
 * marker and the two line views. The marker view's rounded background is applied only on a full
 * invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class OrderTimelineItemBinding extends ListItemDetailOrderStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the barrier has an id without a binding; it goes to slot 9 of the 10-slot bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;

    public OrderTimelineItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order matters because the private constructor casts bindings[0..9] by position into
        // the base class view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderTimelineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.ivStatus.setTag(null);
        this.ivTimeLine.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.parentLayout.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBottomLine.setTag(null);
        this.viewTopLine.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can write all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask used for the item and the two lines, and on its own it
            // selects the corner background.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.listItem == variableId) {
                setListItem((app.model2.OrderStatus) variable);
            }
            else if (BR.timeLineEndVisible == variableId) {
                setTimeLineEndVisible((java.lang.Boolean) variable);
            }
            else if (BR.timeLineStartVisible == variableId) {
                setTimeLineStartVisible((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable app.model2.OrderStatus ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setTimeLineEndVisible(@Nullable java.lang.Boolean TimeLineEndVisible) {
        // Bit 0x2 reaches only the bottom line (mask 0xa), so toggling it leaves the texts and
        // icons untouched.
        this.mTimeLineEndVisible = TimeLineEndVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeLineEndVisible);
        super.requestRebind();
    }
    @Override
    public void setTimeLineStartVisible(@Nullable java.lang.Boolean TimeLineStartVisible) {
        // Bit 0x4 reaches only the top line through mask 0xc.
        this.mTimeLineStartVisible = TimeLineStartVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeLineStartVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps any setter call made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.OrderStatus listItem = mListItem;
        java.lang.Boolean timeLineEndVisible = mTimeLineEndVisible;
        java.lang.Boolean timeLineStartVisible = mTimeLineStartVisible;
        java.lang.String listItemFormattedDate = null;
        boolean listItemCurrentStatus = false;
        boolean listItemFormattedDateEmpty = false;
        int listItemStatus = 0;
        boolean androidSafeUnboxTimeLineEndVisible = false;
        java.lang.String listItemTitleColorHex = null;
        boolean androidSafeUnboxTimeLineStartVisible = false;
        boolean listItemStatus3 = false;
        java.lang.String listItemStatusIcon = null;
        int timeLineEndVisibleViewVISIBLEViewINVISIBLE = 0;
        int timeLineStartVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String listItemIcon = null;
        boolean isNotEmpty = false;
        java.lang.String listItemDescription = null;
        java.lang.String listItemTitle = null;
        java.lang.String listItemDescriptionColorHex = null;

        boolean listItemCurrentStatusListItemStatus3 = false;



        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, every read keeps its default: null for the strings and false
                // for currentStatus.
                if (listItem != null) {
                    // read listItem.currentStatus
                    listItemCurrentStatus = listItem.isCurrentStatus();
                    // read listItem.statusIcon
                    listItemStatusIcon = listItem.getStatusIcon();
                    // read listItem.createdAt
                    listItemFormattedDate = listItem.getCreatedAt();
                    // read listItem.titleColor
                    listItemTitleColorHex = listItem.getTitleColor();
                    // read listItem.icon
                    listItemIcon = listItem.getIcon();
                    // read listItem.subtitle
                    listItemDescription = listItem.getSubtitle();
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                    // read listItem.subtitleColor
                    listItemDescriptionColorHex = listItem.getSubtitleColor();
                }


                // A null createdAt skips isEmpty, so the empty flag stays false.
                if (listItemFormattedDate != null) {
                    // read listItem.createdAt.isEmpty()
                    listItemFormattedDateEmpty = listItemFormattedDate.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // Bit 0x20 marks a current status for this pass only. It gates the status read
                // further down, so the status is fetched just for the current row.
                if(listItemCurrentStatus) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read !listItem.createdAt.isEmpty()
                isNotEmpty = !listItemFormattedDateEmpty;
        }
        // safeUnbox turns a null Boolean into false, so an unset end flag counts as hidden.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(timeLineEndVisible)
                androidSafeUnboxTimeLineEndVisible = androidx.databinding.ViewDataBinding.safeUnbox(timeLineEndVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidSafeUnboxTimeLineEndVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                // INVISIBLE is used instead of GONE, so the hidden line keeps its layout space and
                // the row does not shift.
                timeLineEndVisibleViewVISIBLEViewINVISIBLE = ((androidSafeUnboxTimeLineEndVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(timeLineStartVisible)
                androidSafeUnboxTimeLineStartVisible = androidx.databinding.ViewDataBinding.safeUnbox(timeLineStartVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidSafeUnboxTimeLineStartVisible) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

                timeLineStartVisibleViewVISIBLEViewINVISIBLE = ((androidSafeUnboxTimeLineStartVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs only when the item is the current status. Example: current with status 2 gives 2 !=
        // 3, which is true; current with status 3 gives false. A non-current item never reaches
        // this code and keeps false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (listItem != null) {
                    // read listItem.status
                    listItemStatus = listItem.getStatus();
                }
            // read listItem.status != 3
            listItemStatus3 = (listItemStatus) != (3);
        }
        // The result is true only for a current status other than 3. Every other case, including a
        // null item, yields false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read listItem.currentStatus ? listItem.status != 3 : false
            listItemCurrentStatusListItemStatus3 = ((listItemCurrentStatus) ? (listItemStatus3) : (false));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same image_placeholder drawable is passed in both drawable arguments for the
            // status icon and the timeline icon.
            app.binding.BindingAdapters.setImage(this.ivStatus, listItemIcon, null, java.lang.Integer.valueOf(R.drawable.image_placeholder), java.lang.Integer.valueOf(R.drawable.image_placeholder), false, null);
            app.binding.BindingAdapters.setImage(this.ivTimeLine, listItemStatusIcon, null, java.lang.Integer.valueOf(R.drawable.image_placeholder), java.lang.Integer.valueOf(R.drawable.image_placeholder), false, null);
            // This view is the current-status marker; its visibility follows the current-and-not-3
            // result computed above.
            this.mboundView3.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(listItemCurrentStatusListItemStatus3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, listItemFormattedDate);
            this.tvCreatedAt.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(isNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, listItemDescription);
            // Description and title colours come from hex strings on the item. colorPrimary and
            // productText resources are passed as the fallback colour.
            app.binding.BindingAdapters.setTextHexColor(this.tvDescription, listItemDescriptionColorHex, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvDescription, R.color.colorPrimary));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listItemTitle);
            app.binding.BindingAdapters.setTextHexColor(this.tvTitle, listItemTitleColorHex, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTitle, R.color.productText));
            // The timeline adapters receive the whole item, possibly null, to style the bottom and
            // top line segments.
            app.binding.TimelineBindingAdaptersKt.bindTrackOrderStatusBottomTimeLine(this.viewBottomLine, listItem);
            app.binding.TimelineBindingAdaptersKt.bindTrackOrderStatusTopTimeLine(this.viewTopLine, listItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fixed styling applied once per full invalidate: a colorPrimary colour, four 8.0F
            // values, a white colour and 0 for the two remaining int arguments.
            app.binding.BindingAdapters.setCornerBackground(this.mboundView3, java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView3, R.color.colorPrimary)), 8.0F, 8.0F, 8.0F, 8.0F, 0, java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView3, R.color.white)), 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each line's visibility is applied under its own mask, so a change to one Boolean
            // never touches the other line.
            this.viewBottomLine.setVisibility(timeLineEndVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewTopLine.setVisibility(timeLineStartVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): timeLineEndVisible
        flag 2 (0x4L): timeLineStartVisible
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): !listItem.currentStatus
        flag 5 (0x20L): listItem.currentStatus
        flag 6 (0x40L): !timeLineEndVisible
        flag 7 (0x80L): timeLineEndVisible
        flag 8 (0x100L): !timeLineStartVisible
        flag 9 (0x200L): timeLineStartVisible
    flag mapping end*/
}
