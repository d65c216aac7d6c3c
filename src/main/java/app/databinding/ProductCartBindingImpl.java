/*
 * A concrete ProductDetailSheetBinding that pushes a ProductViewModel's cart and product LiveData,
 * plus a CartButtonListener, onto the product sheet's views. Setters and LiveData changes only set
 * bits in mDirtyFlags and then request a rebind. executeBindings later takes those bits and clears
 * them, reads the view model once, and runs only the adapter groups whose masks match. The
 * constructor maps 16 view slots, clears their tags, links the empty-state stub to this binding
 * and calls invalidateAll, so the first pass updates everything. LiveData observers use local
 * field ids 0 and 1, and changes return through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class ProductCartBindingImpl extends ProductDetailSheetBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. For example,
     * shimmerView goes to slot 14, which the constructor then casts to a ShimmerFrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.stubEmptyState, 11);
        sViewsWithIds.put(com.norberen.store.R.id.ivClose, 13);
        sViewsWithIds.put(com.norberen.store.R.id.shimmerView, 14);
        sViewsWithIds.put(com.norberen.store.R.id.clProductContainer, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0, 1, 2 and 9 hold views that are used only inside this class and are not exposed by
     * the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This field stays null when slot 12 is empty, that is, when no view was mapped there.
     */
    @Nullable
    private final ShimmerCategoryItemBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView mboundView9;

    public ProductCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into a 16-slot array (indices 0 to 15) using tags and
        // sViewsWithIds, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProductCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches ids 0 (cartLiveData) and 1
        // (productLiveData) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norberen.store.ui.views.CartButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            );
        // Each bound view has its tag cleared, which removes the binding tag that mapBindings used
        // to find that view.
        this.btnCart.setTag(null);
        this.checkoutButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 12 is optional, so a ShimmerCategoryItemBinding is bound only when that view
        // exists.
        this.mboundView11 = bindings[12] != null ? ShimmerCategoryItemBinding.bind((View) bindings[12]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (com.norberen.store.ui.views.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.previewImageSlider.setTag(null);
        this.priceDiscounted.setTag(null);
        // The stub proxy needs this containing binding so that its own binding, once inflated, can
        // be driven from executeBindings.
        this.stubEmptyState.setContainingBinding(this);
        this.tvDescriptionHint.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        // This sets only bit 0x10, and because every mask in executeBindings includes that bit,
        // the first pass runs every adapter group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed in. Bit 0x10 alone is enough, because
                // the masks 0x1b, 0x1a, 0x14 and 0x10 all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set by a change that arrived during
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR variable id to its typed setter. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (BR.cartButtonListener == variableId) {
            setCartButtonListener((com.norberen.store.ui.views.CartButton.CartButtonListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.product.detail.ProductViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartButtonListener(@Nullable com.norberen.store.ui.views.CartButton.CartButtonListener CartButtonListener) {
        this.mCartButtonListener = CartButtonListener;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x14 mask. A new listener therefore re-runs
            // setCartButtonListener on btnCart and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartButtonListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.product.detail.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x1b and 0x1a masks. A new view model therefore re-reads both
            // LiveData and refreshes every cart and product view, but not the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 means cartLiveData and 1
        // means productLiveData, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartLiveData((androidx.lifecycle.LiveData<app.model2.Cart>) object, fieldId);
            case 1 :
                return onChangeViewModelProductLiveData((androidx.lifecycle.LiveData<com.norberen.store.pojo.models.CartProduct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartLiveData(androidx.lifecycle.LiveData<app.model2.Cart> ViewModelCartLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty, and returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0x1b mask. A cart change therefore re-runs setCart,
                    // setCartCheckoutButton and setProductMaxLimit, but skips the 0x1a product
                    // views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductLiveData(androidx.lifecycle.LiveData<com.norberen.store.pojo.models.CartProduct> ViewModelProductLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in both 0x1b and 0x1a, so a product change refreshes the title,
                    // price, images, note and visibilities as well as the cart-dependent views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (0, null, false) when the view model or product is
        // absent, so the views are reset rather than left stale. For example, a null product gives
        // variety id 0 and hides mboundView2.
        int viewModelProductVarietyId = 0;
        java.lang.String viewModelProductGetFullPriceRootGetContext = null;
        java.util.List<java.lang.String> viewModelProductVarietyPreviewImages = null;
        java.lang.String viewModelProductVarietyDescription = null;
        java.lang.String viewModelProductVarietyNote = null;
        java.lang.String viewModelProductVarietyNoteColor = null;
        androidx.lifecycle.LiveData<app.model2.Cart> viewModelCartLiveData = null;
        boolean booleanConvertBooleanToVisibilityViewModelProductTrueFalse = false;
        boolean booleanConvertBooleanToVisibilityStringUtilsIsEmptyViewModelProductVarietyDescriptionTrueFalse = false;
        app.model2.Cart viewModelCartLiveDataGetValue = null;
        com.norberen.store.ui.views.CartButton.CartButtonListener cartButtonListener = mCartButtonListener;
        com.norberen.store.pojo.models.Variety viewModelProductVariety = null;
        app.product.detail.ProductViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.norberen.store.pojo.models.CartProduct> viewModelProductLiveData = null;
        com.norberen.store.pojo.models.CartProduct viewModelProductLiveDataGetValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {


                // A null view model leaves both LiveData null, and every value derived from them
                // stays at its default.
                if (viewModel != null) {
                    // read viewModel.cartLiveData
                    viewModelCartLiveData = viewModel.getCartLiveData();
                    // read viewModel.productLiveData
                    viewModelProductLiveData = viewModel.getProductLiveData();
                }

                // Registering again moves the observers onto whatever LiveData the current view
                // model returns, and passing null drops the previous observer.
                updateLiveDataRegistration(0, viewModelCartLiveData);
                updateLiveDataRegistration(1, viewModelProductLiveData);


                if (viewModelCartLiveData != null) {
                    // read viewModel.cartLiveData.getValue()
                    viewModelCartLiveDataGetValue = viewModelCartLiveData.getValue();
                }
                if (viewModelProductLiveData != null) {
                    // read viewModel.productLiveData.getValue()
                    viewModelProductLiveDataGetValue = viewModelProductLiveData.getValue();
                }

                if (viewModelProductLiveDataGetValue != null) {
                    // read viewModel.productLiveData.getValue().getVarietyId()
                    viewModelProductVarietyId = viewModelProductLiveDataGetValue.getVarietyId();
                }
            // Product-derived values are computed only for bits 0x10, 0x8 or 0x2. A cart-only
            // change (0x1) skips this block.
            if((dirtyFlags & 0x1aL) != 0) {
                booleanConvertBooleanToVisibilityViewModelProductTrueFalse = viewModelProductLiveDataGetValue != null;
                // getFullPrice needs a Context, which is taken from the root view.
                if(viewModelProductLiveDataGetValue != null) {
                    // read viewModel.productLiveData.getValue().getFullPrice(root.getContext())
                    viewModelProductGetFullPriceRootGetContext = viewModelProductLiveDataGetValue.getFullPrice(getRoot().getContext());
                    // read viewModel.productLiveData.getValue().getVariety()
                    viewModelProductVariety = viewModelProductLiveDataGetValue.getVariety();
                }
                if(viewModelProductVariety != null) {
                    // read viewModel.productLiveData.getValue().getVariety().getPreviewImages()
                    viewModelProductVarietyPreviewImages = viewModelProductVariety.getPreviewImages();
                    // read viewModel.productLiveData.getValue().getVariety().getDescription()
                    viewModelProductVarietyDescription = viewModelProductVariety.getDescription();
                    // read viewModel.productLiveData.getValue().getVariety().getNote()
                    viewModelProductVarietyNote = viewModelProductVariety.getNote();
                    // read viewModel.productLiveData.getValue().getVariety().getNoteColor()
                    viewModelProductVarietyNoteColor = viewModelProductVariety.getNoteColor();
                }
                // The result is true only for non-null, non-empty text, and both mboundView9 and
                // tvDescriptionHint use it.
                booleanConvertBooleanToVisibilityStringUtilsIsEmptyViewModelProductVarietyDescriptionTrueFalse = !android.text.TextUtils.isEmpty(viewModelProductVarietyDescription);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This runs only on a full invalidate or a new listener (bits 0x10 or 0x4).
            app.binding.ProductBindingAdapters.setCartButtonListener(this.btnCart, cartButtonListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // These three adapters depend on both the cart and the product, so they run for any of
            // bits 0x1, 0x2, 0x8 or 0x10.
            app.binding.ProductBindingAdapters.setCart(this.btnCart, viewModelCartLiveDataGetValue, viewModelProductLiveDataGetValue);
            app.binding.CartBindingAdapters.setCartCheckoutButton(this.checkoutButton, viewModelCartLiveDataGetValue, viewModelProductVarietyId);
            app.binding.ProductBindingAdapters.setProductMaxLimit(this.tvNote, viewModelProductLiveDataGetValue, viewModelCartLiveDataGetValue, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(booleanConvertBooleanToVisibilityViewModelProductTrueFalse));
            // mboundView9 and tvDescriptionHint share one visibility value, so the hint and the
            // description appear or disappear together.
            this.mboundView9.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(booleanConvertBooleanToVisibilityStringUtilsIsEmptyViewModelProductVarietyDescriptionTrueFalse));
            app.binding.BindingAdapters.setTextHtmlSpan(this.mboundView9, viewModelProductVarietyDescription);
            app.binding.ProductBindingAdapters.setProductTitle(this.name, viewModelProductLiveDataGetValue);
            app.binding.ProductBindingAdapters.setImageSlider(this.previewImageSlider, viewModelProductVarietyPreviewImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiscounted, viewModelProductGetFullPriceRootGetContext);
            this.tvDescriptionHint.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(booleanConvertBooleanToVisibilityStringUtilsIsEmptyViewModelProductVarietyDescriptionTrueFalse));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelProductVarietyNote);
            app.binding.BindingAdapters.setTextColorString(this.tvNote, viewModelProductVarietyNoteColor);
        }
        // These fixed values are applied only on a full invalidate, and they reach the empty-state
        // stub only if it is already inflated during that pass.
        if ((dirtyFlags & 0x10L) != 0) {
            if (this.stubEmptyState.isInflated()) { this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry); }
            if (this.stubEmptyState.isInflated()) { this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found); }
            if (this.stubEmptyState.isInflated()) { this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_product_found); }
            if (this.stubEmptyState.isInflated()) { this.stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white); }
            // The hint text is the description string formatted into placeholder_colon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionHint, this.tvDescriptionHint.getResources().getString(R.string.placeholder_colon, this.tvDescriptionHint.getResources().getString(R.string.description)));
        }
        // Once the stub's own binding exists, it is executed on every pass so that its variables
        // reach its views.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartLiveData
        flag 1 (0x2L): viewModel.productLiveData
        flag 2 (0x4L): cartButtonListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
    flag mapping end*/
}
