/*
 * Holds the root ConstraintLayout and the three child views v1, v2 and v3 of the
 * list_item_voucher_shimmer layout. bind looks the children up by id and throws at once if any is
 * missing; inflate builds the view tree and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;

public final class VoucherShimmerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    private VoucherShimmerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View v1,
            @NonNull View v2, @NonNull View v3) {
        this.rootView = rootView;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the root by hand, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_item_voucher_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherShimmerItemBinding bind(@NonNull View rootView) {

        // id always holds the last id looked up, so when the labelled block exits early it names
        // the first child that was not found.
        int id;
        missingId: {
            View v1 = ViewBindings.findChildViewById(rootView, id = R.id.v1);
            if (v1 == null) {
                break missingId;
            }

            View v2 = ViewBindings.findChildViewById(rootView, id = R.id.v2);
            if (v2 == null) {
                break missingId;
            }

            View v3 = ViewBindings.findChildViewById(rootView, id = R.id.v3);
            if (v3 == null) {
                break missingId;
            }

            return new VoucherShimmerItemBinding((ConstraintLayout) rootView, v1, v2, v3);
        }
        // Example: if v1 and v2 exist but v3 does not, id holds R.id.v3 and its resource name
        // becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
