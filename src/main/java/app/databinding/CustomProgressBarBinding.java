/*
 * Wraps the progress-bar layout, whose root view is also its only exposed view, in a typed holder.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent if asked,
 * and then pass it to bind, which wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberen.store.R;

public final class CustomProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressLayout;

  private CustomProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressLayout) {
    this.rootView = rootView;
    this.clProgressLayout = clProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind must receive; attaching is done separately below.
    View root_ = inflater.inflate(R.layout.layout_custom_progress_bar, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static CustomProgressBarBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, instead of producing a binding whose
    // fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and clProgressLayout are one object, so both fields point to the same
    // ConstraintLayout; a root of any other type throws ClassCastException.
    ConstraintLayout clProgressLayout = (ConstraintLayout) rootView;

    return new CustomProgressBarBinding((ConstraintLayout) rootView, clProgressLayout);
  }
}
