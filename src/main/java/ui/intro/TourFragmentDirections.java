/*
 * Gives the onboarding tour one exit: a static factory for the action to the landing screen. The
 * private constructor prevents instances.
 */
package ui.intro;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;

/**
 * Builds the navigation action that leaves the onboarding tour.
 */
public class TourFragmentDirections {
    private TourFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToLandingFragment() {
        // This carries only an action id, so the landing screen receives no arguments.
        return new ActionOnlyNavDirections(R.id.action_to_landing_fragment);
    }
}
