/*
 * Holds typed references to the views of the filter_details_fragment layout, including a range
 * slider with its labels, a filter list, an apply button and an empty-state stub. Its static
 * factories either inflate that layout or bind an existing view of it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Both inflate paths end in inflateInternal
 * with R.layout.filter_details_fragment, and bind casts the binding found for the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class FilterDetailsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final Group rangeSliderGroup;

  @NonNull
  public final RecyclerView rvFilterList;

  /**
   * A ViewStubProxy rather than a view, because the empty-state layout stays uninflated until the
   * stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final CustomTextView tvRangeFromValue;

  @NonNull
  public final CustomTextView tvRangeToValue;

  /**
   * Receives views that a concrete subclass has already located; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  public FilterDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, RangeSlider rangeSlider, Group rangeSliderGroup,
      RecyclerView rvFilterList, ViewStubProxy stubEmptyState, CustomTextView tvRangeFromValue,
      CustomTextView tvRangeToValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.rangeSlider = rangeSlider;
    this.rangeSliderGroup = rangeSliderGroup;
    this.rvFilterList = rvFilterList;
    this.stubEmptyState = stubEmptyState;
    this.tvRangeFromValue = tvRangeFromValue;
    this.tvRangeToValue = tvRangeToValue;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FilterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterDetailsFragmentBinding>inflateInternal(inflater, R.layout.filter_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FilterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterDetailsFragmentBinding>inflateInternal(inflater, R.layout.filter_details_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from filter_details_fragment, since the lookup uses that layout id.
   */
  public static FilterDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterDetailsFragmentBinding)bind(component, view, R.layout.filter_details_fragment);
  }
}
