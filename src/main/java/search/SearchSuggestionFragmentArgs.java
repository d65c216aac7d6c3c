/*
 * Reads the search suggestion arguments from a navigation Bundle. Neither argument is required, so
 * fromBundle never throws.
 */
package search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.norberen.store.R;

/**
 * Navigation arguments for the search suggestions: "navId" (the bottom tab, nav_home when absent)
 * and the nullable "search_keyword".
 */
public class SearchSuggestionFragmentArgs implements NavArgs {
  private int navId = R.id.nav_home;

  @Nullable
  private String searchKeyword;

  @NonNull
  public static SearchSuggestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchSuggestionFragmentArgs __result = new SearchSuggestionFragmentArgs();
    bundle.setClassLoader(SearchSuggestionFragmentArgs.class.getClassLoader());
    // containsKey is checked first because getInt returns 0 for a missing key, which would replace
    // the nav_home default.
    if (bundle.containsKey("navId")) {
      __result.navId = bundle.getInt("navId");
    }
    // getString gives null when search_keyword is absent, so no default is needed.
    __result.searchKeyword = bundle.getString("search_keyword");
    return __result;
  }

  public int getNavId() {
    return navId;
  }

  @Nullable
  public String getSearchKeyword() {
    return searchKeyword;
  }
}
