/*
 * Supplies the one navigation action from the pay-later screen to the payment form, carrying a
 * required PaymentLink and two int display options. The factory passes the link to the private
 * constructor, which rejects null. Setters change the stored values and return the same action.
 * getArguments turns the map into the Bundle the destination receives, writing 3 and
 * R.string.payment for whichever option was never set, and the getters fall back to those same
 * defaults, so what a caller reads matches what the destination gets.
 */
package com.norberen.store.ui.fragments.pay_later;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.PaymentLink;

import java.io.Serializable;
import java.util.HashMap;

public class PayLaterDirections {
  private PayLaterDirections() {
  }

  @NonNull
  public static ActionPaymentFormFragment actionPaymentFormFragment(
      @NonNull PaymentLink paymentLink) {
    // A null link throws IllegalArgumentException from the constructor, so no action exists
    // without one.
    return new ActionPaymentFormFragment(paymentLink);
  }

  /**
   * paymentLink is required and checked against null. toolBarViewType and toolbarTitle are
   * optional and are not stored until set; the bundle and the getters fall back to defaults.
   * Setters return this for chaining and change the action in place, which also changes equals and
   * hashCode.
   */
  public static class ActionPaymentFormFragment implements NavDirections {
    /**
     * Keys are "paymentLink", "toolBarViewType" and "toolbarTitle"; the two ints are stored boxed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPaymentFormFragment(@NonNull PaymentLink paymentLink) {
      if (paymentLink == null) {
        throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentLink", paymentLink);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentFormFragment setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentFormFragment setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPaymentFormFragment setPaymentLink(@NonNull PaymentLink paymentLink) {
      if (paymentLink == null) {
        throw new IllegalArgumentException("Argument \"paymentLink\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier link only after the null check, so a failed call keeps the previous
      // value.
      this.arguments.put("paymentLink", paymentLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("toolBarViewType")) {
        int toolBarViewType = (int) arguments.get("toolBarViewType");
        __result.putInt("toolBarViewType", toolBarViewType);
      } else {
        // Default when unset; for example, a fresh action puts 3 here, and after
        // setToolBarViewType(1) it puts 1.
        __result.putInt("toolBarViewType", 3);
      }
      if (arguments.containsKey("toolbarTitle")) {
        int toolbarTitle = (int) arguments.get("toolbarTitle");
        __result.putInt("toolbarTitle", toolbarTitle);
      } else {
        __result.putInt("toolbarTitle", R.string.payment);
      }
      if (arguments.containsKey("paymentLink")) {
        PaymentLink paymentLink = (PaymentLink) arguments.get("paymentLink");
        // The method is chosen from the PaymentLink class: putParcelable if it implements
        // Parcelable, putSerializable if it is Serializable, and otherwise an exception here when
        // the bundle is built.
        if (Parcelable.class.isAssignableFrom(PaymentLink.class) || paymentLink == null) {
          __result.putParcelable("paymentLink", Parcelable.class.cast(paymentLink));
        } else if (Serializable.class.isAssignableFrom(PaymentLink.class)) {
          __result.putSerializable("paymentLink", Serializable.class.cast(paymentLink));
        } else {
          throw new UnsupportedOperationException(PaymentLink.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Names this action in R.id; it also takes part in equals and hashCode.
      return R.id.action_paymentFormFragment;
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      // Mirrors the default used in getArguments, so reading the value and building the bundle
      // agree.
      if (!arguments.containsKey("toolBarViewType")) {
        return 3;
      }
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      if (!arguments.containsKey("toolbarTitle")) {
        // Same default title resource as getArguments writes for an unset title.
        return R.string.payment;
      }
      return (int) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentLink getPaymentLink() {
      return (PaymentLink) arguments.get("paymentLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentFormFragment that = (ActionPaymentFormFragment) object;
      // Presence is compared before value, so setToolBarViewType(3) and an unset value are unequal
      // even though both getters return 3 and both bundles hold 3.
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
      // The getters supply the defaults here, so the two actions in the example above hash the
      // same; that is allowed, since unequal objects may share a hash.
      result = 31 * result + getToolBarViewType();
      result = 31 * result + getToolbarTitle();
      result = 31 * result + (getPaymentLink() != null ? getPaymentLink().hashCode() : 0);
      // The action id is folded in last; for example, starting from 1, a view type of 3 gives 31 +
      // 3 = 34 before the title is mixed in.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentFormFragment(actionId=" + getActionId() + "){"
          + "toolBarViewType=" + getToolBarViewType()
          + ", toolbarTitle=" + getToolbarTitle()
          + ", paymentLink=" + getPaymentLink()
          + "}";
    }
  }
}
