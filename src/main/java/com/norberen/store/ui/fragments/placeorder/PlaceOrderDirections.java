/*
 * Builds the navigation directions used to leave the place-order screen, each pairing a navigation
 * action id with an argument Bundle. The static factories either return a bare action, pass
 * through to CheckoutNavDirections, or construct one of the nested direction classes. Each nested
 * class stores its arguments in a private map keyed by Bundle key. The constructor fills the
 * required arguments, and chained setters add or replace optional ones in any order. getArguments
 * then copies the map into a new Bundle, filling defaults for optional keys that were never set,
 * and equals, hashCode and toString read the same map through the getters.
 */
package com.norberen.store.ui.fragments.placeorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.CheckoutNavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.ClickCollectMetaData;
import com.norberen.store.pojo.models.PaymentLink;

import java.io.Serializable;
import java.util.HashMap;

public class PlaceOrderDirections {
  /**
   * Private so the class stays a holder of static factories and is never instantiated.
   */
  private PlaceOrderDirections() {
  }

  @NonNull
  public static NavDirections actionToCheckoutCartSheet() {
    // Carries only the action id; its Bundle holds no arguments.
    return new ActionOnlyNavDirections(R.id.action_to_checkout_cart_sheet);
  }

  @NonNull
  public static ActionToCheckoutSuccess actionToCheckoutSuccess(@NonNull String messageTitle,
      @NonNull String orderHashedId) {
    // Both strings are required; the constructor throws IllegalArgumentException on null before
    // any instance exists.
    return new ActionToCheckoutSuccess(messageTitle, orderHashedId);
  }

  @NonNull
  public static CheckoutNavDirections.ActionToClickCollectServiceSheet actionToClickCollectServiceSheet(
      @Nullable ClickCollectMetaData metaData, @NonNull String inputData) {
    // Delegates entirely to CheckoutNavDirections, so the returned object's setters and defaults
    // are defined there; only inputData is required here, metaData may be null.
    return CheckoutNavDirections.actionToClickCollectServiceSheet(metaData, inputData);
  }

  @NonNull
  public static ActionToPaymentForm actionToPaymentForm(@NonNull PaymentLink paymentLink) {
    return new ActionToPaymentForm(paymentLink);
  }

  @NonNull
  public static NavDirections actionToTermsConditionFragmentSheet() {
    // Also delegated, so this action shares its id and arguments with whatever
    // CheckoutNavDirections defines.
    return CheckoutNavDirections.actionToTermsConditionFragmentSheet();
  }

  @NonNull
  public static ActionToTimeSlotBottomSheet actionToTimeSlotBottomSheet() {
    // Takes no arguments because both of this action's arguments are optional and receive defaults
    // in getArguments.
    return new ActionToTimeSlotBottomSheet();
  }

  @NonNull
  public static ActionToWebview actionToWebview(@NonNull String url) {
    // The url is required; the navId argument is optional and defaults later.
    return new ActionToWebview(url);
  }

  @SuppressWarnings("unused")
  public static class ActionToCheckoutSuccess implements NavDirections{
    /**
     * Raw map from Bundle key to boxed value; setters mutate it in place, so one instance reused
     * after a setter call carries the new value on every later getArguments call.
     */
    private final HashMap arguments = new HashMap();

