/*
 * Binds a product-collection section: a root layout whose background comes from the collection, a
 * title text view, and a horizontal product list. Four setters each store one variable, set its
 * own dirty bit under the object lock and ask for a rebind; invalidateAll sets a fifth bit meaning
 * bind everything. executeBindings then snapshots and clears the bits and updates only the view
 * groups whose inputs changed. The product list adapter is rebuilt on every pass, while the title
 * and background follow only the collection and a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.binding.ProductBindingAdapters;
import app.listeners.ViewClickListener;
import app.model2.Cart;
import app.model2.CartAction;
import app.model2.ProductCollection;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;

import java.util.List;

public class CollectionSectionBinding2 extends HorzProductsSingleBinding  {

    /**
     * Both null: the layout has no included layouts and no id-only views, so mapBindings fills its
     * three slots from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionSectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds three views: index 0 is the root layout, 1 the title and 2 the product
        // list, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CollectionSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped, and the root is tagged
        // with this binding.
        this.mboundView0.setTag(null);
        this.rvProductList.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is set only here and stands for a full rebind; the variable bits 0x1,
                // 0x2, 0x4 and 0x8 stay clear.
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall through to false so the caller can tell this layout has no such
        // variable; known ids are cast without a check.
        if (BR.cartActionListener == variableId) {
            setCartActionListener((ViewClickListener) variable);
        }
        else if (BR.cart == variableId) {
            setCart((Cart) variable);
        }
        else if (BR.collection == variableId) {
            setCollection((ProductCollection) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartActionListener(@Nullable ViewClickListener<CartAction> CartActionListener) {
        this.mCartActionListener = CartActionListener;
        synchronized(this) {
            // Bit 0x1: cart action listener. It only feeds the adapter call, so it never triggers
            // the title or background update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartActionListener);
        super.requestRebind();
    }
    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // Bit 0x2: cart. Setting it alone, the flags are 0x2, so the 0x1f adapter branch runs
            // but 0x2 & 0x14 is zero and the title and background are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }
    @Override
    public void setCollection(@Nullable ProductCollection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            // Bit 0x4: collection, the only variable that reaches the title, background and
            // products together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener<CartProduct> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x8: item click listener, passed through to the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is an observable, so no field change is ever reported.
        return false;
    }
    

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a setter called during the pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener<CartAction> cartActionListener = mCartActionListener;
        Cart cart = mCart;
        ProductCollection collection = mCollection;
        List<CartProduct> collectionProducts = null;
        boolean collectionTitleStringIsEmpty = false;
        java.lang.String collectionBackgroundColor = null;
        java.lang.String collectionTitle = null;
        ViewClickListener<CartProduct> onItemClickListener = mOnItemClickListener;
        boolean collectionTitleIsEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // A null collection leaves the product list null, and it is still passed to the
                // adapter call.
                if (collection != null) {
                    // read collection.products
                    collectionProducts = collection.getProducts();
                }

                // 0x14 is the collection bit plus the full-rebind bit, the only changes that can
                // alter the title or background.
                if ((dirtyFlags & 0x14L) != 0) {

                        // A null collection leaves both the title and background color null.
                        if (collection != null) {
                            // read collection.backgroundColor
                            collectionBackgroundColor = collection.getBackgroundColor();
                            // read collection.title
                            collectionTitle = collection.getTitle();
                        }

                        // read collection.title.isEmpty()
                        collectionTitleIsEmpty = collectionTitle != null && collectionTitle.isEmpty();

                        // read !collection.title.isEmpty()
                        collectionTitleStringIsEmpty = !collectionTitleIsEmpty;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setBackground(this.mboundView0, collectionBackgroundColor, getColorFromResource(mboundView0, R.color.white));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, collectionTitle);
            this.tvSectionTitle.setVisibility(BindingAdapters.convertBooleanToVisibility(collectionTitleStringIsEmpty));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindItemAnimator(this.rvProductList, null);
            BindingAdapters.setSpaceDecoration(this.rvProductList, R.dimen._6dp, R.dimen._6dp, R.dimen._4dp, R.dimen._4dp);
        }
        // 0x1f covers every bit, so any setter or full rebind rebuilds the adapter with the
        // current products, cart and both listeners.
        if ((dirtyFlags & 0x1fL) != 0) {
            ProductBindingAdapters.setProductsAdapter(this.rvProductList, collectionProducts, cart, onItemClickListener, cartActionListener, false, 6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
