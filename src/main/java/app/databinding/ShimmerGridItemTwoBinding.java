/*
 * Wraps layout_shimmer_grid_item_two as a plain view binding with no data variables: a
 * ShimmerFrameLayout root that holds eight included category items. inflate always inflates with
 * attachToRoot false and attaches afterwards only if asked. Both paths then go through bind, which
 * finds each included child by id, wraps it with CategoryItemBinding.bind and builds this binding
 * only when all eight are present. The root is held twice, as the private rootView returned by
 * getRoot and as the public shimmerGridLayoutParent, and both refer to the same
 * ShimmerFrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

public final class ShimmerGridItemTwoBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CategoryItemBinding itemEight;

  @NonNull
  public final CategoryItemBinding itemFive;

  @NonNull
  public final CategoryItemBinding itemFour;

  @NonNull
  public final CategoryItemBinding itemOne;

  @NonNull
  public final CategoryItemBinding itemSeven;

  @NonNull
  public final CategoryItemBinding itemSix;

  @NonNull
  public final CategoryItemBinding itemThree;

  @NonNull
  public final CategoryItemBinding itemTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerGridLayoutParent;

  private ShimmerGridItemTwoBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CategoryItemBinding itemEight, @NonNull CategoryItemBinding itemFive,
      @NonNull CategoryItemBinding itemFour, @NonNull CategoryItemBinding itemOne,
      @NonNull CategoryItemBinding itemSeven, @NonNull CategoryItemBinding itemSix,
      @NonNull CategoryItemBinding itemThree, @NonNull CategoryItemBinding itemTwo,
      @NonNull ShimmerFrameLayout shimmerGridLayoutParent) {
    this.rootView = rootView;
    this.itemEight = itemEight;
    this.itemFive = itemFive;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemSeven = itemSeven;
    this.itemSix = itemSix;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.shimmerGridLayoutParent = shimmerGridLayoutParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerGridItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGridItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root.
    // Attaching is done by hand below, so bind always receives the inflated root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_shimmer_grid_item_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGridItemTwoBinding bind(@NonNull View rootView) {
    // Binds each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: any break skips the constructor call and lands on the exception code after
    // the block, with id still holding the id that was not found.
    missingId: {
      // Checks run in alphabetical order of the id names: itemEight, itemFive, itemFour, itemOne,
      // itemSeven, itemSix, itemThree, itemTwo. If both itemOne and itemTwo were absent, the
      // message would name itemOne, the fourth check, because the block exits at the first gap.
      id = R.id.itemEight;
      View itemEight = ViewBindings.findChildViewById(rootView, id);
      if (itemEight == null) {
        break missingId;
      }
      // Each child binding is built as soon as its view is found, so if a later item is missing,
      // the CategoryItemBinding objects already made are discarded when the exception is thrown.
      CategoryItemBinding binding_itemEight = CategoryItemBinding.bind(itemEight);

      id = R.id.itemFive;
      View itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }
      CategoryItemBinding binding_itemFive = CategoryItemBinding.bind(itemFive);

      id = R.id.itemFour;
      View itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }
      CategoryItemBinding binding_itemFour = CategoryItemBinding.bind(itemFour);

      id = R.id.itemOne;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      CategoryItemBinding binding_itemOne = CategoryItemBinding.bind(itemOne);

      id = R.id.itemSeven;
      View itemSeven = ViewBindings.findChildViewById(rootView, id);
      if (itemSeven == null) {
        break missingId;
      }
      CategoryItemBinding binding_itemSeven = CategoryItemBinding.bind(itemSeven);

      id = R.id.itemSix;
      View itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }
      CategoryItemBinding binding_itemSix = CategoryItemBinding.bind(itemSix);

      id = R.id.itemThree;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      CategoryItemBinding binding_itemThree = CategoryItemBinding.bind(itemThree);

      id = R.id.itemTwo;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      CategoryItemBinding binding_itemTwo = CategoryItemBinding.bind(itemTwo);

      // The root itself is this field, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException here instead of a missing-view error.
      ShimmerFrameLayout shimmerGridLayoutParent = (ShimmerFrameLayout) rootView;

      return new ShimmerGridItemTwoBinding((ShimmerFrameLayout) rootView, binding_itemEight,
          binding_itemFive, binding_itemFour, binding_itemOne, binding_itemSeven, binding_itemSix,
          binding_itemThree, binding_itemTwo, shimmerGridLayoutParent);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
