/*
 * Drives a two-button language switch, tvEnglish and tvArabic, from a locale string and forwards
 * taps to a LocaleViewModel. setLocale and setOnBoardSharedViewModel store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates the views. On a full rebind it also styles the outer layout and attaches
 * two ClickForwarder listeners. Their ids 1 and 2 come back through _internalCallbackOnClick,
 * which asks the view model for the tapped locale only if that locale is not already selected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import com.norberen.store.BR;
import com.norberen.store.R;

public class LanguageToggleBindingImpl extends LocaleSwitchLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback75;

    public LanguageToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array, index 0 being the root
        // ConstraintLayout; there are no included layouts or id-only views, so both lookup tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags the lookup relied on; setRootTag below then records this binding on
        // root.
        this.mboundView0.setTag(null);
        this.tvArabic.setTag(null);
        this.tvEnglish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ClickForwarder(this, 1);
        mCallback75 = new ClickForwarder(this, 2);
        // Schedules the first pass, so listeners and colours are set even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 also passes the 0x6 test in executeBindings, so a
                // full rebind redoes the locale colours too and earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable belongs elsewhere; a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.onBoardSharedViewModel == variableId) {
            setOnBoardSharedViewModel((app.auth.LocaleViewModel) variable);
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
    public void setOnBoardSharedViewModel(@Nullable app.auth.LocaleViewModel OnBoardSharedViewModel) {
        this.mOnBoardSharedViewModel = OnBoardSharedViewModel;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so setting only the view model changes
            // no view; the model is read when a button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBoardSharedViewModel);
        super.requestRebind();
    }
    @Override
    public void setLocale(@Nullable java.lang.String Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes both buttons'
            // colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locale);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0 local fields), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLocale = mLocale;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocaleEnEquals = false;
        int colorPrimaryTvArabicAndroidColorColorPrimaryTvEnglishAndroidColorWhite = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocaleArEquals = false;
        int androidxDatabindingViewDataBindingSafeUnboxLocaleEnEqualsTvArabicAndroidColorPrimaryTvEnglishAndroidColorWhite = 0;
        int tvEnglishAndroidColorWhiteTvArabicAndroidColorColorPrimary = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLocaleArEqualsTvEnglishAndroidColorWhiteTvEnglishAndroidColorColorPrimary = 0;

        // Example: for locale "ar", tvArabic gets white text with colorPrimary passed to
        // setCornerBackground, and tvEnglish gets the reverse; a null or any other locale gives
        // both buttons colorPrimary text with white, the unselected look.
        if ((dirtyFlags & 0x6L) != 0) {
            // read locale.equals("en")
            androidxDatabindingViewDataBindingSafeUnboxLocaleEnEquals = ("en").equals(androidxDatabindingViewDataBindingSafeUnboxLocale);
            // read locale.equals("ar")
            androidxDatabindingViewDataBindingSafeUnboxLocaleArEquals = ("ar").equals(androidxDatabindingViewDataBindingSafeUnboxLocale);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLocaleEnEquals) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLocaleArEquals) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read locale.equals("en") ? @color/white : @color/colorPrimary
            androidxDatabindingViewDataBindingSafeUnboxLocaleEnEqualsTvArabicAndroidColorPrimaryTvEnglishAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxLocaleEnEquals) ? (getColorFromResource(tvEnglish, R.color.white)) : (getColorFromResource(tvEnglish, R.color.colorPrimary)));
            // read locale.equals("en") ? @color/colorPrimary : @color/white
            tvEnglishAndroidColorWhiteTvArabicAndroidColorColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxLocaleEnEquals) ? (getColorFromResource(tvEnglish, R.color.colorPrimary)) : (getColorFromResource(tvEnglish, R.color.white)));
            // read locale.equals("ar") ? @color/white : @color/colorPrimary
            androidxDatabindingViewDataBindingSafeUnboxLocaleArEqualsTvEnglishAndroidColorWhiteTvEnglishAndroidColorColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxLocaleArEquals) ? (getColorFromResource(tvArabic, R.color.white)) : (getColorFromResource(tvArabic, R.color.colorPrimary)));
            // read locale.equals("ar") ? @color/colorPrimary : @color/white
            colorPrimaryTvArabicAndroidColorColorPrimaryTvEnglishAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxLocaleArEquals) ? (getColorFromResource(tvArabic, R.color.colorPrimary)) : (getColorFromResource(tvArabic, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // These arguments are fixed, so the outer layout's corner background and both click
            // listeners are set only on a full rebind.
            BindingAdapters.setCornerBackground(this.mboundView0, getColorFromResource(mboundView0, R.color.white), 100f, 100f, 100f, 100f, 2, getColorFromResource(mboundView0, R.color.colorPrimary), 0);
            this.tvArabic.setOnClickListener(mCallback75);
            this.tvEnglish.setOnClickListener(mCallback74);
        }
        // Runs on a locale change or a full rebind; each button's text colour and
        // setCornerBackground colour are swapped against each other, so the selected button, if
        // any, shows inverted colours.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvArabic.setTextColor(androidxDatabindingViewDataBindingSafeUnboxLocaleArEqualsTvEnglishAndroidColorWhiteTvEnglishAndroidColorColorPrimary);
            BindingAdapters.setCornerBackground(this.tvArabic, colorPrimaryTvArabicAndroidColorColorPrimaryTvEnglishAndroidColorWhite, 100f, 100f, 100f, 100f, 0, getColorFromResource(tvArabic, R.color.colorPrimary), 0);
            this.tvEnglish.setTextColor(androidxDatabindingViewDataBindingSafeUnboxLocaleEnEqualsTvArabicAndroidColorPrimaryTvEnglishAndroidColorWhite);
            BindingAdapters.setCornerBackground(this.tvEnglish, tvEnglishAndroidColorWhiteTvArabicAndroidColorColorPrimary, 100f, 100f, 100f, 100f, 0, getColorFromResource(tvEnglish, R.color.colorPrimary), 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickForwarder: 1 for tvEnglish, 2 for tvArabic.
        switch(sourceId) {
            case 1: {
                // onBoardSharedViewModel
                app.auth.LocaleViewModel onBoardSharedViewModel = mOnBoardSharedViewModel;
                // locale.equals("en")
                boolean onBoardSharedViewModelLocaleEquals = ("en").equals(mLocale);
                // onBoardSharedViewModel != null
                boolean onBoardSharedViewModelJavaLangObjectNull = false;



                onBoardSharedViewModelJavaLangObjectNull = (onBoardSharedViewModel) != (null);
                // Tapping English when it is already selected, or when no view model is set, does
                // nothing; with locale null or "ar" it calls changeLocale("en").
                if (!onBoardSharedViewModelLocaleEquals && onBoardSharedViewModelJavaLangObjectNull) {


                    onBoardSharedViewModel.changeLocale("en");
                }
                break;
            }
            case 2: {
                // onBoardSharedViewModel
                app.auth.LocaleViewModel onBoardSharedViewModel = mOnBoardSharedViewModel;
                // locale
                java.lang.String locale = mLocale;
                // locale.equals("ar")
                boolean localeArEquals = ("ar").equals(locale);
                // onBoardSharedViewModel != null
                boolean onBoardSharedViewModelJavaLangObjectNull = false;



                onBoardSharedViewModelJavaLangObjectNull = (onBoardSharedViewModel) != (null);
                // Same rule for Arabic: changeLocale("ar") runs only when mLocale is not "ar" and
                // a view model is present; the views recolour only when setLocale later stores the
                // new value.
                if (!localeArEquals && onBoardSharedViewModelJavaLangObjectNull) {


                    onBoardSharedViewModel.changeLocale("ar");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardSharedViewModel
        flag 1 (0x2L): locale
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
