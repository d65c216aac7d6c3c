/*
 * Binds the sign-up layout. It maps 17 views from the inflated tree, wires four click forwarders,
 * and passes a locale and a view model into an included locale-switch binding. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * flags under the lock and applies only the sections whose bits are set. Clicks from the
 * forwarders return through _internalCallbackOnClick, which hands them to whatever OnClickListener
 * is bound at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.LocaleViewModel;
import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import com.norberen.store.BR;

public class SignUpFragmentBinding extends FragmentSignupBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the array size given to mapBindings. The include sits inside the
        // element at index 1 and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"locale_switch_layout"},
            new int[] {7},
            new int[] {com.norberen.store.R.layout.locale_switch_layout});
        // Views that have ids but no expressions go to fixed slots 8 to 16, which the private
        // constructor casts by the same numbers; changing an index here means changing the
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.etSignUpFirstName, 8);
        sViewsWithIds.put(com.norberen.store.R.id.etSignUpLastName, 9);
        sViewsWithIds.put(com.norberen.store.R.id.etSignUpPhone, 10);
        sViewsWithIds.put(com.norberen.store.R.id.etSignUpEmail, 11);
        sViewsWithIds.put(com.norberen.store.R.id.cbTermsAndCondition, 12);
        sViewsWithIds.put(com.norberen.store.R.id.tvSignUpHeader, 13);
        sViewsWithIds.put(com.norberen.store.R.id.tvSignUpSubTitle, 14);
        sViewsWithIds.put(com.norberen.store.R.id.tvTryAnotherAccount, 15);
        sViewsWithIds.put(com.norberen.store.R.id.logoutGroup, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final LocaleSwitchLayoutBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public SignUpFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-slot array using sIncludes and
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SignUpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.norberen.store.ui.views.CustomEditText) bindings[11]
            , (com.norberen.store.ui.views.CustomEditText) bindings[8]
            , (com.norberen.store.ui.views.CustomEditText) bindings[9]
            , (com.norberen.store.ui.views.CustomEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.norberen.store.ui.views.CustomTextView) bindings[13]
            , (com.norberen.store.ui.views.CustomTextView) bindings[14]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[15]
            );
        // Slots 0 to 6 were found through their tags, which are cleared once each view is held in
        // a field; setRootTag then marks the root with this binding.
        this.btnLogin.setTag(null);
        this.btnSignUpRegister.setTag(null);
        this.cbMarketingCommunication.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LocaleSwitchLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.tvTermsAndConditionsHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ClickForwarder(this, 4);
        // Source ids pair with views in executeBindings: 1 goes to ivBack, 2 to btnSignUpRegister,
        // 3 to tvTermsAndConditionsHint, and 4, created just above, to btnLogin.
        mCallback77 = new ClickForwarder(this, 2);
        mCallback78 = new ClickForwarder(this, 3);
        mCallback76 = new ClickForwarder(this, 1);
        // Sets flag 0x8, which makes the first executeBindings pass attach the listeners and the
        // checkbox drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces pending bits, but 0x8 alone still rebinds
                // every section, because each mask in executeBindings (0xc, 0x9, 0x8) includes
                // that bit.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included binding reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three ids handled here; any other id stores nothing. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onBoardSharedViewModel == variableId) {
            setOnBoardSharedViewModel((LocaleViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.locale == variableId) {
            setLocale((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBoardSharedViewModel(@Nullable LocaleViewModel OnBoardSharedViewModel) {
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
            // Bit 0x2 is tested by no mask in executeBindings. The listener is read at click time,
            // so a new one takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setLocale(@Nullable String Locale) {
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
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once into a local makes the null check and the call use the same
        // listener.
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        boolean mOnClickListenerJavaLangObjectNull = false;

        // every source id forwards the click to the bound listener
        switch(sourceId) {
            // A null listener drops the click silently, and a source id outside 1 to 4 matches no
            // case.
            case 1: {
                mOnClickListenerJavaLangObjectNull = (mOnClickListener) != (null);
                if (mOnClickListenerJavaLangObjectNull) {
                    mOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                mOnClickListenerJavaLangObjectNull = (mOnClickListener) != (null);
                if (mOnClickListenerJavaLangObjectNull) {
                    mOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                mOnClickListenerJavaLangObjectNull = (mOnClickListener) != (null);
                if (mOnClickListenerJavaLangObjectNull) {
                    mOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                mOnClickListenerJavaLangObjectNull = (mOnClickListener) != (null);
                if (mOnClickListenerJavaLangObjectNull) {
                    mOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        LocaleViewModel onBoardSharedViewModel_localeViewModel = null;
        java.lang.String locale_locale = null;

        onBoardSharedViewModel_localeViewModel = mOnBoardSharedViewModel;
        locale_locale = mLocale;

        // After setLocale alone, dirtyFlags is 0x4. Since 0x4 & 0xc is nonzero, the locale is
        // pushed, while 0x4 & 0x9 and 0x4 & 0x8 are zero, so the view model and listeners are left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView11.setLocale(locale_locale);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView11.setOnBoardSharedViewModel(onBoardSharedViewModel_localeViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLogin.setOnClickListener(mCallback79);
            this.btnSignUpRegister.setOnClickListener(mCallback77);
            BindingAdapters.setCheckBoxButton(this.cbMarketingCommunication, com.norberen.store.R.drawable.bg_check_box_grey);
            this.ivBack.setOnClickListener(mCallback76);
            this.tvTermsAndConditionsHint.setOnClickListener(mCallback78);
        }
        // The included binding applies the values it just received in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardSharedViewModel
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): locale
        flag 3 (0x8L): null
    flag mapping end*/
}
