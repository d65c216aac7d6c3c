/*
 * Shows one service as a card: a background image from its URL, title and body texts, and a view
 * hidden when the service is selectable. Setting the service or the listener sets a bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and clears the bits,
 * and for the service bit or a full refresh reads all four service properties at once. The card
 * carries a ClickForwarder built with this binding and source id 1. _internalCallbackOnClick hands
 * the clicked view and the current service to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.ServiceItem;
import com.norberen.store.BR;

public class ServiceItemBindingImpl extends ListItemServiceBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Attached to the card once, on a full refresh. Listener and service are read when a click is
     * handled, so neither change needs it reattached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Begins with every bit set until invalidateAll sets 0x4. Bits: 0x1 listener, 0x2 service, 0x4
     * full refresh; 0x8 and 0x10 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Taken from bindings[4]; its visibility follows service.selectable.
     */
    @NonNull
    private final android.view.View mboundView4;

    public ServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: 0 is the card, 1 the image, 2 and 3 the text views given to the
        // superclass, and 4 the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.norberen.store.ui.views.CustomTextView) bindings[3]
                , (com.norberen.store.ui.views.CustomTextView) bindings[2]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each tag is cleared once its view has been located by mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reruns everything, because both masks in executeBindings (0x4 and 0x6)
            // contain it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only onItemClickListener and service are accepted; any other id returns false and
        // changes nothing.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else if (BR.service == variableId) {
            setService((ServiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // 0x1 is in neither mask, so a new listener causes no view work; it is read when a
            // click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setService(@Nullable ServiceItem Service) {
        this.mService = Service;
        synchronized (this) {
            // 0x2 is in the 0x6 mask, so a new service refreshes image, texts and visibility
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // onItemClickListener
        ViewClickListener OnItemClickListener = mOnItemClickListener;
        // service
        ServiceItem Service = mService;
        // OnItemClickListener != null
        boolean OnItemClickListenerJavaLangObjectNull = false;

        OnItemClickListenerJavaLangObjectNull = (OnItemClickListener) != (null);
        if (OnItemClickListenerJavaLangObjectNull) {
            // The service passed along may be null if none was set; with no listener the click is
            // ignored.
            OnItemClickListener.onClick(callbackArg_0, Service);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a setter call made during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // service
        ServiceItem Service = mService;
        // Service.backgroundUrl
        String ServiceBackgroundUrl = null;
        // Service.title
        String ServiceTitle = null;
        // Service.body
        String ServiceBody = null;
        // seviceSelectableVisibleGone
        int seviceSelectableVisibleGone = 0;
        // service.selectable
        boolean serviceSelectable = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null service every local keeps its default: the URL and both texts stay null,
            // and selectable stays false, so the extra view ends up visible.
            if (Service != null) {
                // progress service.backgroundUrl
                ServiceBackgroundUrl = Service.getBackgroundUrl();
                // progress service.body
                ServiceBody = Service.getBody();
                // progress service.title
                ServiceTitle = Service.getTitle();
                // progress service.selectable
                serviceSelectable = Service.getSelectable();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Maps selectable to a View visibility: true gives 8 (GONE) and false gives 0
                // (VISIBLE). For example, a selectable service hides mboundView4.
                if(serviceSelectable) {
                        dirtyFlags |= 0x10L;

                        // read seviceSelectableVisibleGone
                        seviceSelectableVisibleGone = 8;
                }
                else {
                        dirtyFlags |= 0x8L;

                        // read seviceSelectableVisibleGone
                        seviceSelectableVisibleGone = 0;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The forwarder never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // services_cell_place_holder fills both drawable arguments and the rest are constant,
            // so only the URL varies.
            BindingAdapters.setImage(this.mboundView1, ServiceBackgroundUrl, null, com.norberen.store.R.drawable.services_cell_place_holder, com.norberen.store.R.drawable.services_cell_place_holder, false, null);
            this.mboundView4.setVisibility(seviceSelectableVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, ServiceBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ServiceTitle);
        }
    }
}
