/*
 * Binds a LoyaltyViewModel to a member card: the bitmap from the view model's barcode LiveData
 * goes into ivBarcode, and the user's full name and CRM loyalty number from its user LiveData go
 * into two text views. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * rewrites only the views whose bits were set. Each time the view model is rebound, it registers
 * the LiveData objects of the current view model again.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.model2.LoyaltyInfo;
import app.model2.User;
import app.search.LoyaltyViewModel;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class MemberBarcodeBinding extends MemberCardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit set of pending work: 1 = barcode LiveData changed, 2 = user LiveData changed, 4 = view
     * model replaced, 8 = full invalidation. The -1 start value is overwritten with 8 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views are looked up by id but never written by executeBindings; they fill slots 4
        // to 6 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPandaLogo, 4);
        sViewsWithIds.put(R.id.ivHeader, 5);
        sViewsWithIds.put(R.id.tvMemberTitle, 6);
    }

    public MemberBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 7-slot array of views indexed by binding
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberBarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        // The 2 passed to the parent is the number of observed fields, matching LiveData slots 0
        // and 1 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2, null, (ImageView) o[2], (ImageView) o[5],
                (ImageView) o[4], (CustomTextView) o[1], (CustomTextView) o[6],
                (CustomTextView) o[3]);
        this.ivBarcode.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) o[0];
        this.mboundView0.setTag((Object) null);
        this.tvMemberName.setTag((Object) null);
        this.tvPandaPlusNo.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing replaces any pending bits; 8 lies in both masks 13 and
            // 14, so the next pass refreshes the barcode and both texts.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoyaltyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model refreshes all three views and
            // re-registers both LiveData sources.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the barcode
        // LiveData, 1 for the user LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBarcodeBitmap((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelUser((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBarcodeBitmap(LiveData<Bitmap> liveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the view dirty; returning true reports that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUser(LiveData<User> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String viewModelUserFullNameGet;
        String viewModelUserLoyaltyCrmLoyaltyNumber;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing happen in one locked step, so a change arriving during the bind
            // sets fresh bits for another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        LoyaltyViewModel loyaltyViewModel = this.mViewModel;
        LiveData<User> liveDataUser = null;
        Bitmap bitmap = null;
        String crmLoyaltyNumber = null;
        if ((15 & dirtyFlags) != 0) {
            LiveData<Bitmap> liveDataBarcodeBitmap;
            LiveData<User> liveDataUser2;
            // 13 = bits 1, 4 and 8. Example: a barcode update alone gives flags 1; 1 & 13 != 0
            // runs this branch, while 1 & 14 == 0 skips the user texts.
            if ((dirtyFlags & 13) != 0) {
                if (loyaltyViewModel != null) {
                    liveDataBarcodeBitmap = loyaltyViewModel.getBarcodeBitmap();
                } else {
                    liveDataBarcodeBitmap = null;
                }
                // With a null view model, null is registered in slot 0 and the bitmap stays null,
                // so ivBarcode's adapter receives null.
                updateLiveDataRegistration(0, (LiveData) liveDataBarcodeBitmap);
                if (liveDataBarcodeBitmap != null) {
                    bitmap = (Bitmap) liveDataBarcodeBitmap.getValue();
                }
            } else {
                liveDataBarcodeBitmap = null;
                bitmap = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (loyaltyViewModel != null) {
                    liveDataUser = loyaltyViewModel.getUser();
                    liveDataUser2 = liveDataUser;
                } else {
                    liveDataUser2 = liveDataUser;
                }
                updateLiveDataRegistration(1, (LiveData) liveDataUser2);
                User userViewModelGet = liveDataUser2 != null ? (User) liveDataUser2.getValue() : null;
                if (userViewModelGet != null) {
                    LoyaltyInfo loyaltyInfoViewModelGet = userViewModelGet.getLoyalty();
                    viewModelUserFullNameGet = userViewModelGet.getFullName();
                    // A user without loyalty info still gets its name shown, while the loyalty
                    // number text is set to null.
                    if (loyaltyInfoViewModelGet != null) {
                        crmLoyaltyNumber = loyaltyInfoViewModelGet.getCrmLoyaltyNumber();
                        viewModelUserLoyaltyCrmLoyaltyNumber = crmLoyaltyNumber;
                    } else {
                        viewModelUserLoyaltyCrmLoyaltyNumber = crmLoyaltyNumber;
                    }
                } else {
                    viewModelUserFullNameGet = null;
                    viewModelUserLoyaltyCrmLoyaltyNumber = null;
                }
            } else {
                viewModelUserFullNameGet = null;
                viewModelUserLoyaltyCrmLoyaltyNumber = null;
            }
        } else {
            viewModelUserFullNameGet = null;
            viewModelUserLoyaltyCrmLoyaltyNumber = null;
        }
        // Views are written only after all values are read, using the same masks, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setImageBitmap(this.ivBarcode, bitmap);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberName, viewModelUserFullNameGet);
            TextViewBindingAdapter.setText(this.tvPandaPlusNo, viewModelUserLoyaltyCrmLoyaltyNumber);
        }
    }
}
