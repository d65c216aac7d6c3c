/*
 * Connects the product detail layout to its data. Setters store the product, cart, listeners, note
 * and view model, mark bits in a shared dirty-flag word under the object lock, and request a
 * rebind. executeBindings later takes and clears that word, reads the view model's LiveData for
 * cart placement, address section, additional info and user, and derives visibilities and texts.
 * It pushes the results into three included child bindings and a few views. LiveData and
 * child-binding changes arrive through onFieldChange, which sets bits in the same word, and
 * construction ends with invalidateAll so the first pass also applies the one-time settings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CartButton;
import app.binding.BindingAdapters;
import app.checkout.ProductViewModel;
import app.listeners.ViewClickListener;
import app.model2.ActionItem;
import app.model2.Cart;
import app.model2.CartAction;
import app.model2.ComplexPromotion;
import app.model2.ProductAdditionalInfo;
import app.model2.ProductCollection;
import app.model2.User;

import java.util.List;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen view slots; slot 3 holds three included layouts placed in slots 10, 11 and 12,
        // which the constructor reads back as child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3,
                new String[] {"address_section", "cardview_product_detail", "layout_horz_product_section"},
                new int[] {10, 11, 12},
                new int[] {R.layout.address_section,
                        R.layout.cardview_product_detail, R.layout.layout_horz_product_section});
        // Views that have ids but no expressions, mapped to the slot indices mapBindings fills;
        // for example, the empty-state stub lands in slot 6 and is later wrapped in a
        // ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 6);
        sViewsWithIds.put(R.id.clShimmerLayout, 13);
        sViewsWithIds.put(R.id.shimmerView1, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.productInformationLayout, 16);
        sViewsWithIds.put(R.id.rvPlacements, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ShimmerHeaderCategoryItemBinding mboundView11;
    @Nullable
    private final ShimmerCategoryItemBinding mboundView12;
    @Nullable
    private final ItemPlaceholderBinding mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;

    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 18 views or bindings
        // indexed by the slots above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable local fields, matching slots 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (AddressSectionBinding) bindings[10]
            , (HorizontalProductSectionBinding) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (View) bindings[5]
            , (NestedScrollView) bindings[15]
            , (ProductDetailCardBinding) bindings[11]
            , (FrameLayout) bindings[16]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[17]
            , (ShimmerFrameLayout) bindings[14]
            , (ShimmerFrameLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[6])
            );
        // Registers each included layout as a child binding of this one.
        setContainedBinding(this.addressSectionLayout);
        setContainedBinding(this.cartPlacement);
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.divPlacements.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These three bindings exist only when their slot holds a view; otherwise the field stays
        // null.
        this.mboundView11 = bindings[7] != null ? ShimmerHeaderCategoryItemBinding.bind((View) bindings[7]) : null;
        this.mboundView12 = bindings[8] != null ? ShimmerCategoryItemBinding.bind((View) bindings[8]) : null;
        this.mboundView2 = bindings[9] != null ? ItemPlaceholderBinding.bind((View) bindings[9]) : null;
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.productDetailContent);
        this.rvComplexPromotion.setTag(null);
        this.shimmerView2.setTag(null);
        // The stub learns its parent binding so that, once inflated, its own binding can be
        // created and reached through getBinding.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first pass; invalidateAll overwrites the all-ones initial value of
        // mDirtyFlags with only the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20000 is set, yet every mask tested in executeBindings includes it,
                // so every section recomputes; for example, 0x20000 & 0x30035 is nonzero.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated too, because their dirty flags are kept separately from this
        // object's.
        addressSectionLayout.invalidateAll();
        productDetailContent.invalidateAll();
        cartPlacement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child in turn; any pending
            // child makes the whole binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressSectionLayout.hasPendingBindings()) {
            return true;
        }
        if (productDetailContent.hasPendingBindings()) {
            return true;
        }
        if (cartPlacement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. An id not listed leaves the binding
        // untouched and returns false, so the caller knows it was not used here. A value of the
        // wrong type fails its cast with ClassCastException.
        switch(variableId) {
            case 80 :
                setOnCloseClickListener((View.OnClickListener) variable);
                break;
            case 95 :
                setProduct((CartProduct) variable);
                break;
            case 21 :
                setCart((Cart) variable);
                break;
            case 127 :
                setUser((User) variable);
                break;
            case 5 :
                setAdditionalNote((String) variable);
                break;
            case 22 :
                setCartActionListener((ViewClickListener<CartAction>) variable);
                break;
            case 79 :
                setOnClickListener((View.OnClickListener) variable);
                break;
            case 23 :
                setCartButtonListener((CartButton.CartButtonListener) variable);
                break;
            case 83 :
                setOnItemClickListener((ViewClickListener<CartProduct>) variable);
                break;
            case 128 :
                setViewModel((ProductViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdditionalNote(@Nullable String AdditionalNote) {
        // Each tracked setter keeps the same order: store the field, set its bit under the lock,
        // notify property observers, then request a rebind. For example, 0x800 matches only the
        // 0x20800 check in executeBindings, so only the note is pushed.
        this.mAdditionalNote = AdditionalNote;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.additionalNote);
        super.requestRebind();
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // Bit 0x200 drives the 0x20200 check, which hands the cart to both cartPlacement and
            // productDetailContent.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setCartActionListener(@Nullable ViewClickListener<CartAction> CartActionListener) {
        this.mCartActionListener = CartActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.cartActionListener);
        super.requestRebind();
    }

    @Override
    public void setCartButtonListener(@Nullable CartButton.CartButtonListener CartButtonListener) {
        this.mCartButtonListener = CartButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.cartButtonListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner so LiveData used in their layouts is observed under the
        // same lifecycle as this binding.
        addressSectionLayout.setLifecycleOwner(lifecycleOwner);
        productDetailContent.setLifecycleOwner(lifecycleOwner);
        cartPlacement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setOnCloseClickListener(@Nullable View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onCloseClickListener);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener<CartProduct> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable CartProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x100 makes executeBindings recompute placements and complex promotions. The
            // pass then pushes the product, the divider visibility and the promotion list
            // visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is part of every view-model mask, so a new view model makes all four
            // LiveData sources be re-read and re-registered.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. LiveData slots 0, 2, 4 and 5 come from
        // updateLiveDataRegistration in executeBindings, and slots 1, 3 and 6 hold the child
        // bindings. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartPlacementLiveData((LiveData<ProductCollection>) object, fieldId);
            case 1 :
                return onChangeAddressSectionLayout((AddressSectionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAddressSectionLiveData((LiveData<ActionItem>) object, fieldId);
            case 3 :
                return onChangeProductDetailContent((ProductDetailCardBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAdditionalInfoLiveData((LiveData<ProductAdditionalInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelUserLiveData((LiveData<User>) object, fieldId);
            case 6 :
                return onChangeCartPlacement((HorizontalProductSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartPlacementLiveData(LiveData<ProductCollection> ViewModelCartPlacementLiveData, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData value update reports,
        // marks bit 0x1; a narrower field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressSectionLayout(AddressSectionBinding AddressSectionLayout, int fieldId) {
        // Each handler sets the bit given by 1 shifted by its slot, so slot 1 gives 0x2; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressSectionLiveData(LiveData<ActionItem> ViewModelAddressSectionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailContent(ProductDetailCardBinding ProductDetailContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoLiveData(LiveData<ProductAdditionalInfo> ViewModelAdditionalInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLiveData(LiveData<User> ViewModelUserLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartPlacement(HorizontalProductSectionBinding CartPlacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The word is copied and cleared under the lock, so a setter called during this pass marks
        // a fresh pass rather than being lost; derived bits are added to the local copy only.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values even if
        // setters run meanwhile.
        View.OnClickListener onCloseClickListener = mOnCloseClickListener;
        CartProduct product = mProduct;
        Cart cart = mCart;
        String additionalNote = mAdditionalNote;
        ViewClickListener<CartAction> cartActionListener = mCartActionListener;
        View.OnClickListener onClickListener = mOnClickListener;
        CartButton.CartButtonListener cartButtonListener = mCartButtonListener;
        ViewClickListener<CartProduct> onItemClickListener = mOnItemClickListener;
        ProductViewModel viewModel = mViewModel;
        // Derived values start at null, false or zero, and those defaults are what the views
        // receive when a source is missing.
        String viewModelAddressSectionLiveDataActionTitle = null;
        String viewModelAddressSectionLiveDataIconPath = null;
        String viewModelAddressSectionLiveDataTitle = null;
        String userCurrentDeliveryType = null;
        User viewModelUserLiveDataValue = null;
        ProductAdditionalInfo viewModelAdditionalInfoLiveDataValue = null;
        ProductCollection viewModelCartPlacementLiveDataValue = null;
        List<ProductCollection> productPlacements = null;
        List<ComplexPromotion> productVarietyComplexPromotions = null;
        boolean productPlacementsNotNull = false;
        boolean viewModelUserLiveDataCurrentDeliveryTypeHomeDelivery = false;
        boolean viewModelUserLiveDataCurrentDeliveryTypeGlow = false;
        boolean viewModelAddressSectionLiveDataIsActionTitleIsEmpty = false;
        boolean productPlacementsIsNotEmpty = false;
        // Starts true so that home delivery, which skips the later assignment, shows the address
        // section.
        boolean showAddressSection = true;
        int productVarietyComplexPromotionsJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelCartPlacementLiveDataValueVISIBLE8 = 0;
        int userCurrentDeliveryTypeHomeDeliveryViewGONEViewVISIBLE = 0;

        // Product work runs when the product bit or the invalidate bit is set.
        if ((dirtyFlags & 0x20100L) != 0) {
            Variety productVariety = null;
            // A null product leaves both placements and promotions null.
            if (product != null) {
                productVariety = product.getVariety();
                productPlacements = product.getPlacements();
            }
            if (productVariety != null) {
                productVarietyComplexPromotions = productVariety.getComplexPromotions();
            }
            // The null check is recorded as bit 0x8000000 or 0x4000000, so the emptiness test
            // further down only runs on a non-null list.
            productPlacementsNotNull = productPlacements != null;
            if((dirtyFlags & 0x20100L) != 0) {
                if(productPlacementsNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // A null list counts as size zero, so both a null and an empty promotion list hide the
            // list; for example, three promotions give VISIBLE and none give GONE.
            boolean productVarietyComplexPromotionsSizeZero =
                    (productVarietyComplexPromotions != null ? productVarietyComplexPromotions.size() : 0) == 0;
            if((dirtyFlags & 0x20100L) != 0) {
                    dirtyFlags |= productVarietyComplexPromotionsSizeZero ? 0x800000L : 0x400000L;
            }
            productVarietyComplexPromotionsJavaLangObjectNullViewVISIBLEViewGONE = productVarietyComplexPromotionsSizeZero ? View.GONE : View.VISIBLE;
        }

        // 0x30035 combines the invalidate and view-model bits with the four LiveData bits, and
        // each inner block narrows the test to one source.
        if ((dirtyFlags & 0x30035L) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<ProductCollection> viewModelCartPlacementLiveData = null;
                if (viewModel != null) {
                    viewModelCartPlacementLiveData = viewModel.getCartPlacementLiveData();
                }
                // Swaps the LiveData observed in slot 0 for the current view model's, so its later
                // value changes come back through onFieldChange as slot 0; without a view model
                // null is passed.
                updateLiveDataRegistration(0, viewModelCartPlacementLiveData);
                if (viewModelCartPlacementLiveData != null) {
                    viewModelCartPlacementLiveDataValue = viewModelCartPlacementLiveData.getValue();
                }
                if((dirtyFlags & 0x30001L) != 0) {
                        dirtyFlags |= viewModelCartPlacementLiveDataValue != null ? 0x2000000L : 0x1000000L;
                }
                // The cart placement section is shown only while its LiveData holds a value.
                viewModelCartPlacementLiveDataValueVISIBLE8 = viewModelCartPlacementLiveDataValue == null ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<ActionItem> viewModelAddressSectionLiveData = null;
                if (viewModel != null) {
                    viewModelAddressSectionLiveData = viewModel.getAddressSectionLiveData();
                }
                updateLiveDataRegistration(2, viewModelAddressSectionLiveData);
                ActionItem viewModelAddressSectionLiveDataValue = null;
                if (viewModelAddressSectionLiveData != null) {
                    viewModelAddressSectionLiveDataValue = viewModelAddressSectionLiveData.getValue();
                }
                // Without an ActionItem, all three address texts stay null.
                if (viewModelAddressSectionLiveDataValue != null) {
                    viewModelAddressSectionLiveDataActionTitle = viewModelAddressSectionLiveDataValue.getActionTitle();
                    viewModelAddressSectionLiveDataTitle = viewModelAddressSectionLiveDataValue.getTitle();
                    viewModelAddressSectionLiveDataIconPath = viewModelAddressSectionLiveDataValue.getIconPath();
                }
                // A null action title keeps the empty flag false, so null reaches the layout
                // unchanged; only an empty string is replaced later.
                if(viewModelAddressSectionLiveDataActionTitle != null) {
                    viewModelAddressSectionLiveDataIsActionTitleIsEmpty = viewModelAddressSectionLiveDataActionTitle.isEmpty();
                }
                if((dirtyFlags & 0x30004L) != 0) {
                    if(viewModelAddressSectionLiveDataIsActionTitleIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<ProductAdditionalInfo> viewModelAdditionalInfoLiveData = null;
                if (viewModel != null) {
                    viewModelAdditionalInfoLiveData = viewModel.getAdditionalInfoLiveData();
                }
                updateLiveDataRegistration(4, viewModelAdditionalInfoLiveData);
                if (viewModelAdditionalInfoLiveData != null) {
                    viewModelAdditionalInfoLiveDataValue = viewModelAdditionalInfoLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<User> viewModelUserLiveData = null;
                if (viewModel != null) {
                    viewModelUserLiveData = viewModel.getUserLiveData();
                }
                updateLiveDataRegistration(5, viewModelUserLiveData);
                if (viewModelUserLiveData != null) {
                    viewModelUserLiveDataValue = viewModelUserLiveData.getValue();
                }
                if (viewModelUserLiveDataValue != null) {
                    userCurrentDeliveryType = viewModelUserLiveDataValue.getCurrentDeliveryType();
                }
                // equals is called on the literal, so a null user or delivery type compares
                // unequal instead of throwing.
                viewModelUserLiveDataCurrentDeliveryTypeHomeDelivery = "home_delivery".equals(userCurrentDeliveryType);
                if((dirtyFlags & 0x30020L) != 0) {
                    if(viewModelUserLiveDataCurrentDeliveryTypeHomeDelivery) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // the glow check is only needed when the delivery type is not home delivery
        if ((dirtyFlags & 0x40000L) != 0) {
                viewModelUserLiveDataCurrentDeliveryTypeGlow = "glow".equals(userCurrentDeliveryType);
        }

        // Bit 0x8000000 was set in this pass only for non-null placements, so isEmpty is never
        // reached on null.
        if ((dirtyFlags & 0x8000000L) != 0) {
            productPlacementsIsNotEmpty = !(productPlacements != null ? productPlacements.isEmpty() : false);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModelAddressSectionLiveDataIsActionTitleIsEmpty) {
                            // An empty action title falls back to the change_address string: ""
                            // becomes that text, while a non-empty title is kept as is.
                            viewModelAddressSectionLiveDataActionTitle = getRoot().getResources().getString(R.string.change_address);
                }
        }
        if ((dirtyFlags & 0x30020L) != 0) {
                // Trace: "home_delivery" keeps true and the section is VISIBLE; "glow" sets true;
                // any other value or null sets false, and the section is GONE.
                if (!viewModelUserLiveDataCurrentDeliveryTypeHomeDelivery) {
                    showAddressSection = viewModelUserLiveDataCurrentDeliveryTypeGlow;
                }
            if ((dirtyFlags & 0x30020L) != 0) {
                if(showAddressSection) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                userCurrentDeliveryTypeHomeDeliveryViewGONEViewVISIBLE = showAddressSection ? View.VISIBLE : View.GONE;
        }
        // The divider flag is forced false unless this pass handled the product and found non-null
        // placements.
        boolean productChanged = (dirtyFlags & 0x20100L) != 0;
        if (!productChanged || !productPlacementsNotNull) {
                productPlacementsIsNotEmpty = false;
        }
        // Apply phase: each block pushes values only when its mask matches, so one setter call
        // touches only the views that depend on it.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.addressSectionLayout.getRoot().setVisibility(userCurrentDeliveryTypeHomeDeliveryViewGONEViewVISIBLE);
            this.productDetailContent.setUser(viewModelUserLiveDataValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.addressSectionLayout.setActionTitle(viewModelAddressSectionLiveDataActionTitle);
            this.addressSectionLayout.setIconPath(viewModelAddressSectionLiveDataIconPath);
            this.addressSectionLayout.setTitle(viewModelAddressSectionLiveDataTitle);
        }
        // These settings run only on invalidateAll, and the padding calls pass resource ids. The
        // empty-state variables are set only if the stub is already inflated when this block runs.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.addressSectionLayout.setBackgroundResColorFallback(ContextCompat.getColor(getRoot().getContext(), R.color.colorWindowBackground));
            this.cartPlacement.setStartPadding(R.dimen._12dp);
            this.cartPlacement.setEndPadding(R.dimen._12dp);
            this.cartPlacement.setShowCloseOption(Boolean.TRUE);
            // empty state button text, image and title
            if (stubEmptyState.isInflated()) {  stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry); }
            if (stubEmptyState.isInflated()) {  stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found); }
            if (stubEmptyState.isInflated()) {  stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_product_found); }
        }
        // Mask 0x22000 covers onClickListener and invalidate, and both children receive the same
        // listener.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.addressSectionLayout.setOnClickListener(onClickListener);
            this.productDetailContent.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Visibility and collection come from the same LiveData read, so a hidden section also
            // receives a null collection.
            this.cartPlacement.getRoot().setVisibility(viewModelCartPlacementLiveDataValueVISIBLE8);
            this.cartPlacement.setCollection(viewModelCartPlacementLiveDataValue);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.cartPlacement.setCart(cart);
            this.productDetailContent.setCart(cart);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.cartPlacement.setCartActionListener(cartActionListener);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            this.cartPlacement.setOnCloseClickListener(onCloseClickListener);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.cartPlacement.setOnItemClickListener(onItemClickListener);
        }
        // productChanged is the 0x20100 test, the same one that guarded the computation of these
        // values.
        if (productChanged) {
            // BindingAdapters converts the divider flag to a view visibility.
            this.divPlacements.setVisibility(BindingAdapters.convertBooleanToVisibility(productPlacementsIsNotEmpty));
            this.productDetailContent.setProduct(product);
            this.rvComplexPromotion.setVisibility(productVarietyComplexPromotionsJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.productDetailContent.setAdditionalInfo(viewModelAdditionalInfoLiveDataValue);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.productDetailContent.setAdditionalNote(additionalNote);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.productDetailContent.setCartButtonListener(cartButtonListener);
        }
        // Children run their own pending bindings after this pass has set their variables, so they
        // use the new values in the same pass.
        executeBindingsOn(addressSectionLayout);
        executeBindingsOn(productDetailContent);
        executeBindingsOn(cartPlacement);
        // The stub has a binding only after inflation, so its bindings run only then.
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartPlacementLiveData
        flag 1 (0x2L): addressSectionLayout
        flag 2 (0x4L): viewModel.addressSectionLiveData
        flag 3 (0x8L): productDetailContent
        flag 4 (0x10L): viewModel.additionalInfoLiveData
        flag 5 (0x20L): viewModel.userLiveData
        flag 6 (0x40L): cartPlacement
        flag 7 (0x80L): onCloseClickListener
        flag 8 (0x100L): product
        flag 9 (0x200L): cart
        flag 11 (0x800L): additionalNote
        flag 12 (0x1000L): cartActionListener
        flag 13 (0x2000L): onClickListener
        flag 14 (0x4000L): cartButtonListener
        flag 15 (0x8000L): onItemClickListener
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
        flag 18 (0x40000L) / 19 (0x80000L): delivery type is not / is home delivery
        flag 20 (0x100000L) / 21 (0x200000L): address section hidden / shown
        flag 22 (0x400000L) / 23 (0x800000L): complex promotions not empty / empty
        flag 24 (0x1000000L) / 25 (0x2000000L): cart placement value null / not null
        flag 26 (0x4000000L) / 27 (0x8000000L): product placements null / not null
        flag 28 (0x10000000L) / 29 (0x20000000L): address action title not empty / empty
     */
}
