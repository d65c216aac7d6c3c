/*
 * Builds the navigation requests that leave the product detail screen, each pairing a fixed action
 * resource ID with a bundle of named arguments. The three argument-carrying action types have
 * private constructors, so the static factory methods are the only way to create them. Callers may
 * then chain setters and pass the object on as NavDirections, whose getActionId and getArguments
 * say where to go and what to send. Each action keeps its values in a private map, so whether a
 * key is present records whether it was ever set, and getArguments writes defaults for absent keys
 * where a default exists.
 */
package com.norberen.store.ui.fragments.productDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CollectionTrackingUrl;

import java.io.Serializable;
import java.util.HashMap;

public class ProductDetailFragmentDirections {
    /**
     * Private so the class is never instantiated; it only groups the static factories and nested
     * action types.
     */
    private ProductDetailFragmentDirections() {
    }

    /**
     * All three values are required because AddToShoppingListNavAction has no defaults in
     * getArguments. A null analyticsParamName makes the constructor throw
     * IllegalArgumentException, so no action is returned.
     */
    @NonNull
    public static AddToShoppingListNavAction actionToAddProductToShoppingList(int varietyId,
                                                                              float quantity,
                                                                              @NonNull String analyticsParamName) {
        return new AddToShoppingListNavAction(varietyId, quantity, analyticsParamName);
    }

    @NonNull
    public static ImagePreviewNavAction actionToImagePreviewFragment(@Nullable String imageUrl) {
        return new ImagePreviewNavAction(imageUrl);
    }

    @NonNull
    public static ProductDetailNavAction actionToProductDetailFragment() {
        return new ProductDetailNavAction();
    }

    @NonNull
    public static NavDirections actionToProductListFragment() {
        // Carries no arguments; the library's ActionOnlyNavDirections supplies only the action ID
        // and an empty bundle.
        return new ActionOnlyNavDirections(R.id.action_to_product_list_fragment);
    }

    public static class AddToShoppingListNavAction implements NavDirections {
        /**
         * Raw map from argument name to boxed value. The same names become the bundle keys, and
         * each getter casts back to one type, so a value must be stored under the type its getter
         * expects.
         */
        private final HashMap arguments = new HashMap();

