/*
 * Concrete data binding for the tour screen. It has the same structure as the login binding but
 * only one clickable view. mapBindings fills 8 slots with the root ConstraintLayout, the skip
 * button, the locale_switch_layout include and five views found by id, and these go to
 * TourFragmentBinding. The setters for view model, click listener and locale set dirty bits 1, 2
 * and 4 and request a rebind. executeBindings attaches the skip listener on a full rebind,
 * forwards locale and view model to the include and runs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.norberen.store.BR;
import com.norberen.store.R;

import app.auth.LocaleViewModel;
import app.callback.ClickForwarder;

public class OnBoardingBinding extends TourFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root layout that contains the include, and the include's binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, new String[] { "locale_switch_layout" }, new int[] { 2 }, new int[] { R.layout.locale_switch_layout });
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ivPandaLogo, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.viewPagerSlider, 6);
        sViewsWithIds.put(R.id.sliderTabLayout, 7);
    }

    @Nullable
    private final LocaleSwitchLayoutBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    @Nullable
    private final View.OnClickListener mCallback86;

    private long mDirtyFlags;

    public OnBoardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is btnSkip, the only tagged child besides the root; slots 3 to 7 come from
        // sViewsWithIds and must line up with the TourFragmentBinding constructor order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ImageView) bindings[3], (TabLayout) bindings[7], (TextSwitcher) bindings[5], (TextSwitcher) bindings[4], (ViewPager) bindings[6]);

        // Overwritten with 8 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.btnSkip.setTag((Object) null);

        this.mboundView0 = (LocaleSwitchLayoutBinding) bindings[2];
        this.setContainedBinding(this.mboundView0);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.mboundView01 = rootLayout;
        rootLayout.setTag((Object) null);

        this.setRootTag(root);

        // The code is not consulted by _internalCallbackOnClick, since this is the only forwarder.
        this.mCallback86 = new ClickForwarder(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int code, View view) {
        // The listener is read at click time, so changing it needs no rebind, and with no listener
        // the click is dropped.
        View.OnClickListener event = this.mOnClickListener;
        boolean nonNull = event != null;
        if (nonNull) {
            event.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        boolean localeDirty;
        boolean vmDirty;

        LocaleViewModel vm;
        String locale;
        // Copying and clearing under the lock keeps a setter call made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        vm = this.mOnBoardSharedViewModel;
        locale = this.mLocale;

        // After invalidateAll the flags are 8, so 8 & 9 and 8 & 12 are both nonzero and the
        // include gets both values. A later setOnBoardSharedViewModel alone gives flags 1, which
        // matches only mask 9.
        vmDirty = (dirtyFlags & 9L) != 0L;
        localeDirty = (dirtyFlags & 12L) != 0L;

        // Bit 8 is only set by invalidateAll(), so the click listener is attached on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.btnSkip.setOnClickListener(this.mCallback86);
        }

        if (localeDirty) {
            this.mboundView0.setLocale(locale);
        }
        if (vmDirty) {
            this.mboundView0.setOnBoardSharedViewModel(vm);
        }

        // Executes the include now, so the values set above reach its views in this pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are clear.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Cascades to the include so both rebind fully on the next pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0 local fields.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings share one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLocale(@Nullable String locale) {
        this.mLocale = locale;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.locale);
        super.requestRebind();
    }

    @Override
    public void setOnBoardSharedViewModel(@Nullable LocaleViewModel onBoardSharedViewModel) {
        this.mOnBoardSharedViewModel = onBoardSharedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.onBoardSharedViewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.onBoardSharedViewModel == variableId) {
            this.setOnBoardSharedViewModel((LocaleViewModel) value);
        } else if (BR.onClickListener == variableId) {
            this.setOnClickListener((View.OnClickListener) value);
        } else {
            // Returns false for any variable not declared on this layout; wrong value types fail
            // at the casts.
            if (BR.locale != variableId) {
                return false;
            }
            String locale = (String) value;
            this.setLocale(locale);
        }
        return true;
    }
}