    private ActionToCheckoutSuccess(@NonNull String messageTitle,
        @NonNull String orderHashedId) {
      // Checked before the put, so a rejected call never leaves a partly filled map.
      if (messageTitle == null) {
        throw new IllegalArgumentException("Argument \"messageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageTitle", messageTitle);
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
    }

    @NonNull
    public ActionToCheckoutSuccess setToolBarViewType(int toolBarViewType) {
      // Stored as a boxed Integer; the getters and getArguments unbox it with an (int) cast.
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToCheckoutSuccess setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public ActionToCheckoutSuccess setMessageTitle(@NonNull String messageTitle) {
      // Repeats the constructor's check so a required key can never be replaced with null.
      if (messageTitle == null) {
        throw new IllegalArgumentException("Argument \"messageTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageTitle", messageTitle);
      return this;
    }

    @NonNull
    public ActionToCheckoutSuccess setOrderHashedId(@NonNull String orderHashedId) {
      if (orderHashedId == null) {
        throw new IllegalArgumentException("Argument \"orderHashedId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderHashedId", orderHashedId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls do not alter Bundles already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) this.arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      }
      else {
        // Default when the setter was never called: the Bundle gets toolBarViewType 3 while the
        // map itself stays without the key.
        __result.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) this.arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      }
      else {
        // Default title is the order_completed string resource id, used only when setToolbarTitle
        // was not called.
        __result.putInt("toolbarTitle", R.string.order_completed);
      }
      // The constructor always stores both required keys, so these branches always run and need no
      // default.
      if (arguments.containsKey("messageTitle")) {
        String messageTitle = (String) this.arguments.get("messageTitle");
        __result.putString("messageTitle", messageTitle);
      }
      if (arguments.containsKey("orderHashedId")) {
        String orderHashedId = (String) this.arguments.get("orderHashedId");
        __result.putString("orderHashedId", orderHashedId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this object to the action_to_checkout_success entry in the navigation resources.
      return R.id.action_to_checkout_success;
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      // Reads the map directly rather than the Bundle, so it returns only a value stored through
      // setToolBarViewType, not the default of 3.
      return (int) this.arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) this.arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageTitle() {
      return (String) this.arguments.get("messageTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderHashedId() {
      return (String) this.arguments.get("orderHashedId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCheckoutSuccess that = (ActionToCheckoutSuccess) object;
      // Presence is compared before value, so an instance given setToolBarViewType(3) is not equal
      // to one left unset, even though both produce toolBarViewType 3 in their Bundles.
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      if (getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != that.getToolbarTitle()) {
        return false;
      }
      if (arguments.containsKey("messageTitle") != that.arguments.containsKey("messageTitle")) {
        return false;
      }
      // Null-safe string comparison: equal when both are null or equals returns true.
      if (getMessageTitle() != null ? !getMessageTitle().equals(that.getMessageTitle()) : that.getMessageTitle() != null) {
        return false;
      }
      if (arguments.containsKey("orderHashedId") != that.arguments.containsKey("orderHashedId")) {
        return false;
      }
      if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the same fields equals compares, so equal objects get
      // equal hashes; field order changes the result.
      int result = 1;
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      result = 31 * result + (getMessageTitle() != null ? getMessageTitle().hashCode() : 0);
      result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Intended for logging; prints the action id followed by each argument read through its
      // getter.
      return "ActionToCheckoutSuccess(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", messageTitle=" + getMessageTitle()
          + ", orderHashedId=" + getOrderHashedId()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionToPaymentForm implements NavDirections{
    /**
     * Holds paymentLink, which the constructor requires, plus the optional toolbar arguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionToPaymentForm(@NonNull PaymentLink paymentLink) {
      if (paymentLink == null) {
        throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentLink", paymentLink);
    }

    @NonNull
    public ActionToPaymentForm setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    public ActionToPaymentForm setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    public ActionToPaymentForm setPaymentLink(@NonNull PaymentLink paymentLink) {
      if (paymentLink == null) {
        throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentLink", paymentLink);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) this.arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      }
      else {
        // Same default view type 3 as the success action when no value was set.
        __result.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) this.arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      }
      else {
        // Default title here is the checkout string resource id instead of order_completed.
        __result.putInt("toolbarTitle", R.string.checkout);
      }
      if (arguments.containsKey("paymentLink")) {
        PaymentLink paymentLink = (PaymentLink) this.arguments.get("paymentLink");
        // The check is made on the PaymentLink class, not the instance, so every call takes the
        // same branch: Parcelable first, then Serializable. If PaymentLink implements neither,
        // getArguments throws UnsupportedOperationException when called, not when the object is
        // built.
        if (Parcelable.class.isAssignableFrom(PaymentLink.class) || paymentLink == null) {
          __result.putParcelable("paymentLink", (Parcelable) Parcelable.class.cast(paymentLink));
        } else if (Serializable.class.isAssignableFrom(PaymentLink.class)) {
          __result.putSerializable("paymentLink", (Serializable) Serializable.class.cast(paymentLink));
        } else {
          throw new UnsupportedOperationException(PaymentLink.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_payment_form;
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) this.arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) this.arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentLink getPaymentLink() {
      // Returns the stored PaymentLink object itself; the map keeps no copy.
      return (PaymentLink) this.arguments.get("paymentLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToPaymentForm that = (ActionToPaymentForm) object;
      if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
        return false;
      }
      if (getToolBarViewType() != that.getToolBarViewType()) {
        return false;
      }
      if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != that.getToolbarTitle()) {
        return false;
      }
      // As with the success action, key presence is compared first, then value equality through
      // equals.
      if (arguments.containsKey("paymentLink") != that.arguments.containsKey("paymentLink")) {
        return false;
      }
      if (getPaymentLink() != null ? !getPaymentLink().equals(that.getPaymentLink()) : that.getPaymentLink() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      // A null paymentLink contributes 0, matching the null handling in equals.
      result = 31 * result + (getPaymentLink() != null ? getPaymentLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPaymentForm(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", paymentLink=" + getPaymentLink()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionToTimeSlotBottomSheet implements NavDirections{
    /**
     * Starts empty because this action has no required arguments; both keys appear only after
     * their setters run.
     */
    private final HashMap arguments = new HashMap();

    private ActionToTimeSlotBottomSheet() {
    }

    @NonNull
    public ActionToTimeSlotBottomSheet setTimeSlotId(int timeSlotId) {
      this.arguments.put("timeSlotId", timeSlotId);
      return this;
    }

    @NonNull
    public ActionToTimeSlotBottomSheet setDateSlot(@Nullable String dateSlot) {
      // Accepts null and stores it, so after setDateSlot(null) the key is present with a null
      // value.
      this.arguments.put("dateSlot", dateSlot);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("timeSlotId")) {
        int timeSlotId = (int) this.arguments.get("timeSlotId");
        __result.putInt("timeSlotId", timeSlotId);
      }
      else {
        // With no setTimeSlotId call the Bundle carries timeSlotId 0.
        __result.putInt("timeSlotId", 0);
      }
      if (arguments.containsKey("dateSlot")) {
        String dateSlot = (String) this.arguments.get("dateSlot");
        __result.putString("dateSlot", dateSlot);
      }
      else {
        // Null is written explicitly so the dateSlot key always exists in the Bundle, whether or
        // not it was set.
        __result.putString("dateSlot", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_time_slot_bottom_sheet;
    }

    @SuppressWarnings("unchecked")
    public int getTimeSlotId() {
      // Reads the map, not the Bundle, so the default 0 from getArguments is not seen here.
      return (int) this.arguments.get("timeSlotId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDateSlot() {
      return (String) this.arguments.get("dateSlot");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToTimeSlotBottomSheet that = (ActionToTimeSlotBottomSheet) object;
      if (arguments.containsKey("timeSlotId") != that.arguments.containsKey("timeSlotId")) {
        return false;
      }
      if (getTimeSlotId() != that.getTimeSlotId()) {
        return false;
      }
      // Example: setDateSlot(null) on one instance and no call on another give null from
      // getDateSlot on both, yet presence differs, so equals returns false.
      if (arguments.containsKey("dateSlot") != that.arguments.containsKey("dateSlot")) {
        return false;
      }
      if (getDateSlot() != null ? !getDateSlot().equals(that.getDateSlot()) : that.getDateSlot() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getTimeSlotId();
      // A null dateSlot adds 0, the same as for an unset one, so those two instances can share a
      // hash while being unequal.
      result = 31 * result + (getDateSlot() != null ? getDateSlot().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTimeSlotBottomSheet(actionId=" + getActionId() + "){"
          + "timeSlotId=" + getTimeSlotId()
          + ", dateSlot=" + getDateSlot()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionToWebview implements NavDirections{
    /**
     * Holds the required url and the optional navId.
     */
    private final HashMap arguments = new HashMap();

    private ActionToWebview(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ActionToWebview setUrl(@NonNull String url) {
      if (url == null) {
        // Keeps the url key non-null after construction, so getArguments always writes a url
        // string.
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionToWebview setNavId(int navId) {
      // Stored only in the map; getArguments writes nav_cart instead when this was never called.
      this.arguments.put("navId", navId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("navId")) {
        int navId = (int) this.arguments.get("navId");
        __result.putInt("navId", navId);
      }
      else {
        // Default navId is the nav_cart destination id, applied only when setNavId was not called.
        __result.putInt("navId", R.id.nav_cart);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_webview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) this.arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
      return (int) this.arguments.get("navId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToWebview that = (ActionToWebview) object;
      // Each argument is compared on key presence first and then on value, so an explicit setNavId
      // with the nav_cart id differs from the default.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
        return false;
      }
      if (getNavId() != that.getNavId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The url is always present after construction, so the null guard contributes 0 only for a
      // map lacking the key.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getNavId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToWebview(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", navId=" + getNavId()
          + "}";
    }
  }
}
