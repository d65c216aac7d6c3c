/*
 * Abstract binding for the product detail sheet layout. It holds final references to the sheet's
 * views, which a concrete subclass passes in, plus two bindable variables: a product view model
 * and a cart button listener, whose setters subclasses implement. The static bind and inflate
 * methods all resolve to the same layout resource. The overloads without a component fill in the
 * default binding component from DataBindingUtil and delegate to the deprecated overloads that
 * take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

public abstract class ProductDetailSheetBinding extends ViewDataBinding {
    @NonNull
    public final com.norberen.store.ui.views.CartButton btnCart;
    @NonNull
    public final com.google.android.material.button.MaterialButton checkoutButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProductContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView name;
    @NonNull
    public final com.smarteist.autoimageslider.SliderView previewImageSlider;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView priceDiscounted;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubEmptyState;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvDescriptionHint;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvNote;
    /**
     * Read back by getViewModel; this class never assigns it, so it stays null until a subclass
     * setter stores a value.
     */
    @Bindable
    public app.product.detail.ProductViewModel mViewModel;
    /**
     * Like mViewModel, only read here; getCartButtonListener returns null until a subclass stores
     * a listener.
     */
    @Bindable
    public com.norberen.store.ui.views.CartButton.CartButtonListener mCartButtonListener;

    /**
     * _localFieldCount goes straight to the base class; the views must already be looked up by the
     * caller, since this constructor only stores them.
     */
    public ProductDetailSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.norberen.store.ui.views.CartButton btnCart
            , com.google.android.material.button.MaterialButton checkoutButton
            , androidx.constraintlayout.widget.ConstraintLayout clProductContainer
            , ImageView ivClose, com.norberen.store.ui.views.CustomTextView name
            , com.smarteist.autoimageslider.SliderView previewImageSlider
            , com.norberen.store.ui.views.CustomTextView priceDiscounted
            , com.facebook.shimmer.ShimmerFrameLayout shimmerView
            , androidx.databinding.ViewStubProxy stubEmptyState
            , com.norberen.store.ui.views.CustomTextView tvDescriptionHint
            , com.norberen.store.ui.views.CustomTextView tvNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCart = btnCart;
        this.checkoutButton = checkoutButton;
        this.clProductContainer = clProductContainer;
        this.ivClose = ivClose;
        this.name = name;
        this.previewImageSlider = previewImageSlider;
        this.priceDiscounted = priceDiscounted;
        this.shimmerView = shimmerView;
        this.stubEmptyState = stubEmptyState;
        this.tvDescriptionHint = tvDescriptionHint;
        this.tvNote = tvNote;
    }

    /**
     * Uses the default component so callers need not supply one.
     */
    public static ProductDetailSheetBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ProductDetailSheetBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an existing view tree against fragment_product_detail_sheet; the cast relies on
        // that layout mapping to a subclass of this class.
        return (ProductDetailSheetBinding) bind(bindingComponent, root, R.layout.fragment_product_detail_sheet);
    }

    @Deprecated
    @NonNull
    public static ProductDetailSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the same layout resource as bind, so views and the cast stay consistent across
        // both entry points.
        return (ProductDetailSheetBinding) inflateInternal(inflater, R.layout.fragment_product_detail_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the sheet is inflated detached and the caller must
        // add its root view.
        return (ProductDetailSheetBinding) inflateInternal(inflater, R.layout.fragment_product_detail_sheet, null, false, component);
    }


    /**
     * Subclasses decide how a new view model is stored and which views it marks for rebinding.
     */
    public abstract void setViewModel(@Nullable app.product.detail.ProductViewModel ViewModel);


    @Nullable
    public app.product.detail.ProductViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setCartButtonListener(@Nullable com.norberen.store.ui.views.CartButton.CartButtonListener CartButtonListener);


    @Nullable
    public com.norberen.store.ui.views.CartButton.CartButtonListener getCartButtonListener() {
        return mCartButtonListener;
    }
}
