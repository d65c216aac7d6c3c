/*
 * Reads the sort sheet's optional current value from a Bundle. fromBundle never throws and leaves
 * selectedSortValue null when the key is absent. The implicit constructor gives the same empty
 * state.
 */
package ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the sort sheet: the nullable "selectedSortValue", null when absent.
 */
public class SortArgs implements NavArgs {
  @Nullable
  private String selectedSortValue;

  @NonNull
  public static SortArgs fromBundle(@NonNull Bundle bundle) {
    SortArgs __result = new SortArgs();
    bundle.setClassLoader(SortArgs.class.getClassLoader());
    __result.selectedSortValue = bundle.getString("selectedSortValue");
    return __result;
  }

  @Nullable
  public String getSelectedSortValue() {
    return selectedSortValue;
  }
}
