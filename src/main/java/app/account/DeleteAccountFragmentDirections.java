/*
 * Builds navigation actions that leave the delete-account screen: each static factory wraps one
 * navigation action id in an ActionOnlyNavDirections, so no arguments travel with it.
 */
package app.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

public class DeleteAccountFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private DeleteAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDeleteAccountFragmentToSupportBottomSheet(
      ) {
    return new ActionOnlyNavDirections(
        R.id.action_deleteAccountFragment_to_supportBottomSheet);
  }

  @NonNull
  public static NavDirections actionDeleteAccountFragmentToTermsAndConditionsDialogFragment(
      ) {
    return new ActionOnlyNavDirections(
        R.id.action_deleteAccountFragment_to_termsAndConditionsDialogFragment);
  }
}
