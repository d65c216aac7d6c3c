/*
 * Builds the navigation directions that lead away from the email verification screen. All but the
 * last method pass their arguments unchanged to the matching AuthNavDirections factory and return
 * its result. The last one builds its direction from a resource action id alone. The private
 * constructor means the class is used only through its static methods.
 */
package app.account2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

import app.navigation.AuthNavDirections;

public class EmailVerificationDirections {
  private EmailVerificationDirections() {
  }

  @NonNull
  public static AuthNavDirections.ActionToOtpSheet actionToOtpSheet(@NonNull String contact,
                                                                    boolean isNumberNotEmail,
                                                                    boolean isNewNumber) {
    return AuthNavDirections.actionToOtpSheet(contact, isNumberNotEmail, isNewNumber);
  }

  @NonNull
  public static AuthNavDirections.ActionResetPassword actionResetPassword(
      @NonNull String forgetPasswordCode) {
    return AuthNavDirections.actionResetPassword(forgetPasswordCode);
  }

  @NonNull
  public static NavDirections actionToWelcomeLoyaltyFragment() {
    return AuthNavDirections.actionToWelcomeLoyaltyFragment();
  }

  @NonNull
  public static AuthNavDirections.ActionToEmailVerificationResultFragment actionToEmailVerificationResultFragment(
      int status) {
    return AuthNavDirections.actionToEmailVerificationResultFragment(status);
  }

  @NonNull
  public static NavDirections actionToReportProblemSheetFragment() {
    return AuthNavDirections.actionToReportProblemSheetFragment();
  }

  @NonNull
  public static NavDirections actionToEmailVerificationFragment() {
    // Unlike the other methods, this does not go through AuthNavDirections: the action id is the
    // whole direction, and it carries an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_to_emailVerificationFragment);
  }
}
