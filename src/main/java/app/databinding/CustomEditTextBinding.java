/*
 * Holds direct references to the views of the custom_edit_text layout, without data binding. bind
 * looks up each required child by id and builds the holder or throws. Every inflate overload
 * inflates the layout and delegates to bind, so a single validation path covers all entry points.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public final class CustomEditTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextInputLayout inputText;

    @NonNull
    public final CustomTextView tvErrorMessage;

    private CustomEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
                                  @NonNull TextInputLayout inputText,
                                  @NonNull CustomTextView tvErrorMessage) {
        this.rootView = rootView;
        this.editText = editText;
        this.inputText = inputText;
        this.tvErrorMessage = tvErrorMessage;
    }

    @NonNull
    public static CustomEditTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break therefore lets the exception name
        // the exact view that is missing, and when several are missing the first one in this order
        // is reported.
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.input_text;
            TextInputLayout inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            CustomTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new CustomEditTextBinding((ConstraintLayout) rootView, editText, inputText,
                    tvErrorMessage);
        }
        // Converts the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no parent to produce layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent supplying layout params, and added
        // only on request. parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
