/*
 * Static factories return the NavDirections the order screen navigates with. Six of them forward
 * to CheckoutSuccessDirections, AppNavDirections, CheckoutNavDirections and
 * ClickCollectDirections, so those targets get the same action ids and argument keys as they do
 * elsewhere. The last three build a private Action that holds one action id and a Bundle. The keys
 * written here must match the names the target screens read.
 */
package com.norberen.store.ui.fragments.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ClickCollectMetaData;
import com.norberen.store.pojo.models.PaymentState;
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessDirections;
import com.norberen.store.ui.fragments.clickCollect.ClickCollectDirections;

import app.navigation.AppNavDirections;
import app.navigation.CheckoutNavDirections;

/**
 * Actions that leave the order detail screen. Shared targets forward to the global directions;
 * the cancel, track and e-invoice actions carry their own arguments.
 */
public class OrderFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private OrderFragmentDirections() {
  }

  @NonNull
  public static CheckoutSuccessDirections.ActionToOrderVarietyDetailBottomSheet actionToOrderVarietyDetailBottomSheet(
      @NonNull String orderHashedId) {
    return CheckoutSuccessDirections.actionToOrderVarietyDetailBottomSheet(orderHashedId);
  }

  @NonNull
  public static AppNavDirections.PaymentMethodAction actionToPaymentMethodSheet(@NonNull String orderHashId) {
    return AppNavDirections.actionToPaymentMethodSheet(orderHashId);
  }

  @NonNull
  public static AppNavDirections.PaymentSuccessAction actionToPaymentStateBottomSheet(@NonNull PaymentState state) {
    return AppNavDirections.actionToPaymentSuccessSheet(state);
  }

  @NonNull
  public static NavDirections actionToSupportSheet() {
    return CheckoutSuccessDirections.actionToSupportSheet();
  }

  @NonNull
  public static CheckoutNavDirections.ActionToClickCollectServiceSheet actionToClickCollectServiceSheet(
      @Nullable ClickCollectMetaData clickCollectMetaData, @NonNull String orderHashedId) {
    // The metadata may be null and is passed on unchanged.
    return CheckoutNavDirections.actionToClickCollectServiceSheet(clickCollectMetaData, orderHashedId);
  }

  @NonNull
  public static ClickCollectDirections.ActionToClickCollectSuccessFragment actionToClickCollectSuccessFragment(
      @NonNull String successMessage) {
    return ClickCollectDirections.actionToClickCollectSuccessFragment(successMessage);
  }

  @NonNull
  public static NavDirections actionToCancelOrderReasonSheet(@NonNull String orderHashedId) {
    return new Action(R.id.action_to_cancel_order_reason_sheet, "orderHashedId", orderHashedId);
  }

  @NonNull
  public static NavDirections actionToTrackOrderBottomSheet(@NonNull String orderId) {
    // The track sheet receives its id under "orderId", while the cancel sheet receives it under
    // "orderHashedId".
    return new Action(R.id.action_to_track_order_bottom_sheet, "orderId", orderId);
  }

  /**
   * Opens the e-invoice: the hashed id names the downloaded file, and toolbar type 13 carries the
   * share button.
   */
  @NonNull
  public static NavDirections actionToWebview(@NonNull String url, @NonNull String fileName) {
    // The constructor takes only one key, so the other two are written into its Bundle afterwards.
    // Java lets the enclosing class reach Action's private field.
    Action action = new Action(R.id.action_to_webview, "url", url);
    action.arguments.putString("fileName", fileName);
    action.arguments.putInt("toolBarViewType", 13);
    return action;
  }

  /**
   * Holds a fixed action id and a Bundle that starts with one string argument. getArguments
   * returns that same Bundle each time.
   */
  private static class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments = new Bundle();

    private Action(int actionId, @NonNull String key, @NonNull String value) {
      // @NonNull is not enforced at run time in Java, so a null value is caught here, and the
      // message names its key, for example "orderId".
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      this.actionId = actionId;
      this.arguments.putString(key, value);
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      return arguments;
    }
  }
}
