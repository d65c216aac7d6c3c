/*
 * Defines the binding for the horizontal product list item. It holds the parent ConstraintLayout,
 * a MaterialCardView container and the binding of an included product layout, and has five
 * bindable values: the cart, a cart button listener, a complex-promotion flag, the cart product
 * and an item click listener. Instances come from inflate, which builds list_item_horz_product, or
 * from bind on a view that already holds that layout. Overloads without a component argument fall
 * back to DataBindingUtil's default component. Getters return the stored fields, which stay null
 * until set. Storing new values and refreshing the views is left to the abstract setters.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HorzProductItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clListItemParent;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvContainer;
    /**
     * The included product layout has its own binding object, so its views are reached through
     * this field rather than through fields of this class.
     */
    @NonNull
    public final app.databinding.IncludeProductItemBinding listItemIncludeProduct;
    /**
     * Kept next to the list item, so whatever binds the views can read the cart and the product
     * together.
     */
    @Bindable
    public app.model2.Cart mCart;
    @Bindable
    public com.norberen.store.ui.views.CartButton.CartButtonListener mCartButtonListener;
    /**
     * A Boolean wrapper, so null is a possible third state besides true and false.
     */
    @Bindable
    public java.lang.Boolean mIsComplexPromotionItem;
    @Bindable
    public com.norberen.store.pojo.models.CartProduct mListItem;
    @Bindable
    public app.listeners.ViewClickListener mOnItemClickListener;

    /**
     * The view references and the included binding are given in by the caller and stay final.
     */
    public HorzProductItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clListItemParent, com.google.android.material.card.MaterialCardView cvContainer, app.databinding.IncludeProductItemBinding listItemIncludeProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clListItemParent = clListItemParent;
        this.cvContainer = cvContainer;
        this.listItemIncludeProduct = listItemIncludeProduct;
    }

    /**
     * Goes through the two-argument form, which inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static HorzProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static HorzProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static HorzProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the list_item_horz_product resource is what makes the cast result of this type.
        return androidx.databinding.ViewDataBinding.<HorzProductItemBinding>inflateInternal(inflater, com.norberen.store.R.layout.list_item_horz_product, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static HorzProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HorzProductItemBinding>inflateInternal(inflater, com.norberen.store.R.layout.list_item_horz_product, null, false, component);
    }


    /**
     * The view must already hold the list_item_horz_product layout, because the two-argument form
     * casts the lookup result to this type.
     */
    public static HorzProductItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HorzProductItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for the view through ViewDataBinding.bind using this
        // layout id.
        return (HorzProductItemBinding)bind(component, view, com.norberen.store.R.layout.list_item_horz_product);
    }


    @Nullable
    public app.model2.Cart getCart() {
        return mCart;
    }

    /**
     * Abstract; the subclass decides how a new cart is stored and which views it refreshes.
     */
    public abstract void setCart(@Nullable app.model2.Cart cart);

    @Nullable
    public com.norberen.store.ui.views.CartButton.CartButtonListener getCartButtonListener() {
        return mCartButtonListener;
    }

    public abstract void setCartButtonListener(@Nullable com.norberen.store.ui.views.CartButton.CartButtonListener cartButtonListener);

    @Nullable
    public java.lang.Boolean getIsComplexPromotionItem() {
        return mIsComplexPromotionItem;
    }

    public abstract void setIsComplexPromotionItem(@Nullable java.lang.Boolean isComplexPromotionItem);

    @Nullable
    public com.norberen.store.pojo.models.CartProduct getListItem() {
        return mListItem;
    }

    /**
     * Abstract, like the other setters; the getter above only returns what this setter stored.
     */
    public abstract void setListItem(@Nullable com.norberen.store.pojo.models.CartProduct listItem);

    @Nullable
    public app.listeners.ViewClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable app.listeners.ViewClickListener onItemClickListener);
}
