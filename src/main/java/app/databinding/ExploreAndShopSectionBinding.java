/*
 * Declares the view references and a ProductCollection variable for the explore-and-shop section
 * layout, and leaves setCollection to a concrete subclass. Each static inflate and bind overload
 * ends in inflateInternal or bind with the explore_and_shop_section layout. When no binding
 * component is given, the default one is filled in, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import app.model2.ProductCollection;

public abstract class ExploreAndShopSectionBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setCollection; getCollection returns it as is, and it is null
     * until set.
     */
    @Bindable
    public ProductCollection mCollection;

    @NonNull
    public final ExploreAndShopItemBinding explore1;

    @NonNull
    public final ExploreAndShopItemBinding explore2;

    @NonNull
    public final ExploreAndShopItemBinding explore3;

    @NonNull
    public final ConstraintLayout rvExploreAndShop;

    @NonNull
    public final CustomTextView tvHeader;

    /**
     * Stores the view references a subclass hands over; _localFieldCount goes to the base class
     * unchanged.
     */
    public ExploreAndShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExploreAndShopItemBinding explore1
        , ExploreAndShopItemBinding explore2
        , ExploreAndShopItemBinding explore3
        , ConstraintLayout rvExploreAndShop
        , CustomTextView tvHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explore1 = explore1;
        this.explore2 = explore2;
        this.explore3 = explore3;
        this.rvExploreAndShop = rvExploreAndShop;
        this.tvHeader = tvHeader;
    }
    public abstract void setCollection(@Nullable ProductCollection value);
    @Nullable
    public ProductCollection getCollection() {
        return mCollection;
    }
    @NonNull
    public static ExploreAndShopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreAndShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreAndShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ExploreAndShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If the binding returned for this layout is not this type, the cast throws
        // ClassCastException.
        return ((ExploreAndShopSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_and_shop_section, root, attachToRoot, bindingComponent));
    }
    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static ExploreAndShopSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreAndShopSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExploreAndShopSectionBinding)bind(bindingComponent, view, R.layout.explore_and_shop_section);
    }
}
