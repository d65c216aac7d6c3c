/*
 * Inflates every layout through the app's generated binding classes on the app theme and collects
 * failures into one message instead of stopping at the first. The data-binding test walks R.layout
 * and keeps the layouts DataBinderMapperImpl has a tag for. The view-binding test walks the
 * compiled classes of the app.databinding package. Both use inflater(), so fragment hosts come out
 * empty, and rootCause() to report the underlying error.
 */
package com.norberen.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.MemberBarcodeBinding2;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.koin.core.context.DefaultContextExtKt;

/**
 * Every layout the app's data-binding mapper knows inflates into its binding with the app theme,
 * and every view binding finds the views it requires (the app's own Application is started).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  @After
  public void stopKoin() {
    // The app's Application starts Koin, which is global while Robolectric makes one app per test.
    DefaultContextExtKt.stopKoin();
  }

  /**
   * An inflater with the app theme in which a screen layout's fragment hosts stay empty
   * containers, so that no screen starts while its binding is inflated.
   */
  private LayoutInflater inflater() {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // Cloned in the themed context, so the factory set below belongs to this inflater alone. Each
    // inflater() call builds a new one.
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
        // Returning null hands every other tag back to normal inflation.
        if (!name.equals("fragment") && !name.equals(FragmentContainerView.class.getName())) {
          return null;
        }
        View host = name.equals("fragment") ? new FrameLayout(c) : new FragmentContainerView(c);
        // The host keeps the layout's android:id, or NO_ID if it has none, so a binding field for
        // that host still finds its view.
        TypedArray a = c.obtainStyledAttributes(attrs, new int[] {android.R.attr.id});
        host.setId(a.getResourceId(0, View.NO_ID));
        a.recycle();
        return host;
      }

      @Override
      public View onCreateView(String name, Context c, AttributeSet attrs) {
        // The parentless form delegates with a null parent, so both factory entry points treat
        // hosts alike.
        return onCreateView(null, name, c, attrs);
      }
    });
    return inflater;
  }

  private static Throwable rootCause(Throwable e) {
    // Follows causes to the deepest one, so an exception wrapped by reflection or inflation
    // reports what actually failed.
    while (e.getCause() != null) {
      e = e.getCause();
    }
    return e;
  }

  @Test
  public void everyDataBindingLayoutInflatesThroughTheAppMapper() throws Exception {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (Field field : R.layout.class.getFields()) {
      // A layout known to the mapper answers to the tag layout/<name>_0, e.g.
      // layout/member_card_fragment_0. A result of 0 means no such tag, and the layout is skipped.
      if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
        continue;
      }
      count++;
      try {
        LayoutInflater inflater = inflater();
        // Attached to a parent so that a <merge> layout inflates too.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(inflater.getContext()), true);
        // A binding's public final instance fields hold its bound views, so a null one means the
        // layout lacks a view the binding declares.
        for (Field view : binding.getClass().getFields()) {
          // member_card_fragment's cvInfo is @Nullable: only its landscape layout has it.
          if (Modifier.isFinal(view.getModifiers()) && !Modifier.isStatic(view.getModifiers()) && view.get(binding) == null
              && !view.getName().equals("cvInfo")) {
            failures.add(field.getName() + ": no view for " + view.getName());
          }
        }
      } catch (RuntimeException e) {
        // Only runtime failures are recorded per layout. A checked reflection error ends the test
        // at once.
        failures.add(field.getName() + ": " + rootCause(e));
      }
    }
    // The exact count pins how many layouts the mapper covers, so adding a layout to data binding
    // or dropping one fails here.
    assertEquals(169, count);
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  @Test
  public void everyViewBindingFindsItsViews() throws Exception {
    // Reads the package as a directory of .class files on the test classpath. A file such as
    // Foo.class becomes the class name app.databinding.Foo.
    File dir = new File(Objects.requireNonNull(getClass().getClassLoader().getResource("app/databinding")).toURI());
    List<String> failures = new ArrayList<>();
    for (String file : Objects.requireNonNull(dir.list())) {
      Class<?> type = Class.forName("app.databinding." + file.replace(".class", ""));
      // Data bindings are covered by the test above, and names containing $ are nested classes,
      // not bindings to inflate.
      if (!ViewBinding.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
          || type.getName().contains("$")) {
        continue;
      }
      try {
        // Calls the static inflate(LayoutInflater). A binding that cannot find a required view
        // fails inside that call, and the error arrives wrapped by reflection, which rootCause
        // unwraps.
        type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater());
      } catch (NoSuchMethodException e) {
        // Bound only through a parent binding.
      } catch (ReflectiveOperationException e) {
        failures.add(type.getSimpleName() + ": " + rootCause(e));
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapeMemberCardInflatesItsOwnBinding() {
    LayoutInflater inflater = inflater();
    // With the land qualifier the same layout id resolves to its landscape variant. For that
    // variant the mapper returns MemberBarcodeBinding2 with cvInfo present.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.member_card_fragment, new FrameLayout(inflater.getContext()), false);
    assertTrue(binding instanceof MemberBarcodeBinding2);
    assertNotNull(((MemberBarcodeBinding2) binding).cvInfo);
  }
}
