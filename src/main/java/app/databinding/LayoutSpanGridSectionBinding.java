/*
 * Declares the views of a span-grid section (a recycler view, a parent container, a title barrier
 * and two text views) and two bindable variables: the product collection shown and a click
 * listener. The setters are abstract and left to a concrete subclass, and the getters only return
 * the stored fields. The static inflate and bind overloads create or attach a binding for
 * R.layout.layout_span_grid_section, falling back to the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.CollectionClickListener;
import app.model2.ProductCollection;

public abstract class LayoutSpanGridSectionBinding extends ViewDataBinding {

  /**
   * Collection shown by the section. It stays null until setCollection runs, and getCollection
   * returns it as is.
   */
  @Bindable
  public ProductCollection mCollection;

  /**
   * Listener for collection clicks. It is stored as given and may be null.
   */
  @Bindable
  public CollectionClickListener mCollectionListener;

  @NonNull
  public final RecyclerView rvSpanGrid;

  @NonNull
  public final ConstraintLayout spanGridParent;

  /**
   * Barrier used by the layout to place content below whichever title view is taller.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final CustomTextView tvSectionTitle;

  @NonNull
  public final CustomTextView tvSubtitle;

  public LayoutSpanGridSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSpanGrid, ConstraintLayout spanGridParent,
      Barrier titleBarrier, CustomTextView tvSectionTitle, CustomTextView tvSubtitle) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpanGrid = rvSpanGrid;
    this.spanGridParent = spanGridParent;
    this.titleBarrier = titleBarrier;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract: the concrete binding stores the collection and decides which views it updates.
   */
  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    // Returns the last stored value and triggers no rebind.
    return mCollection;
  }

  /**
   * Abstract: the concrete binding stores the listener and decides where it is attached.
   */
  public abstract void setCollectionListener(@Nullable CollectionClickListener collectionListener);

  @Nullable
  public CollectionClickListener getCollectionListener() {
    return mCollectionListener;
  }

  @NonNull
  public static LayoutSpanGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpanGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed to the base class unchanged.
    return ViewDataBinding.<LayoutSpanGridSectionBinding>inflateInternal(inflater, R.layout.layout_span_grid_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpanGridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpanGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpanGridSectionBinding>inflateInternal(inflater, R.layout.layout_span_grid_section, null, false, component);
  }

  public static LayoutSpanGridSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpanGridSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for layout_span_grid_section, which is cast to this
    // type.
    return (LayoutSpanGridSectionBinding)bind(component, view, R.layout.layout_span_grid_section);
  }
}
