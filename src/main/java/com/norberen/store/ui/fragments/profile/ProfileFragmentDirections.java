/*
 * Gathers the navigation actions available from the profile screen. The action toward the credit
 * list is built here and carries two optional int arguments with defaults. One action carries no
 * arguments and is made directly from a resource id. Every other factory forwards its parameters
 * unchanged to the matching AppNavDirections factory and returns that result. A caller takes an
 * action, may chain setters, and hands it to the navigation library, which reads the action id and
 * the argument bundle.
 */
package com.norberen.store.ui.fragments.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderRating;
import com.norberen.store.pojo.models.PaymentState;

import java.util.HashMap;

import app.navigation.AppNavDirections;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static ActionToCreditListFragment actionToCreditListFragment() {
    // The returned action has no arguments set, yet the destination still receives both defaults
    // through getArguments.
    return new ActionToCreditListFragment();
  }

  @NonNull
  public static NavDirections actionToReportProblemSettingSheetFragment() {
    // ActionOnlyNavDirections carries only the action id, so the destination gets an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_to_report_problem_setting_sheet_fragment);
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    // AppNavDirections defines the destination and arguments here, as it does for each delegating
    // factory below.
    return AppNavDirections.actionToReportProblemSheetFragment();
  }

  @NonNull
  public static AppNavDirections.ProfileAction actionToProfileFragment() {
    return AppNavDirections.actionToProfileFragment();
  }

  @NonNull
  public static NavDirections actionHomeFragmentSelf() {
    return AppNavDirections.actionHomeFragmentSelf();
  }

  @NonNull
  public static NavDirections actionToCartFragment() {
    return AppNavDirections.actionToCartFragment();
  }

  @NonNull
  public static AppNavDirections.ProductListAction actionToProductListFragment() {
    return AppNavDirections.actionToProductListFragment();
  }

  @NonNull
  public static NavDirections actionToMyListsFragment() {
    return AppNavDirections.actionToMyListsFragment();
  }

  @NonNull
  public static AppNavDirections.WebviewAction actionToWebview(@NonNull String url) {
    // The url is passed on exactly as given, and this method adds no checks of its own.
    return AppNavDirections.actionToWebview(url);
  }

  @NonNull
  public static AppNavDirections.SupportAction actionToSupportFragment() {
    return AppNavDirections.actionToSupportFragment();
  }

  @NonNull
  public static AppNavDirections.OrderListAction actionToOrderListFragment() {
    return AppNavDirections.actionToOrderListFragment();
  }

  @NonNull
  public static NavDirections actionToMyAccount() {
    return AppNavDirections.actionToMyAccount();
  }

  @NonNull
  public static NavDirections actionToCategoryFragment() {
    return AppNavDirections.actionToCategoryFragment();
  }

  @NonNull
  public static AppNavDirections.MemberCardAction actionToMemberCardFragment(int cardId) {
    // cardId is a plain int, so unlike the String parameters of the other factories it cannot be
    // null.
    return AppNavDirections.actionToMemberCardFragment(cardId);
  }

  @NonNull
  public static NavDirections actionToAddressActivity() {
    return AppNavDirections.actionToAddressActivity();
  }

  @NonNull
  public static NavDirections actionToShoppingListsFragment() {
    return AppNavDirections.actionToShoppingListsFragment();
  }

  @NonNull
  public static AppNavDirections.SearchSuggestionAction actionToSearchSuggestionFragment() {
    return AppNavDirections.actionToSearchSuggestionFragment();
  }

  @NonNull
  public static AppNavDirections.ProductDetailAction actionToProductDetailFragment(
      @NonNull String sku) {
    return AppNavDirections.actionToProductDetailFragment(sku);
  }

  @NonNull
  public static AppNavDirections.SectionListAction actionToSectionListFragment(
      @NonNull String value) {
    return AppNavDirections.actionToSectionListFragment(value);
  }

  @NonNull
  public static AppNavDirections.BranchesAction actionToBranchesFragment(
      @NonNull String withCountdown) {
    return AppNavDirections.actionToBranchesFragment(withCountdown);
  }

  @NonNull
  public static NavDirections actionToVarietyOptionSheet() {
    return AppNavDirections.actionToVarietyOptionSheet();
  }

  @NonNull
  public static AppNavDirections.NotificationInboxAction actionToNotificationInboxFragment() {
    return AppNavDirections.actionToNotificationInboxFragment();
  }

  @NonNull
  public static AppNavDirections.PaymentSuccessAction actionToPaymentSuccessSheet(
      @NonNull PaymentState state) {
    return AppNavDirections.actionToPaymentSuccessSheet(state);
  }

  @NonNull
  public static AppNavDirections.AppMaintenanceAction actionToAppMaintenanceFragment(
      @NonNull String description, @NonNull String title, @NonNull String logo) {
    // The parameters go on in the order received: description, title, logo. The force-update
    // factory below takes logo, description, title instead. All are Strings, so the compiler
    // cannot catch a swapped pair.
    return AppNavDirections.actionToAppMaintenanceFragment(description, title, logo);
  }

  @NonNull
  public static AppNavDirections.OrderRatingAction actionToOrderRatingSheet(
      @NonNull OrderRating rating) {
    return AppNavDirections.actionToOrderRatingSheet(rating);
  }

  @NonNull
  public static AppNavDirections.OrderDetailAction actionToOrderDetailFragment(
      @NonNull String value) {
    return AppNavDirections.actionToOrderDetailFragment(value);
  }

  @NonNull
  public static AppNavDirections.ShoppingListDetailsAction actionToShoppingListDetailsFragment(
      @NonNull String value) {
    return AppNavDirections.actionToShoppingListDetailsFragment(value);
  }

  @NonNull
  public static AppNavDirections.ForceUpdateAction actionToForceUpdateFragment(
      @NonNull String logo, @NonNull String description, @NonNull String title) {
    // Forwards in the order logo, description, title, which differs from the maintenance factory
    // above.
    return AppNavDirections.actionToForceUpdateFragment(logo, description, title);
  }

  @NonNull
  public static AppNavDirections.PaymentMethodAction actionToPaymentMethodSheet(
      @NonNull String value) {
    return AppNavDirections.actionToPaymentMethodSheet(value);
  }

  public static class ActionToCreditListFragment implements NavDirections {
    /**
     * Keyed by bundle names. A key is present only after its setter has been called, and
     * getArguments, equals, hashCode and toString all test for that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionToCreditListFragment() {
    }

    @NonNull
    public ActionToCreditListFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToCreditListFragment setToolbarTitle(int toolbarTitle) {
      // Any int is stored, and nothing checks that it names an existing resource.
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      } else {
        // The two defaults apply independently. With no setter called, the bundle holds
        // toolBarViewType=3 and toolbarTitle=R.string.details. Setting only toolbarTitle still
        // leaves the view type at 3.
        __result.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      } else {
        __result.putInt("toolbarTitle", R.string.details);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is what the navigation library matches against the graph to find the destination.
      return R.id.action_to_credit_list_fragment;
    }

    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToCreditListFragment that = (ActionToCreditListFragment) object;
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      // The values are compared only when the key is set, because the check just before has
      // already made both sides agree on whether it is present.
      if (arguments.containsKey("toolBarViewType") && getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") && getToolbarTitle() != that.getToolbarTitle()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Combines both arguments and the action id with the usual 31 multiplier. It reads through
      // the getters for set arguments, and an unset argument contributes 0.
      int result = 1;
      result = 31 * result + (arguments.containsKey("toolBarViewType") ? getToolBarViewType() : 0);
      result = 31 * result + (arguments.containsKey("toolbarTitle") ? getToolbarTitle() : 0);
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      // Reads the map directly, so an unset argument prints as null even though getArguments would
      // send its default.
      return "ActionToCreditListFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + arguments.get("toolBarViewType")
          + ", toolbarTitle=" + arguments.get("toolbarTitle")
          + "}";
    }
  }
}
