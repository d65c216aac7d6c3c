/*
 * Connects the OTP confirmation views declared in OtpConfirmBinding to two variables, a mobile
 * number and a click listener. Setters record a dirty bit and request a rebind. executeBindings
 * later reads and clears the bits under a lock and updates only the views whose inputs changed.
 * Clicks on the back icon and the send button go through two ClickForwarder objects into
 * _internalCallbackOnClick, which reads the listener when the click happens. The subtitle text is
 * built from the mobile number through three nested string resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickForwarder;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public class OtpBinding extends OtpConfirmBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 4 to 12 of the array from
     * mapBindings; slots 0 to 3 hold the tagged views handled below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivOtp, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.etOne, 6);
        sViewsWithIds.put(R.id.etTwo, 7);
        sViewsWithIds.put(R.id.etThree, 8);
        sViewsWithIds.put(R.id.etFour, 9);
        sViewsWithIds.put(R.id.tvInvalidOtp, 10);
        sViewsWithIds.put(R.id.tvOtpTimer, 11);
        sViewsWithIds.put(R.id.horZBarrier, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    /**
     * Bit 0x1 marks mobileNo, 0x2 the listener and 0x4 a full rebind. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public OtpBinding(@Nullable DataBindingComponent bindingComponent,
                      @NonNull View root) {
        // 13 is the slot count, one for each index from 0 to 12 used in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (CustomEditText) bindings[9]
                , (CustomEditText) bindings[6]
                , (CustomEditText) bindings[8]
                , (CustomEditText) bindings[7]
                , (Barrier) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[5]
        );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // resolved; the root then gets the binding tag through setRootTag.
        this.btnSendOtp.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on;
        // executeBindings puts 2 on btnSendOtp and 1 on ivBack.
        mCallback69 = new ClickForwarder(this, 2);
        mCallback68 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, leaving only 0x4, which passes both the 0x4 and the 0x5
            // tests in executeBindings, so every view is refreshed.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.mobileNo == variableId) {
            setMobileNo((java.lang.String) variable);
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
    public void setMobileNo(@Nullable java.lang.String MobileNo) {
        this.mMobileNo = MobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mobileNo);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings: clicks read mOnClickListener when they
            // happen, so a new listener takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        boolean callbackArg_0_0;
        android.view.View.OnClickListener mOnClickListener1;
        switch(sourceId) {
            case 1: {
                mOnClickListener1 = mOnClickListener;

                // With a null listener the click does nothing instead of throwing; case 2 below
                // follows the same path for the send button.
                callbackArg_0_0 = (mOnClickListener1) != (null);
                if (callbackArg_0_0) {
                    mOnClickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                mOnClickListener1 = mOnClickListener;

                callbackArg_0_0 = (mOnClickListener1) != (null);
                if (callbackArg_0_0) {
                    mOnClickListener1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNo = mMobileNo;
        java.lang.String tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo = null;
        java.lang.String tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo1 = null;

        // 0x5 covers mobileNo or a full rebind: after setMobileNo the flags are 0x1, so the
        // subtitle is rebuilt and the listeners are left in place.
        if ((dirtyFlags & 0x5L) != 0) {


                // read @{@string/number_hash(mobileNo)}
                tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo1 = tvSubtitle.getResources().getString(R.string.number_hash, mobileNo);

                // read @{@string/sent_otp_info(@string/number_hash(mobileNo))}
                tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo = tvSubtitle.getResources().getString(R.string.sent_otp_info, tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo1);

                // read @{@string/unicode(@string/sent_otp_info(@string/number_hash(mobileNo)))}
                tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo = tvSubtitle.getResources().getString(R.string.unicode, tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo);
        }
        // The click forwarders never change, so they are attached only on the first or a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSendOtp.setOnClickListener(mCallback69);
            this.ivBack.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleAndroidStringSentOtpInfoTvSubtitleAndroidStringNumberHashMobileNo);
        }
    }
}
