/*
 * Binds a substitute info sheet to a view model that exposes its card through LiveData.
 * setSubstituteInfoViewModel stores the model and sets bit 0x4. executeBindings then fetches the
 * LiveData, registers it in observed slot 0 and reads its current value into the icon, title and
 * description views. When that LiveData emits, onFieldChange sets bit 0x1 and the same branch runs
 * again, so the sheet follows the value without the model being set again. The close icon's click
 * goes through one forwarder to whatever listener is set at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class SubstituteInfoBinding extends LayoutSubstituteReplaceSheetBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no includes and no id-only views, so mapBindings fills 5 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView4;
    /**
     * The single forwarder for the close icon. It is created in the constructor and attached only
     * on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public SubstituteInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubstituteInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observed-field slot, which is the slot used for the
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.norberen.store.ui.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new app.callback.ClickForwarder(this, 1);
        // Sets bit 0x8, so the first pass attaches the click listener and binds the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.onClickListener == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.substituteInfoViewModel == variableId) {
                setSubstituteInfoViewModel((app.substitute.SubstituteViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x2 has no branch in executeBindings, because the listener is read when the close
        // icon is clicked.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubstituteInfoViewModel(@Nullable app.substitute.SubstituteViewModel SubstituteInfoViewModel) {
        // Bit 0x4 falls in mask 0xd, so the LiveData is fetched again and re-registered for the
        // new model.
        this.mSubstituteInfoViewModel = SubstituteInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.substituteInfoViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubstituteInfoViewModelSubstituteInfoLiveData((androidx.lifecycle.LiveData<app.model2.InfoCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubstituteInfoViewModelSubstituteInfoLiveData(androidx.lifecycle.LiveData<app.model2.InfoCard> SubstituteInfoViewModelSubstituteInfoLiveData, int fieldId) {
        // Only the BR._all notice marks bit 0x1. Returning true asks for a rebind; any other field
        // id is ignored.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared in one locked step, so a LiveData change during binding
        // marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.substitute.SubstituteViewModel substituteInfoViewModel = mSubstituteInfoViewModel;
        androidx.lifecycle.LiveData<app.model2.InfoCard> substituteInfoViewModelSubstituteInfoLiveData = null;
        java.lang.String substituteInfoViewModelSubstituteInfoLiveDataValueTitle = null;
        java.lang.String substituteInfoViewModelSubstituteInfoLiveDataValueIcon = null;
        app.model2.InfoCard substituteInfoViewModelSubstituteInfoLiveDataValue = null;
        java.lang.String substituteInfoViewModelSubstituteInfoLiveDataValueDescription = null;

        // Mask 0xd covers a LiveData change, a view model change or a full invalidate. Example: a
        // newly emitted value sets 0x1, and 0x1 & 0xd is non-zero, so the texts refresh.
        if ((dirtyFlags & 0xdL) != 0) {


                if (substituteInfoViewModel != null) {
                    // read substituteInfoViewModel.substituteInfoLiveData
                    substituteInfoViewModelSubstituteInfoLiveData = substituteInfoViewModel.getSubstituteInfoLiveData();
                }
            // Runs on every pass of this branch, even with a null LiveData, so slot 0 always
            // follows the LiveData of the current model.
            updateLiveDataRegistration(0, substituteInfoViewModelSubstituteInfoLiveData);


                if (substituteInfoViewModelSubstituteInfoLiveData != null) {
                    // read substituteInfoViewModel.substituteInfoLiveData.getValue()
                    substituteInfoViewModelSubstituteInfoLiveDataValue = substituteInfoViewModelSubstituteInfoLiveData.getValue();
                }


                // With no model, no LiveData or no value yet, all three strings stay null.
                if (substituteInfoViewModelSubstituteInfoLiveDataValue != null) {
                    // read substituteInfoViewModel.substituteInfoLiveData.getValue().description
                    substituteInfoViewModelSubstituteInfoLiveDataValueDescription = substituteInfoViewModelSubstituteInfoLiveDataValue.getDescription();
                    // read substituteInfoViewModel.substituteInfoLiveData.getValue().title
                    substituteInfoViewModelSubstituteInfoLiveDataValueTitle = substituteInfoViewModelSubstituteInfoLiveDataValue.getTitle();
                    // read substituteInfoViewModel.substituteInfoLiveData.getValue().icon
                    substituteInfoViewModelSubstituteInfoLiveDataValueIcon = substituteInfoViewModelSubstituteInfoLiveDataValue.getIcon();
                }
        }




        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both drawable arguments passed to the image adapter are the info icon.
            app.binding.BindingAdapters.setImage(this.ivInfo, substituteInfoViewModelSubstituteInfoLiveDataValueIcon, null, java.lang.Integer.valueOf(R.drawable.ic_baseline_info_24), java.lang.Integer.valueOf(R.drawable.ic_baseline_info_24), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, substituteInfoViewModelSubstituteInfoLiveDataValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, substituteInfoViewModelSubstituteInfoLiveDataValueTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // sourceId is not checked, since only the close icon's forwarder exists. The listener is
        // read now, and a null one makes the click a no-op.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): substituteInfoViewModel.substituteInfoLiveData
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): substituteInfoViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
