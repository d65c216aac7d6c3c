/*
 * Binds the landing screen: a scroll view around a constraint layout that holds login, sign-up and
 * shop-now buttons, a need-help text, two images, title and description texts, and an included
 * locale-switch layout. The three variables (a LocaleViewModel, a click listener and a locale
 * string) are stored by their setters, and each setter sets its own dirty bit and requests a
 * rebind. executeBindings pushes the locale and view model into the included binding only when
 * their bits (or the full-rebind bit) are set. On a full rebind it also wires four ClickForwarder
 * callbacks to the buttons and underlines the help text. A click is routed back through
 * _internalCallbackOnClick to the listener that is current when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class LandingBindingImpl extends LandingFragmentBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the 11 binding slots. At slot 1 (the inner constraint
        // layout), the locale_switch_layout include is declared, and its binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"locale_switch_layout"},
            new int[] {6},
            new int[] { com.norberen.store.R.layout.locale_switch_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id only, with no expressions on them: logo in slot 7, phone image in 8,
        // title in 9, description in 10.
        sViewsWithIds.put(R.id.ivPandaLogo, 7);
        sViewsWithIds.put(R.id.ivLandingPhone, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final app.databinding.LocaleSwitchLayoutBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public LandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the parent constructor's parameters; a mismatch
        // would cast or assign the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[9]
            );
        // Resets the tags mapBindings used to locate these views, leaving them null.
        this.btnLogin.setTag(null);
        this.btnShopNow.setTag(null);
        this.btnSignUp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 6 already holds the include's binding, created through sIncludes.
        // setContainedBinding ties it to this binding so it follows this binding's rebinds.
        this.mboundView11 = (app.databinding.LocaleSwitchLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.tvNeedHelp.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 are fixed here; each ClickForwarder reports its id back to
        // _internalCallbackOnClick. They are built once, so the same listener objects are reused
        // across rebinds.
        mCallback98 = new app.callback.ClickForwarder(this, 2);
        mCallback100 = new app.callback.ClickForwarder(this, 4);
        mCallback99 = new app.callback.ClickForwarder(this, 3);
        mCallback97 = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-rebind bit. Its mask tests also match bits 0 and 2, so a
                // full pass pushes every value.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include as well makes both layouts do a complete pass together.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers waiting on this binding also
        // wait for the locale switch.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBoardSharedViewModel == variableId) {
            setOnBoardSharedViewModel((app.auth.LocaleViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.locale == variableId) {
            setLocale((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBoardSharedViewModel(@Nullable app.auth.LocaleViewModel OnBoardSharedViewModel) {
        // Each setter follows the same order: store the field, OR in its bit under the lock,
        // notify property observers, then request a rebind. For example, setLocale adds 0x4.
        this.mOnBoardSharedViewModel = OnBoardSharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBoardSharedViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLocale(@Nullable java.lang.String Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.locale);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any observable data it binds follows the
        // same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1-4: login, sign-up, shop-now and need-help buttons all forward to the same listener
        switch(sourceId) {
            case 1: {
                boolean onClickListenerJavaLangObjectNull = false;
                // The listener is read when the click happens, not when the buttons were wired. A
                // listener set later takes effect on the next click, and a null listener makes the
                // click a no-op.
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean onClickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean onClickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean onClickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter that runs during this pass sets
        // its bit again and is picked up by the next pass.
        app.auth.LocaleViewModel onBoardSharedViewModel = mOnBoardSharedViewModel;
        java.lang.String locale = mLocale;

        // locale changed or full rebind
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView11.setLocale(locale);
        }
        // view model changed or full rebind
        if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView11.setOnBoardSharedViewModel(onBoardSharedViewModel);
        }
        // The buttons are wired only on a full rebind. setOnClickListener sets bit 1, which no
        // mask here tests, and it needs no rewiring because the forwarders read mOnClickListener
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLogin.setOnClickListener(mCallback97);
            this.btnShopNow.setOnClickListener(mCallback99);
            this.btnSignUp.setOnClickListener(mCallback98);
            this.tvNeedHelp.setOnClickListener(mCallback100);
            BindingAdapters.setUnderline(this.tvNeedHelp, true);
        }
        // Always flushes the include, so values just pushed into it are applied in this same pass.
        executeBindingsOn(mboundView11);
    }
    // Bit 0: onBoardSharedViewModel, bit 1: onClickListener, bit 2: locale, bit 3: full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
