/*
 * Binds a product section. A ProductCollection supplies the title, background colour and products,
 * a boxed Boolean shows or hides a divider, and two listeners go to the RecyclerView adapter
 * together with the products. Each setter sets one bit in mDirtyFlags (0x1 cart listener, 0x2
 * divider, 0x4 collection, 0x8 item listener) and requests a rebind, while invalidateAll sets
 * 0x10. executeBindings snapshots and clears the bits. It then redraws only the groups whose masks
 * overlap them: 0x14 for title and background, 0x12 for the divider and 0x1d for the product list.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class SectionProductListBinding extends MultiSelectProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The add-all button has an id but no expressions, so this table places it at index 4.
        sViewsWithIds.put(R.id.btnAddAllToCart, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;

    public SectionProductListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the section title, 2 the product list, 3 the divider view and
        // 4 the add-all button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SectionProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.norberen.store.ui.views.CustomTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rvProductList.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; it is part of every mask in executeBindings (0x14,
            // 0x12, 0x1d), so all views are redrawn.
            mDirtyFlags = 0x10L;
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
        if (BR.cartActionListener == variableId) {
            // These casts are unchecked: a value of the wrong class fails here with
            // ClassCastException, while an unknown id returns false and changes nothing.
            setCartActionListener((app.listeners.ViewClickListener<app.model2.CartAction>) variable);
        } else if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        } else if (BR.collection == variableId) {
            setCollection((app.model2.ProductCollection) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener<com.norberen.store.pojo.models.CartProduct>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartActionListener(@Nullable app.listeners.ViewClickListener<app.model2.CartAction> CartActionListener) {
        this.mCartActionListener = CartActionListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartActionListener);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        // A null value is allowed; safeUnbox later treats it as false.
        this.mShowDivider = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    @Override
    public void setCollection(@Nullable app.model2.ProductCollection Collection) {
        this.mCollection = Collection;
        synchronized (this) {
            // The collection bit 0x4 is in both the 0x14 and 0x1d masks, so a new collection
            // rebuilds the title, background and product list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener<com.norberen.store.pojo.models.CartProduct> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Bit 0x8 appears only in the 0x1d mask, so a new item listener rebinds just the
            // product list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionBackgroundColor = null;
        app.listeners.ViewClickListener<app.model2.CartAction> cartActionListener = mCartActionListener;
        java.lang.Boolean showDivider = mShowDivider;
        app.model2.ProductCollection collection = mCollection;
        java.util.List<com.norberen.store.pojo.models.CartProduct> collectionProducts = null;
        int tvSectionTitleViewVisibleGone = 0;
        java.lang.String collectionTitle = null;
        app.listeners.ViewClickListener<com.norberen.store.pojo.models.CartProduct> onItemClickListener = mOnItemClickListener;
        boolean collectionTitleEmpty = false;
        boolean boolShowDivider = false;

        // 0x1d is the union of the collection, both listener and full-refresh bits; the divider
        // bit is excluded, so flags of 0x2 alone skip this whole block.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                // Products are read whenever the list must be rebound, even if only a listener
                // changed, because the adapter call below takes products and listeners together.
                if (collection != null) {
                    // read collection.products
                    collectionProducts = collection.getProducts();
                }
            }

            if ((dirtyFlags & 0x14L) != 0) {


                // With a null collection the title stays null, isEmpty treats it as empty, and the
                // title view becomes GONE.
                if (collection != null) {
                    // read collection.backgroundColor
                    collectionBackgroundColor = collection.getBackgroundColor();
                    // read collection.title
                    collectionTitle = collection.getTitle();
                }


                // read TextUtils.isEmpty(collection.getTitle())
                collectionTitleEmpty = TextUtils.isEmpty(collectionTitle);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (collectionTitleEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read TextUtils.isEmpty(collection.getTitle()) ? View.GONE : View.VISIBLE
                tvSectionTitleViewVisibleGone = collectionTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // 0x12 is the divider bit plus full refresh; a change to the collection or listeners
        // leaves the divider alone.
        if ((dirtyFlags & 0x12L) != 0) {


            // read safeUnbox(showDivider)
            boolShowDivider = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The white resource is passed alongside the collection's colour string, which is null
            // when no collection is set.
            app.binding.BindingAdapters.setBackground(this.mboundView0, collectionBackgroundColor, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.white));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, collectionTitle);
            // A null or "" title hides the view entirely, so it takes no space.
            this.tvSectionTitle.setVisibility(tvSectionTitleViewVisibleGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {


            this.mboundView3.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(boolShowDivider));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Listeners and products are passed together on every call; with a null collection the
            // list argument is null, and the null third argument and the constants false and 5 are
            // the same each time.
            app.binding.ProductBindingAdapters.setProductsAdapter(this.rvProductList, collectionProducts, null, onItemClickListener, cartActionListener, false, 5);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
