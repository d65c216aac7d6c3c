/*
 * Concrete binding for a welcome slide whose root ConstraintLayout holds one image view driven by
 * the imageUrl variable. setImageUrl records bit 1 in mDirtyFlags and invalidateAll sets bit 2,
 * and both schedule a rebind. executeBindings takes a snapshot of the flags and loads the image
 * through BindingAdapters.setImage when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.norberen.store.BR;

public class IntroImageBinding extends WelcomeSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 1 means imageUrl changed and 2 means rebind everything; the setters and
     * executeBindings touch it under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public IntroImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings finds the two tagged views: index 0 is the root layout and index 1 is the
        // image passed to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private IntroImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1]);
        // Starts fully dirty; invalidateAll below then replaces this with the single full-rebind
        // bit.
        mDirtyFlags = -1;
        imgIntro.setTag(null);
        mboundView0 = (ConstraintLayout) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        // Mask 3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 =
        // 2, so the image is loaded even while imageUrl is still null.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setImage(imgIntro, imageUrl, null, null, null, false, null);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false without touching state; a non-String value for imageUrl
        // fails the cast below.
        if (BR.imageUrl != variableId) {
            return false;
        }
        setImageUrl((String) variable);
        return true;
    }
}
