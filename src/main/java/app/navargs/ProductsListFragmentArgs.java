/*
 * Carries the navigation arguments of a products-list screen in a raw HashMap keyed by argument
 * name, with one required string, "action", and six optional values that fall back to fixed
 * defaults. Instances come from a Bundle (fromBundle), a SavedStateHandle (fromSavedStateHandle)
 * or the nested Builder, and can be written back out with toBundle or toSavedStateHandle. Both
 * readers fill every key, so the typed getters on a read instance always find a value. Equality,
 * hashing and the string form all read through the getters, so they see exactly what the map
 * holds.
 */
package app.navargs;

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

public class ProductsListFragmentArgs implements NavArgs {
    /**
     * Raw, untyped map from argument name to boxed value; a key holding null (possible only for
     * bannerTrackingUrl) is treated as present, which matters to equals and the writers.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two static readers, which fill the empty map themselves.
     */
    private ProductsListFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later changes to the source map, such as
     * further Builder setters, do not reach the built instance.
     */
    private ProductsListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads every argument from the bundle, throwing IllegalArgumentException when "action" is
     * absent or null and putting the declared default in place of any other absent key, so the
     * result holds all seven keys.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ProductsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductsListFragmentArgs __result = new ProductsListFragmentArgs();
        // The bundle may hold a CollectionTrackingUrl, which is unmarshalled with this class
        // loader.
        bundle.setClassLoader(ProductsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("action")) {
            String action;
            action = bundle.getString("action");
            // A key that is present but maps to null is rejected just like a missing key.
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("action", action);
        } else {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("enableScroll")) {
            boolean enableScroll;
            enableScroll = bundle.getBoolean("enableScroll");
            __result.arguments.put("enableScroll", enableScroll);
        } else {
            // An absent key is not the same as false here: a bundle without "enableScroll" yields
            // true, and the same holds for "showBottomBar".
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
            // The default is the nav_home resource id from the app's R class, not a literal
            // number.
            __result.arguments.put("navId", R.id.nav_home);
        }
        if (bundle.containsKey("toolBarViewType")) {
            int toolBarViewType;
            toolBarViewType = bundle.getInt("toolBarViewType");
            __result.arguments.put("toolBarViewType", toolBarViewType);
        } else {
            // An absent "toolBarViewType" yields 5, the same fallback used by both writers.
            __result.arguments.put("toolBarViewType", 5);
        }
        if (bundle.containsKey("bannerTrackingUrl")) {
            CollectionTrackingUrl bannerTrackingUrl;
            // This tests the declared class, not the stored value, so it gives the same answer on
            // every call; if the type were neither Parcelable nor Serializable, a bundle that
            // merely contained the key would throw. A stored value of another type fails at the
            // cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
                bannerTrackingUrl = (CollectionTrackingUrl) bundle.get("bannerTrackingUrl");
            } else {
                throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
        } else {
            // Absence is stored as an explicit null entry, so containsKey stays true afterwards.
            __result.arguments.put("bannerTrackingUrl", null);
        }
        if (bundle.containsKey("isBrandPLP")) {
            boolean isBrandPLP;
            isBrandPLP = bundle.getBoolean("isBrandPLP");
            __result.arguments.put("isBrandPLP", isBrandPLP);
        } else {
            __result.arguments.put("isBrandPLP", false);
        }
        return __result;
    }

    /**
     * Mirrors fromBundle over a SavedStateHandle, with the same required "action" and the same
     * defaults; no class loader or type check is applied.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ProductsListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ProductsListFragmentArgs __result = new ProductsListFragmentArgs();
        if (savedStateHandle.contains("action")) {
            String action;
            action = savedStateHandle.get("action");
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("action", action);
        } else {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("enableScroll")) {
            boolean enableScroll;
            // get returns the stored object and unboxing turns it into a primitive, so a present
            // key whose value is null throws NullPointerException here, and a value of another
            // type throws ClassCastException.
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
            __result.arguments.put("toolBarViewType", 5);
        }
        if (savedStateHandle.contains("bannerTrackingUrl")) {
            CollectionTrackingUrl bannerTrackingUrl;
            // No Parcelable or Serializable check is made on this path; the value is stored as
            // found, null included.
            bannerTrackingUrl = savedStateHandle.get("bannerTrackingUrl");
            __result.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
        } else {
            __result.arguments.put("bannerTrackingUrl", null);
        }
        if (savedStateHandle.contains("isBrandPLP")) {
            boolean isBrandPLP;
            isBrandPLP = savedStateHandle.get("isBrandPLP");
            __result.arguments.put("isBrandPLP", isBrandPLP);
        } else {
            __result.arguments.put("isBrandPLP", false);
        }
        return __result;
    }

    /**
     * Cast from the raw map; marked non-null because the readers and both Builder constructors
     * always store a non-null action.
     */
    @NonNull
    public String getAction() {
        return (String) arguments.get("action");
    }

    /**
     * Unboxes the stored Boolean, so it relies on the key holding a value; the readers and the
     * copying Builder fill every key, but the action-only Builder constructor fills only "action".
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

    /**
     * Null both when the argument was never supplied and when null was set explicitly.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public CollectionTrackingUrl getBannerTrackingUrl() {
        return (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBrandPLP() {
        return (boolean) arguments.get("isBrandPLP");
    }

    /**
     * Writes every argument into a new Bundle, putting the defaults in place of absent keys so
     * that fromBundle on the result rebuilds an equal set of values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // "action" has no default, so an instance lacking it yields a bundle that fromBundle would
        // reject.
        if (arguments.containsKey("action")) {
            String action = (String) arguments.get("action");
            __result.putString("action", action);
        }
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
            __result.putInt("toolBarViewType", 5);
        }
        if (arguments.containsKey("bannerTrackingUrl")) {
            CollectionTrackingUrl bannerTrackingUrl = (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
            // A null value always takes the Parcelable branch, because Parcelable.class.cast(null)
            // returns null and putParcelable accepts it; Serializable is tried only for a non-null
            // value of a non-Parcelable type.
            if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || bannerTrackingUrl == null) {
                __result.putParcelable("bannerTrackingUrl", Parcelable.class.cast(bannerTrackingUrl));
            } else if (Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
                __result.putSerializable("bannerTrackingUrl", Serializable.class.cast(bannerTrackingUrl));
            } else {
                throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent banner URL is still written as a null entry, so the bundle always contains
            // the key.
            __result.putSerializable("bannerTrackingUrl", null);
        }
        if (arguments.containsKey("isBrandPLP")) {
            boolean isBrandPLP = (boolean) arguments.get("isBrandPLP");
            __result.putBoolean("isBrandPLP", isBrandPLP);
        } else {
            __result.putBoolean("isBrandPLP", false);
        }
        return __result;
    }

    /**
     * Same mapping as toBundle, but into a new SavedStateHandle, with identical defaults and the
     * same absence of a default for "action".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("action")) {
            String action = (String) arguments.get("action");
            __result.set("action", action);
        }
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
            __result.set("toolBarViewType", 5);
        }
        if (arguments.containsKey("bannerTrackingUrl")) {
            CollectionTrackingUrl bannerTrackingUrl = (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
            // Same branch order as toBundle: a Parcelable type or a null value is stored via the
            // Parcelable cast, a Serializable type otherwise.
            if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || bannerTrackingUrl == null) {
                __result.set("bannerTrackingUrl", Parcelable.class.cast(bannerTrackingUrl));
            } else {
                if (Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
                    __result.set("bannerTrackingUrl", (Serializable) Serializable.class.cast(bannerTrackingUrl));
                } else {
                    throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        } else {
            __result.set("bannerTrackingUrl", null);
        }
        if (arguments.containsKey("isBrandPLP")) {
            boolean isBrandPLP = (boolean) arguments.get("isBrandPLP");
            __result.set("isBrandPLP", isBrandPLP);
        } else {
            __result.set("isBrandPLP", false);
        }
        return __result;
    }

    /**
     * Requires the exact same runtime class, then compares key by key: presence of each key first,
     * then its value through the getters.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductsListFragmentArgs that = (ProductsListFragmentArgs) object;
        // A key present in one map and absent in the other makes the objects unequal even if the
        // getter would report the same value.
        if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
            return false;
        }
        // Null-tolerant string comparison; two absent actions compare equal here.
        if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
            return false;
        }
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
        if (arguments.containsKey("bannerTrackingUrl") != that.arguments.containsKey("bannerTrackingUrl")) {
            return false;
        }
        // Relies on CollectionTrackingUrl.equals for a non-null value; null equals only null.
        if (getBannerTrackingUrl() != null ? !getBannerTrackingUrl().equals(that.getBannerTrackingUrl()) : that.getBannerTrackingUrl() != null) {
            return false;
        }
        if (arguments.containsKey("isBrandPLP") != that.arguments.containsKey("isBrandPLP")) {
            return false;
        }
        if (getIsBrandPLP() != that.getIsBrandPLP()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the seven values in getter order with multiplier 31, booleans as 1 or 0; for example,
     * with an action hash of h and enableScroll true, the first two steps give 31 + h and then 31
     * * (31 + h) + 1. Values that compare equal in equals give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
        result = 31 * result + (getEnableScroll() ? 1 : 0);
        result = 31 * result + (getShowBottomBar() ? 1 : 0);
        result = 31 * result + getNavId();
        result = 31 * result + getToolBarViewType();
        result = 31 * result + (getBannerTrackingUrl() != null ? getBannerTrackingUrl().hashCode() : 0);
        result = 31 * result + (getIsBrandPLP() ? 1 : 0);
        return result;
    }

    /**
     * Prints every value through the getters, so it needs the primitive keys to be present.
     */
    @Override
    public String toString() {
        return "ProductsListFragmentArgs{"
                + "action=" + getAction()
                + ", enableScroll=" + getEnableScroll()
                + ", showBottomBar=" + getShowBottomBar()
                + ", navId=" + getNavId()
                + ", toolBarViewType=" + getToolBarViewType()
                + ", bannerTrackingUrl=" + getBannerTrackingUrl()
                + ", isBrandPLP=" + getIsBrandPLP()
                + "}";
    }

    /**
     * Mutable accumulator for building arguments in code; each setter overwrites one key and
     * returns this for chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so all keys it held are present
         * and later setters leave the original unchanged.
         */
        public Builder(@NonNull ProductsListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Stores only "action"; the optional keys stay absent until their setters are called, so
         * the primitive getters here and on the built instance need those setters first.
         */
        public Builder(@NonNull String action) {
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("action", action);
        }

        /**
         * May be called more than once; each call snapshots the current map into a new instance.
         */
        @NonNull
        public ProductsListFragmentArgs build() {
            ProductsListFragmentArgs result = new ProductsListFragmentArgs(arguments);
            return result;
        }

        /**
         * Enforces the non-null rule at run time as well as by annotation.
         */
        @NonNull
        public Builder setAction(@NonNull String action) {
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("action", action);
            return this;
        }

        @NonNull
        public Builder setEnableScroll(boolean enableScroll) {
            this.arguments.put("enableScroll", enableScroll);
            return this;
        }

        @NonNull
        public Builder setShowBottomBar(boolean showBottomBar) {
            this.arguments.put("showBottomBar", showBottomBar);
            return this;
        }

        @NonNull
        public Builder setNavId(int navId) {
            this.arguments.put("navId", navId);
            return this;
        }

        @NonNull
        public Builder setToolBarViewType(int toolBarViewType) {
            this.arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        /**
         * Accepts null, which stores a present key with a null value, unlike never calling this
         * setter.
         */
        @NonNull
        public Builder setBannerTrackingUrl(@Nullable CollectionTrackingUrl bannerTrackingUrl) {
            this.arguments.put("bannerTrackingUrl", bannerTrackingUrl);
            return this;
        }

        @NonNull
        public Builder setIsBrandPLP(boolean isBrandPLP) {
            this.arguments.put("isBrandPLP", isBrandPLP);
            return this;
        }

        /**
         * Reads the builder's own map, so the results reflect every setter called so far.
         */
        @NonNull
        public String getAction() {
            return (String) arguments.get("action");
        }

        /**
         * Unboxes like the outer getters and needs the key to have been set or copied in.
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
        @Nullable
        public CollectionTrackingUrl getBannerTrackingUrl() {
            return (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsBrandPLP() {
            return (boolean) arguments.get("isBrandPLP");
        }
    }
}
