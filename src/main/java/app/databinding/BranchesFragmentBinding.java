/*
 * Holds typed references to the views of R.layout.branches_fragment: a search bar with its field
 * and two icons, the branch RecyclerView, a shimmer placeholder, an empty-state stub and a title.
 * The short inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and pass it to
 * the overloads that take a component, which call ViewDataBinding.inflateInternal or bind with
 * that layout id. The class is abstract, so instances come from a subclass that hands the found
 * views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class BranchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvBranches;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * A ViewStubProxy rather than a view, so the empty-state layout exists only after the stub is
   * inflated; read its view or binding through the proxy after that.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; each view argument is stored in its
   * matching final field without checks.
   */
  public BranchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchView, EditText edSearch, ImageView ivClose, ImageView ivSearch,
      RecyclerView rvBranches, ShimmerFrameLayout shimmerFrameLayout,
      ViewStubProxy stubEmptyState, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchView = clSearchView;
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvBranches = rvBranches;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.stubEmptyState = stubEmptyState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BranchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BranchesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BranchesFragmentBinding>inflateInternal(inflater, R.layout.branches_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BranchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<BranchesFragmentBinding>inflateInternal(inflater, R.layout.branches_fragment, null, false, component);
  }

  @Deprecated
  public static BranchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a branches_fragment layout; the layout id tells
    // ViewDataBinding which binding to build.
    return (BranchesFragmentBinding)bind(component, view, R.layout.branches_fragment);
  }
}
