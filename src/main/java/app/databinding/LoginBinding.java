/*
 * Concrete data binding for the login screen. It maps the inflated view tree into 14 slots, hands
 * the view references to LoginFragmentBinding and owns an included locale-switch binding. Four
 * click listeners are ClickForwarder instances built with this class as callback and codes 1 to 4.
 * _internalCallbackOnClick calls whatever mOnClickListener holds at click time. The three variable
 * setters record a bit in mDirtyFlags and request a rebind. executeBindings later consumes those
 * bits, pushes locale and view model into the included binding and runs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

import app.auth.LocaleViewModel;
import app.callback.ClickForwarder;

public class LoginBinding extends LoginFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the inner ConstraintLayout, holds the locale_switch_layout include, whose
        // binding lands in slot 6; sViewsWithIds places views known only by id in slots 7 to 13.
        sIncludes.setIncludes(1, new String[] { "locale_switch_layout" }, new int[] { 6 }, new int[] { R.layout.locale_switch_layout });
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ivLogin, 7);
        sViewsWithIds.put(R.id.tvLoginTitle, 8);
        sViewsWithIds.put(R.id.tvLoginSubtitle, 9);
        sViewsWithIds.put(R.id.etLoginCredential, 10);
        sViewsWithIds.put(R.id.etLoginPassword, 11);
        sViewsWithIds.put(R.id.tvNewPandaTitle, 12);
        sViewsWithIds.put(R.id.loginPasswordGroup, 13);
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final LocaleSwitchLayoutBinding mboundView11;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;

    /**
     * Dirty bits: 1 view model, 2 click listener, 4 locale, 8 full rebind. Read and written only
     * inside synchronized (this).
     */
    private long mDirtyFlags;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 hold the four clickable views whose tags are cleared below, and slot 6 is
        // the include. The cast order must match the LoginFragmentBinding constructor parameters.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (CustomEditText) bindings[10], (CustomEditText) bindings[11], (ImageView) bindings[2], (ImageView) bindings[7], (Group) bindings[13], (TextView) bindings[3], (CustomTextView) bindings[9], (CustomTextView) bindings[8], (CustomTextView) bindings[12]);

        this.mDirtyFlags = -1L;

        // The layout tags only served mapBindings to locate each view, so they are reset once the
        // view is stored; setRootTag then marks the root with this binding.
        this.btnLoginSignIn.setTag((Object) null);
        this.btnSignUp.setTag((Object) null);
        this.ivBack.setTag((Object) null);

        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag((Object) null);

        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = contentLayout;
        contentLayout.setTag((Object) null);

        this.mboundView11 = (LocaleSwitchLayoutBinding) bindings[6];
        this.setContainedBinding(this.mboundView11);

        this.tvForgetPassword.setTag((Object) null);
        this.setRootTag(root);

        // These codes select the switch cases in _internalCallbackOnClick: 1 is ivBack, 2
        // tvForgetPassword, 3 btnLoginSignIn and 4 btnSignUp, going by executeBindings.
        this.mCallback10 = new ClickForwarder(this, 3);
        this.mCallback11 = new ClickForwarder(this, 4);
        this.mCallback9 = new ClickForwarder(this, 2);
        this.mCallback8 = new ClickForwarder(this, 1);

        // Replaces the initial -1 with bit 8, so the first executeBindings attaches the listeners
        // and pushes both variables to the include.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int code, View view) {
        boolean nonNull;
        View.OnClickListener event;
        // Each case reads mOnClickListener at click time, so a listener set later works without a
        // rebind, and a null listener turns the click into a no-op. The receiver tells the views
        // apart only by the View argument. Codes outside 1 to 4 do nothing.
        switch (code) {
            case 1:
                event = this.mOnClickListener;
                nonNull = event != null;
                if (nonNull) {
                    event.onClick(view);
                }
                return;

            case 2:
                event = this.mOnClickListener;
                nonNull = event != null;
                if (nonNull) {
                    event.onClick(view);
                }
                return;

            case 3:
                event = this.mOnClickListener;
                nonNull = event != null;
                if (nonNull) {
                    event.onClick(view);
                }
                return;

            case 4:
                event = this.mOnClickListener;
                nonNull = event != null;
                if (nonNull) {
                    event.onClick(view);
                }
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        boolean localeDirty;
        boolean vmDirty;

        LocaleViewModel vm;
        String locale;
        // Flags are copied and cleared under the lock, so a setter that runs during the rest of
        // this pass marks a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        vm = this.mOnBoardSharedViewModel;
        locale = this.mLocale;

        // Mask 9 is the view-model bit or full rebind, and mask 12 is locale or full rebind. After
        // only setLocale the flags are 4: 4 & 9 is 0 and 4 & 12 is 4, so only the locale is
        // pushed. Bit 2 is tested nowhere, because the forwarders read the listener at click time.
        vmDirty = (dirtyFlags & 9L) != 0L;
        localeDirty = (dirtyFlags & 12L) != 0L;

        // Bit 8 is only set by invalidateAll(), so the click listeners are attached on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.btnLoginSignIn.setOnClickListener(this.mCallback10);
            this.btnSignUp.setOnClickListener(this.mCallback11);
            this.ivBack.setOnClickListener(this.mCallback8);
            this.tvForgetPassword.setOnClickListener(this.mCallback9);
        }

        if (localeDirty) {
            this.mboundView11.setLocale(locale);
        }
        if (vmDirty) {
            this.mboundView11.setOnBoardSharedViewModel(vm);
        }

        // Runs the include's pending bindings within this pass, so the values set just above reach
        // its views now.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Clean flags here still count as pending while the include has work.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so there is no observed field and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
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
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout; a value of the wrong type throws ClassCastException at the cast.
            if (BR.locale != variableId) {
                return false;
            }
            String locale = (String) value;
            this.setLocale(locale);
        }
        return true;
    }
}
