/*
 * Declares the binding for a banner section. It holds a RecyclerView of banners, a section title,
 * an explore title and a layout barrier, plus two bindable values: a ProductCollection and a
 * CollectionClickListener. Setting those values is abstract and left to a concrete subclass, while
 * the getters return the public m-fields directly. Every inflate overload funnels into
 * inflateInternal with the layout_scroll_banner layout, and bind wraps a view that is already
 * inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CollectionClickListener;
import app.model2.ProductCollection;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

/**
 * Binding for the layouts/layout_scroll_banner.xml layout file.
 */
public abstract class ScrollBannerBinding extends ViewDataBinding {
  /**
   * The {@link RecyclerView} for enclose the banner content.
  */
  @NonNull
  public final RecyclerView rvBanners;

  /**
   * The {@link Barrier} as an UI barrier purpose.
  */
  @NonNull
  public final Barrier titleBarrier;

  /**
   * The {@link CustomTextView} as an explore title purpose.
  */
  @NonNull
  public final CustomTextView tvExploreTitle;

  /**
   * The {@link CustomTextView} as an displaying section title.
  */
  @NonNull
  public final CustomTextView tvSectionTitle;

  /**
   * The {@link ProductCollection} data.
  */
  @Bindable
  public ProductCollection mCollection;

  /**
   * The {@link CollectionClickListener} as a callback for the collection.
  */
  @Bindable
  public CollectionClickListener mCollectionListener;

  /**
   * Stores the views the subclass found; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ScrollBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBanners, Barrier titleBarrier, CustomTextView tvExploreTitle,
      CustomTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanners = rvBanners;
    this.titleBarrier = titleBarrier;
    this.tvExploreTitle = tvExploreTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setCollection(@Nullable ProductCollection collection);

  /**
   * Returns the collection as last assigned, which is null until one has been stored.
   */
  @Nullable
  public ProductCollection getCollection() {
    return mCollection;
  }

  public abstract void setCollectionListener(@Nullable CollectionClickListener collectionListener);

  /**
   * Returns the listener field directly, which is null until a listener is stored.
   */
  @Nullable
  public CollectionClickListener getCollectionListener() {
    return mCollectionListener;
  }

  @NonNull
  public static ScrollBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, then defers to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit component and the fixed layout_scroll_banner layout id both go to
    // inflateInternal.
    return ViewDataBinding.<ScrollBannerBinding>inflateInternal(inflater, R.layout.layout_scroll_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScrollBannerBinding>inflateInternal(inflater, R.layout.layout_scroll_banner, null, false, component);
  }

  public static ScrollBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_scroll_banner.
    return (ScrollBannerBinding)bind(component, view, R.layout.layout_scroll_banner);
  }
}