        private AddToShoppingListNavAction(int varietyId, float quantity,
                                           @NonNull String analyticsParamName) {
            arguments.put("varietyId", varietyId);
            arguments.put("quantity", quantity);
            // The numeric values are already stored when this check fails, but the exception stops
            // the half-built object from ever reaching a caller.
            if (analyticsParamName == null) {
                throw new IllegalArgumentException("Argument \"analyticsParamName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("analyticsParamName", analyticsParamName);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AddToShoppingListNavAction that = (AddToShoppingListNavAction) object;
            // Key presence is compared before value, so an action that has set a key never equals
            // one that has not.
            if (arguments.containsKey("varietyId") != that.arguments.containsKey("varietyId")) {
                return false;
            }
            if (getVarietyId() != that.getVarietyId()) {
                return false;
            }
            if (arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
                return false;
            }
            // Float.compare is used rather than != so that two NaN quantities count as equal and
            // 0.0 differs from -0.0. This matches floatToIntBits in hashCode, so equal actions
            // always hash alike.
            if (Float.compare(that.getQuantity(), getQuantity()) != 0) {
                return false;
            }
            if (arguments.containsKey("analyticsParamName") != that.arguments.containsKey("analyticsParamName")) {
                return false;
            }
            if (getAnalyticsParamName() != null ? !getAnalyticsParamName().equals(that.getAnalyticsParamName()) : that.getAnalyticsParamName() != null) {
                return false;
            }
            // getActionId returns a constant, so this final check always holds for two instances
            // of this class.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Folds the same fields that equals compares, in the same order, with multiplier 31;
            // for varietyId 5 the first step gives 31 * 1 + 5 = 36.
            int result = 1;
            result = 31 * result + getVarietyId();
            result = 31 * result + Float.floatToIntBits(getQuantity());
            result = 31 * result + (getAnalyticsParamName() != null ? getAnalyticsParamName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToAddProductToShoppingList(actionId=" + getActionId() + "){"
                    + "varietyId=" + getVarietyId()
                    + ", quantity=" + getQuantity()
                    + ", analyticsParamName=" + getAnalyticsParamName()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_to_add_product_to_shopping_list;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Copies only keys present in the map. The constructor stores all three keys and no
            // method removes them, so the bundle always holds varietyId, quantity and
            // analyticsParamName under those exact names, and the destination must read them under
            // the same names.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("varietyId")) {
                // The cast unboxes the stored Integer back to a primitive int for putInt.
                int varietyId = (int) arguments.get("varietyId");
                __outBundle.putInt("varietyId", varietyId);
            }
            if (arguments.containsKey("quantity")) {
                float quantity = (float) arguments.get("quantity");
                __outBundle.putFloat("quantity", quantity);
            }
            if (arguments.containsKey("analyticsParamName")) {
                String analyticsParamName = (String) arguments.get("analyticsParamName");
                __outBundle.putString("analyticsParamName", analyticsParamName);
            }
            return __outBundle;
        }

        public int getVarietyId() {
            return (int) arguments.get("varietyId");
        }

        /**
         * Overwrites the stored entry and returns this, so calls can be chained on the factory
         * result.
         */
        @NonNull
        public AddToShoppingListNavAction setVarietyId(int varietyId) {
            arguments.put("varietyId", varietyId);
            return this;
        }

        public float getQuantity() {
            return (float) arguments.get("quantity");
        }

        @NonNull
        public AddToShoppingListNavAction setQuantity(float quantity) {
            arguments.put("quantity", quantity);
            return this;
        }

        @NonNull
        public String getAnalyticsParamName() {
            return (String) arguments.get("analyticsParamName");
        }

        @NonNull
        public AddToShoppingListNavAction setAnalyticsParamName(@NonNull String analyticsParamName) {
            // Repeats the constructor's check so that the map never holds null under this key.
            if (analyticsParamName == null) {
                throw new IllegalArgumentException("Argument \"analyticsParamName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("analyticsParamName", analyticsParamName);
            return this;
        }
    }

    public static class ImagePreviewNavAction implements NavDirections {
        /**
         * Starts with only imageUrl; toolBarViewType is absent until its setter runs.
         */
        private final HashMap arguments = new HashMap();

        private ImagePreviewNavAction(@Nullable String imageUrl) {
            // A null URL is still stored, so containsKey is true and getArguments writes a null
            // string instead of omitting the key.
            arguments.put("imageUrl", imageUrl);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ImagePreviewNavAction that = (ImagePreviewNavAction) object;
            // toolBarViewType is compared first, then imageUrl, each by key presence and then by
            // value.
            if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
                return false;
            }
            if (getToolBarViewType() != that.getToolBarViewType()) {
                return false;
            }
            if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
                return false;
            }
            if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getToolBarViewType();
            result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToImagePreviewFragment(actionId=" + getActionId() + "){"
                    + "toolBarViewType=" + getToolBarViewType()
                    + ", imageUrl=" + getImageUrl()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_to_image_preview_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // When toolBarViewType was never set, 8 is written, so the receiver always finds an
            // int under this key.
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outBundle.putInt("toolBarViewType", toolBarViewType);
            } else {
                __outBundle.putInt("toolBarViewType", 8);
            }
            // Always true, because the constructor stores imageUrl even when it is null.
            if (arguments.containsKey("imageUrl")) {
                String imageUrl = (String) arguments.get("imageUrl");
                __outBundle.putString("imageUrl", imageUrl);
            }
            return __outBundle;
        }

        /**
         * Reads only the stored value; the default of 8 is applied solely inside getArguments.
         */
        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        @NonNull
        public ImagePreviewNavAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @Nullable
        public String getImageUrl() {
            return (String) arguments.get("imageUrl");
        }

        @NonNull
        public ImagePreviewNavAction setImageUrl(@Nullable String imageUrl) {
            arguments.put("imageUrl", imageUrl);
            return this;
        }
    }

    public static class ProductDetailNavAction implements NavDirections {
        /**
         * Empty at construction; entries appear only as setters are called.
         */
        private final HashMap arguments = new HashMap();

        private ProductDetailNavAction() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProductDetailNavAction that = (ProductDetailNavAction) object;
            // Each of the eight arguments is checked by key presence and then by value, ending
            // with the action ID.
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
            // toolbarTitle is an int resource ID, so a plain != comparison suffices.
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
            // barcodeId is a String and may be null, so it is compared with a null-aware equals.
            if (getBarcodeId() != null ? !getBarcodeId().equals(that.getBarcodeId()) : that.getBarcodeId() != null) {
                return false;
            }
            if (arguments.containsKey("bannerTrackingUrl") != that.arguments.containsKey("bannerTrackingUrl")) {
                return false;
            }
            if (getBannerTrackingUrl() != null ? !getBannerTrackingUrl().equals(that.getBannerTrackingUrl()) : that.getBannerTrackingUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Booleans contribute 1 or 0 so that they can be folded into the int hash.
            result = 31 * result + (getEnableScroll() ? 1 : 0);
            result = 31 * result + (getShowBottomBar() ? 1 : 0);
            result = 31 * result + getNavId();
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + getVarietyId();
            result = 31 * result + (getBarcodeId() != null ? getBarcodeId().hashCode() : 0);
            result = 31 * result + (getBannerTrackingUrl() != null ? getBannerTrackingUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToProductDetailFragment(actionId=" + getActionId() + "){"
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

        @Override
        public int getActionId() {
            return R.id.action_to_product_detail_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Every argument has a default, so the bundle always carries all eight keys. For
            // example, after only setVarietyId(42) it holds enableScroll true, showBottomBar true,
            // navId R.id.nav_home, toolBarViewType 3, toolbarTitle R.string.product_page,
            // varietyId 42, and null for barcodeId and bannerTrackingUrl.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("enableScroll")) {
                boolean enableScroll = (boolean) arguments.get("enableScroll");
                __outBundle.putBoolean("enableScroll", enableScroll);
            } else {
                __outBundle.putBoolean("enableScroll", true);
            }
            if (arguments.containsKey("showBottomBar")) {
                boolean showBottomBar = (boolean) arguments.get("showBottomBar");
                __outBundle.putBoolean("showBottomBar", showBottomBar);
            } else {
                __outBundle.putBoolean("showBottomBar", true);
            }
            if (arguments.containsKey("navId")) {
                int navId = (int) arguments.get("navId");
                __outBundle.putInt("navId", navId);
            } else {
                __outBundle.putInt("navId", R.id.nav_home);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outBundle.putInt("toolBarViewType", toolBarViewType);
            } else {
                __outBundle.putInt("toolBarViewType", 3);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outBundle.putInt("toolbarTitle", toolbarTitle);
            } else {
                __outBundle.putInt("toolbarTitle", R.string.product_page);
            }
            if (arguments.containsKey("varietyId")) {
                int varietyId = (int) arguments.get("varietyId");
                __outBundle.putInt("varietyId", varietyId);
            } else {
                // An unset variety is sent as 0, not left out.
                __outBundle.putInt("varietyId", 0);
            }
            if (arguments.containsKey("barcodeId")) {
                String barcodeId = (String) arguments.get("barcodeId");
                __outBundle.putString("barcodeId", barcodeId);
            } else {
                // The key is written with a null value, so it is present in the bundle even though
                // no barcode was given.
                __outBundle.putString("barcodeId", null);
            }
            if (arguments.containsKey("bannerTrackingUrl")) {
                CollectionTrackingUrl bannerTrackingUrl = (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
                // Picks the bundle method from the interfaces CollectionTrackingUrl declares,
                // preferring Parcelable. A null value also takes this branch, since Class.cast
                // accepts null, and the bundle then stores a null parcelable.
                if (Parcelable.class.isAssignableFrom(CollectionTrackingUrl.class) || bannerTrackingUrl == null) {
                    __outBundle.putParcelable("bannerTrackingUrl", (Parcelable) Parcelable.class.cast(bannerTrackingUrl));
                } else if (Serializable.class.isAssignableFrom(CollectionTrackingUrl.class)) {
                    // Reached only when the type is Serializable but not Parcelable and the value
                    // is non-null.
                    __outBundle.putSerializable("bannerTrackingUrl", (Serializable) Serializable.class.cast(bannerTrackingUrl));
                } else {
                    // Reached if the type implements neither interface; the exception then
                    // surfaces when getArguments is called, not when the setter stores the value.
                    throw new UnsupportedOperationException(CollectionTrackingUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no tracking URL set, the key is still written with a null value.
                __outBundle.putSerializable("bannerTrackingUrl", null);
            }
            return __outBundle;
        }

        /**
         * Returns only what a setter stored; the default of true exists only in getArguments.
         */
        public boolean getEnableScroll() {
            return (boolean) arguments.get("enableScroll");
        }

        @NonNull
        public ProductDetailNavAction setEnableScroll(boolean enableScroll) {
            arguments.put("enableScroll", enableScroll);
            return this;
        }

        public boolean getShowBottomBar() {
            return (boolean) arguments.get("showBottomBar");
        }

        @NonNull
        public ProductDetailNavAction setShowBottomBar(boolean showBottomBar) {
            arguments.put("showBottomBar", showBottomBar);
            return this;
        }

        /**
         * navId defaults to R.id.nav_home in the bundle, but this getter reads only the stored
         * value.
         */
        public int getNavId() {
            return (int) arguments.get("navId");
        }

        @NonNull
        public ProductDetailNavAction setNavId(int navId) {
            arguments.put("navId", navId);
            return this;
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        @NonNull
        public ProductDetailNavAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        /**
         * Holds a string resource ID, matching the R.string.product_page default written by
         * getArguments.
         */
        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }

        @NonNull
        public ProductDetailNavAction setToolbarTitle(int toolbarTitle) {
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        /**
         * Reads only the stored value; the 0 default is applied just in getArguments.
         */
        public int getVarietyId() {
            return (int) arguments.get("varietyId");
        }

        @NonNull
        public ProductDetailNavAction setVarietyId(int varietyId) {
            arguments.put("varietyId", varietyId);
            return this;
        }

        @Nullable
        public String getBarcodeId() {
            return (String) arguments.get("barcodeId");
        }

        @NonNull
        public ProductDetailNavAction setBarcodeId(@Nullable String barcodeId) {
            // A null barcode is stored as an entry, so the key counts as present in equals and
            // getArguments.
            arguments.put("barcodeId", barcodeId);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public CollectionTrackingUrl getBannerTrackingUrl() {
            return (CollectionTrackingUrl) arguments.get("bannerTrackingUrl");
        }

        @NonNull
        public ProductDetailNavAction setBannerTrackingUrl(@Nullable CollectionTrackingUrl bannerTrackingUrl) {
            // Storing null keeps the key present, so getArguments takes the null case of the
            // Parcelable branch rather than the absent-key branch.
            arguments.put("bannerTrackingUrl", bannerTrackingUrl);
            return this;
        }
    }
}
