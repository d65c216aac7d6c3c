/*
 * Declares the binding type for the fragment_search_suggestion layout. It exposes a recent-list
 * header, two RecyclerViews for recent items and suggestions, an empty-state ViewStubProxy and a
 * clear-all TextView. It declares no variables, so it only gives typed access to views. The
 * inflate and bind variants all go through ViewDataBinding with that layout id, and the shorter
 * ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.R;

public abstract class SearchSuggestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout recentListHeader;

  @NonNull
  public final RecyclerView rvRecentList;

  @NonNull
  public final RecyclerView rvSuggestionList;

  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final TextView tvClearAll;

  /**
   * Assigns the five view references once, in the given parameter order. A subclass is expected to
   * pass them already mapped from the layout.
   */
  public SearchSuggestionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout recentListHeader, RecyclerView rvRecentList,
      RecyclerView rvSuggestionList, ViewStubProxy stubEmptyState, TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentListHeader = recentListHeader;
    this.rvRecentList = rvRecentList;
    this.rvSuggestionList = rvSuggestionList;
    this.stubEmptyState = stubEmptyState;
    this.tvClearAll = tvClearAll;
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchSuggestionFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_suggestion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller attaches the returned root and no
    // parent layout params are applied.
    return ViewDataBinding.<SearchSuggestionFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_suggestion, null, false, component);
  }

  public static SearchSuggestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view whose layout is fragment_search_suggestion.
    return (SearchSuggestionFragmentBinding)bind(component, view, R.layout.fragment_search_suggestion);
  }
}
