/*
 * Binds a service choice to a card with an icon and a title, colored by whether it is the current
 * service. The setters store the listener or the service, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits, reads the service and writes the icon, title and
 * colors. The click listener sits on the inner layout and is attached on a full invalidation. It
 * reads the service and the listener each time it fires, and passes the click on only for a
 * service that is not current, or a current one of type "branch_pickup".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.binding.ServiceIconBindingAdapters;
import app.callback.ClickForwarder;

public class ServiceItemBinding extends ServiceBarItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x2 onItemClickListener, 0x4 service, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The inner layout at index 1. This view, not the card root, receives the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are collected: 0 is the card, 1 the inner layout, 2 the icon and 3 the
        // title, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            );
        this.ivService.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the invalidate-all bit, so the masks below are 0xc (service 0x4 or
                // invalidate all) and 0x8.
                mDirtyFlags = 0x8L;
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
        // Three variable ids are recognized. Any other id returns false, and a value of the wrong
        // type for a known id makes the cast throw.
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else if (BR.service == variableId) {
            setService((app.model2.ServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // executeBindings never tests 0x2. The click path reads the listener on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable app.model2.ServiceItem Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set during the pass carry over
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceTitle = null;
        final app.model2.ServiceItem service = mService;
        boolean serviceIsCurrentService = false;
        int cardBackgroundColor = 0;
        int titleTextColor = 0;

        // A null service is drawn as not current, with a null title, and the icon adapter still
        // receives the null service.
        if ((dirtyFlags & 0xcL) != 0) {
            if (service != null) {
                    // read service.isCurrentService()
                serviceIsCurrentService = service.isCurrentService();
                    // read service.title
                serviceTitle = service.getTitle();
            }
            if(serviceIsCurrentService) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
            }
            else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
            }
            // A current service gets a white title on a colorPrimary card. Any other service gets
            // a colorPrimary title on a colorPrimaryLight card. Each color is resolved through the
            // view it is applied to.
            titleTextColor = serviceIsCurrentService ? getColorFromResource(tvTitle, R.color.white)
                    : getColorFromResource(tvTitle, R.color.colorPrimary);
            cardBackgroundColor = serviceIsCurrentService ? getColorFromResource(mboundView0, R.color.colorPrimary)
                    : getColorFromResource(mboundView0, R.color.colorPrimaryLight);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The icon adapter receives the whole service object rather than a single field.
            ServiceIconBindingAdapters.setServiceIcon(this.ivService, service);
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
                    TextViewBindingAdapter.setText(this.tvTitle, serviceTitle);
            this.tvTitle.setTextColor(titleTextColor);
        }
        // The click listener depends on neither variable, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback62);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        // service
        app.model2.ServiceItem service = mService;
        // service.isCurrentService
        boolean serviceIsCurrentService = false;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // service.serviceType.equals("branch_pickup")
        boolean serviceServiceTypeEqualsBranchPickup = false;
        // service.serviceType
        java.lang.String serviceServiceType = null;
        // service != null
        boolean serviceJavaLangObjectNull = false;
        // service.serviceType != null
        boolean serviceServiceTypeJavaLangObjectNull = false;

        // With a null service the click is dropped, even if a listener is set.
        serviceJavaLangObjectNull = (service) != (null);
        if (serviceJavaLangObjectNull) {
            serviceIsCurrentService = service.isCurrentService();
            // A service that is not current always passes the click on, as long as a listener is
            // present.
            if((serviceIsCurrentService) == (false)) {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(callbackArg_0, service);
                }
            }
            else {
                // the current service is only clickable again for branch pickup
                serviceServiceType = service.getServiceType();
                // The comparison with "branch_pickup" is exact and case-sensitive. A null type or
                // any other value drops the click, so a current service of type "delivery" does
                // nothing.
                serviceServiceTypeJavaLangObjectNull = (serviceServiceType) != (null);
                if (serviceServiceTypeJavaLangObjectNull) {
                    serviceServiceTypeEqualsBranchPickup = serviceServiceType.equals("branch_pickup");
                    if (serviceServiceTypeEqualsBranchPickup) {
                        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                        if (onItemClickListenerJavaLangObjectNull) {
                            onItemClickListener.onClick(callbackArg_0, service);
                        }
                    }
                }
            }
        }
    }
}
