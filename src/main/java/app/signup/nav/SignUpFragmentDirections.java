/*
 * Exposes the navigation actions available from the sign-up screen as static factories. Only the
 * terms-sheet action is built here, from its own action id with no arguments; the other six
 * forward to AuthNavDirections and return what it returns.
 */
package app.signup.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import app.navigation.AuthNavDirections;

/**
 * The private constructor keeps this class to its static members only.
 */
public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToEmailVerificationFragment() {
    return AuthNavDirections.actionToEmailVerificationFragment();
  }

  @NonNull
  public static NavDirections actionToTermsConditionFragmentSheet() {
    // Carries only the action id, so the terms sheet receives no arguments from this call.
    return new ActionOnlyNavDirections(R.id.action_to_terms_condition_fragment_sheet);
  }

  @NonNull
  public static NavDirections actionToWelcomeLoyaltyFragment() {
    return AuthNavDirections.actionToWelcomeLoyaltyFragment();
  }

  /**
   * The argument values pass through to AuthNavDirections without change.
   */
  @NonNull
  public static AuthNavDirections.ActionToOtpSheet actionToOtpSheet(@NonNull String type,
      boolean createUsingMobile, boolean enableImmediately) {
    return AuthNavDirections.actionToOtpSheet(type, createUsingMobile, enableImmediately);
  }

  @NonNull
  public static AuthNavDirections.ActionResetPassword actionResetPassword(@NonNull String type) {
    return AuthNavDirections.actionResetPassword(type);
  }

  @NonNull
  public static AuthNavDirections.ActionToEmailVerificationResultFragment actionToEmailVerificationResultFragment(
      int currentDestinationId) {
    return AuthNavDirections.actionToEmailVerificationResultFragment(currentDestinationId);
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    return AuthNavDirections.actionToReportProblemSheetFragment();
  }
}
