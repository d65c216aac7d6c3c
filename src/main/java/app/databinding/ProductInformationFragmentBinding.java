/*
 * Holds direct references to the pager and the tab layout inside the product_information_fragment
 * layout, whose root is a ConstraintLayout. inflate always inflates without attaching and then
 * adds the root to the parent itself when asked. bind looks up both children by id and builds the
 * instance only when both exist, otherwise it throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norberen.store.R;

public final class ProductInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 productInformationPager;

  @NonNull
  public final TabLayout productInformationTabLayout;

  private ProductInformationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 productInformationPager,
      @NonNull TabLayout productInformationTabLayout) {
    this.rootView = rootView;
    this.productInformationPager = productInformationPager;
    this.productInformationTabLayout = productInformationTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since parent.addView is then called
    // directly.
    View root = inflater.inflate(R.layout.product_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInformationFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, so execution
    // falls through to the exception below.
    missingId: {
      id = R.id.productInformationPager;
      ViewPager2 productInformationPager = ViewBindings.findChildViewById(rootView, id);
      if (productInformationPager == null) {
        break missingId;
      }

      id = R.id.productInformationTabLayout;
      TabLayout productInformationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInformationTabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProductInformationFragmentBinding((ConstraintLayout) rootView,
          productInformationPager, productInformationTabLayout);
    }
    // For example, if the tab layout is missing, id still holds productInformationTabLayout, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
