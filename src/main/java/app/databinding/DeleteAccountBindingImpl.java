/*
 * Binds the delete-account layout to AccountDeletionViewModel. Either setViewModel or a change in
 * the archive-message LiveData sets a dirty bit and requests a rebind. executeBindings then copies
 * the current AccountArchiveMessage into tvTitle and tvDescription. The LiveData is registered as
 * local field 0, so its changes return through onFieldChange. Dirty bits are read and cleared
 * under the instance lock, so a setter that runs during a rebind leaves a fresh bit rather than
 * being lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.account.AccountDeletionViewModel;
import app.model2.AccountArchiveMessage;

/**
 * Shows the account-archive message the view model loads as the screen's title and description,
 * and observes it so both texts update when it arrives.
 */
public class DeleteAccountBindingImpl extends DeleteAccountFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with ids but no expressions. Each number is the view's slot in the array
        // mapBindings fills; the root is slot 0 and the two bound text views are slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etReasonOfDeletion, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.tvNeedHelp, 5);
        sViewsWithIds.put(R.id.tvTermsCondition, 6);
    }

    public DeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the archive-message
        // LiveData. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.norberen.store.ui.views.CustomEditText) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // mapBindings has already found these views, so their tags are no longer needed and are
        // cleared.
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests the mask 0x7, so any single bit
                // refreshes both texts.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AccountDeletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountDeletionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. notifyPropertyChanged informs listeners on this
            // binding before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. _all means the LiveData value itself changed.
        // Returning true lets the runtime schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a bit set during this pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDeletionViewModel viewModel = mViewModel;
        LiveData<AccountArchiveMessage> viewModelAccountArchiveMessage = null;
        AccountArchiveMessage viewModelAccountArchiveMessageGetValue = null;
        String title = null;
        String description = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAccountArchiveMessage = viewModel.getAccountArchiveMessage();
            }
            // Registering null drops the previous observer. Replacing or clearing the view model
            // therefore stops updates from the old LiveData.
            updateLiveDataRegistration(0, viewModelAccountArchiveMessage);
            if (viewModelAccountArchiveMessage != null) {
                viewModelAccountArchiveMessageGetValue = viewModelAccountArchiveMessage.getValue();
            }
            // With no view model or no value yet, both views get null text. Example: setViewModel
            // with an empty LiveData sets 0x2, so both texts are null. A later value sets 0x1
            // through onFieldChange, and the next pass fills both texts.
            if (viewModelAccountArchiveMessageGetValue != null) {
                title = viewModelAccountArchiveMessageGetValue.getTitle();
                description = viewModelAccountArchiveMessageGetValue.getDescription();
            }
            TextViewBindingAdapter.setText(this.tvDescription, description);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountArchiveMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
