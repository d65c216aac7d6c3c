/*
 * Exposes the two views of the collection category list layout, a horizontal RecyclerView and a
 * section title, plus one bindable ProductCollection. The concrete subclass implements
 * setCollection and the rebinding. Callers create instances through the inflate and bind
 * factories, all of which resolve to R.layout.layout_collection_category_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ProductCollection;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class CollectionCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHorZList;

  @NonNull
  public final CustomTextView tvSectionTitle;

  /**
   * Holds the collection that getCollection returns; it stays null until the subclass's
   * setCollection stores a value.
   */
  @Bindable
  public ProductCollection mCollection;

  public CollectionCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHorZList, CustomTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHorZList = rvHorZList;
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    return this.mCollection;
  }

  @NonNull
  public static CollectionCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, as each
    // non-deprecated factory in this class does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionCategoryListBinding>inflateInternal(inflater, R.layout.layout_collection_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any ViewGroup, so
    // the caller must attach it.
    return ViewDataBinding.<CollectionCategoryListBinding>inflateInternal(inflater, R.layout.layout_collection_category_list, null, false, component);
  }

  public static CollectionCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a layout_collection_category_list tree, since the
    // cast assumes the binding found for it is this type.
    return (CollectionCategoryListBinding)bind(component, view, R.layout.layout_collection_category_list);
  }
}
