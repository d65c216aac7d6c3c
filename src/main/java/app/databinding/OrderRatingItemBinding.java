/*
 * Binds one rating choice. The root text view shows an OrderRatingSubject's name with a selected
 * or not-selected end drawable, and a tap hands the view and that subject to a ViewClickListener.
 * In mDirtyFlags, bit 1 marks the listener, bit 2 the rate and bit 4 a full rebind.
 * executeBindings refreshes text and drawable on bit 2 or 4 but attaches the click handler only on
 * bit 4. _internalCallbackOnClick reads the listener at click time, so changing the listener needs
 * no view update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderRatingSubject;
import com.norberen.store.ui.views.CustomTextView;

import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class OrderRatingItemBinding extends OrderRatingItemBinding2 implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The single click handler for the root view, created once in the constructor with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    private long mDirtyFlags;
    @NonNull
    private final CustomTextView mboundView0;

    public OrderRatingItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private OrderRatingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        mDirtyFlags = -1;
        mboundView0 = (CustomTextView) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        // Created after the views are mapped and before invalidateAll, so the first
        // executeBindings can attach it.
        mCallback140 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ViewClickListener viewClickListener = mOnItemClickListener;
        OrderRatingSubject orderRatingSubject = mRate;
        // The listener is called only when it is non-null; the rate is passed as it is and may be
        // null.
        if ((viewClickListener != null ? 1 : 0) != 0) {
            viewClickListener.onClick(view, orderRatingSubject);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rateSelected = false;
        OrderRatingSubject orderRatingSubject = mRate;
        String rateName = null;
        Drawable drawable = null;
        long rateDirtyFlags = dirtyFlags & 6;
        if (rateDirtyFlags != 0) {
            // A null rate leaves rateSelected false and rateName null, so the text clears and the
            // not-selected drawable is shown.
            if (orderRatingSubject != null) {
                rateSelected = orderRatingSubject.isSelected();
                rateName = orderRatingSubject.getName();
            }
            if (rateDirtyFlags != 0) {
                if (rateSelected) {
                    // Bits 16 and 8 only record which drawable branch ran; no later mask reads
                    // them.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (rateSelected) {
                drawable = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.selected);
            } else {
                drawable = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.selected_not);
            }
        }
        // Mask 6 is the rate bit plus the full-rebind bit. For example, after setRate alone the
        // flags are 2: 2 & 6 = 2 updates text and drawable, while 2 & 4 = 0 skips reattaching the
        // click handler.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setDrawableEnd(mboundView0, drawable);
            TextViewBindingAdapter.setText(mboundView0, rateName);
        }
        if ((dirtyFlags & 4) != 0) {
            mboundView0.setOnClickListener(mCallback140);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which enters both the rate branch and the
            // click-handler branch.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener viewClickListener) {
        mOnItemClickListener = viewClickListener;
        synchronized (this) {
            // Bit 1 falls outside masks 6 and 4, so this rebind changes no view; the new listener
            // still takes effect on the next tap.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setRate(@Nullable OrderRatingSubject orderRatingSubject) {
        mRate = orderRatingSubject;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else if (BR.rate != variableId) {
            return false;
        } else {
            setRate((OrderRatingSubject) variable);
        }
        return true;
    }
}
