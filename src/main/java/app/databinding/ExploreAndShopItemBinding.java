/*
 * Abstract binding for the explore-and-shop item layout. It holds five located views as final
 * fields and four bindable variables with plain getters, and leaves the setters to a subclass.
 * Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.explore_and_shop_item. The overloads without a component use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import app.model2.CollectionValue;
import app.listeners.ViewClickListener;

public abstract class ExploreAndShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExploreAndShopContainer;

  @NonNull
  public final MaterialCardView clParent;

  @NonNull
  public final ImageView ivExplore;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The m-fields are written by the subclass setters, and each one is null until its setter runs.
   * The getters only return them.
   */
  @Bindable
  public Integer mCollectionId;

  @Bindable
  public Integer mCornerRadius;

  @Bindable
  public CollectionValue mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * The views arrive already found from the layout; this constructor only stores them.
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  public ExploreAndShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExploreAndShopContainer, MaterialCardView clParent, ImageView ivExplore,
      CustomTextView tvSubTitle, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExploreAndShopContainer = clExploreAndShopContainer;
    this.clParent = clParent;
    this.ivExplore = ivExplore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so that the subclass can pair storing the value with marking it dirty and scheduling
   * a rebind.
   */
  public abstract void setCollectionId(@Nullable Integer collectionId);

  @Nullable
  public Integer getCollectionId() {
    return mCollectionId;
  }

  public abstract void setCornerRadius(@Nullable Integer cornerRadius);

  @Nullable
  public Integer getCornerRadius() {
    return mCornerRadius;
  }

  public abstract void setListItem(@Nullable CollectionValue listItem);

  @Nullable
  public CollectionValue getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ExploreAndShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreAndShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreAndShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ExploreAndShopItemBinding>inflateInternal(inflater, R.layout.explore_and_shop_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreAndShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means the root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ExploreAndShopItemBinding>inflateInternal(inflater, R.layout.explore_and_shop_item, null, false, component);
  }

  public static ExploreAndShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreAndShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout id.
    return (ExploreAndShopItemBinding)bind(component, view, R.layout.explore_and_shop_item);
  }
}
