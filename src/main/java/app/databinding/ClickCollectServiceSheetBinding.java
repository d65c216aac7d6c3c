/*
 * Wraps the click-and-collect service sheet layout. It exposes the close icon, the service
 * RecyclerView, the included shimmer binding, the empty-state stub, the title and one bindable
 * click listener. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.layout_click_collect_service_sheet. Overloads without a component pass
 * DataBindingUtil's default component. Concrete subclasses implement the abstract listener setter
 * and fill mOnClickListener, which the getter then returns.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ClickCollectServiceSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ShimmerClickCollectSheetBinding shimmerLayout;

  /**
   * The empty-state view comes through a ViewStubProxy because it is only inflated when the stub
   * is inflated, so its binding is not available before that.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Holds the listener last passed to the subclass setter; it is null until setOnClickListener
   * runs.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ClickCollectServiceSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvService,
      ShimmerClickCollectSheetBinding shimmerLayout, ViewStubProxy stubEmptyState,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvService = rvService;
    this.shimmerLayout = shimmerLayout;
    this.stubEmptyState = stubEmptyState;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ClickCollectServiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the four-argument form
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClickCollectServiceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickCollectServiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from any parent.
    return ViewDataBinding.<ClickCollectServiceSheetBinding>inflateInternal(inflater, R.layout.layout_click_collect_service_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ClickCollectServiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClickCollectServiceSheetBinding>inflateInternal(inflater, R.layout.layout_click_collect_service_sheet, root, attachToRoot, component);
  }

  public static ClickCollectServiceSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickCollectServiceSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the given view; the cast
    // narrows it to this type.
    return (ClickCollectServiceSheetBinding)bind(component, view, R.layout.layout_click_collect_service_sheet);
  }
}
