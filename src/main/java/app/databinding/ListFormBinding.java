/*
 * Holds direct references to the views of the list form screen, which has a root ConstraintLayout
 * and nine required children. inflate builds the layout detached, adds it to the parent if asked,
 * then calls bind. bind looks up each child by id in a fixed order and builds the holder only when
 * all nine are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public final class ListFormBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is kept private, unlike the child
     * views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final CustomEditText etName;

    @NonNull
    public final ImageView ivAddEditImage;

    @NonNull
    public final ImageView ivCameraBackground;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final SwitchMaterial sPrivate;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvUploadPhoto;

    private ListFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
            @NonNull CustomEditText etName, @NonNull ImageView ivAddEditImage,
            @NonNull ImageView ivCameraBackground, @NonNull ImageView ivCancel,
            @NonNull ImageView ivImage, @NonNull SwitchMaterial sPrivate,
            @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvUploadPhoto) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etName = etName;
        this.ivAddEditImage = ivAddEditImage;
        this.ivCameraBackground = ivCameraBackground;
        this.ivCancel = ivCancel;
        this.ivImage = ivImage;
        this.sPrivate = sPrivate;
        this.tvTitle = tvTitle;
        this.tvUploadPhoto = tvUploadPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root gets no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent, if given,
        // still supplies layout params, and the inflated root itself is returned instead of the
        // parent. That root is what bind needs.
        View root = inflater.inflate(R.layout.my_list_form_fragment, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent with attachToParent true throws
            // a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFormBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The id is stored before each lookup, so after a break it still holds the id of the
            // view that was not found.
            id = R.id.btnSave;
            // findChildViewById searches the root's descendants. A view whose id exists but whose
            // type differs fails the implicit cast, not the null check.
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etName;
            CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ivAddEditImage;
            ImageView ivAddEditImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddEditImage == null) {
                break missingId;
            }

            id = R.id.ivCameraBackground;
            ImageView ivCameraBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraBackground == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.sPrivate;
            SwitchMaterial sPrivate = ViewBindings.findChildViewById(rootView, id);
            if (sPrivate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUploadPhoto;
            CustomTextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadPhoto == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ListFormBinding((ConstraintLayout) rootView, btnSave, etName, ivAddEditImage,
                    ivCameraBackground, ivCancel, ivImage, sPrivate, tvTitle, tvUploadPhoto);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
