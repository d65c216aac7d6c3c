/*
 * Wraps the root ConstraintLayout of the map_address_shimmer layout and exposes no child views.
 * inflate creates the view and hands it to bind, which wraps it in a new instance.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.R;

public final class MapAddressShimmerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private MapAddressShimmerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapAddressShimmerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapAddressShimmerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so root is the layout's own
        // view and not the parent.
        android.view.View root = inflater.inflate(R.layout.map_address_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapAddressShimmerBinding bind(@NonNull android.view.View rootView) {
        if (rootView == null) {
            throw new java.lang.NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new MapAddressShimmerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
