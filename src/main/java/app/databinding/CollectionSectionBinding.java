/*
 * Binds a horizontal product-section layout to a collection, a cart, padding values and click
 * listeners, using Android data binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind, and executeBindings later takes and clears those bits under the object
 * lock and reapplies only the views whose inputs changed. The bits are: 0x1 close listener, 0x2
 * cart, 0x4 top, 0x8 bottom, 0x10 end, 0x20 cart action listener, 0x40 showCloseOption, 0x80
 * start, 0x100 collection, 0x200 item listener, 0x400 full rebind. Bits above 0x400 are only set
 * on the local copy during one pass, to record which branch of a condition was taken.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.ProductBindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.Cart;
import app.model2.CartAction;
import app.model2.ProductCollection;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.ui.views.CustomTextView;

import java.util.List;

public class CollectionSectionBinding extends HorizontalProductSectionBinding implements ClickForwarder.ClickCallback {

    /**
     * No other layouts are included in this one, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 matches the Barrier cast in the private constructor; mapBindings is sized for six
        // slots, 0 to 5.
        sViewsWithIds.put(R.id.barrier, 5);
    }

    /**
     * Wraps this binding as the click callback with source id 1; it is attached to ivClose only
     * during the first full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback120;
    // state
    private long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from slot 0; its background follows the collection's background
     * colour.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public CollectionSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array that the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollectionSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The indices must match the layout: 5 barrier, 2 close icon, 4 product list, 1 title, 3
        // view-all text.
        super(bindingComponent, root, 0
                , (Barrier) bindings[5]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views, now that they are held as
        // fields.
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProductList.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone already selects every block in
            // executeBindings; setters OR in their bits afterwards.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x400 set by the constructor, means executeBindings
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A wrong value type for a known id throws ClassCastException from the cast, and a null
        // Boolean or Integer is passed through as null.
        if (BR.onCloseClickListener == variableId) {
            setOnCloseClickListener((View.OnClickListener) variable);
        } else if (BR.cart == variableId) {
            setCart((Cart) variable);
        } else if (BR.topPadding == variableId) {
            setTopPadding((Integer) variable);
        } else if (BR.bottomPadding == variableId) {
            setBottomPadding((Integer) variable);
        } else if (BR.endPadding == variableId) {
            setEndPadding((Integer) variable);
        } else if (BR.cartActionListener == variableId) {
            setCartActionListener((ViewClickListener<CartAction>) variable);
        } else if (BR.showCloseOption == variableId) {
            setShowCloseOption((Boolean) variable);
        } else if (BR.startPadding == variableId) {
            setStartPadding((Integer) variable);
        } else if (BR.collection == variableId) {
            setCollection((ProductCollection) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener<CartProduct>) variable);
        } else {
            // Unknown ids return false, so the caller can tell that this layout does not declare
            // the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCloseClickListener(@Nullable View.OnClickListener OnCloseClickListener) {
        // Bit 0x1 appears in no mask in executeBindings, because the listener is read at click
        // time in _internalCallbackOnClick; the rebind request still occurs.
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized (this) {
            // Each setter follows the same three steps: store the field, mark its bit under the
            // lock, then notify and request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCloseClickListener);
        super.requestRebind();
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    public void setTopPadding(@Nullable Integer topPadding) {
        this.mTopPadding = topPadding;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topPadding);
        super.requestRebind();
    }

    @Override
    public void setBottomPadding(@Nullable Integer bottomPadding) {
        this.mBottomPadding = bottomPadding;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomPadding);
        super.requestRebind();
    }

    @Override
    public void setEndPadding(@Nullable Integer endPadding) {
        this.mEndPadding = endPadding;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.endPadding);
        super.requestRebind();
    }

    @Override
    public void setCartActionListener(@Nullable ViewClickListener<CartAction> CartActionListener) {
        this.mCartActionListener = CartActionListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cartActionListener);
        super.requestRebind();
    }

    @Override
    public void setShowCloseOption(@Nullable Boolean showCloseOption) {
        this.mShowCloseOption = showCloseOption;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showCloseOption);
        super.requestRebind();
    }

    @Override
    public void setStartPadding(@Nullable Integer startPadding) {
        this.mStartPadding = startPadding;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.startPadding);
        super.requestRebind();
    }

    @Override
    public void setCollection(@Nullable ProductCollection collection) {
        // Bit 0x100 feeds the title, colours, background, view-all text and visibility, and the
        // product list.
        this.mCollection = collection;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener<CartProduct> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a bound object never triggers a
        // rebind by itself.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener callback variables
        View.OnClickListener OnCloseClickListener = mOnCloseClickListener;
        // OnCloseClickListener != null
        boolean OnCloseClickListenerJavaLangObjectNull = false;


        // Reads the listener at click time, so the newest listener set is used without a rebind;
        // with null the click is ignored and sourceId is unused.
        OnCloseClickListenerJavaLangObjectNull = (OnCloseClickListener) != (null);
        if (OnCloseClickListenerJavaLangObjectNull) {


            OnCloseClickListener.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together means a setter that runs during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        Cart cart = mCart;
        Integer topPadding = mTopPadding;
        Integer bottomPadding = mBottomPadding;
        Integer endPadding = mEndPadding;
        ViewClickListener<CartAction> cartActionListener = mCartActionListener;
        Boolean showCloseOption = mShowCloseOption;
        Integer startPadding = mStartPadding;
        ProductCollection collection = mCollection;
        ViewClickListener<CartProduct> onItemClickListener = mOnItemClickListener;
        // read collection.showViewAll && !collection.action.empty && !showCloseOption
        boolean tvViewAllVisible = false;
        // read showCloseOption
        boolean showCloseOptionBoolean = false;
        // read !showCloseOption
        boolean hideCloseOption = false;
        // read collection.title
        String collectionTitle = null;
        // read collection.titleColor
        String collectionTitleColor = null;
        // read collection.backgroundColor
        String collectionBackgroundColor = null;
        // read collection.actionTitle
        String collectionActionTitle = null;
        // read collection.actionTitleColor
        String collectionActionTitleColor = null;
        // read collection.actionTitle.empty
        boolean collectionActionTitleEmpty = false;
        // read !collection.title.empty
        boolean collectionTitleNotEmpty = false;
        // read collection.products
        List collectionProducts = null;
        // read collection.showViewAll
        boolean collectionShowViewAll = false;
        // read collection.actionTitle.empty ? @string/view_all : collection.actionTitle
        String viewAllText = null;
        // read collection.showViewAll && !collection.action.empty
        boolean showViewAllAction = false;

        // Mask 0x440 is showCloseOption or a full rebind; null unboxes to false.
        if ((dirtyFlags & 0x440L) != 0) {
            showCloseOptionBoolean = ViewDataBinding.safeUnbox(showCloseOption);
        }
        // Mask 0x762 covers every input that reads the collection: collection, item listener, cart
        // action listener, showCloseOption, cart and a full rebind.
        if ((dirtyFlags & 0x762L) != 0) {

            if ((dirtyFlags & 0x500L) != 0) {

                if (collection != null) {
                    collectionActionTitle = collection.getActionTitle();
                    collectionTitle = collection.getTitle();
                    collectionBackgroundColor = collection.getBackgroundColor();
                    collectionActionTitleColor = collection.getActionTitleColor();
                    collectionTitleColor = collection.getTitleColor();
                }

                // Only an empty string counts as empty; for example, with a null actionTitle this
                // is false, so viewAllText ends up null rather than the default string.
                collectionActionTitleEmpty = (collectionActionTitle) != null ? (collectionActionTitle).isEmpty() : false;
                if (collectionActionTitleEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                // A null title yields true here, the same as a non-empty title.
                collectionTitleNotEmpty = !((collectionTitle) != null ? (collectionTitle).isEmpty() : false);
            }

            // Products stay null when collection is null, and the adapter still receives that
            // null.
            if ((dirtyFlags & 0x722L) != 0 && collection != null) {
                collectionProducts = collection.getProducts();
            }
            if ((dirtyFlags & 0x540L) != 0) {

                // A null collection is treated as showViewAll false.
                collectionShowViewAll = collection != null ? collection.getShowViewAll() : false;
                if (collectionShowViewAll) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // For example, an actionTitle of "" shows the view_all string resource, while "Shop"
            // is shown as it is.
            viewAllText = collectionActionTitleEmpty ? tvViewAll.getResources().getString(R.string.view_all) : collectionActionTitle;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read collection.action
            String collectionAction = null;
            if (collection != null) {
                collectionAction = collection.getAction();
            }
            // Non-empty or null action gives true; only an empty string gives false.
            showViewAllAction = !((collectionAction) != null ? (collectionAction).isEmpty() : false);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // Bit 0x1000 is set only when showViewAll is true, so without this reset
            // showViewAllAction would keep its default false anyway; the reset makes it explicit
            // before the branch bit is chosen.
            if (!collectionShowViewAll) {
                showViewAllAction = false;
            }
            if (showViewAllAction) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        else {
            // When no relevant input changed, tvViewAll's visibility is not touched at all.
            showViewAllAction = false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Unboxed again because this path can run when only the collection changed (0x100), in
            // which case the earlier unbox under 0x440 was skipped.
            showCloseOptionBoolean = ViewDataBinding.safeUnbox(showCloseOption);
            hideCloseOption = !showCloseOptionBoolean;
        }
        if ((dirtyFlags & 0x540L) != 0 && showViewAllAction) {
            // For example, with showViewAll true, action "x" and showCloseOption false, the
            // view-all text is visible; if showCloseOption is true, it is hidden.
            tvViewAllVisible = hideCloseOption;
        }
        // 0x400 is set only by invalidateAll, so the item animator, the close click listener and
        // the list spacing are applied once per full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdapters.bindItemAnimator(this.rvProductList, null);
            this.ivClose.setOnClickListener(mCallback120);
            BindingAdapters.setSpaceDecoration(this.rvProductList
                , R.dimen._6dp, R.dimen._6dp
                , R.dimen._4dp, R.dimen._4dp);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // A null showCloseOption unboxes to false.
            this.ivClose.setVisibility(BindingAdapters.convertBooleanToVisibility(showCloseOptionBoolean));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The collection's colour strings are passed together with fallback colour resources:
            // white for the background, black for the title and dark grey for the view-all text.
            BindingAdapters.setBackground(this.mboundView0, collectionBackgroundColor, getColorFromResource(this.mboundView0, R.color.white));
            TextViewBindingAdapter.setText(this.tvSectionTitle, collectionTitle);
            this.tvSectionTitle.setVisibility(BindingAdapters.convertBooleanToVisibility(collectionTitleNotEmpty));
            BindingAdapters.setTextHexColor(this.tvSectionTitle, collectionTitleColor, getColorFromResource(this.tvSectionTitle, R.color.black));
            TextViewBindingAdapter.setText(this.tvViewAll, viewAllText);
            BindingAdapters.setTextHexColor(this.tvViewAll, collectionActionTitleColor, getColorFromResource(this.tvViewAll, R.color.dark_grey));
        }
        if ((dirtyFlags & 0x722L) != 0) {
            // Rebuilds the list adapter when the products, cart or either list listener changes; a
            // null collection passes null products.
            ProductBindingAdapters.setProductsAdapter(this.rvProductList, collectionProducts, cart, onItemClickListener, cartActionListener, false, 1);
        }
        if ((dirtyFlags & 0x49cL) != 0) {
            // Any one padding change reapplies all four nullable padding values together.
            BindingAdapters.bindPadding(this.rvProductList, startPadding, endPadding, topPadding, bottomPadding);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // Applied last so that it uses the tvViewAllVisible value computed above.
            this.tvViewAll.setVisibility(BindingAdapters.convertBooleanToVisibility(tvViewAllVisible));
        }
    }
}
