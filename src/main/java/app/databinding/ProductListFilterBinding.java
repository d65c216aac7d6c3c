/*
 * Binds a product listing layout to a ProductListViewModel, an isBrandPLP flag and a click
 * listener, and decides whether the app bar, offer filter row, filter/sort bar, member voucher
 * card and member discount text are shown. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads only the
 * LiveData the bits call for, and pushes the results into views and the two included bindings.
 * Higher bits are set inside executeBindings itself to record which side of each boolean was
 * taken, so later stages fetch only the inputs that side needs. The constructor ends in
 * invalidateAll, so the first pass computes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.Event;
import app.binding.BindingAdapters;
import app.navargs.ProductListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.DealFilter;
import com.norberen.store.ui.views.CustomTextView;
import com.norberen.store.ui.views.NestedCoordinatorLayout;

import java.util.List;

/**
 * Fills the views declared by FragmentProductsListBinding and keeps the dirty-flag bookkeeping;
 * the three variables are stored in inherited fields, and every derived value lives only in locals
 * of executeBindings.
 */
public class ProductListFilterBinding extends FragmentProductsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: root slot 0 hosts the filter/sort include in slot 9, and slot 3
        // hosts the voucher card header include in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_filter_sort"},
            new int[] {9},
            new int[] {R.layout.layout_filter_sort});
        sIncludes.setIncludes(3, 
            new String[] {"list_item_member_voucher_card_header"},
            new int[] {10},
            new int[] {R.layout.list_item_member_voucher_card_header});
        // Views found by id rather than by binding tag: the empty-state stub goes to slot 7 and
        // the shimmer placeholder to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 7);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NestedCoordinatorLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView3;

    /**
     * Walks the inflated root once with mapBindings to fill the 11-slot array, then hands that
     * array to the private constructor.
     */
    public ProductListFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductListFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local field ids, matching cases 0 to 7 of
        // onFieldChange. The shimmer include is bound only when slot 8 holds a view, otherwise it
        // stays null. The stub is wrapped in a ViewStubProxy so its binding can be created when it
        // inflates.
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[2]
            , (FilterSortBinding) bindings[9]
            , (ListItemMemberVoucherCardHeaderBinding) bindings[10]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , bindings[8] != null ? ShimmerGridItemTwoBinding.bind((View) bindings[8]) : null
            , new ViewStubProxy((ViewStub) bindings[7])
            , (CustomTextView) bindings[5]
            );
        this.appBar.setTag(null);
        // Registering both includes as contained bindings ties their rebinding to this binding.
        setContainedBinding(this.cvFilterSort);
        setContainedBinding(this.layoutMemberVoucherCard);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedCoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvOfferFilters.setTag(null);
        this.rvProductList.setTag(null);
        // The proxy needs its containing binding so an inflated empty-state layout is bound under
        // this binding.
        this.stubEmptyState.setContainingBinding(this);
        this.tvMemberDiscounts.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so the all-ones initial flag value is replaced
        // here by the single invalidate bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        cvFilterSort.invalidateAll();
        layoutMemberVoucherCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvFilterSort.hasPendingBindings()) {
            return true;
        }
        if (layoutMemberVoucherCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isBrandPLP == variableId) {
            setIsBrandPLP((Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBrandPLP(@Nullable Boolean IsBrandPLP) {
        this.mIsBrandPLP = IsBrandPLP;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isBrandPLP);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvFilterSort.setLifecycleOwner(lifecycleOwner);
        layoutMemberVoucherCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFilterLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDealFiltersLiveData((LiveData<List<DealFilter>>) object, fieldId);
            case 2 :
                return onChangeViewModelProductListLiveData((LiveData<Event<List<CartProduct>>>) object, fieldId);
            case 3 :
                return onChangeCvFilterSort((FilterSortBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMemberVoucherCard((ListItemMemberVoucherCardHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsFilterAppliedLiveData((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalProductCountLiveData((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHasSort((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the bit and returns true, which lets the base class schedule a
     * rebind; any other field id is ignored. The handlers below follow the same pattern for bits
     * 0x2 to 0x80.
     */
    private boolean onChangeViewModelHasFilterLiveData(LiveData<Boolean> ViewModelHasFilterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealFiltersLiveData(LiveData<List<DealFilter>> ViewModelDealFiltersLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductListLiveData(LiveData<Event<List<CartProduct>>> ViewModelProductListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvFilterSort(FilterSortBinding CvFilterSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMemberVoucherCard(ListItemMemberVoucherCardHeaderBinding LayoutMemberVoucherCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterAppliedLiveData(LiveData<Boolean> ViewModelIsFilterAppliedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProductCountLiveData(LiveData<Integer> ViewModelTotalProductCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSort(LiveData<Boolean> ViewModelHasSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter called during this pass cannot mix old
        // and new values within it.
        Boolean isBrandPLP = mIsBrandPLP;
        View.OnClickListener onClickListener = mOnClickListener;
        ProductListViewModel viewModel = mViewModel;

        boolean isBrandPLPBoolean;
        boolean notBrandPLP;
        // Mask 0xdc7 covers the invalidate, view model and brand bits plus every observed field
        // whose use depends on the brand flag. A null isBrandPLP unboxes to false.
        if ((dirtyFlags & 0xdc7L) != 0) {
            isBrandPLPBoolean = ViewDataBinding.safeUnbox(isBrandPLP);
            // Branch bits record the chosen side for later stages: 0x2000 marks a brand listing,
            // so the product list is read, and 0x1000 marks a non-brand one.
            if ((dirtyFlags & 0xd06L) != 0) {
                if (isBrandPLPBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // For the member discount text, 0x8000 (brand) leads to reading the total count, and
            // 0x4000 skips it.
            if ((dirtyFlags & 0xd40L) != 0) {
                if (isBrandPLPBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdc3L) != 0) {
                notBrandPLP = !isBrandPLPBoolean;
                // 0x20000 (not brand) leads to reading the deal filters for the offer row, and
                // 0x10000 skips them.
                if ((dirtyFlags & 0xd02L) != 0) {
                    if (notBrandPLP) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x800000 (not brand) leads to reading hasFilter, hasSort and the count for the
                // filter/sort bar. Example: isBrandPLP true sets 0x2000, 0x8000, 0x10000 and
                // 0x400000, so neither the deal filters nor hasFilter are fetched in this pass.
                if ((dirtyFlags & 0xdc1L) != 0) {
                    if (notBrandPLP) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                notBrandPLP = false;
            }
        }
        else {
            isBrandPLPBoolean = false;
            notBrandPLP = false;
        }

        LiveData<Boolean> viewModelHasFilterLiveData;
        Boolean viewModelHasFilterLiveDataValue;
        Boolean viewModelIsFilterAppliedLiveDataValue;
        LiveData<Integer> viewModelTotalProductCountLiveData;
        Integer viewModelTotalProductCountLiveDataValue;
        int totalProductCount;
        LiveData<Boolean> viewModelHasSort;
        Boolean viewModelHasSortValue;
        // First stage: reads the LiveData whose values go straight into the filter/sort include,
        // each only when its own bit, the view model bit or the invalidate bit is set. A null view
        // model yields null LiveData, which clears that id's registration and leaves the value
        // null.
        if ((dirtyFlags & 0xce1L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelHasFilterLiveData = viewModel.getHasFilterLiveData();
                }
                else {
                    viewModelHasFilterLiveData = null;
                }
                updateLiveDataRegistration(0, viewModelHasFilterLiveData);
                if (viewModelHasFilterLiveData != null) {
                    viewModelHasFilterLiveDataValue = viewModelHasFilterLiveData.getValue();
                }
                else {
                    viewModelHasFilterLiveDataValue = null;
                }
            }
            else {
                viewModelHasFilterLiveData = null;
                viewModelHasFilterLiveDataValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> viewModelIsFilterAppliedLiveData;
                if (viewModel != null) {
                    viewModelIsFilterAppliedLiveData = viewModel.isFilterAppliedLiveData();
                }
                else {
                    viewModelIsFilterAppliedLiveData = null;
                }
                updateLiveDataRegistration(5, viewModelIsFilterAppliedLiveData);
                if (viewModelIsFilterAppliedLiveData != null) {
                    viewModelIsFilterAppliedLiveDataValue = viewModelIsFilterAppliedLiveData.getValue();
                }
                else {
                    viewModelIsFilterAppliedLiveDataValue = null;
                }
            }
            else {
                viewModelIsFilterAppliedLiveDataValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    viewModelTotalProductCountLiveData = viewModel.getTotalProductCountLiveData();
                }
                else {
                    viewModelTotalProductCountLiveData = null;
                }
                updateLiveDataRegistration(6, viewModelTotalProductCountLiveData);
                if (viewModelTotalProductCountLiveData != null) {
                    viewModelTotalProductCountLiveDataValue = viewModelTotalProductCountLiveData.getValue();
                }
                else {
                    viewModelTotalProductCountLiveDataValue = null;
                }
                // safeUnbox turns a missing count into 0, so a count that isn't set yet reaches
                // the include as 0.
                totalProductCount = ViewDataBinding.safeUnbox(viewModelTotalProductCountLiveDataValue);
            }
            else {
                viewModelTotalProductCountLiveData = null;
                viewModelTotalProductCountLiveDataValue = null;
                totalProductCount = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelHasSort = viewModel.getHasSort();
                }
                else {
                    viewModelHasSort = null;
                }
                updateLiveDataRegistration(7, viewModelHasSort);
                if (viewModelHasSort != null) {
                    viewModelHasSortValue = viewModelHasSort.getValue();
                }
                else {
                    viewModelHasSortValue = null;
                }
            }
            else {
                viewModelHasSort = null;
                viewModelHasSortValue = null;
            }
        }
        else {
            viewModelHasSort = null;
            viewModelHasFilterLiveData = null;
            viewModelIsFilterAppliedLiveDataValue = null;
            viewModelTotalProductCountLiveData = null;
            viewModelHasSortValue = null;
            viewModelHasFilterLiveDataValue = null;
            viewModelTotalProductCountLiveDataValue = null;
            totalProductCount = 0;
        }

        boolean dealFiltersEmpty;
        boolean hasDealFilters;
        boolean showMemberDiscounts;
        List<DealFilter> viewModelDealFiltersLiveDataValue;
        LiveData<Event<List<CartProduct>>> viewModelProductListLiveData;
        boolean hasFilter;
        LiveData<List<DealFilter>> viewModelDealFiltersLiveData;
        boolean hasProductList;
        Event<List<CartProduct>> viewModelProductListLiveDataValue;
        // Second stage: fetches only what the first stage's branch bits ask for (0x800000
        // hasFilter, 0x20000 deal filters, 0x2000 product list, 0x8000 total count).
        if ((dirtyFlags & 0x82a000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModel != null) {
                    viewModelHasFilterLiveData = viewModel.getHasFilterLiveData();
                }
                updateLiveDataRegistration(0, viewModelHasFilterLiveData);
                if (viewModelHasFilterLiveData != null) {
                    viewModelHasFilterLiveDataValue = viewModelHasFilterLiveData.getValue();
                }
                hasFilter = ViewDataBinding.safeUnbox(viewModelHasFilterLiveDataValue);
                // hasFilter true sets 0x20000000 and false sets 0x10000000; the false side later
                // triggers a read of hasSort.
                dirtyFlags |= hasFilter ? 0x20000000L : 0x10000000L;
            }
            else {
                hasFilter = false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    viewModelDealFiltersLiveData = viewModel.getDealFiltersLiveData();
                }
                else {
                    viewModelDealFiltersLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelDealFiltersLiveData);
                if (viewModelDealFiltersLiveData != null) {
                    viewModelDealFiltersLiveDataValue = viewModelDealFiltersLiveData.getValue();
                }
                else {
                    viewModelDealFiltersLiveDataValue = null;
                }
                // A null list leaves dealFiltersEmpty false, so hasDealFilters comes out true;
                // only a non-null empty list gives false.
                if (viewModelDealFiltersLiveDataValue != null) {
                    dealFiltersEmpty = viewModelDealFiltersLiveDataValue.isEmpty();
                }
                else {
                    dealFiltersEmpty = false;
                }
                hasDealFilters = !dealFiltersEmpty;
            }
            else {
                viewModelDealFiltersLiveData = null;
                viewModelDealFiltersLiveDataValue = null;
                dealFiltersEmpty = false;
                hasDealFilters = false;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelProductListLiveData = viewModel.getProductListLiveData();
                }
                else {
                    viewModelProductListLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelProductListLiveData);
                if (viewModelProductListLiveData != null) {
                    viewModelProductListLiveDataValue = viewModelProductListLiveData.getValue();
                }
                else {
                    viewModelProductListLiveDataValue = null;
                }
                // Only whether the Event is null matters here: an Event holding an empty list
                // still counts as a loaded product list.
                hasProductList = viewModelProductListLiveDataValue != null;
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (hasProductList) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            else {
                viewModelProductListLiveDataValue = null;
                hasProductList = false;
                viewModelProductListLiveData = null;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModel != null) {
                    viewModelTotalProductCountLiveData = viewModel.getTotalProductCountLiveData();
                }
                updateLiveDataRegistration(6, viewModelTotalProductCountLiveData);
                if (viewModelTotalProductCountLiveData != null) {
                    viewModelTotalProductCountLiveDataValue = viewModelTotalProductCountLiveData.getValue();
                }
                totalProductCount = ViewDataBinding.safeUnbox(viewModelTotalProductCountLiveDataValue);
                // Example: a count of 12 allows the member discount text, while 0, -1 or a null
                // count unboxed to 0 do not.
                showMemberDiscounts = totalProductCount > 0;
            }
            else {
                showMemberDiscounts = false;
            }
        }
        else {
            viewModelProductListLiveDataValue = null;
            hasProductList = false;
            viewModelDealFiltersLiveData = null;
            hasFilter = false;
            viewModelProductListLiveData = null;
            viewModelDealFiltersLiveDataValue = null;
            showMemberDiscounts = false;
            dealFiltersEmpty = false;
            hasDealFilters = false;
        }

        // a brand listing with loaded products shows the member voucher card
        boolean brandProductListLoaded;
        int layoutMemberVoucherCardVisibility;
        // Mask 0xd06 collects the inputs of brandProductListLoaded. Its false side, 0x1000000, is
        // what later makes a non-brand listing re-read the product list and deal filters.
        if ((dirtyFlags & 0xd06L) != 0) {
            brandProductListLoaded = isBrandPLPBoolean ? hasProductList : false;
            if (brandProductListLoaded) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            if ((dirtyFlags & 0xd04L) != 0) {
                dirtyFlags |= brandProductListLoaded ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xd04L) != 0) {
                // The voucher card is VISIBLE only for a brand listing with a non-null product
                // list Event; a brand listing without one, and every non-brand listing, get GONE.
                layoutMemberVoucherCardVisibility = brandProductListLoaded ? View.VISIBLE : View.GONE;
            }
            else {
                layoutMemberVoucherCardVisibility = 0;
            }
        }
        else {
            layoutMemberVoucherCardVisibility = 0;
            brandProductListLoaded = false;
        }
        // The member discount flag is kept only on a brand listing whose count inputs were dirty;
        // in all other cases it is forced false.
        if ((dirtyFlags & 0xd40L) == 0 || !isBrandPLPBoolean) {
            showMemberDiscounts = false;
        }
        // The offer row shows only on non-brand listings. It uses hasDealFilters from the second
        // stage, before that value is recomputed below for the app bar.
        boolean showOfferFilters = ((dirtyFlags & 0xd02L) != 0 && notBrandPLP) ? hasDealFilters : false;

        boolean hasFilterOrSort;
        // Third stage, driven by branch bits: 0x1000000 re-reads the product list, which non-brand
        // listings skipped earlier, and 0x10000000 reads hasSort when hasFilter was false.
        if ((dirtyFlags & 0x11000000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                LiveData<Event<List<CartProduct>>> productListLiveData = viewModel != null
                        ? viewModel.getProductListLiveData() : viewModelProductListLiveData;
                updateLiveDataRegistration(2, productListLiveData);
                // When the view model is null, the second-stage LiveData and value are used
                // instead; hasProductList again means only a non-null Event.
                hasProductList = (productListLiveData != null ? productListLiveData.getValue() : viewModelProductListLiveDataValue) != null;
                if (hasProductList) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModel != null) {
                    viewModelHasSort = viewModel.getHasSort();
                }
                updateLiveDataRegistration(7, viewModelHasSort);
                if (viewModelHasSort != null) {
                    viewModelHasSortValue = viewModelHasSort.getValue();
                }
                hasFilterOrSort = ViewDataBinding.safeUnbox(viewModelHasSortValue);
            }
            else {
                hasFilterOrSort = false;
            }
        }
        else {
            hasFilterOrSort = false;
        }
        // For a non-brand listing, hasFilterOrSort is hasFilter OR hasSort; a brand listing forces
        // it false. 0x100000 marks the case with neither, which falls back to the product count.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (hasFilter) {
                hasFilterOrSort = true;
            }
            dirtyFlags |= hasFilterOrSort ? 0x200000L : 0x100000L;
        }
        else {
            hasFilterOrSort = false;
        }
        // With a loaded product list (0x8000000), the deal filters are read again for the app bar
        // decision; a null list falls back to the earlier dealFiltersEmpty, which gives true.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                viewModelDealFiltersLiveData = viewModel.getDealFiltersLiveData();
            }
            updateLiveDataRegistration(1, viewModelDealFiltersLiveData);
            if (viewModelDealFiltersLiveData != null) {
                viewModelDealFiltersLiveDataValue = viewModelDealFiltersLiveData.getValue();
            }
            hasDealFilters = !(viewModelDealFiltersLiveDataValue != null ? viewModelDealFiltersLiveDataValue.isEmpty() : dealFiltersEmpty);
        }

        // without filter or sort, the filter bar shows only while the product count is known (not -1)
        boolean showFilterSort;
        // Example: no filter, no sort and a count of -1 hide the bar, while a count of 0, or a
        // null count unboxed to 0, shows it.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelTotalProductCountLiveData = viewModel.getTotalProductCountLiveData();
            }
            updateLiveDataRegistration(6, viewModelTotalProductCountLiveData);
            totalProductCount = ViewDataBinding.safeUnbox(viewModelTotalProductCountLiveData != null
                    ? viewModelTotalProductCountLiveData.getValue() : viewModelTotalProductCountLiveDataValue);
            showFilterSort = totalProductCount != -1;
        }
        else {
            showFilterSort = false;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (hasFilterOrSort) {
                showFilterSort = true;
            }
        }
        else {
            showFilterSort = false;
        }
        // Deal filters count toward the app bar only on the branch where the brand list isn't
        // loaded and a product list Event exists. Example: a non-brand listing with an Event and
        // two deal filters keeps true; without an Event it gets false.
        if ((dirtyFlags & 0x1000000L) == 0 || !hasProductList) {
            hasDealFilters = false;
        }
        int cvFilterSortVisibility;
        // On a brand listing the filter/sort bar is hidden whatever the filter, sort or count
        // values are.
        if ((dirtyFlags & 0xdc1L) != 0) {
            if (!notBrandPLP) {
                showFilterSort = false;
            }
            dirtyFlags |= showFilterSort ? 0x80000L : 0x40000L;
            cvFilterSortVisibility = showFilterSort ? View.VISIBLE : View.GONE;
        }
        else {
            cvFilterSortVisibility = 0;
        }
        // The app bar shows for a brand listing with a product list Event, or for a non-brand
        // listing that has an Event and deal filters that are non-empty or null.
        boolean showAppBar = (dirtyFlags & 0xd06L) != 0 ? (brandProductListLoaded ? true : hasDealFilters) : false;

        // Each view is written only when its mask has a dirty bit, so views whose inputs didn't
        // change keep their current state.
        if ((dirtyFlags & 0xd02L) != 0) {
            rvOfferFilters.setVisibility(BindingAdapters.convertBooleanToVisibility(showOfferFilters));
        }
        if((dirtyFlags & 0xdc1L) != 0) {
            this.cvFilterSort.getRoot().setVisibility(cvFilterSortVisibility);
        }
        // Setup that doesn't depend on data runs only on the invalidate bit: the item animator is
        // removed, 6dp spacing is added on all sides, and the empty-state texts and icon are set.
        // The stub variables are set only if the stub is already inflated when this pass runs.
        if((dirtyFlags & 0x800L) != 0) {
            BindingAdapters.bindItemAnimator(rvProductList, null);
            BindingAdapters.setSpaceDecoration(rvProductList, R.dimen._6dp, R.dimen._6dp, R.dimen._6dp, R.dimen._6dp);
            if(stubEmptyState.isInflated()) {

                stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if(stubEmptyState.isInflated()) {

                stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
            }
            if(stubEmptyState.isInflated()) {

                stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_products_found);
            }
        }
        if((dirtyFlags & 0xc40L) != 0) {
            this.cvFilterSort.setProductCount(totalProductCount);
        }
        if((dirtyFlags & 0xc80L) != 0) {
            this.cvFilterSort.setHasSort(viewModelHasSortValue);
        }
        if((dirtyFlags & 0xc20L) != 0) {
            this.cvFilterSort.setIsFilterApplied(viewModelIsFilterAppliedLiveDataValue);
        }
        if((dirtyFlags & 0xd06L) != 0) {
            appBar.setVisibility(BindingAdapters.convertBooleanToVisibility(showAppBar));
        }
        // The same click listener goes to both includes whenever it changes or on a full
        // invalidate.
        if((dirtyFlags & 0xa00L) != 0) {
            this.cvFilterSort.setOnClickListener(onClickListener);
            this.layoutMemberVoucherCard.setOnClickListener(onClickListener);
        }
        if((dirtyFlags & 0xd04L) != 0) {
            this.layoutMemberVoucherCard.getRoot().setVisibility(layoutMemberVoucherCardVisibility);
        }
        if((dirtyFlags & 0xc01L) != 0) {
            this.cvFilterSort.setHasFilter(viewModelHasFilterLiveDataValue);
        }
        if((dirtyFlags & 0xd40L) != 0) {
            this.tvMemberDiscounts.setVisibility(BindingAdapters.convertBooleanToVisibility(showMemberDiscounts));
        }
        // Child bindings run last, after their variables were set above. The empty-state binding
        // exists only once the stub has inflated.
        executeBindingsOn(cvFilterSort);
        executeBindingsOn(layoutMemberVoucherCard);
        if(stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }
    // dirty flag: bits 0-7 observed fields, 8-10 variables, 11 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
