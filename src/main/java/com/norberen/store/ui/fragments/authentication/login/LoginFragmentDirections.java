/*
 * Static-only holder whose sign-up action delegates to LandingFragmentDirections, so both screens
 * return the same action type; the private constructor prevents instances.
 */
package com.norberen.store.ui.fragments.authentication.login;

import androidx.annotation.NonNull;

import com.norberen.store.ui.fragments.landing.LandingFragmentDirections;

/**
 * Navigation actions that leave the log-in screen. Sign-up is the auth graph's global action, so
 * its builder is shared with the landing screen.
 */
public class LoginFragmentDirections {
    private LoginFragmentDirections() {
    }

    @NonNull
    public static LandingFragmentDirections.ActionToSignupFragment actionToSignupFragment() {
        return LandingFragmentDirections.actionToSignupFragment();
    }
}
