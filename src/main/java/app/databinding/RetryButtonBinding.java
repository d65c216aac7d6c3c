/*
 * Colors a retry row according to one Boolean variable: true selects white and false or null
 * selects dark grey. The refresh icon gets the choice as a tint resource id, and the text view
 * gets it as a resolved color. setDynamicToolbarColorShown sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings recomputes and applies both colors whenever either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class RetryButtonBinding extends RetryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the three slots (root layout, text and icon) are all located
        // through binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RetryButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RetryButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so clRetry and the binding's root view are the same
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clRetry.setTag(null);
        this.ivTryAgain.setTag(null);
        this.tvTryAgain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside mask 0x3, so the colors are applied
                // even if the Boolean was never set.
                mDirtyFlags = 0x2L;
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
        // The only variable this layout accepts; any other id returns false.
        if (BR.dynamicToolbarColorShown == variableId) {
            setDynamicToolbarColorShown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicToolbarColorShown(@Nullable Boolean DynamicToolbarColorShown) {
        this.mDynamicToolbarColorShown = DynamicToolbarColorShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicToolbarColorShown);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dynamicToolbarColorShown = mDynamicToolbarColorShown;
        int ivTryAgainTintColorRes = 0;
        int tvTryAgainColorWhite = 0;
        boolean dynamicToolbarColorShownBoolean = false;

        // Either bit recomputes both colors. safeUnbox turns null into false, so with flags 0x2
        // and no value set, the icon tint becomes dark_grey and the text color becomes dark grey.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dynamicToolbarColorShown
                dynamicToolbarColorShownBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dynamicToolbarColorShown);
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicToolbarColorShownBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read dynamicToolbarColorShown ? @color/white : @color/dark_grey
            ivTryAgainTintColorRes = dynamicToolbarColorShownBoolean ? R.color.white : R.color.dark_grey;
            // read dynamicToolbarColorShown ? @color/white : @color/dark_grey
            tvTryAgainColorWhite = dynamicToolbarColorShownBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(tvTryAgain, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(tvTryAgain, R.color.dark_grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon helper takes the color resource id, but setTextColor needs an actual color
            // value. That is why the text color was resolved from tvTryAgain's resources
            // beforehand.
            app.binding.BindingAdapters.setImage(this.ivTryAgain, Integer.valueOf(R.drawable.ic_baseline_refresh_24), Integer.valueOf(ivTryAgainTintColorRes));
            this.tvTryAgain.setTextColor(tvTryAgainColorWhite);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dynamicToolbarColorShown
        flag 1 (0x2L): null
        flag 2 (0x4L): dynamicToolbarColorShown is false
        flag 3 (0x8L): dynamicToolbarColorShown is true
        flag 4 (0x10L): dynamicToolbarColorShown is false
        flag 5 (0x20L): dynamicToolbarColorShown is true
    flag mapping end*/
}
