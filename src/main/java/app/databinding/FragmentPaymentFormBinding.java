/*
 * Holds the views of the payment form screen: a WebView, an included progress-bar layout and the
 * root ConstraintLayout. Both inflate methods inflate R.layout.fragment_payment_form and pass the
 * root to bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberen.store.R;

public final class FragmentPaymentFormBinding implements ViewBinding {
    @NonNull
    public final CustomProgressBarBinding clLoading;
    @NonNull
    public final WebView paymentForm;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentPaymentFormBinding(@NonNull ConstraintLayout rootView, @NonNull CustomProgressBarBinding clLoading, @NonNull WebView paymentForm) {
        this.rootView = rootView;
        this.clLoading = clLoading;
        this.paymentForm = paymentForm;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then
        // attaches by hand; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_payment_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentFormBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception can name it: it stays R.id.clLoading if
        // that view is missing and becomes R.id.paymentForm only when the WebView lookup fails.
        int id = R.id.clLoading;
        View clLoading = ViewBindings.findChildViewById(rootView, R.id.clLoading);
        if (clLoading != null) {
            // The found view is the root of an included layout, so it is wrapped in its own
            // binding rather than stored as a plain View.
            CustomProgressBarBinding bindingClLoading = CustomProgressBarBinding.bind(clLoading);
            int paymentFormId = R.id.paymentForm;
            WebView paymentForm = (WebView) ViewBindings.findChildViewById(rootView, R.id.paymentForm);
            if (paymentForm != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type fails
                // here with a ClassCastException.
                return new FragmentPaymentFormBinding((ConstraintLayout) rootView, bindingClLoading, paymentForm);
            }
            id = paymentFormId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
