package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.binding.OrderBindingAdapters;
import app.model2.OrderStatus;

public class OrderProgressBinding extends OrderStatusItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed here; the constructor reads slots 0 to 4 of the array that
        // mapBindings fills.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so a rebind is pending until invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public OrderProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[1]
                , (CustomTextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLineEnd.setTag(null);
        this.timeLineStart.setTag(null);
        this.tvProgressName.setTag(null);
        this.viewIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls under all three masks in executeBindings, so a full refresh updates
            // every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((app.model2.OrderStatus) variable);
        } else if (BR.timeLineStartVisible == variableId) {
            // The value must be a non-null Boolean, because it is unboxed into the setter's
            // primitive parameter; the same holds for the end flag below.
            setTimeLineStartVisible((java.lang.Boolean) variable);
        } else if (BR.timeLineEndVisible == variableId) {
            setTimeLineEndVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable app.model2.OrderStatus ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setTimeLineStartVisible(boolean TimeLineStartVisible) {
        this.mTimeLineStartVisible = TimeLineStartVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeLineStartVisible);
        super.requestRebind();
    }

    @Override
    public void setTimeLineEndVisible(boolean TimeLineEndVisible) {
        this.mTimeLineEndVisible = TimeLineEndVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeLineEndVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStatus listItem = mListItem;
        boolean timeLineStartVisible = mTimeLineStartVisible;
        boolean timeLineEndVisible = mTimeLineEndVisible;
        String listItemTitle = null;
        String listItemTitleColor = null;
        int listItemStatus = 0;
        boolean listItemStatusInt1 = false;
        int timeLineStartColor = 0;
        int timeLineEndColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves status 0 and a null title. Only status 1 takes the gray branch,
            // so a missing item gets the primary colour.
            if (listItem != null) {
                listItemTitle = listItem.getTitle();
                listItemStatus = listItem.getStatus();
                listItemTitleColor = listItem.getTitleColor();
            }
            listItemStatusInt1 = listItemStatus == 1;
            if ((dirtyFlags & 0x9L) != 0) {
                if (listItemStatusInt1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Status 1 draws the time line in gray, any other status in the primary color
            timeLineStartColor = listItemStatusInt1
                    ? ViewDataBinding.getColorFromResource(this.timeLineStart, R.color.dark_gray)
                    : ViewDataBinding.getColorFromResource(this.timeLineStart, R.color.colorPrimary);
            timeLineEndColor = listItemStatusInt1
                    ? ViewDataBinding.getColorFromResource(this.timeLineEnd, R.color.dark_gray)
                    : ViewDataBinding.getColorFromResource(this.timeLineEnd, R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each colour int is wrapped in a plain colour drawable that replaces the segment's
            // background.
            ViewBindingAdapter.setBackground(this.timeLineEnd, Converters.convertColorToDrawable(timeLineEndColor));
            ViewBindingAdapter.setBackground(this.timeLineStart, Converters.convertColorToDrawable(timeLineStartColor));
            TextViewBindingAdapter.setText(this.tvProgressName, listItemTitle);
            // The item's hex title colour is applied, with dark gray passed as the fallback.
            BindingAdapters.setTextHexColor(this.tvProgressName, listItemTitleColor,
                    ViewDataBinding.getColorFromResource(this.tvProgressName, R.color.dark_gray));
            // The indicator drawable is chosen from the raw status value, not from the
            // status-equals-1 test.
            OrderBindingAdapters.setOrderProgressDrawable(this.viewIndicator, listItemStatus);
        }
        // 0xc fires on an end-visibility change (0x4) or a full refresh (0x8); an item change
        // alone leaves visibility as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            this.timeLineEnd.setVisibility(BindingAdapters.convertBooleanToVisibility(timeLineEndVisible));
        }
        // 0xa pairs the start-visibility bit 0x2 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.timeLineStart.setVisibility(BindingAdapters.convertBooleanToVisibility(timeLineStartVisible));
        }
    }
}
