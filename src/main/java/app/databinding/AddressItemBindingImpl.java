/*
 * Pushes up to ten bindable values onto a row made of a card, an icon and two text views: texts,
 * hex colors, fallback color resources, an icon path and a click listener. Each of those setters
 * stores its value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits in one locked step and runs only the adapters
 * whose mask overlaps them. Bit 0x800 means a full refresh and appears in every mask. The action
 * text carries a ClickForwarder built with this binding and source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import com.norberen.store.BR;

public class AddressItemBindingImpl extends AddressSectionBinding implements ClickForwarder.ClickCallback {

    /**
     * Both are null because this layout declares no included layouts and no views found only by
     * id, so mapBindings locates every view through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor and attached to tvAddAddress only on a full refresh. The user
     * listener behind it is read when a click is handled, so replacing that listener needs no view
     * update.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x800.
     * Bits: 0x1 foreground fallback, 0x2 icon path, 0x4 background color, 0x8 click listener, 0x10
     * action title, 0x40 action title color, 0x80 foreground color, 0x100 title, 0x200 title
     * color, 0x400 background fallback, 0x800 full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout taken from bindings[0]; it receives backgroundColor and its fallback, while the
     * card receives the foreground pair.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree for the five tagged views and returns them in an
        // array indexed by tag number, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.norberen.store.ui.views.CustomTextView) bindings[4]
                , (com.norberen.store.ui.views.CustomTextView) bindings[3]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other uses.
        this.cartView.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvAddressName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickForwarder(this, 1);
        // Schedules the first full pass so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone is enough, because every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value by its BR id to the matching setter. An id this layout does not use
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast, while null passes straight to the setter.
        boolean variableSet = true;
        if (BR.foregroundResColorFallback == variableId) {
            setForegroundResColorFallback((java.lang.Integer) variable);
        } else if (BR.iconPath == variableId) {
            setIconPath((java.lang.String) variable);
        } else if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.String) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.actionTitle == variableId) {
            setActionTitle((java.lang.String) variable);
        } else if (BR.action == variableId) {
            setAction((java.lang.String) variable);
        } else if (BR.actionTitleColor == variableId) {
            setActionTitleColor((java.lang.String) variable);
        } else if (BR.foregroundColor == variableId) {
            setForegroundColor((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.String) variable);
        } else if (BR.backgroundResColorFallback == variableId) {
            setBackgroundResColorFallback((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackgroundResColorFallback(@Nullable Integer backgroundResColorFallback) {
        this.mBackgroundResColorFallback = backgroundResColorFallback;
        synchronized (this) {
            // 0x400 belongs only to the 0xc04 mask, so this fallback affects the root background
            // and not the card.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.backgroundResColorFallback);
        super.requestRebind();
    }

    @Override
    public void setForegroundResColorFallback(@Nullable Integer foregroundResColorFallback) {
        this.mForegroundResColorFallback = foregroundResColorFallback;
        synchronized (this) {
            // 0x1 belongs to the 0x881 mask, so this fallback is paired with foregroundColor for
            // the card background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foregroundResColorFallback);
        super.requestRebind();
    }

    @Override
    public void setIconPath(@Nullable String iconPath) {
        this.mIconPath = iconPath;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconPath);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(@Nullable String backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        synchronized (this) {
            // 0x4 shares the 0xc04 mask with the background fallback, so both are reapplied
            // together to the root layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // No mask in executeBindings contains 0x8, so a new listener causes no view work. The
            // click path reads mOnClickListener directly instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setActionTitle(@Nullable String actionTitle) {
        this.mActionTitle = actionTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionTitle);
        super.requestRebind();
    }

    @Override
    public void setForegroundColor(@Nullable String foregroundColor) {
        this.mForegroundColor = foregroundColor;
        synchronized (this) {
            // 0x80 is in the 0x881 mask, so a change repaints cartView together with the
            // foreground fallback.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.foregroundColor);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setActionTitleColor(@Nullable String actionTitleColor) {
        this.mActionTitleColor = actionTitleColor;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionTitleColor);
        super.requestRebind();
    }

    @Override
    public void setTitleColor(@Nullable String titleColor) {
        this.mTitleColor = titleColor;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    @Override
    public void setAction(@Nullable String action) {
        // Only stores the value. It sets no dirty bit, sends no property notification and requests
        // no rebind, and executeBindings does not read it.
        this.mAction = action;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is never a change to report.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // onClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // onClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;

        // With a null listener the click does nothing; otherwise the clicked view is handed over
        // unchanged.
        OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
        if (OnClickListenerJavaLangObjectNull) {
            OnClickListener.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets its bit on the cleared field. That bit then gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // backgroundResColorFallback
        java.lang.Integer backgroundResColorFallback = mBackgroundResColorFallback;
        // iconPath
        java.lang.String iconPath = mIconPath;
        // backgroundColor
        java.lang.String backgroundColor = mBackgroundColor;
        // titleColor
        java.lang.String titleColor = mTitleColor;
        // actionTitle
        java.lang.String actionTitle = mActionTitle;
        // foregroundColor
        java.lang.String foregroundColor = mForegroundColor;
        // unboxed backgroundResColorFallback
        int backgroundResColorFallbackForegroundResColorFallbackUnboxed = 0;
        // actionTitleColor
        java.lang.String actionTitleColor = mActionTitleColor;
        // foregroundResColorFallback
        java.lang.Integer foregroundResColorFallback = mForegroundResColorFallback;
        // unboxed foregroundResColorFallback
        int backgroundResColorFallbackForegroundResColorFallbackUnboxed_1 = 0;
        // title
        java.lang.String title = mTitle;

        // a null fallback unboxes to 0
        if ((dirtyFlags & 0x881L) != 0) {
                // This unboxing only runs when the card background will be reapplied. The _1 local
                // holds foregroundResColorFallback: null leaves 0, and any other value passes its
                // int.
                if (foregroundResColorFallback != null) {
                    backgroundResColorFallbackForegroundResColorFallbackUnboxed_1 = foregroundResColorFallback;
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                // The same unboxing for the root background; this local, without _1, holds
                // backgroundResColorFallback.
                if (backgroundResColorFallback != null) {
                    backgroundResColorFallbackForegroundResColorFallbackUnboxed = backgroundResColorFallback;
                }
        }

        if ((dirtyFlags & 0x881L) != 0) {
            // The card background comes from foregroundColor and its fallback. For example,
            // foregroundColor "#FFFFFF" with a null fallback calls setCardBackground(cartView,
            // "#FFFFFF", 0).
            BindingAdapters.setCardBackground(this.cartView, foregroundColor, backgroundResColorFallbackForegroundResColorFallbackUnboxed_1);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The same ic_location drawable fills both resource arguments and the rest are
            // constant, so only iconPath varies between calls.
            BindingAdapters.setImage(this.ivLocation, iconPath, null, com.norberen.store.R.drawable.ic_location, com.norberen.store.R.drawable.ic_location, false, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setBackground(this.mboundView0, backgroundColor, backgroundResColorFallbackForegroundResColorFallbackUnboxed);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The forwarder never changes, so it is attached only on a full refresh.
            this.tvAddAddress.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddAddress, actionTitle);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // Black is resolved from resources on each run and passed together with
            // actionTitleColor. Mask 0x840 reruns this on a color change or a full refresh.
            BindingAdapters.setTextHexColor(this.tvAddAddress, actionTitleColor, getColorFromResource(this.tvAddAddress, com.norberen.store.R.color.black));
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, title);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Same pattern for the title. Mask 0xa00 reruns it when titleColor changes or on a
            // full refresh.
            BindingAdapters.setTextHexColor(this.tvAddressName, titleColor, getColorFromResource(this.tvAddressName, com.norberen.store.R.color.black));
        }
    }
}
