/*
 * Fills an edit-profile form from a UserProfileViewModel and routes its clicks to one shared
 * OnClickListener. The view model's user LiveData is observed as local field 0 and the included
 * marketing-communication binding as local field 1. Changes to either, and calls to the setters or
 * invalidateAll, set bits in mDirtyFlags and request a rebind. executeBindings splits its work by
 * those bits: a static part installs click listeners and styling, and a data part copies the
 * current User into the form fields, gender checkboxes, marketing flags and profile note. Clicks
 * come in through five ClickForwarder listeners whose ids _internalCallbackOnClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.model2.User;
import app.profile3.UserProfileViewModel;

public class EditProfileBindingImpl extends MyAccountFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has 20 slots, matching the 20-element bindings array. Slot 1, the
        // inner ConstraintLayout, holds the layout_marketing_communication include, whose binding
        // lands at index 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"layout_marketing_communication"},
                new int[]{17}, new int[]{R.layout.layout_marketing_communication});
        // Slots 18 and 19 are for views that have ids but no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProfileNoteTitle, 18);
        sViewsWithIds.put(R.id.ivInfo, 19);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    /**
     * The bits are 0x1 for a user LiveData change, 0x2 for an include change, 0x4 for a new view
     * model, 0x8 for a new click listener and 0x10 for a full refresh. The all-ones start value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, the ids that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (com.norberen.store.ui.views.CustomEditText) bindings[6]
                , (com.norberen.store.ui.views.CustomEditText) bindings[5]
                , (com.norberen.store.ui.views.CustomEditText) bindings[2]
                , (com.norberen.store.ui.views.CustomEditText) bindings[3]
                , (com.norberen.store.ui.views.CustomEditText) bindings[4]
                , (android.widget.ImageView) bindings[19]
                , (MarketingCommunicationBinding) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (com.norberen.store.ui.views.CustomTextView) bindings[8]
                , (com.norberen.store.ui.views.CustomTextView) bindings[10]
                , (com.norberen.store.ui.views.CustomTextView) bindings[16]
                , (com.norberen.store.ui.views.CustomTextView) bindings[18]
                , (com.norberen.store.ui.views.CustomTextView) bindings[12]
        );
        this.btnDeleteAccount.setTag(null);
        this.btnSave.setTag(null);
        this.checkboxF.setTag(null);
        this.checkboxM.setTag(null);
        this.clProfileNoteContainer.setTag(null);
        this.edDob.setTag(null);
        this.edEmail.setTag(null);
        this.edFirstName.setTag(null);
        this.edLastName.setTag(null);
        this.edMobileNo.setTag(null);
        // The include is treated as a child binding: invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each pass through to it as well.
        setContainedBinding(this.lMarketingCommunication);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileGroup.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvProfileNoteValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ClickForwarder(this, 5);
        mCallback90 = new ClickForwarder(this, 1);
        mCallback91 = new ClickForwarder(this, 2);
        mCallback92 = new ClickForwarder(this, 3);
        mCallback93 = new ClickForwarder(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and it is covered by both masks that executeBindings tests (0x10
            // and 0x15), so a full refresh runs both the static part and the data part.
            mDirtyFlags = 16L;
        }
        this.lMarketingCommunication.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the include still has unexecuted bindings, even when this
        // binding's own flags are clear.
        if (this.lMarketingCommunication.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model and the click listener are variables of this layout; any other id
        // returns false.
        if (BR.myAccountViewModel == variableId) {
            setMyAccountViewModel((UserProfileViewModel) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyAccountViewModel(@Nullable UserProfileViewModel MyAccountViewModel) {
        this.mMyAccountViewModel = MyAccountViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0x15, so a new view model re-reads its user LiveData and
            // refreshes every data field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myAccountViewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Neither part of executeBindings tests bit 0x8. The listener is read at click time,
            // so replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle owner as this binding.
        this.lMarketingCommunication.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user LiveData registered in executeBindings and slot 1 is the included
        // binding; any other id asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMyAccountViewModelUserLiveData((androidx.lifecycle.LiveData<User>) object, fieldId);
            case 1:
                return onChangeLMarketingCommunication((MarketingCommunicationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyAccountViewModelUserLiveData(androidx.lifecycle.LiveData<User> MyAccountViewModelUserLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // that a rebind is needed, and any narrower field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLMarketingCommunication(MarketingCommunicationBinding LMarketingCommunication, int fieldId) {
        // Bit 0x2 is recorded but no part of executeBindings tests it. The include is brought up
        // to date by executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<User> myAccountViewModelUserLiveData = null;
        UserProfileViewModel MyAccountViewModel = mMyAccountViewModel;
        java.lang.String gereateValueGender = null;
        java.lang.String myAccountViewModelUserLiverstnameetc = null;
        java.lang.String myAccountViewModelUserLiveateValueBirthdate = null;
        User myAccountViewModelUserLiveateValue = null;
        boolean myAccountViewModelUserLiveateValueIsMarketingViaEmailEnabled = false;
        boolean myAccountViewModelUserLiverstnameEtcMiddlelseGenderFemale = false;
        boolean myAccountViewModelUserLiverstnameEtcMiddlelseGenderMale = false;
        java.lang.String myAccountViewModelUserLiveateValueLastname = null;
        boolean myAccountViewModelUserLiveateValueIsMarketingViaMobileEnabled = false;
        java.lang.String myAccountViewModelUserLiveateValueEmail = null;
        java.lang.String myAccountViewModelUserLiveateValueMobile = null;
        boolean profileNoteIsEmpty = false;
        java.lang.String myAcorUserLiveateValueProfileNote = null;

        // Mask 0x15 covers bits 0x10, 0x4 and 0x1. The data part therefore runs on a full refresh,
        // a new view model or a user LiveData change, but not for a click-listener change (0x8) or
        // an include change (0x2) alone.
        if ((dirtyFlags & 0x15L) != 0) {


                if (MyAccountViewModel != null) {
                    // read myAccountViewModel.userLiveData
                    myAccountViewModelUserLiveData = MyAccountViewModel.getUserLiveData();
                }
            // Called even when the LiveData is null, which drops the observer on whatever LiveData
            // slot 0 held before. After a view model swap, the old user no longer triggers
            // updates.
            updateLiveDataRegistration(0, myAccountViewModelUserLiveData);


                // With no view model, no LiveData or no current value, the User stays null. Every
                // text then stays null and every flag false, which clears the form.
                if (myAccountViewModelUserLiveData != null) {
                    // read myAccountViewModel.userLiveData.getValue()
                    myAccountViewModelUserLiveateValue = myAccountViewModelUserLiveData.getValue();
                }


                // Gender is compared case-sensitively: "male" checks checkboxM, "female" checks
                // checkboxF, and any other value, for example "Male" or null, leaves both
                // unchecked. profileNoteIsEmpty is true when the profile note has text.
                if (myAccountViewModelUserLiveateValue != null) {
                    // read myAccountViewModel.userLiveData.getValue().profileNote
                    myAcorUserLiveateValueProfileNote = myAccountViewModelUserLiveateValue.getProfileNote();
                    // read myAccountViewModel.userLiveData.getValue().gender
                    gereateValueGender = myAccountViewModelUserLiveateValue.getGender();
                    // read myAccountViewModel.userLiveData.getValue().firstname
                    myAccountViewModelUserLiverstnameetc = myAccountViewModelUserLiveateValue.getFirstname();
                    // read myAccountViewModel.userLiveData.getValue().birthdate
                    myAccountViewModelUserLiveateValueBirthdate = myAccountViewModelUserLiveateValue.getBirthdate();
                    // read myAccountViewModel.userLiveData.getValue().marketingViaEmailEnabled
                    myAccountViewModelUserLiveateValueIsMarketingViaEmailEnabled = myAccountViewModelUserLiveateValue.isMarketingViaEmailEnabled();
                    // read myAccountViewModel.userLiveData.getValue().lastname
                    myAccountViewModelUserLiveateValueLastname = myAccountViewModelUserLiveateValue.getLastname();
                    // read myAccountViewModel.userLiveData.getValue().marketingViaMobileEnabled
                    myAccountViewModelUserLiveateValueIsMarketingViaMobileEnabled = myAccountViewModelUserLiveateValue.isMarketingViaMobileEnabled();
                    // read myAccountViewModel.userLiveData.getValue().email
                    myAccountViewModelUserLiveateValueEmail = myAccountViewModelUserLiveateValue.getEmail();
                    // read myAccountViewModel.userLiveData.getValue().mobile
                    myAccountViewModelUserLiveateValueMobile = myAccountViewModelUserLiveateValue.getMobile();
                }


                // read !TextUtils.isEmpty(myAccountViewModel.userLiveData.getValue().profileNote)
                profileNoteIsEmpty = !android.text.TextUtils.isEmpty(myAcorUserLiveateValueProfileNote);

                // read ("male".equals(myAccountViewModel.userLiveData.getValue().gender))
                myAccountViewModelUserLiverstnameEtcMiddlelseGenderMale = ("male".equals(gereateValueGender));
                // read ("female".equals(myAccountViewModel.userLiveData.getValue().gender))
                myAccountViewModelUserLiverstnameEtcMiddlelseGenderFemale = ("female".equals(gereateValueGender));
        }


        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // These listeners and the note container's styling depend on no variable, so they are
            // set only on a full refresh.
            this.btnDeleteAccount.setOnClickListener(mCallback93);
            this.btnSave.setOnClickListener(mCallback92);
            // The white color is looked up from the container view's resources each time this part
            // runs.
            BindingAdapters.setCornerBackground(this.clProfileNoteContainer, getColorFromResource(this.clProfileNoteContainer, R.color.white), 10.0F, 10.0F, 10.0F, 10.0F, 0, getColorFromResource(this.clProfileNoteContainer, R.color.white), 0);
            this.lMarketingCommunication.setCheckBoxDrawableResId(R.drawable.bg_check_box);
            this.tvFemale.setOnClickListener(mCallback90);
            this.tvMale.setOnClickListener(mCallback91);
            this.tvPrivacyPolicy.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both checkboxes are set on every data pass, so a gender change from "male" to
            // "female" unchecks checkboxM as it checks checkboxF.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxF, myAccountViewModelUserLiverstnameEtcMiddlelseGenderFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxM, myAccountViewModelUserLiverstnameEtcMiddlelseGenderMale);
            this.edDob.setText(myAccountViewModelUserLiveateValueBirthdate);
            this.edEmail.setText(myAccountViewModelUserLiveateValueEmail);
            this.edFirstName.setText(myAccountViewModelUserLiverstnameetc);
            this.edLastName.setText(myAccountViewModelUserLiveateValueLastname);
            this.edMobileNo.setText(myAccountViewModelUserLiveateValueMobile);
            this.lMarketingCommunication.setIsMarketingViaEmailEnabled(myAccountViewModelUserLiveateValueIsMarketingViaEmailEnabled);
            this.lMarketingCommunication.setIsMarketingViaMobileEnabled(myAccountViewModelUserLiveateValueIsMarketingViaMobileEnabled);
            // profileGroup's visibility follows whether the note has text, converted by
            // BindingAdapters.convertBooleanToVisibility.
            this.profileGroup.setVisibility(BindingAdapters.convertBooleanToVisibility(profileNoteIsEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileNoteValue, myAcorUserLiveateValueProfileNote);
        }
        // Runs the include's pending bindings on every pass, after the setters above have handed
        // it the marketing flags and checkbox drawable.
        executeBindingsOn(lMarketingCommunication);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // onClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;



        // Every case does the same thing: it passes the clicked view to the shared listener if one
        // is set, so the listener tells views apart by the View argument. A click before
        // setOnClickListener is dropped, and an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // onClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {

                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {

                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {

                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {

                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {

                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }

        }
    }
}
