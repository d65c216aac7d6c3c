/*
 * Holds direct references to the views of a tutorial container screen: a skip button, an app icon
 * with its guideline, a tab strip and a view pager. Either inflate overload builds the view tree
 * and passes it to bind, which looks up each required child by id and only then calls the private
 * constructor, so an instance is never created with a view missing. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.norberen.store.R;

public final class FendeMexTutorialContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final Guideline ivAppIconGuideLine;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpTutorial;

  private FendeMexTutorialContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSkip, @NonNull ImageView ivAppIcon,
      @NonNull Guideline ivAppIconGuideLine, @NonNull TabLayout tabs,
      @NonNull ViewPager vpTutorial) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconGuideLine = ivAppIconGuideLine;
    this.tabs = tabs;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FendeMexTutorialContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FendeMexTutorialContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that inflate returns the layout's own root
    // rather than the parent; parent still supplies layout params, and the view is added by hand
    // below when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.scan_and_go_tutorial_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FendeMexTutorialContainerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a lookup returns null and the block is left, id
    // still names the first missing view; a layout lacking only tabs reports the tabs id even
    // though btnSkip and ivAppIcon were found.
    missingId: {
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconGuideLine;
      Guideline ivAppIconGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconGuideLine == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      ViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout, not just one of its
      // children.
      return new FendeMexTutorialContainerFragmentBinding((ConstraintLayout) rootView, btnSkip,
          ivAppIcon, ivAppIconGuideLine, tabs, vpTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
