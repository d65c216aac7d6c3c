/*
 * Binds a dialog layout with an optional header icon, title, description and up to three buttons,
 * and turns each text or icon value into both the view's content and its visibility. Each setter
 * stores a value, sets one bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. Bit 512 is the
 * full-refresh bit: the constructor sets it through invalidateAll, and every mask in
 * executeBindings includes it. Button clicks reach _internalCallbackOnClick through three
 * ClickForwarder instances, which pass each source id on to the current listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.callbacks.DialogButtonListener;

/**
 * Concrete binding for the dialog layout. The button, header container and text view fields it
 * updates come from CustomDialogBinding, filled through the super constructor call.
 */
public class DialogBinding extends CustomDialogBinding implements ClickForwarder.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Views that have ids but no binding expressions, placed at fixed slots 8 and 9 of the
     * bindings array so the private constructor can cast them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPattern, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }

    /**
     * One bit per pending change: 1 positive label, 2 icon tint, 4 listener, 8 description, 16
     * icon id, 32 header background, 64 neutral label, 128 negative label, 256 title, 512 full
     * refresh. It starts with all bits set, and invalidateAll in the constructor replaces that
     * with 512.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ImageView mboundView2;

    /**
     * Three click forwarders, one per button, created once with source ids 2, 3 and 1. They are
     * attached to the buttons only during a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback57;

    @Nullable
    private final View.OnClickListener mCallback58;

    @Nullable
    private final View.OnClickListener mCallback56;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, one slot per tagged or id-listed
        // view. The private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects at that position,
        // so slot numbers and parameter order must stay in step with the layout.
        super(bindingComponent, root, 0, (Barrier) bindings[9], (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[7], (ConstraintLayout) bindings[1], (ImageView) bindings[8], (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
        // Clears the tag on each view once mapBindings has located it, so the layout's binding
        // tags do not stay on the views.
        this.btnNegative.setTag(null);
        this.btnNeutral.setTag(null);
        this.btnPositive.setTag(null);
        this.clHeaderContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDialogDescription.setTag(null);
        this.tvDialogHeader.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The forwarders must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the buttons.
        this.mCallback57 = new ClickForwarder(this, 2);
        this.mCallback58 = new ClickForwarder(this, 3);
        this.mCallback56 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 512 alone makes every mask in executeBindings
            // match.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR variable id. An unknown id returns false. A value of the wrong type
        // fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.btnPositiveLabel == variableId) {
            setBtnPositiveLabel((String) variable);
        } else if (BR.headerIconTint == variableId) {
            setHeaderIconTint((Integer) variable);
        } else if (BR.listener == variableId) {
            setListener((DialogButtonListener) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.dialogIconResId == variableId) {
            setDialogIconResId((Integer) variable);
        } else if (BR.headerBackground == variableId) {
            setHeaderBackground((Integer) variable);
        } else if (BR.btnNeutralLabel == variableId) {
            setBtnNeutralLabel((String) variable);
        } else if (BR.btnNegativeLabel == variableId) {
            setBtnNegativeLabel((String) variable);
        } else if (BR.title != variableId) {
            variableSet = false;
        } else {
            setTitle((String) variable);
        }
        return variableSet;
    }

    @Override
    public void setBtnNegativeLabel(@Nullable String BtnNegativeLabel) {
        // All setters follow the same order: store the value, mark this setter's bit under the
        // lock, notify property observers, then schedule executeBindings.
        this.mBtnNegativeLabel = BtnNegativeLabel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.btnNegativeLabel);
        super.requestRebind();
    }

    @Override
    public void setBtnNeutralLabel(@Nullable String BtnNeutralLabel) {
        this.mBtnNeutralLabel = BtnNeutralLabel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.btnNeutralLabel);
        super.requestRebind();
    }

    @Override
    public void setBtnPositiveLabel(@Nullable String BtnPositiveLabel) {
        this.mBtnPositiveLabel = BtnPositiveLabel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.btnPositiveLabel);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setDialogIconResId(@Nullable Integer DialogIconResId) {
        this.mDialogIconResId = DialogIconResId;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.dialogIconResId);
        super.requestRebind();
    }

    @Override
    public void setHeaderBackground(@Nullable Integer HeaderBackground) {
        this.mHeaderBackground = HeaderBackground;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.headerBackground);
        super.requestRebind();
    }

    @Override
    public void setHeaderIconTint(@Nullable Integer HeaderIconTint) {
        this.mHeaderIconTint = HeaderIconTint;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.headerIconTint);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable DialogButtonListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 4. The click handler reads mListener when a
            // click happens, so a new listener applies from the next click on without any view
            // update.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always reports
        // that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visibilityBtnPositive;
        int visibilityDialogHeader;
        int visibilityDialogDescription;
        int visibilityBtnNeutral;
        int visibilityBtnNegative;
        int visibilityClHeaderContainer;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // while the views are updating marks a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String btnPositiveLabel = this.mBtnPositiveLabel;
        Integer headerIconTint = this.mHeaderIconTint;
        String description = this.mDescription;
        Integer dialogIconResId = this.mDialogIconResId;
        Integer headerBackground = this.mHeaderBackground;
        String btnNeutralLabel = this.mBtnNeutralLabel;
        boolean headerIconVisible = false;
        String btnNegativeLabel = this.mBtnNegativeLabel;
        String title = this.mTitle;
        // 513 = 512 | 1, so this runs for a positive label change or a full refresh. The values 8
        // and 0 are View.GONE and View.VISIBLE. For example, a null or "" label makes
        // TextUtils.isEmpty return true, which gives 8 and hides the button.
        long flag = dirtyFlags & 513;
        boolean btnPositiveLabelEmpty = false;
        if (flag != 0) {
            btnPositiveLabelEmpty = TextUtils.isEmpty(btnPositiveLabel);
            if (flag != 0) {
                dirtyFlags |= btnPositiveLabelEmpty ? 2048L : 1024L;
            }
            visibilityBtnPositive = btnPositiveLabelEmpty ? 8 : 0;
        } else {
            // This default is never applied, because the button update below checks the same mask.
            visibilityBtnPositive = 0;
        }
        // The header container is only shown when a dialog icon is set
        if ((dirtyFlags & 530) != 0 && (dirtyFlags & 528) != 0) {
            // 528 = 512 | 16 is a subset of 530 = 512 | 16 | 2, so both tests reduce to an icon-id
            // change or a full refresh. safeUnbox turns a null id into 0, so a null icon hides the
            // header container.
            headerIconVisible = safeUnbox(dialogIconResId) != 0;
            if ((dirtyFlags & 528) != 0) {
                dirtyFlags |= headerIconVisible ? 131072 : 65536;
            }
            visibilityClHeaderContainer = headerIconVisible ? 0 : 8;
        } else {
            visibilityClHeaderContainer = 0;
        }
        // 520 = 512 | 8 covers a description change. For example, after setDescription(null) the
        // text is cleared and the view is set to GONE.
        if ((dirtyFlags & 520) != 0) {
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            if ((dirtyFlags & 520) != 0) {
                dirtyFlags |= descriptionEmpty ? 8192 : 4096;
            }
            visibilityDialogDescription = descriptionEmpty ? 8 : 0;
        } else {
            visibilityDialogDescription = 0;
        }
        // 576 = 512 | 64 covers a neutral label change.
        if ((dirtyFlags & 576) != 0) {
            boolean btnNeutralLabelEmpty = TextUtils.isEmpty(btnNeutralLabel);
            if ((dirtyFlags & 576) != 0) {
                dirtyFlags |= btnNeutralLabelEmpty ? 524288 : 262144;
            }
            visibilityBtnNeutral = btnNeutralLabelEmpty ? 8 : 0;
        } else {
            visibilityBtnNeutral = 0;
        }
        // 640 = 512 | 128 covers a negative label change.
        if ((dirtyFlags & 640) != 0) {
            boolean btnNegativeLabelEmpty = TextUtils.isEmpty(btnNegativeLabel);
            if ((dirtyFlags & 640) != 0) {
                dirtyFlags |= btnNegativeLabelEmpty ? 32768 : 16384;
            }
            visibilityBtnNegative = btnNegativeLabelEmpty ? 8 : 0;
        } else {
            visibilityBtnNegative = 0;
        }
        // 768 = 512 | 256 covers a title change. For example, after setTitle("") the next pass
        // sets empty text on the header and gives it visibility 8.
        if ((dirtyFlags & 768) != 0) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 768) != 0) {
                dirtyFlags |= titleEmpty ? 2097152 : 1048576;
            }
            visibilityDialogHeader = titleEmpty ? 8 : 0;
        } else {
            visibilityDialogHeader = 0;
        }
        // Listeners are attached only on a full refresh. They resolve mListener at click time, so
        // they never need to be attached again.
        if ((dirtyFlags & 512) != 0) {
            this.btnNegative.setOnClickListener(this.mCallback57);
            this.btnNeutral.setOnClickListener(this.mCallback56);
            this.btnPositive.setOnClickListener(this.mCallback58);
        }
        // Each block below tests the same mask that computed its values above, so a view is
        // touched only when its own inputs or bit 512 changed.
        if ((dirtyFlags & 640) != 0) {
            TextViewBindingAdapter.setText(this.btnNegative, btnNegativeLabel);
            this.btnNegative.setVisibility(visibilityBtnNegative);
        }
        if ((dirtyFlags & 576) != 0) {
            TextViewBindingAdapter.setText(this.btnNeutral, btnNeutralLabel);
            this.btnNeutral.setVisibility(visibilityBtnNeutral);
        }
        if ((dirtyFlags & 513) != 0) {
            TextViewBindingAdapter.setText(this.btnPositive, btnPositiveLabel);
            this.btnPositive.setVisibility(visibilityBtnPositive);
        }
        if ((dirtyFlags & 528) != 0) {
            this.clHeaderContainer.setVisibility(visibilityClHeaderContainer);
        }
        if ((dirtyFlags & 544) != 0) {
            // 544 = 512 | 32. This passes the header background, which may be null, to the project
            // adapter together with the white colour from resources; the other arguments are
            // constants.
            BindingAdapters.setCornerBackground(this.clHeaderContainer, headerBackground, 16.0f, 16.0f, 0.0f, 0.0f, 0, Integer.valueOf(getColorFromResource(this.clHeaderContainer, R.color.white)), 0);
        }
        if ((dirtyFlags & 530) != 0) {
            // 530 covers an icon-id or tint change. The image is reloaded with both values because
            // the adapter takes them together.
            BindingAdapters.setImage(this.mboundView2, dialogIconResId, headerIconTint);
        }
        if ((dirtyFlags & 520) != 0) {
            TextViewBindingAdapter.setText(this.tvDialogDescription, description);
            this.tvDialogDescription.setVisibility(visibilityDialogDescription);
        }
        if ((dirtyFlags & 768) != 0) {
            TextViewBindingAdapter.setText(this.tvDialogHeader, title);
            this.tvDialogHeader.setVisibility(visibilityDialogHeader);
        }
    }

    // sourceId 1: neutral button, 2: negative button, 3: positive button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mListener once into a local and calls it only if it is non-null, so
        // clicks before a listener is set do nothing. Unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                DialogButtonListener dialogButtonListener = this.mListener;
                boolean callbackBindingNonNull_listener = dialogButtonListener != null ? true : false;
                if (callbackBindingNonNull_listener) {
                    dialogButtonListener.onNeutral(callbackArg_0);
                    return;
                }
                return;
            }
            case 2: {
                DialogButtonListener dialogButtonListener2 = this.mListener;
                boolean callbackBindingNonNull_listener2 = dialogButtonListener2 != null ? true : false;
                if (callbackBindingNonNull_listener2) {
                    dialogButtonListener2.onNegative(callbackArg_0);
                    return;
                }
                return;
            }
            case 3: {
                DialogButtonListener dialogButtonListener3 = this.mListener;
                boolean callbackBindingNonNull_listener3 = dialogButtonListener3 != null ? true : false;
                if (callbackBindingNonNull_listener3) {
                    dialogButtonListener3.onPositive(callbackArg_0);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
