/*
 * Carries the eight navigation arguments of a product detail screen in one untyped map and
 * converts them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read each key and put a fixed default when it is absent, so the objects they return hold all
 * eight keys. toBundle and toSavedStateHandle write the map back out, using the same defaults for
 * any key that is missing. The typed getters cast and unbox entries from that map, and equals,
 * hashCode and toString are built on those getters. The nested Builder assembles or edits a
 * separate map and hands it to the private constructor.
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CollectionTrackingUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * No method changes the map once a factory method or build has returned the instance, and every
 * instance starts from its own fresh HashMap.
 */
public class ProductDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Values are boxed Boolean or Integer, a String, or a
   * CollectionTrackingUrl, and the last two may be null. It is a raw type, hence the unchecked
   * suppressions throughout.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then put every key themselves.
   */
  private ProductDetailFragmentArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later setter calls on the Builder that
   * supplied argumentsMap do not reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  private ProductDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each of the eight keys in turn. A missing key gets its default (true, true,
   * R.id.nav_home, 3, R.string.product_page, 0, null, null), so the result always contains every
   * key and the getters never unbox an absent entry.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    // Must run before any read so that, when the bundle unparcels, it can resolve the app's
    // CollectionTrackingUrl class rather than relying on the framework's default loader.
    bundle.setClassLoader(ProductDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("enableScroll")) {
      boolean enableScroll;
      enableScroll = bundle.getBoolean("enableScroll");
      __result.arguments.put("enableScroll", enableScroll);
    } else {
      __result.arguments.put("enableScroll", true);
    }
    if (bundle.containsKey("showBottomBar")) {
      boolean showBottomBar;
      showBottomBar = bundle.getBoolean("showBottomBar");
      __result.arguments.put("showBottomBar", showBottomBar);
    } else {
      __result.arguments.put("showBottomBar", true);
    }
    if (bundle.containsKey("navId")) {
      int navId;
      navId = bundle.getInt("navId");
      __result.arguments.put("navId", navId);
    } else {
      __result.arguments.put("navId", R.id.nav_home);
    }
    if (bundle.containsKey("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = bundle.getInt("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (bundle.containsKey("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = bundle.getInt("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.product_page);
    }
    if (bundle.containsKey("varietyId")) {
      int varietyId;
      varietyId = bundle.getInt("varietyId");
      __result.arguments.put("varietyId", varietyId);
    } else {
      __result.arguments.put("varietyId", 0);
    }
    // The absent case still stores an explicit null entry. containsKey then reports true, and
    // equals compares that presence.
    if (bundle.containsKey("barcodeId")) {
      String barcodeId;
      barcodeId = bundle.getString("barcodeId");
      __result.arguments.put("barcodeId", barcodeId);
    } else {
      __result.arguments.put("barcodeId", null);
    }
    if (bundle.containsKey("bannerTrackingUrl")) {
      // The check is made against the class itself, not the value. If CollectionTrackingUrl
      // implemented neither interface, any bundle carrying this key would raise the exception
      // below, even when its value is null.
      if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
        CollectionTrackingUrl bannerTrackingUrl = (CollectionTrackingUrl) bundle.get("bannerTrackingUrl");
        __result.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
      } else {
        throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("bannerTrackingUrl", null);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle key for key with the same defaults. The boolean and int reads unbox the
   * stored object directly, so a key that is present but holds null or another type throws
   * NullPointerException or ClassCastException instead of falling back to its default.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailFragmentArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    if (savedStateHandle.contains("enableScroll")) {
      boolean enableScroll;
      enableScroll = savedStateHandle.get("enableScroll");
      __result.arguments.put("enableScroll", enableScroll);
    } else {
      __result.arguments.put("enableScroll", true);
    }
    if (savedStateHandle.contains("showBottomBar")) {
      boolean showBottomBar;
      showBottomBar = savedStateHandle.get("showBottomBar");
      __result.arguments.put("showBottomBar", showBottomBar);
    } else {
      __result.arguments.put("showBottomBar", true);
    }
    if (savedStateHandle.contains("navId")) {
      int navId;
      navId = savedStateHandle.get("navId");
      __result.arguments.put("navId", navId);
    } else {
      __result.arguments.put("navId", R.id.nav_home);
    }
    if (savedStateHandle.contains("toolBarViewType")) {
      int toolBarViewType;
      toolBarViewType = savedStateHandle.get("toolBarViewType");
      __result.arguments.put("toolBarViewType", toolBarViewType);
    } else {
      __result.arguments.put("toolBarViewType", 3);
    }
    if (savedStateHandle.contains("toolbarTitle")) {
      int toolbarTitle;
      toolbarTitle = savedStateHandle.get("toolbarTitle");
      __result.arguments.put("toolbarTitle", toolbarTitle);
    } else {
      __result.arguments.put("toolbarTitle", R.string.product_page);
    }
    if (savedStateHandle.contains("varietyId")) {
      int varietyId;
      varietyId = savedStateHandle.get("varietyId");
      __result.arguments.put("varietyId", varietyId);
    } else {
      __result.arguments.put("varietyId", 0);
    }
    if (savedStateHandle.contains("barcodeId")) {
      String barcodeId;
      barcodeId = savedStateHandle.get("barcodeId");
      __result.arguments.put("barcodeId", barcodeId);
    } else {
      __result.arguments.put("barcodeId", null);
    }
    // Unlike fromBundle, there is no Parcelable or Serializable check here; the stored object is
    // simply cast to CollectionTrackingUrl.
    if (savedStateHandle.contains("bannerTrackingUrl")) {
      CollectionTrackingUrl bannerTrackingUrl;
      bannerTrackingUrl = savedStateHandle.get("bannerTrackingUrl");
      __result.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
    } else {
      __result.arguments.put("bannerTrackingUrl", null);
    }
    return __result;
  }

  /**
   * Unboxes the stored Boolean, so the key must be present and non-null. That holds for instances
   * from the two factory methods. For an instance built from an empty Builder the entry is absent,
   * and this throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public boolean getEnableScroll() {
    return (boolean) arguments.get("enableScroll");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBottomBar() {
    return (boolean) arguments.get("showBottomBar");
  }

  @SuppressWarnings("unchecked")
  public int getNavId() {
    return (int) arguments.get("navId");
  }

  @SuppressWarnings("unchecked")
  public int getToolBarViewType() {
    return (int) arguments.get("toolBarViewType");
  }

  @SuppressWarnings("unchecked")
  public int getToolbarTitle() {
    return (int) arguments.get("toolbarTitle");
  }

  @SuppressWarnings("unchecked")
  public int getVarietyId() {
    return (int) arguments.get("varietyId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getBarcodeId() {
    return (String) arguments.get("barcodeId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CollectionTrackingUrl getBannerTrackingUrl() {
    return (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
  }

  /**
   * Takes the stored value when the key exists and otherwise the same default the factory methods
   * use. A key that a Builder never set therefore still reaches the Bundle with its default.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("enableScroll")) {
      boolean enableScroll = (boolean) arguments.get("enableScroll");
      __result.putBoolean("enableScroll", enableScroll);
    } else {
      __result.putBoolean("enableScroll", true);
    }
    if (arguments.containsKey("showBottomBar")) {
      boolean showBottomBar = (boolean) arguments.get("showBottomBar");
      __result.putBoolean("showBottomBar", showBottomBar);
    } else {
      __result.putBoolean("showBottomBar", true);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.putInt("navId", navId);
    } else {
      __result.putInt("navId", R.id.nav_home);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.putInt("toolBarViewType", toolBarViewType);
    } else {
      __result.putInt("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.putInt("toolbarTitle", toolbarTitle);
    } else {
      __result.putInt("toolbarTitle", R.string.product_page);
    }
    if (arguments.containsKey("varietyId")) {
      int varietyId = (int) arguments.get("varietyId");
      __result.putInt("varietyId", varietyId);
    } else {
      __result.putInt("varietyId", 0);
    }
    if (arguments.containsKey("barcodeId")) {
      String barcodeId = (String) arguments.get("barcodeId");
      __result.putString("barcodeId", barcodeId);
    } else {
      // putString with null still creates the key, so a Bundle produced here always contains
      // barcodeId, and fromBundle reads it back as null.
      __result.putString("barcodeId", null);
    }
    if (arguments.containsKey("bannerTrackingUrl")) {
      CollectionTrackingUrl bannerTrackingUrl = (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
      // A null value takes this branch even if the class were only Serializable. Casting null
      // succeeds for any type, and putParcelable records a null entry.
      if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || bannerTrackingUrl == null) {
        __result.putParcelable("bannerTrackingUrl", Parcelable.class.cast(bannerTrackingUrl));
      } else if (Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
        __result.putSerializable("bannerTrackingUrl", Serializable.class.cast(bannerTrackingUrl));
      } else {
        throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map lacks the key, as after a Builder that never set it. The key is
      // still written with a null value.
      __result.putSerializable("bannerTrackingUrl", null);
    }
    return __result;
  }

  /**
   * Same key-by-key logic and defaults as toBundle, writing into a new SavedStateHandle. For
   * bannerTrackingUrl the Parcelable or Serializable branch changes only the static type of the
   * cast, not the object stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("enableScroll")) {
      boolean enableScroll = (boolean) arguments.get("enableScroll");
      __result.set("enableScroll", enableScroll);
    } else {
      __result.set("enableScroll", true);
    }
    if (arguments.containsKey("showBottomBar")) {
      boolean showBottomBar = (boolean) arguments.get("showBottomBar");
      __result.set("showBottomBar", showBottomBar);
    } else {
      __result.set("showBottomBar", true);
    }
    if (arguments.containsKey("navId")) {
      int navId = (int) arguments.get("navId");
      __result.set("navId", navId);
    } else {
      __result.set("navId", R.id.nav_home);
    }
    if (arguments.containsKey("toolBarViewType")) {
      int toolBarViewType = (int) arguments.get("toolBarViewType");
      __result.set("toolBarViewType", toolBarViewType);
    } else {
      __result.set("toolBarViewType", 3);
    }
    if (arguments.containsKey("toolbarTitle")) {
      int toolbarTitle = (int) arguments.get("toolbarTitle");
      __result.set("toolbarTitle", toolbarTitle);
    } else {
      __result.set("toolbarTitle", R.string.product_page);
    }
    if (arguments.containsKey("varietyId")) {
      int varietyId = (int) arguments.get("varietyId");
      __result.set("varietyId", varietyId);
    } else {
      __result.set("varietyId", 0);
    }
    if (arguments.containsKey("barcodeId")) {
      String barcodeId = (String) arguments.get("barcodeId");
      __result.set("barcodeId", barcodeId);
    } else {
      __result.set("barcodeId", null);
    }
    if (arguments.containsKey("bannerTrackingUrl")) {
      CollectionTrackingUrl bannerTrackingUrl = (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
      if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || bannerTrackingUrl == null) {
        __result.set("bannerTrackingUrl", Parcelable.class.cast(bannerTrackingUrl));
      } else if (Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
        __result.set("bannerTrackingUrl", Serializable.class.cast(bannerTrackingUrl));
      } else {
        throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("bannerTrackingUrl", null);
    }
    return __result;
  }

  /**
   * Two instances are equal only if, for every key, both have it or both lack it, and the values
   * match. Booleans and ints compare by value; barcodeId and bannerTrackingUrl compare by equals,
   * with null matching only null. Each value comparison goes through a getter, so the boolean and
   * int keys must be present in both maps.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductDetailFragmentArgs that = (ProductDetailFragmentArgs) object;
    if (arguments.containsKey("enableScroll") != that.arguments.containsKey("enableScroll")) {
      return false;
    }
    if (getEnableScroll() != that.getEnableScroll()) {
      return false;
    }
    if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
      return false;
    }
    if (getShowBottomBar() != that.getShowBottomBar()) {
      return false;
    }
    if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
      return false;
    }
    if (getNavId() != that.getNavId()) {
      return false;
    }
    if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
      return false;
    }
    if (getToolBarViewType() != that.getToolBarViewType()) {
      return false;
    }
    if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
      return false;
    }
    if (getToolbarTitle() != that.getToolbarTitle()) {
      return false;
    }
    if (arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
      return false;
    }
    if (getVarietyId() != that.getVarietyId()) {
      return false;
    }
    if (arguments.containsKey("barcodeId") != that.arguments.containsKey("barcodeId")) {
      return false;
    }
    if (getBarcodeId() != null ? !getBarcodeId().equals(that.getBarcodeId()) : that.getBarcodeId() != null) {
      return false;
    }
    if (arguments.containsKey("bannerTrackingUrl") != that.arguments.containsKey("bannerTrackingUrl")) {
      return false;
    }
    if (getBannerTrackingUrl() != null ? !getBannerTrackingUrl().equals(that.getBannerTrackingUrl()) : that.getBannerTrackingUrl() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the eight getter values in declared order, multiplying by 31 at each step. Booleans
   * count as 1 or 0 and null objects as 0. For example, with enableScroll true and showBottomBar
   * false, the first steps give 31*1+1 = 32 and then 31*32+0 = 992. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEnableScroll() ? 1 : 0);
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    result = 31 * result + getNavId();
    result = 31 * result + getToolBarViewType();
    result = 31 * result + getToolbarTitle();
    result = 31 * result + getVarietyId();
    result = 31 * result + (getBarcodeId() != null ? getBarcodeId().hashCode() : 0);
    result = 31 * result + (getBannerTrackingUrl() != null ? getBannerTrackingUrl().hashCode() : 0);
    return result;
  }

  /**
   * Reads every value through the getters, so the same present-key requirement applies.
   * bannerTrackingUrl appears through its own toString, or as null.
   */
  @Override
  public String toString() {
    return "ProductDetailFragmentArgs{"
        + "enableScroll=" + getEnableScroll()
        + ", showBottomBar=" + getShowBottomBar()
        + ", navId=" + getNavId()
        + ", toolBarViewType=" + getToolBarViewType()
        + ", toolbarTitle=" + getToolbarTitle()
        + ", varietyId=" + getVarietyId()
        + ", barcodeId=" + getBarcodeId()
        + ", bannerTrackingUrl=" + getBannerTrackingUrl()
        + "}";
  }

  /**
   * Collects argument values in its own map. Each setter returns the builder for chaining, and
   * build passes the map to the private constructor, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so setters override individual keys
     * without altering original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProductDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty and fills in no defaults, so only keys set before build are present. toBundle
     * and toSavedStateHandle supply defaults for the rest, but the outer getters do not.
     */
    public Builder() {
    }

    /**
     * Each call yields a separate instance with its own copy of the entries, so the builder can
     * keep being changed and reused afterwards.
     */
    @NonNull
    public ProductDetailFragmentArgs build() {
      ProductDetailFragmentArgs result = new ProductDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEnableScroll(boolean enableScroll) {
      this.arguments.put("enableScroll", enableScroll);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowBottomBar(boolean showBottomBar) {
      this.arguments.put("showBottomBar", showBottomBar);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNavId(int navId) {
      this.arguments.put("navId", navId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setToolBarViewType(int toolBarViewType) {
      this.arguments.put("toolBarViewType", toolBarViewType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setToolbarTitle(int toolbarTitle) {
      this.arguments.put("toolbarTitle", toolbarTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVarietyId(int varietyId) {
      this.arguments.put("varietyId", varietyId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBarcodeId(@Nullable String barcodeId) {
      // Passing null still creates the key. equals counts it as set, and it is written out as
      // null.
      this.arguments.put("barcodeId", barcodeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBannerTrackingUrl(@Nullable CollectionTrackingUrl bannerTrackingUrl) {
      this.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
      return this;
    }

    /**
     * Reads the builder's own map, not a built instance. Like the outer getters, it unboxes and
     * throws NullPointerException if the key was never set or copied in.
     */
    @SuppressWarnings("unchecked")
    public boolean getEnableScroll() {
      return (boolean) arguments.get("enableScroll");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBottomBar() {
      return (boolean) arguments.get("showBottomBar");
    }

    @SuppressWarnings("unchecked")
    public int getNavId() {
      return (int) arguments.get("navId");
    }

    @SuppressWarnings("unchecked")
    public int getToolBarViewType() {
      return (int) arguments.get("toolBarViewType");
    }

    @SuppressWarnings("unchecked")
    public int getToolbarTitle() {
      return (int) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    public int getVarietyId() {
      return (int) arguments.get("varietyId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBarcodeId() {
      return (String) arguments.get("barcodeId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CollectionTrackingUrl getBannerTrackingUrl() {
      return (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
    }
  }
}
