/*
 * Binds the member card screen to a LoyaltyViewModel. Its barcode bitmap LiveData fills ivBarcode,
 * and its user LiveData supplies the full name and loyalty number shown in two text views. The two
 * LiveData objects are observed as local fields 0 and 1; when either emits, onFieldChange sets its
 * bit and a rebind follows, while setViewModel marks a change of the whole model. Dirty bits are
 * 0x1 barcode, 0x2 user, 0x4 view model and 0x8 full invalidation. LiveData values update the
 * views only while a lifecycle owner is set on the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.search.LoyaltyViewModel;
import com.norberen.store.BR;

public class MemberBarcodeBinding2 extends MemberCardFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions get binding slots 4 to 6, so mapBindings can hand them
        // to the superclass fields too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.ivHeader, 4);
        sViewsWithIds.put(com.norberen.store.R.id.tvMemberTitle, 5);
        sViewsWithIds.put(com.norberen.store.R.id.cvInfo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MemberBarcodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberBarcodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the two LiveData objects; the fourth view argument is null, so that
        // superclass field stays null for this layout.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , null
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            );
        this.ivBarcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvPandaPlusNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests: 0xf, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads the barcode and the user.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBarcodeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<app.model2.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBarcodeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelBarcodeBitmap, int fieldId) {
        // Only a change of all properties counts; other field ids return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<app.model2.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // Every local starts null, so a missing link anywhere in the chain from view model to
        // loyalty number ends as null passed to the adapters.
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBarcodeBitmap = null;
        java.lang.String viewModelUserFullName = null;
        LoyaltyViewModel viewModel = mViewModel;
        app.model2.LoyaltyInfo viewModelUserLoyalty = null;
        androidx.lifecycle.LiveData<app.model2.User> viewModelUser = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyCrmLoyaltyNumber = null;
        app.model2.User viewModelUserValue = null;
        android.graphics.Bitmap viewModelBarcodeBitmapValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the barcode bit 0x1, the view model bit 0x4 or 0x8.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.barcodeBitmap
                            viewModelBarcodeBitmap = viewModel.getBarcodeBitmap();
                        }
                        // Moves the observer for field 0 onto the current LiveData, dropping the
                        // previous one; a null view model passes null, which leaves field 0
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelBarcodeBitmap);


                        if (viewModelBarcodeBitmap != null) {
                            // read viewModel.barcodeBitmap.getValue()
                            viewModelBarcodeBitmapValue = viewModelBarcodeBitmap.getValue();
                        }
                }
                // 0xe is the user bit 0x2, 0x4 or 0x8; for example a user emission alone (0x2)
                // refreshes the two texts but not the barcode.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                        updateLiveDataRegistration(1, viewModelUser);


                        if (viewModelUser != null) {
                            // read viewModel.user.getValue()
                            viewModelUserValue = viewModelUser.getValue();
                        }


                        // With no user value, both name and number stay null.
                        if (viewModelUserValue != null) {
                            // read viewModel.user.getValue().loyalty
                            viewModelUserLoyalty = viewModelUserValue.getLoyalty();
                            // read viewModel.user.getValue().fullName
                            viewModelUserFullName = viewModelUserValue.getFullName();
                        }


                        if (viewModelUserLoyalty != null) {
                            // read viewModel.user.getValue().loyalty.crmLoyaltyNumber
                            androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyCrmLoyaltyNumber = viewModelUserLoyalty.getCrmLoyaltyNumber();
                        }
                }
        }
        // A null bitmap is passed through to the adapter.
        if ((dirtyFlags & 0xdL) != 0) {

            app.binding.BindingAdapters.setImageBitmap(this.ivBarcode, viewModelBarcodeBitmapValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both texts are set in the same step, so a user change refreshes name and number
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPandaPlusNo, androidxDatabindingViewDataBindingSafeUnboxViewModelUserLoyaltyCrmLoyaltyNumber);
        }
    }
}
