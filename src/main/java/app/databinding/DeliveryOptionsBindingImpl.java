/*
 * Fills a delivery information card from a user, time and date slots, an express delivery time, a
 * service name and a click listener. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then takes all pending bits at once and updates only the view groups
 * whose masks they hit. The bit 0x40 is set only by invalidateAll and drives one-time setup of the
 * listeners, background and hint texts. Clicks on the branch row and on the change-time link come
 * back through ClickForwarder with ids 2 and 1. _internalCallbackOnClick uses those ids to decide
 * whether to pass the click to the bound listener.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

/**
 * Implementing ClickCallback lets each ClickForwarder created below call _internalCallbackOnClick
 * with its own id.
 */
public class DeliveryOptionsBindingImpl extends DeliveryTimeInfoCardBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delivery_time, 11);
        sViewsWithIds.put(R.id.tvExpressDeliveryTime, 12);
        sViewsWithIds.put(R.id.deliveryTimeBarrier, 13);
        sViewsWithIds.put(R.id.deliveryTimeDiv, 14);
        sViewsWithIds.put(R.id.iv_branch, 15);
        sViewsWithIds.put(R.id.branchDiv, 16);
        sViewsWithIds.put(R.id.group_delivery_time, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Forwarder with id 2; executeBindings attaches it to clBranch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Forwarder with id 1; executeBindings attaches it to tvDeliveryTimeChange.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = -1;

    public DeliveryOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks for 18 slots: slot 0 is the root layout, the tagged bound views fill slots 1 to 10
        // and sViewsWithIds supplies slots 11 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeliveryOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, sViewsWithIds puts
        // branchDiv at 16, so bindings[16] arrives as a plain View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[12]
            , (com.norberen.store.ui.views.CustomTextView) bindings[10]
            , (com.norberen.store.ui.views.CustomTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clBranch.setTag(null);
        this.ivBranchLocation.setTag(null);
        this.ivServiceType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBranchHint.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvDeliveryTimeChange.setTag(null);
        this.tvDeliveryTitle.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvServiceTypeHint.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can look it up.
        setRootTag(root);
        // listeners
        mCallback54 = new app.callback.ClickForwarder(this, 2);
        mCallback53 = new app.callback.ClickForwarder(this, 1);
        // Makes the first executeBindings pass cover every group before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 alone. Because 0x5b, 0x42 and 0x44 all contain 0x40
                // (0x40 & 0x5b = 0x40), a full pass also refreshes every data group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters may change while executeBindings reads and
        // clears it.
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
        // Sends each BR id to its typed setter. An unknown id returns false without storing
        // anything, and a value of the wrong type fails at the cast.
        if (BR.timeSlot == variableId) {
            setTimeSlot((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((app.model2.User) variable);
        }
        else if (BR.currentServiceName == variableId) {
            setCurrentServiceName((java.lang.String) variable);
        }
        else if (BR.dateSlot == variableId) {
            setDateSlot((java.lang.String) variable);
        }
        else if (BR.expressDeliveryTime == variableId) {
            setExpressDeliveryTime((java.lang.String) variable);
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
    public void setTimeSlot(@Nullable java.lang.String TimeSlot) {
        this.mTimeSlot = TimeSlot;
        synchronized(this) {
            // Bit 0x1 is included only in the 0x5b mask, so a new time slot refreshes just the
            // delivery-time text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeSlot);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable app.model2.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is included in both 0x5b and 0x42, so a new user refreshes the delivery time
            // and everything derived from the delivery type and branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setCurrentServiceName(@Nullable java.lang.String CurrentServiceName) {
        this.mCurrentServiceName = CurrentServiceName;
        synchronized(this) {
            // Bit 0x4 is included only in 0x44, so a new service name changes only tvServiceType.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentServiceName);
        super.requestRebind();
    }
    @Override
    public void setDateSlot(@Nullable java.lang.String DateSlot) {
        this.mDateSlot = DateSlot;
        synchronized(this) {
            // Bit 0x8 is included only in the 0x5b mask, like the time slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dateSlot);
        super.requestRebind();
    }
    @Override
    public void setExpressDeliveryTime(@Nullable java.lang.String ExpressDeliveryTime) {
        this.mExpressDeliveryTime = ExpressDeliveryTime;
        synchronized(this) {
            // Bit 0x10 is included only in 0x5b; the express time feeds bindDeliveryTime.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expressDeliveryTime);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so no view changes. The click handler
            // reads mOnClickListener at the moment of the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        // Later changes inside User are not seen until setUser or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Bits set during this
            // pass stay pending for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeSlot = mTimeSlot;
        java.lang.String currentDeliveryType = null;
        app.model2.User user = mUser;
        java.lang.String currentServiceName = mCurrentServiceName;
        java.lang.String dateSlot = mDateSlot;
        float ivServiceTypeAndroidDimenMarginTop = 0f;
        java.lang.String expressDeliveryTime = mExpressDeliveryTime;
        boolean userCurrentDeliveryTypeEqualsBranchPickup = false;
        java.lang.String currentBranchName = null;

        if ((dirtyFlags & 0x5bL) != 0) {
            // Mask 0x42 is user or a full pass; only then are the delivery type, branch name and
            // margin worked out.
            if ((dirtyFlags & 0x42L) != 0) {

                // With a null user, the type and the branch name stay null, both equality flags
                // stay false and the margin falls to 8dp.
                if (user != null) {
                    // read user.currentDeliveryType
                    currentDeliveryType = user.getCurrentDeliveryType();
                    // read user.currentBranchName
                    currentBranchName = user.getCurrentBranchName();
                }

                // A delivery type of "digital_product" gives ivServiceType a gone-margin top of
                // 0dp. Any other type, or none, gives 8dp.
                boolean userCurrentDeliveryTypeEqualsDigitalProduct = false;
                // A null delivery type counts as neither branch pickup nor digital product.
                if (currentDeliveryType != null) {
                    // read user.currentDeliveryType.equals("branch_pickup")
                    userCurrentDeliveryTypeEqualsBranchPickup = currentDeliveryType.equals("branch_pickup");
                    // read user.currentDeliveryType.equals("digital_product")
                    userCurrentDeliveryTypeEqualsDigitalProduct = currentDeliveryType.equals("digital_product");
                }
                if(userCurrentDeliveryTypeEqualsDigitalProduct) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read user.currentDeliveryType.equals("digital_product") ? @dimen/_0dp : @dimen/_8dp
                ivServiceTypeAndroidDimenMarginTop = userCurrentDeliveryTypeEqualsDigitalProduct ? ivServiceType.getResources().getDimension(R.dimen._0dp) : ivServiceType.getResources().getDimension(R.dimen._8dp);
            }
        }

        // Runs only when 0x40 is set, which only invalidateAll does. The listeners, background and
        // hint texts are therefore applied once and not touched by later setters.
        if ((dirtyFlags & 0x40L) != 0) {
            this.clBranch.setOnClickListener(mCallback54);
            // Gives the root layout a corner background with white passed in both colour arguments
            // and 8f passed for each of the four corner values.
            app.binding.BindingAdapters.setCornerBackground(this.mboundView0, java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white)), 8.0f, 8.0f, 8.0f, 8.0f, 0, java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white)), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchHint, this.tvBranchHint.getResources().getString(R.string.placeholder_colon, this.tvBranchHint.getResources().getString(R.string.branch)));
            this.tvDeliveryTimeChange.setOnClickListener(mCallback53);
            // The change-time link is always underlined, unlike the branch name, which follows the
            // pickup check.
            app.binding.BindingAdapters.setUnderline(this.tvDeliveryTimeChange, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTypeHint, this.tvServiceTypeHint.getResources().getString(R.string.placeholder_colon, this.tvServiceTypeHint.getResources().getString(R.string.service_type)));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The branch location icon is visible only when the delivery type equals
            // "branch_pickup", and the branch name is underlined only in that case.
            this.ivBranchLocation.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(userCurrentDeliveryTypeEqualsBranchPickup));
            app.binding.BindingAdapters.setLayoutGoneMarginTop(this.ivServiceType, ivServiceTypeAndroidDimenMarginTop);
            app.binding.BindingAdapters.setUnderline(this.tvBranchName, userCurrentDeliveryTypeEqualsBranchPickup);
            // clBranch goes to the adapter together with the branch name and the delivery type, so
            // the adapter can act on the branch row too.
            app.binding.DeliveryBindingAdapters.bindBranchName(this.tvBranchName, currentBranchName, currentDeliveryType, clBranch);
            app.binding.DeliveryBindingAdapters.setDeliveryTimeTitle(this.tvDeliveryTitle, currentDeliveryType);
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            // One adapter call handles the time, the date, the user and the express time. It also
            // receives the delivery-time group and the change link, so any of the 0x5b bits
            // redraws all of them.
            app.binding.DeliveryBindingAdapters.bindDeliveryTime(this.tvDeliveryTime, timeSlot, dateSlot, user, this.groupDeliveryTime, this.tvDeliveryTimeChange, expressDeliveryTime, this.tvExpressDeliveryTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, currentServiceName);
        }
    }

    /**
     * Values are read into locals at click time. Source 2 (the branch row) forwards only when the
     * user is non-null and the delivery type is exactly "branch_pickup". Source 1 (the change-time
     * link) forwards whenever a listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View callbackArg_01 = callbackArg_0;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        app.model2.User user = mUser;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // user != null
        boolean userJavaLangObjectNull = false;
        // "branch_pickup".equals(user.currentDeliveryType)
        boolean userCurrentDeliveryTypeEqualsBranchPickup = false;
        java.lang.String userCurrentDeliveryType = null;

        switch(sourceId) {
            case 2: {
                userJavaLangObjectNull = (user) != (null);
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (userJavaLangObjectNull) {
                    userCurrentDeliveryType = user.getCurrentDeliveryType();

                    // Calling equals on the literal handles a null delivery type without an
                    // exception and gives false.
                    userCurrentDeliveryTypeEqualsBranchPickup = "branch_pickup".equals(userCurrentDeliveryType);
                    // Any other delivery type, or a null listener, drops the branch-row click
                    // without notice.
                    if (userCurrentDeliveryTypeEqualsBranchPickup) {
                        if (onClickListenerJavaLangObjectNull) {
                            onClickListener.onClick(callbackArg_01);
                        }
                    }
                }
                break;
            }
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_01);
                }
                break;
            }
        }
    }
}
