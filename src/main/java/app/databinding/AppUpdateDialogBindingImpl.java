/*
 * Binds an update prompt layout to an AppUpdateMetaData object and a click listener. Each setter
 * stores its value, raises a dirty bit and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the views they cover: 0x1 marks new
 * metadata, 0x2 a new listener, and 0x4 a full refresh that also attaches the click forwarders.
 * Clicks on the close icon and the update button go through ClickForwarder objects into
 * _internalCallbackOnClick, which reads the current listener when the click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickForwarder;
import app.model2.AppUpdateMetaData;

import com.norberen.store.BR;
import com.norberen.store.R;

public class AppUpdateDialogBindingImpl extends UpdateVersionBannerItemBinding implements ClickForwarder.ClickCallback {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views to find by ID.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public AppUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the card root, 1 the close icon, 2 the title, 3 the
        // description and 4 the update button. The private constructor casts each slot to that
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate each view.
        this.btnUpdate.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.norberen.store.ui.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickForwarder(this, 2);
        mCallback64 = new ClickForwarder(this, 1);
        // Schedules the first pass, which sets both texts and attaches both forwarders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A bit already pending can be dropped, but 0x4
                // alone makes executeBindings redo both the texts and the click wiring.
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
        // Maps a BR ID to its setter. An unknown ID changes nothing and returns false, so the
        // caller knows the variable does not belong to this layout.
        if (BR.appUpdateMetaData == variableId) {
            setAppUpdateMetaData((AppUpdateMetaData) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppUpdateMetaData(@Nullable AppUpdateMetaData AppUpdateMetaData) {
        this.mAppUpdateMetaData = AppUpdateMetaData;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask but not 0x4. Flags of 0x1 therefore give 0x1 & 0x5
            // = 0x1, so the texts are recomputed, and 0x1 & 0x4 = 0, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appUpdateMetaData);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is outside every mask executeBindings tests, so this rebind touches no view.
            // The new listener still takes effect because the click path reads mOnClickListener at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs after
        // this point raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from one metadata object even if a
        // setter replaces it meanwhile.
        AppUpdateMetaData appUpdateMetaData = mAppUpdateMetaData;
        java.lang.String appUpdateMetaDataDescriptionText = null;
        java.lang.String appUpdateMetaDataDescription = null;
        boolean appUpdateMetaDataDescriptionIsEmpty = false;
        boolean appUpdateMetaDataDescriptionBoolean = false;
        java.lang.String appUpdateMetaDataTitle = null;
        boolean appUpdateMetaDataTitleIsEmpty = false;
        boolean appUpdateMetaDataTitleBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null metadata both strings stay null, so both IsEmpty flags stay false.
                if (appUpdateMetaData != null) {
                    // read appUpdateMetaData.description
                    appUpdateMetaDataDescription = appUpdateMetaData.getDescription();
                    // read appUpdateMetaData.title
                    appUpdateMetaDataTitle = appUpdateMetaData.getTitle();
                }


                if (appUpdateMetaDataDescription != null) {
                    appUpdateMetaDataDescriptionIsEmpty = appUpdateMetaDataDescription.isEmpty();
                }
                if (appUpdateMetaDataTitle != null) {
                    appUpdateMetaDataTitleIsEmpty = appUpdateMetaDataTitle.isEmpty();
                }

                // A null string is not counted as empty, so it takes the non-empty branch and null
                // itself reaches setText. Only "" gets the default resource text.
                appUpdateMetaDataDescriptionBoolean = !appUpdateMetaDataDescriptionIsEmpty;
                appUpdateMetaDataTitleBoolean = !appUpdateMetaDataTitleIsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(appUpdateMetaDataDescriptionBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(appUpdateMetaDataTitleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Empty texts fall back to the default update messages
                appUpdateMetaDataDescriptionText = appUpdateMetaDataDescriptionBoolean ? appUpdateMetaDataDescription : mboundView3.getResources().getString(R.string.it_s_time_to_update_your_app);

                // The title variable is reused for the displayed value. A title of "" becomes the
                // update_available string, while a non-empty title passes through unchanged.
                appUpdateMetaDataTitle = appUpdateMetaDataTitleBoolean ? appUpdateMetaDataTitle : tvTitle.getResources().getString(R.string.update_available);
        }
        // The forwarders never change, so only a full refresh (0x4) attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback65);
            this.ivClose.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appUpdateMetaDataDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, appUpdateMetaDataTitle);
        }
    }
    // Both the update button (2) and the close icon (1) forward to the bound listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null listener turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
