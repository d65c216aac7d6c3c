/*
 * Binds the cart screen's views to a CartViewModel, a click listener and a showSpace flag. Setters
 * and LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and reads the view model's cart, user and guest-message LiveData.
 * From them it works out whether the total panel and the guest message are visible, then pushes
 * text, visibility and adapter calls to the views. Checkout clicks go through a ClickForwarder
 * back into this binding, which passes them to whatever listener is set at that moment.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import com.norberen.store.ui.fragments.cart.CartViewModel;
import com.norberen.store.pojo.models.CartItem;
import app.model2.Cart;
import app.model2.User;
import app.binding.BindingAdapters;
import app.binding.CartBindingAdapters;
import app.callback.ClickForwarder;

import java.util.List;

public class CartBinding extends CartListFragmentBinding implements ClickForwarder.ClickCallback {

    /**
     * No include table is passed to mapBindings; the six shimmer includes are bound by hand from
     * their slots in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the 21-element bindings
     * array, so the constructor can pick them out by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit meanings: 0x1 cart LiveData, 0x2 user LiveData, 0x4 guest message LiveData, 0x8 click
     * listener, 0x10 showSpace, 0x20 view model, 0x40 full invalidation. 0x80 to 0x1000 are
     * derived bits set only on the local copy inside executeBindings. Starting at -1 keeps every
     * bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout container;
    /**
     * Null when slot 9 of the bindings array holds no view; the other five shimmer fields follow
     * the same rule for slots 10 to 14.
     */
    @Nullable
    private final ShimmerItemCartListBinding boundShimmer1;
    @Nullable
    private final ShimmerItemCartListBinding boundShimmer2;
    @Nullable
    private final ShimmerItemCartListBinding boundShimmer3;
    @Nullable
    private final ShimmerItemCartListBinding boundShimmer4;
    @Nullable
    private final ShimmerItemCartListBinding boundShimmer5;
    @Nullable
    private final ShimmerItemCartListBinding boundShimmer6;
    /**
     * Created once in the constructor and attached to the checkout button, so replacing
     * mOnClickListener later needs no change to the button.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.stubEmptyState, 4);
        sViewsWithIds.put(R.id.cdLayout, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.collapsingToolbar, 17);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 18);
        sViewsWithIds.put(R.id.rvCartList, 19);
        sViewsWithIds.put(R.id.tvIncludeVAT, 20);
    }
    
    public CartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 21 slots, indices 0 to 20, which the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CartBinding(DataBindingComponent bindingComponent, 
    										View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[16]
            , (CoordinatorLayout) bindings[15]
            , (MaterialButton) bindings[7]
            , (MaterialCardView) bindings[5]
            , (CollapsingToolbarLayout) bindings[17]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[19]
            , (ShimmerFrameLayout) bindings[18]
            , (Space) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate this bound view; the same is done for
        // each bound view below.
        this.checkoutButton.setTag(null);
        this.clTotalAmount.setTag(null);
        this.ivBanner.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        // bind is called only when the slot holds a view; otherwise the field stays null rather
        // than failing.
        this.boundShimmer1 = (bindings[9] != null) ? ShimmerItemCartListBinding.bind((View) bindings[9]) : null;
        this.boundShimmer2 = (bindings[10] != null) ? ShimmerItemCartListBinding.bind((View) bindings[10]) : null;
        this.boundShimmer3 = (bindings[11] != null) ? ShimmerItemCartListBinding.bind((View) bindings[11]) : null;
        this.boundShimmer4 = (bindings[12] != null) ? ShimmerItemCartListBinding.bind((View) bindings[12]) : null;
        this.boundShimmer5 = (bindings[13] != null) ? ShimmerItemCartListBinding.bind((View) bindings[13]) : null;
        this.boundShimmer6 = (bindings[14] != null) ? ShimmerItemCartListBinding.bind((View) bindings[14]) : null;
        this.space.setTag(null);
        // The proxy is told which binding owns it, so the layout it inflates later is tied to this
        // binding.
        this.stubEmptyState.setContainingBinding(this);
        this.tvGuestUserMessage.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Sets the 0x40 bit so the first executeBindings applies every binding, including the
        // one-time setup guarded by 0x40.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole word is replaced rather than OR-ed: every executeBindings mask
                // includes 0x40, so earlier bits add nothing.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is unconsumed, including 0x8 from setOnClickListener, which no
        // executeBindings mask reads.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three this layout declares; a matched id with a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.showSpace == variableId) {
            setShowSpace((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in no executeBindings mask: the button keeps mCallback, which reads
     * mOnClickListener on each click, so a new listener takes effect without touching any view.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * A null value is unboxed to false in executeBindings, which then sets the space's visibility
     * from false.
     */
    @Override
    public void setShowSpace(@Nullable Boolean ShowSpace) {
        this.mShowSpace = ShowSpace;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showSpace);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view-model-dependent mask, so a new view model re-reads all three
     * LiveData and re-registers observation on them.
     */
    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 cart, 1 user, 2 guest
     * message. A true result tells the base class the change was recorded; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartLiveData((MutableLiveData<Cart>) object, fieldId);
            case 1 :
                return onChangeViewModelUserLiveData((LiveData<User>) object, fieldId);
            case 2 :
                return onChangeViewModelGuestUserCartMessage((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a flag; any other id returns false and leaves the flags alone. The user
     * and guest-message handlers below follow the same rule.
     */
    private boolean onChangeViewModelCartLiveData(MutableLiveData<Cart> ViewModelCartLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserLiveData(LiveData<User> ViewModelUserLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGuestUserCartMessage(LiveData<String> ViewModelGuestUserCartMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showSpace = this.mShowSpace;
        CartViewModel viewModel = this.mViewModel;
        boolean clTotalAmountVisible = false;
        // Read only when showSpace or a full invalidation is pending; safeUnbox turns a null
        // Boolean into false.
        boolean showSpaceBoolean = ((dirtyFlags & 0x50L) != 0) ? ViewDataBinding.safeUnbox(showSpace) : false;
        LiveData<Cart> ViewModelCartLiveData = null;
        LiveData<User> ViewModelUserLiveData = null;
        LiveData<String> ViewModelGuestUserCartMessage = null;
        Cart viewModelCartLiveDataValue = null;
        User viewModelUserLiveDataValue = null;
        String viewModelCartLiveDataValueFormattedSubTotalAmount = null;
        String viewModelGuestUserCartMessageValue = null;
        boolean viewModelCartLiveDataValueNotNull = false;
        boolean viewModelGuestUserCartMessageValueNotEmpty = false;
        boolean guestMessageAndCartPresent = false;
        List<CartItem> viewModelCartLiveDataValueCartItems = null;
        boolean cartItemsNotEmpty = false;
        boolean tvGuestUserMessageVisible = false;

        // 0x67 covers the three LiveData bits plus view model and full invalidation; with none of
        // them pending, no LiveData is read in this block.
        if ((dirtyFlags & 0x67L) != 0) {


                // 0x63 selects the cart, user, view model and full-invalidation bits; the user
                // value read here is used only by the checkout button adapter.
                if ((dirtyFlags & 0x63L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cartLiveData
                        ViewModelCartLiveData = viewModel.getCartLiveData();
                        // read viewModel.userLiveData
                        ViewModelUserLiveData = viewModel.getUserLiveData();
                    }
                    // Points slots 0 and 1 at the current LiveData objects so their later changes
                    // come back through onFieldChange; with no view model both are null.
                    updateLiveDataRegistration(0, ViewModelCartLiveData);
                    updateLiveDataRegistration(1, ViewModelUserLiveData);


                    if (ViewModelCartLiveData != null) {
                        // read viewModel.cartLiveData.value
                        viewModelCartLiveDataValue = ViewModelCartLiveData.getValue();
                    }
                    if (ViewModelUserLiveData != null) {
                        // read viewModel.userLiveData.value
                        viewModelUserLiveDataValue = ViewModelUserLiveData.getValue();
                    }


                    if ((dirtyFlags & 0x61L) != 0) {


                            if (viewModelCartLiveDataValue != null) {
                                // read viewModel.cartLiveData.value.formattedSubTotalAmount
                                viewModelCartLiveDataValueFormattedSubTotalAmount = viewModelCartLiveDataValue.getFormattedSubTotalAmount();
                            }


                            // read viewModel.cartLiveData.value != null
                            viewModelCartLiveDataValueNotNull = (viewModelCartLiveDataValue) != (null);
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelCartLiveDataValueNotNull) {
                                    // These derived bits live only in the local copy: 0x1000 (cart
                                    // present) later triggers the block that reads cartItems, and
                                    // 0x800 records a null cart.
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }
                }

                // 0x65 joins the guest-message bit with the cart-related ones because the
                // message's visibility depends on both the text and the cart.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.guestUserCartMessage
                        ViewModelGuestUserCartMessage = viewModel.getGuestUserCartMessage();
                    }
                    updateLiveDataRegistration(2, ViewModelGuestUserCartMessage);


                    if (ViewModelGuestUserCartMessage != null) {
                        // read viewModel.guestUserCartMessage.value
                        viewModelGuestUserCartMessageValue = ViewModelGuestUserCartMessage.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.guestUserCartMessage.value)
                    viewModelGuestUserCartMessageValueNotEmpty = !(TextUtils.isEmpty(viewModelGuestUserCartMessageValue));
                    // TextUtils.isEmpty treats null as empty. A non-empty message sets 0x400,
                    // which makes the next block read the cart even when no cart bit is pending;
                    // 0x200 marks an empty or null message.
                    if((dirtyFlags & 0x65L) != 0) {
                        if(viewModelGuestUserCartMessageValueNotEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }


        // Example: only the guest message changed (flags 0x4) to non-empty text. The 0x63 block
        // was skipped, so the cart value is fetched here to decide whether both message and cart
        // are present.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cartLiveData
                    ViewModelCartLiveData = viewModel.getCartLiveData();
                }
                updateLiveDataRegistration(0, ViewModelCartLiveData);


                if (ViewModelCartLiveData != null) {
                    // read viewModel.cartLiveData.value
                    viewModelCartLiveDataValue = ViewModelCartLiveData.getValue();
                }


                // read viewModel.cartLiveData.value != null
                viewModelCartLiveDataValueNotNull = (viewModelCartLiveDataValue) != (null);
                // In the flags-0x4 example this check fails, so neither 0x1000 nor 0x800 is set
                // and the total panel is left as it was.
                if((dirtyFlags & 0x61L) != 0) {
                    if((viewModelCartLiveDataValueNotNull)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        if ((dirtyFlags & 0x65L) != 0) {
            // True only with a non-empty message and a non-null cart; true sets 0x100, which
            // forces the cartItems read below, and false sets 0x80.
            guestMessageAndCartPresent = ((viewModelGuestUserCartMessageValueNotEmpty))&&((viewModelCartLiveDataValueNotNull));
            if((dirtyFlags & 0x65L) != 0) {
                if((guestMessageAndCartPresent)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs when message and cart are both present (0x100) or the cart is present (0x1000),
        // fetching the cart again because the earlier blocks may have been skipped.
        if ((dirtyFlags & 0x1100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cartLiveData
                    ViewModelCartLiveData = viewModel.getCartLiveData();
                }
                updateLiveDataRegistration(0, ViewModelCartLiveData);


                if (ViewModelCartLiveData != null) {
                    // read viewModel.cartLiveData.value
                    viewModelCartLiveDataValue = ViewModelCartLiveData.getValue();
                }
                if (viewModelCartLiveDataValue != null) {
                    // read viewModel.cartLiveData.value.cartItems
                    viewModelCartLiveDataValueCartItems = viewModelCartLiveDataValue.getCartItems();
                }


                // a missing item list counts as not empty
                cartItemsNotEmpty = !((viewModelCartLiveDataValueCartItems != null) ? viewModelCartLiveDataValueCartItems.isEmpty() : false);
        }
        // Example: a non-empty message and a cart with two items gives present true and
        // cartItemsNotEmpty true, so the message shows; an empty item list hides it. With no 0x65
        // bit the value stays false but is not applied below either.
        tvGuestUserMessageVisible = ((dirtyFlags & 0x65L) != 0 && guestMessageAndCartPresent) ? cartItemsNotEmpty : false;
        // With no cart the panel stays hidden. When the cart is present, 0x1000 was set in the
        // 0x61 branch above, so cartItemsNotEmpty is already computed; a null item list also shows
        // the panel.
        if ((dirtyFlags & 0x61L) != 0 && viewModelCartLiveDataValueNotNull) {
            clTotalAmountVisible = cartItemsNotEmpty;
        }
        // Runs only on full invalidation: attaches the forwarding listener, sets the banner to the
        // placeholder drawable and configures the empty-state layout. The stub variables are set
        // only if the stub is already inflated at this moment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.checkoutButton.setOnClickListener(mCallback);
            BindingAdapters.setImage(this.ivBanner, null, null, Integer.valueOf(R.drawable.image_placeholder), Integer.valueOf(R.drawable.image_placeholder), false, null);
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_cart_empty);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.your_cart_empty);
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Either argument is null when the view model, its LiveData or their values are
            // missing; the adapter receives them as they are.
            CartBindingAdapters.setCartCheckoutButton(this.checkoutButton, viewModelCartLiveDataValue, viewModelUserLiveDataValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tvTotalAmount gets the formatted subtotal, which is null when there is no cart.
            this.clTotalAmount.setVisibility(BindingAdapters.convertBooleanToVisibility(clTotalAmountVisible));
            TextViewBindingAdapter.setText(this.tvTotalAmount, viewModelCartLiveDataValueFormattedSubTotalAmount);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.space.setVisibility(BindingAdapters.convertBooleanToVisibility(showSpaceBoolean));
        }
        // 0x64 leaves out the cart bit because the text depends only on the message, while its
        // visibility below also needs the cart.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvGuestUserMessage, viewModelGuestUserCartMessageValue);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            this.tvGuestUserMessage.setVisibility(BindingAdapters.convertBooleanToVisibility(tvGuestUserMessageVisible));
        }
            // Runs on every pass once the stub has a binding, running that binding's pending
            // changes straight away.
            if (this.stubEmptyState.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(this.stubEmptyState.getBinding());
            }
    }

    /**
     * sourceId is not checked. Each forwarded click goes to the listener held at that moment, and
     * a null listener turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClick(callbackArg_0);
        }
    }
}
