/*
 * Turns the current user into two formatted strings: a greeting built from the first name goes to
 * tvUsername, and a welcome line built from the branch name goes to tvDescription. The view model
 * arrives through setFendeMexViewModel. Each binding pass asks the view model for its user
 * LiveData, registers that LiveData in observable slot 0 and reads its current value. An emission
 * reaches onFieldChange, which sets bit 0x1 so that a new pass is requested. Any of the three
 * dirty bits causes both strings to be rebuilt.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.model2.User;
import app.profile2.FendeMexViewModel;

/**
 * Fills the greeting and welcome texts from the user held in FendeMexViewModel's user LiveData,
 * and observes that LiveData so both texts update when it emits.
 */
public class FendeMexFragmentBinding extends FendeMexWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views have ids but no expressions and take slots 3 to 11; slots 0 to 2 hold the
        // root and the two text views bound below.
        sViewsWithIds.put(R.id.ivAppIcon, 3);
        sViewsWithIds.put(R.id.ivAppIconGuideLine, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivStoreIcon, 6);
        sViewsWithIds.put(R.id.btnStart, 7);
        sViewsWithIds.put(R.id.clLocationNotAvailable, 8);
        sViewsWithIds.put(R.id.ivNotAvailableLocationIcon, 9);
        sViewsWithIds.put(R.id.tvNotAvailableMessage, 10);
        sViewsWithIds.put(R.id.ivNotAvailableClose, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FendeMexFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count, covering indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FendeMexFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the single observable slot, which the user LiveData
        // occupies.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[10]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, set only here, while the field starts with every
                // bit set; 0x4 falls inside the 0x7 mask, so the first pass builds both strings.
                mDirtyFlags = 0x4L;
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
        if (BR.fendeMexViewModel == variableId) {
            setFendeMexViewModel((FendeMexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFendeMexViewModel(@Nullable FendeMexViewModel FendeMexViewModel) {
        this.mFendeMexViewModel = FendeMexViewModel;
        synchronized(this) {
            // Setting a view model does not observe anything by itself; the next executeBindings
            // moves slot 0 to this model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fendeMexViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFendeMexViewModelUserLiveData((LiveData<User>) object, fieldId);
    }
    private boolean onChangeFendeMexViewModelUserLiveData(LiveData<User> FendeMexViewModelUserLiveData, int fieldId) {
        // An emission arrives as BR._all; returning true lets the superclass request a rebind, and
        // bit 0x1 makes the next pass call getValue() again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tvDescription.getResources()
        android.content.res.Resources tvDescriptionAndroidRAndroidResources = null;
        // tvDescription.getResources().getString(R.string.scan_go_welcome_message, currentBranchName)
        java.lang.String tvDescriptionAndroidRAndroidResourcesGetStringRStringScanGoWelcomeMessageCurrentBranchName = null;
        // fendeMexViewModel != null
        boolean fendeMexViewModelJavaLangObjectNull = false;
        // currentBranchName
        java.lang.String currentBranchName = null;
        // tvUsername.getResources().getString(R.string.hello_name, firstname)
        java.lang.String tvUsernameAndroidRAndroidResourcesGetStringRStringHelloNameFirstname = null;
        // fendeMexViewModel.getUserLiveData()
        LiveData<User> fendeMexViewModelUserLiveData = null;
        // fendeMexViewModel.getUserLiveData().getValue()
        User fendeMexViewModelUserLiveDataValue = null;
        // fendeMexViewModel
        FendeMexViewModel fendeMexViewModel = mFendeMexViewModel;
        // firstname
        java.lang.String firstname = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves the LiveData null, and passing null to
            // updateLiveDataRegistration drops whatever slot 0 was watching.
            fendeMexViewModelJavaLangObjectNull = (fendeMexViewModel) != (null);
            if (fendeMexViewModelJavaLangObjectNull) {
                // read fendeMexViewModel.getUserLiveData()
                fendeMexViewModelUserLiveData = fendeMexViewModel.getUserLiveData();
            }

            // Registration runs on every pass, so the LiveData of a replaced view model stops
            // driving this binding; observing also needs a lifecycle owner to be set on the
            // binding.
            updateLiveDataRegistration(0, fendeMexViewModelUserLiveData);

            if (fendeMexViewModelUserLiveData != null) {
                // read fendeMexViewModel.getUserLiveData().getValue()
                fendeMexViewModelUserLiveDataValue = fendeMexViewModelUserLiveData.getValue();
            }




            // Before the first emission, getValue() returns null, which leaves firstname and
            // currentBranchName null, and that null is then given as the format argument.
            if (fendeMexViewModelUserLiveDataValue != null) {
                // read firstname
                firstname = fendeMexViewModelUserLiveDataValue.getFirstname();
                // read currentBranchName
                currentBranchName = fendeMexViewModelUserLiveDataValue.getCurrentBranchName();
            }


            // read tvUsername.getResources().getString(R.string.hello_name, firstname)
            tvUsernameAndroidRAndroidResourcesGetStringRStringHelloNameFirstname = tvUsername.getResources().getString(R.string.hello_name, firstname);


            // read tvDescription.getResources()
            tvDescriptionAndroidRAndroidResources = tvDescription.getResources();
            // read tvDescription.getResources().getString(R.string.scan_go_welcome_message, currentBranchName)
            tvDescriptionAndroidRAndroidResourcesGetStringRStringScanGoWelcomeMessageCurrentBranchName = tvDescriptionAndroidRAndroidResources.getString(R.string.scan_go_welcome_message, currentBranchName);
        }
        // Example: an emission sets dirtyFlags to 0x1, which passes the 0x7 test, so both the
        // greeting and the description are rebuilt even though only the user changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each string was resolved through its own view's Resources, so it follows that view's
            // configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionAndroidRAndroidResourcesGetStringRStringScanGoWelcomeMessageCurrentBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, tvUsernameAndroidRAndroidResourcesGetStringRStringHelloNameFirstname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fendeMexViewModel.userLiveData
        flag 1 (0x2L): fendeMexViewModel
    flag mapping end*/
}
