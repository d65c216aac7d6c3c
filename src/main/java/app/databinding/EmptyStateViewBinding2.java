/*
 * Binds nine nullable display settings (sizes, resource ids, an icon and a scroll flag) onto the
 * single EmptyStateView held in bindings[0]. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and requests a rebind, and setVariable routes generic BR ids
 * to those setters. executeBindings later takes and clears the flags. If any bit is set, it hands
 * every current value to BindingAdapters.bindEmptyState in one call. The constructor ends with
 * invalidateAll, so a full bind always follows construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.norberen.store.BR;

public class EmptyStateViewBinding2  extends EmptyStateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public EmptyStateViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is sized for one slot with no includes and no id map, so bindings[0] is the
        // only view it collects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyStateViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.norberen.store.ui.views.EmptyStateView) bindings[0]
        );
        // Clears the tag that mapBindings used to find the view, before setRootTag records this
        // binding on root.
        this.emptyState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 (0x200) alone falls inside the 0x3ff mask tested
                // in executeBindings, so the next pass re-applies all nine values.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell the variable is not part of this layout. A
        // value of the wrong type throws ClassCastException at the cast, while null passes through
        // to the setter.
        boolean variableSet = true;
        if (BR.titleSize == variableId) {
            setTitleSize((Integer) variable);
        }
        else if (BR.buttonTitleResId == variableId) {
            setButtonTitleResId((Integer) variable);
        }
        else if (BR.emptyStateIcon == variableId) {
            setEmptyStateIcon((Integer) variable);
        }
        else if (BR.iconWidth == variableId) {
            setIconWidth((Integer) variable);
        }
        else if (BR.backgroundColorResId == variableId) {
            setBackgroundColorResId((Integer) variable);
        }
        else if (BR.descriptionResId == variableId) {
            setDescriptionResId((Integer) variable);
        }
        else if (BR.titleResId == variableId) {
            setTitleResId((Integer) variable);
        }
        else if (BR.nestedScrollDisabled == variableId) {
            setNestedScrollDisabled((Boolean) variable);
        }
        else if (BR.iconHeight == variableId) {
            setIconHeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleSize(@Nullable Integer TitleSize) {
        // Every setter keeps the same order: store the field, mark its bit under the lock, notify
        // property observers, then request a rebind. The other setters use bits 0x2 through 0x100
        // as listed in the flag mapping.
        this.mTitleSize = TitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleSize);
        super.requestRebind();
    }
    @Override
    public void setButtonTitleResId(@Nullable Integer ButtonTitleResId) {
        this.mButtonTitleResId = ButtonTitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonTitleResId);
        super.requestRebind();
    }
    @Override
    public void setEmptyStateIcon(@Nullable Integer EmptyStateIcon) {
        this.mEmptyStateIcon = EmptyStateIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyStateIcon);
        super.requestRebind();
    }
    @Override
    public void setIconWidth(@Nullable Integer IconWidth) {
        this.mIconWidth = IconWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconWidth);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColorResId(@Nullable Integer BackgroundColorResId) {
        this.mBackgroundColorResId = BackgroundColorResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backgroundColorResId);
        super.requestRebind();
    }
    @Override
    public void setDescriptionResId(@Nullable Integer DescriptionResId) {
        this.mDescriptionResId = DescriptionResId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.descriptionResId);
        super.requestRebind();
    }
    @Override
    public void setTitleResId(@Nullable Integer TitleResId) {
        this.mTitleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleResId);
        super.requestRebind();
    }
    @Override
    public void setNestedScrollDisabled(@Nullable Boolean NestedScrollDisabled) {
        this.mNestedScrollDisabled = NestedScrollDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.nestedScrollDisabled);
        super.requestRebind();
    }
    @Override
    public void setIconHeight(@Nullable Integer IconHeight) {
        this.mIconHeight = IconHeight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.iconHeight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that this pass binds one consistent set of values, even
        // if a setter replaces a field meanwhile.
        java.lang.Integer titleSize = mTitleSize;
        java.lang.Integer buttonTitleResId = mButtonTitleResId;
        java.lang.Integer emptyStateIcon = mEmptyStateIcon;
        java.lang.Integer iconWidth = mIconWidth;
        java.lang.Integer backgroundColorResId = mBackgroundColorResId;
        java.lang.Integer descriptionResId = mDescriptionResId;
        java.lang.Integer titleResId = mTitleResId;
        java.lang.Boolean nestedScrollDisabled = mNestedScrollDisabled;
        java.lang.Integer iconHeight = mIconHeight;

        boolean nestedScrollDisabledUnboxed = false;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset scroll flag binds as false.
            nestedScrollDisabledUnboxed = safeUnbox(nestedScrollDisabled);
        }
        if ((dirtyFlags & 0x3ffL) != 0) {
            // One bit is enough to re-apply everything. After setTitleSize alone the flags are
            // 0x1, and 0x1 & 0x3ff is nonzero, so all nine current values go to bindEmptyState,
            // with null as the sixth argument and any unset value arriving as null.
            BindingAdapters.bindEmptyState(this.emptyState, buttonTitleResId, titleResId, descriptionResId, emptyStateIcon, titleSize, null, iconWidth, iconHeight, backgroundColorResId, nestedScrollDisabledUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleSize
        flag 1 (0x2L): buttonTitleResId
        flag 2 (0x4L): emptyStateIcon
        flag 3 (0x8L): iconWidth
        flag 4 (0x10L): backgroundColorResId
        flag 5 (0x20L): descriptionResId
        flag 6 (0x40L): titleResId
        flag 7 (0x80L): nestedScrollDisabled
        flag 8 (0x100L): iconHeight
        flag 9 (0x200L): null
    flag mapping end*/
}
