/*
 * Builds navigation requests for the app's navigation graph: each static factory returns an object
 * that pairs one action resource ID with the arguments that action carries, for the AndroidX
 * Navigation library to consume. Actions that take no values use ActionOnlyNavDirections; the
 * others use nested classes that keep caller-supplied values in a private HashMap and expose
 * setters that return the same object for chaining. Defaults are applied only when getArguments
 * copies the map into a fresh Bundle, never stored in the map itself. Required values are
 * null-checked both in the private constructor and in their setter, so their key is present from
 * construction on. equals, hashCode and toString all read the same map, so two requests match only
 * when the same keys were set to equal values.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderRating;
import com.norberen.store.pojo.models.PaymentState;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factories only. Each factory takes exactly the arguments its action requires;
 * optional values are added afterwards on the returned object, for example
 * actionToBranchesFragment(type).setAddressID(7).setActionUrl(null).
 */
public class AppNavDirections {
    /**
     * Private so the holder itself cannot be created; only its static members and nested classes
     * are used.
     */
    private AppNavDirections() {
    }

    @NonNull
    public static NavDirections actionHomeFragmentSelf() {
        // ActionOnlyNavDirections pairs this action ID with an empty argument Bundle, so the
        // destination receives no values from this call.
        return new ActionOnlyNavDirections(R.id.action_home_fragment_self);
    }

    @NonNull
    public static NavDirections actionToAddressActivity() {
        // No arguments travel with this action, so there is no builder to configure afterwards.
        return new ActionOnlyNavDirections(R.id.action_to_address_activity);
    }

    @NonNull
    public static AppMaintenanceAction actionToAppMaintenanceFragment(@NonNull String title,
            @NonNull String message, @NonNull String iconUrl) {
        // All three strings are required: the AppMaintenanceAction constructor checks title, then
        // message, then iconUrl, and throws IllegalArgumentException at the first null.
        return new AppMaintenanceAction(title, message, iconUrl);
    }

    @NonNull
    public static BranchesAction actionToBranchesFragment(@NonNull String serviceType) {
        // Only serviceType is mandatory; toolbar type, toolbar title, addressID and actionUrl fall
        // back to defaults in getArguments unless set on the returned BranchesAction.
        return new BranchesAction(serviceType);
    }

    @NonNull
    public static NavDirections actionToCartFragment() {
        // Uses the plain action-only form because the cart action passes nothing.
        return new ActionOnlyNavDirections(R.id.action_to_cart_fragment);
    }

    @NonNull
    public static NavDirections actionToCategoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_category_fragment);
    }

    @NonNull
    public static ForceUpdateAction actionToForceUpdateFragment(@NonNull String title,
            @NonNull String description, @NonNull String iconUrl) {
        // Same three-string shape as the maintenance factory, but the second value is called
        // description; a null in any of them throws IllegalArgumentException from the constructor.
        return new ForceUpdateAction(title, description, iconUrl);
    }

    @NonNull
    public static MemberCardAction actionToMemberCardFragment(int toolBarViewType) {
        // Unlike every other toolbar-type argument here, this one is passed in and stored at
        // construction, so MemberCardAction.getArguments has no fallback for it.
        return new MemberCardAction(toolBarViewType);
    }

    @NonNull
    public static NavDirections actionToMyAccount() {
        return new ActionOnlyNavDirections(R.id.action_to_my_account);
    }

    @NonNull
    public static NavDirections actionToMyListsFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_myListsFragment);
    }

    @NonNull
    public static NotificationInboxAction actionToNotificationInboxFragment() {
        // Needs no input; a bare call yields toolbar type 3 and the R.string.notifications_center
        // title once arguments are built.
        return new NotificationInboxAction();
    }

    @NonNull
    public static OrderDetailAction actionToOrderDetailFragment(@NonNull String orderHashedId) {
        // The id ends up under the Bundle key order_hashed_id, not orderHashedId, so receivers
        // read the snake-case key.
        return new OrderDetailAction(orderHashedId);
    }

    @NonNull
    public static OrderListAction actionToOrderListFragment() {
        // With no setters called, the order list receives toolbar type 3 and the R.string.orders
        // title.
        return new OrderListAction();
    }

    @NonNull
    public static OrderRatingAction actionToOrderRatingSheet(@NonNull OrderRating orderRating) {
        // The OrderRating object is carried as is and written to the Bundle as a Parcelable or
        // Serializable, chosen by its class in getArguments.
        return new OrderRatingAction(orderRating);
    }

    @NonNull
    public static PaymentMethodAction actionToPaymentMethodSheet(@NonNull String orderHashId) {
        // Stored under the key orderHashId, which differs from the order_hashed_id key used by the
        // order detail action even though both take an order identifier.
        return new PaymentMethodAction(orderHashId);
    }

    @NonNull
    public static PaymentSuccessAction actionToPaymentSuccessSheet(@NonNull PaymentState state) {
        // The PaymentState is encoded the same way as OrderRating: Parcelable first, then
        // Serializable, otherwise getArguments throws.
        return new PaymentSuccessAction(state);
    }

    @NonNull
    public static ProductDetailAction actionToProductDetailFragment(@NonNull String barcodeId) {
        // barcodeId is the single required value and has no default.
        return new ProductDetailAction(barcodeId);
    }

    @NonNull
    public static ProductListAction actionToProductListFragment() {
        // Without setNavId, the product list receives R.id.nav_home as its navId.
        return new ProductListAction();
    }

    @NonNull
    public static ProfileAction actionToProfileFragment() {
        // A bare call gives scrolling on, bottom bar shown, toolbar type 4, title R.string.profile
        // and navId R.id.nav_profile.
        return new ProfileAction();
    }

    @NonNull
    public static NavDirections actionToReportProblemSheetFragment() {
        // Action-only form; the report sheet receives an empty Bundle.
        return new ActionOnlyNavDirections(R.id.action_to_report_problem_sheet_fragment);
    }

    @NonNull
    public static SearchSuggestionAction actionToSearchSuggestionFragment() {
        // Every search argument is optional; the keyword defaults to a null string that is still
        // written under search_keyword.
        return new SearchSuggestionAction();
    }

    @NonNull
    public static SectionListAction actionToSectionListFragment(@NonNull String action) {
        // The action string is required and is the only SectionListAction value without a
        // fallback.
        return new SectionListAction(action);
    }

    @NonNull
    public static ShoppingListDetailsAction actionToShoppingListDetailsFragment(
            @NonNull String hashedId) {
        // hashedId is required; only the toolbar type can be adjusted afterwards.
        return new ShoppingListDetailsAction(hashedId);
    }

    @NonNull
    public static NavDirections actionToShoppingListsFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_shoppingListsFragment);
    }

    @NonNull
    public static SupportAction actionToSupportFragment() {
        // A bare call gives toolbar type 4, title R.string.help_center and navId R.id.nav_support,
        // with scrolling and bottom bar on.
        return new SupportAction();
    }

    @NonNull
    public static NavDirections actionToVarietyOptionSheet() {
        // Action-only form; the variety sheet gets no arguments from this call.
        return new ActionOnlyNavDirections(R.id.action_to_varietyOptionSheet);
    }

    @NonNull
    public static WebviewAction actionToWebview(@NonNull String url) {
        // The URL is required; scroll, bottom bar and navId stay at their defaults unless set on
        // the returned object.
        return new WebviewAction(url);
    }

    /**
     * Request for the section list action: one required action string plus five optional display
     * settings, each written to the Bundle under its own name.
     */
    public static class SectionListAction implements NavDirections {
        /**
         * Holds only values set through the constructor or setters, keyed by the same strings used
         * in the Bundle; defaults are never stored here. The map is raw, so each read casts back
         * to the declared type and a wrong type under a key would fail with ClassCastException.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from AppNavDirections.actionToSectionListFragment.
         */
        private SectionListAction(@NonNull String action) {
            // @NonNull is not enforced at runtime, so a Java caller can still pass null; rejecting
            // it here keeps the action key present for getArguments and equals.
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("action", action);
            }
        }

        @NonNull
        public SectionListAction setAction(@NonNull String action) {
            if (action == null) {
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("action", action);
                return this;
            }
        }

        @NonNull
        public SectionListAction setEnableScroll(boolean enableScroll) {
            // The boolean is autoboxed into the map; a later call overwrites the earlier value
            // under the same key.
            arguments.put("enableScroll", enableScroll);
            return this;
        }

        @NonNull
        public SectionListAction setShowBottomBar(boolean showBottomBar) {
            arguments.put("showBottomBar", showBottomBar);
            return this;
        }

        @NonNull
        public SectionListAction setToolBarViewType(int toolBarViewType) {
            // Any int is accepted; no range check is made on the toolbar type.
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public SectionListAction setToolbarTitle(int toolbarTitle) {
            // Expects a string resource ID rather than text, matching the R.string default used in
            // getArguments.
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @NonNull
        public SectionListAction setNavId(int navId) {
            // Expects a resource ID; the default is R.id.nav_home.
            arguments.put("navId", navId);
            return this;
        }

        @Override
        public int getActionId() {
            // A constant for the class; the navigation library looks up this action ID in the
            // graph and attaches the Bundle from getArguments.
            return R.id.action_to_section_list_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setters called later do not change a Bundle
            // already returned.
            Bundle __outArguments = new Bundle();
            // Always true in practice, since the constructor stores action; there is no fallback
            // branch.
            if (arguments.containsKey("action")) {
                String action = (String) arguments.get("action");
                __outArguments.putString("action", action);
            }
            if (arguments.containsKey("enableScroll")) {
                boolean enableScroll = (boolean) arguments.get("enableScroll");
                __outArguments.putBoolean("enableScroll", enableScroll);
            } else {
                // Default when never set: true. An explicit setEnableScroll(false) reaches the
                // Bundle as false.
                __outArguments.putBoolean("enableScroll", true);
            }
            if (arguments.containsKey("showBottomBar")) {
                boolean showBottomBar = (boolean) arguments.get("showBottomBar");
                __outArguments.putBoolean("showBottomBar", showBottomBar);
            } else {
                __outArguments.putBoolean("showBottomBar", true);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Falls back to toolbar type 5; the other actions use their own fallbacks such as
                // 3, 4, 6 or 8, so the value is chosen per action.
                __outArguments.putInt("toolBarViewType", 5);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outArguments.putInt("toolbarTitle", toolbarTitle);
            } else {
                // The default is a resource ID, so the receiver resolves R.string.categories to
                // text itself.
                __outArguments.putInt("toolbarTitle", R.string.categories);
            }
            if (arguments.containsKey("navId")) {
                int navId = (int) arguments.get("navId");
                __outArguments.putInt("navId", navId);
            } else {
                // Default navId is R.id.nav_home, the same fallback used by the product list,
                // search and web view actions.
                __outArguments.putInt("navId", R.id.nav_home);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            // Same instance: equal without inspecting the map.
            if (this == object) {
                return true;
            }
            // getClass() instead of instanceof: only another SectionListAction can match, never a
            // different action type with the same fields.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SectionListAction that = (SectionListAction) object;
            // Presence is compared before value; for action both sides always hold it because the
            // constructor requires it.
            if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
                return false;
            }
            // Null-safe String comparison; action cannot be null here, so this reduces to
            // String.equals.
            if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
                return false;
            }
            // An action with setEnableScroll(true) differs from one left unset, even though both
            // produce true in the Bundle, because only one map contains the key.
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
            // navId is the last optional value compared; any mismatch in presence returns false
            // before values are read.
            if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
                return false;
            }
            if (getNavId() != that.getNavId()) {
                return false;
            }
            // getActionId is a constant of the class, so once the class check passed this
            // comparison is always true.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Folds the fields in the order getArguments writes them, multiplying by 31 each step;
            // int arithmetic wraps on overflow without error.
            int result = 1;
            result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
            // Booleans contribute 1 for true and 0 for false.
            result = 31 * result + (getEnableScroll() ? 1 : 0);
            result = 31 * result + (getShowBottomBar() ? 1 : 0);
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + getNavId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Text for logs and debugging, listing each argument through its getter.
            return "ActionToSectionListFragment(actionId=" + getActionId() + "){"
                    + "action=" + getAction()
                    + ", enableScroll=" + getEnableScroll()
                    + ", showBottomBar=" + getShowBottomBar()
                    + ", toolBarViewType=" + getToolBarViewType()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + ", navId=" + getNavId()
                    + "}";
        }

        @NonNull
        public String getAction() {
            // Reads the map directly, returning whatever was last passed to the constructor or
            // setAction.
            return (String) arguments.get("action");
        }

        public boolean getEnableScroll() {
            return (boolean) arguments.get("enableScroll");
        }

        public boolean getShowBottomBar() {
            return (boolean) arguments.get("showBottomBar");
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }

        public int getNavId() {
            return (int) arguments.get("navId");
        }
    }

    /**
     * Request for the notification inbox: no required values and two optional toolbar settings.
     */
    public static class NotificationInboxAction implements NavDirections {
        /**
         * Starts empty because the constructor takes nothing; only setters add entries.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private; callers go through actionToNotificationInboxFragment.
         */
        private NotificationInboxAction() {
        }

        @NonNull
        public NotificationInboxAction setToolBarViewType(int toolBarViewType) {
            // Overwrites any earlier toolbar type; the value is unchecked.
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public NotificationInboxAction setToolbarTitle(int toolbarTitle) {
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @Override
        public int getActionId() {
            // Fixed action ID used for every instance of this class.
            return R.id.action_to_notificationInboxFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Fresh Bundle each call; both entries are always present, from the map or from the
            // defaults.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Falls back to toolbar type 3, the same fallback as the order list, branches and
                // shopping list details actions.
                __outArguments.putInt("toolBarViewType", 3);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outArguments.putInt("toolbarTitle", toolbarTitle);
            } else {
                // Falls back to the R.string.notifications_center resource ID.
                __outArguments.putInt("toolbarTitle", R.string.notifications_center);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NotificationInboxAction that = (NotificationInboxAction) object;
            // An explicitly set toolbar type never equals an unset one, even if the set value is 3
            // and matches the default.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Worked example: for toolbar type t, title s and action ID a, the result is ((31 + t)
            // * 31 + s) * 31 + a, i.e. 29791 + 961t + 31s + a, wrapped to int.
            int result = 1;
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text built from the two getters and the action ID.
            return "ActionToNotificationInboxFragment(actionId=" + getActionId() + "){"
                    + "toolBarViewType=" + getToolBarViewType()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + "}";
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }
    }

    /**
     * Request for the order rating sheet. It carries a whole OrderRating object rather than a
     * string or number, so getArguments has to choose a Bundle encoding for it.
     */
    public static class OrderRatingAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private; instances come only from actionToOrderRatingSheet, which passes the caller's
         * object through.
         */
        private OrderRatingAction(@NonNull OrderRating orderRating) {
            // Guards the required object at runtime, since the annotation alone does not stop a
            // null from Java code.
            if (orderRating == null) {
                throw new IllegalArgumentException("Argument \"orderRating\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("orderRating", orderRating);
            }
        }

        @NonNull
        public OrderRatingAction setOrderRating(@NonNull OrderRating orderRating) {
            if (orderRating == null) {
                throw new IllegalArgumentException("Argument \"orderRating\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("orderRating", orderRating);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Constant action ID for the rating sheet.
            return R.id.action_to_order_rating_sheet;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // The constructor guarantees the key, so this branch always runs.
            if (arguments.containsKey("orderRating")) {
                OrderRating orderRating = (OrderRating) arguments.get("orderRating");
                // The encoding is picked from the declared class, not the instance: if OrderRating
                // implements Parcelable it goes through putParcelable; otherwise, if Serializable,
                // through putSerializable (an enum also lands there, since every Java enum is
                // Serializable); otherwise the call throws UnsupportedOperationException. The null
                // test routes a null value down the Parcelable path, where the Bundle just stores
                // a null entry.
                if (Parcelable.class.isAssignableFrom(OrderRating.class)
                        || orderRating == null) {
                    __outArguments.putParcelable("orderRating", (Parcelable) Parcelable.class.cast(orderRating));
                } else if (Serializable.class.isAssignableFrom(OrderRating.class)) {
                    __outArguments.putSerializable("orderRating", (Serializable) Serializable.class.cast(orderRating));
                } else {
                    throw new UnsupportedOperationException(OrderRating.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OrderRatingAction that = (OrderRatingAction) object;
            // Always equal in practice, since both sides received the key in their constructor.
            if (arguments.containsKey("orderRating") != that.arguments.containsKey("orderRating")) {
                return false;
            }
            // Delegates to OrderRating.equals, so two ratings match by identity unless that class
            // overrides equals.
            if (getOrderRating() != null ? !getOrderRating().equals(that.getOrderRating()) : that.getOrderRating() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses OrderRating.hashCode, so the result is consistent with equals only as far as
            // that class keeps the two in step.
            result = 31 * result + (getOrderRating() != null ? getOrderRating().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the rating through its own toString.
            return "ActionToOrderRatingSheet(actionId=" + getActionId() + "){"
                    + "orderRating=" + getOrderRating()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderRating getOrderRating() {
            return (OrderRating) arguments.get("orderRating");
        }
    }

    /**
     * Request for the order detail screen, carrying one required order id string.
     */
    public static class OrderDetailAction implements NavDirections {
        /**
         * Holds the id under the key order_hashed_id, the same key written to the Bundle.
         */
        private final HashMap arguments = new HashMap();

        private OrderDetailAction(@NonNull String orderHashedId) {
            // The error message names the Bundle key, not the Java parameter, so the text reads
            // order_hashed_id.
            if (orderHashedId == null) {
                throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("order_hashed_id", orderHashedId);
            }
        }

        @NonNull
        public OrderDetailAction setOrderHashedId(@NonNull String orderHashedId) {
            if (orderHashedId == null) {
                throw new IllegalArgumentException("Argument \"order_hashed_id\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("order_hashed_id", orderHashedId);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Constant action ID for the order detail screen.
            return R.id.action_to_order_detail_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // No fallback: the constructor always stores the id, so the Bundle always contains it.
            if (arguments.containsKey("order_hashed_id")) {
                String orderHashedId = (String) arguments.get("order_hashed_id");
                __outArguments.putString("order_hashed_id", orderHashedId);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OrderDetailAction that = (OrderDetailAction) object;
            // Both sides always contain the key, so this only matters for the subsequent value
            // check.
            if (arguments.containsKey("order_hashed_id") != that.arguments.containsKey("order_hashed_id")) {
                return false;
            }
            // Compares the id strings by content.
            if (getOrderHashedId() != null ? !getOrderHashedId().equals(that.getOrderHashedId()) : that.getOrderHashedId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: with id hash h and action ID a, the result is 31 * (31 + h) + a,
            // i.e. 961 + 31h + a.
            result = 31 * result + (getOrderHashedId() != null ? getOrderHashedId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToOrderDetailFragment(actionId=" + getActionId() + "){"
                    + "orderHashedId=" + getOrderHashedId()
                    + "}";
        }

        @NonNull
        public String getOrderHashedId() {
            return (String) arguments.get("order_hashed_id");
        }
    }

    /**
     * Request for the support screen: the same five optional display settings as the section list,
     * without a required value and with its own defaults.
     */
    public static class SupportAction implements NavDirections {
        /**
         * Starts empty; every value is optional and only setters add entries.
         */
        private final HashMap arguments = new HashMap();

        private SupportAction() {
        }

        @NonNull
        public SupportAction setEnableScroll(boolean enableScroll) {
            // Autoboxed and overwritten on repeat calls; the most recent value wins.
            arguments.put("enableScroll", enableScroll);
            return this;
        }

        @NonNull
        public SupportAction setShowBottomBar(boolean showBottomBar) {
            arguments.put("showBottomBar", showBottomBar);
            return this;
        }

        @NonNull
        public SupportAction setToolBarViewType(int toolBarViewType) {
            // Unchecked int; the Bundle default of 4 applies only when this is never called.
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public SupportAction setToolbarTitle(int toolbarTitle) {
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @NonNull
        public SupportAction setNavId(int navId) {
            // Expects a resource ID; without it the Bundle gets R.id.nav_support.
            arguments.put("navId", navId);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the support screen.
            return R.id.action_to_support_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle in which all five keys are always present, either from the map
            // or from defaults.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("enableScroll")) {
                boolean enableScroll = (boolean) arguments.get("enableScroll");
                __outArguments.putBoolean("enableScroll", enableScroll);
            } else {
                // Scrolling defaults to on.
                __outArguments.putBoolean("enableScroll", true);
            }
            if (arguments.containsKey("showBottomBar")) {
                boolean showBottomBar = (boolean) arguments.get("showBottomBar");
                __outArguments.putBoolean("showBottomBar", showBottomBar);
            } else {
                __outArguments.putBoolean("showBottomBar", true);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Falls back to toolbar type 4, the same as the profile action.
                __outArguments.putInt("toolBarViewType", 4);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outArguments.putInt("toolbarTitle", toolbarTitle);
            } else {
                // Title falls back to the R.string.help_center resource ID.
                __outArguments.putInt("toolbarTitle", R.string.help_center);
            }
            if (arguments.containsKey("navId")) {
                int navId = (int) arguments.get("navId");
                __outArguments.putInt("navId", navId);
            } else {
                // navId falls back to R.id.nav_support rather than nav_home.
                __outArguments.putInt("navId", R.id.nav_support);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SupportAction that = (SupportAction) object;
            // Like the other builders, presence counts: a value set to its default still differs
            // from an unset one.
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
            if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
                return false;
            }
            if (getNavId() != that.getNavId()) {
                return false;
            }
            // Same class means same constant action ID, so this check cannot fail here.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example for the boolean part: both flags true give (31 + 1) * 31 + 1 = 993 before
            // the ints are folded in.
            result = 31 * result + (getEnableScroll() ? 1 : 0);
            result = 31 * result + (getShowBottomBar() ? 1 : 0);
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + getNavId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text for all five settings.
            return "ActionToSupportFragment(actionId=" + getActionId() + "){"
                    + "enableScroll=" + getEnableScroll()
                    + ", showBottomBar=" + getShowBottomBar()
                    + ", toolBarViewType=" + getToolBarViewType()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + ", navId=" + getNavId()
                    + "}";
        }

        public boolean getEnableScroll() {
            return (boolean) arguments.get("enableScroll");
        }

        public boolean getShowBottomBar() {
            return (boolean) arguments.get("showBottomBar");
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }

        public int getNavId() {
            return (int) arguments.get("navId");
        }
    }

    /**
     * Request for the payment method sheet, carrying one required order id.
     */
    public static class PaymentMethodAction implements NavDirections {
        /**
         * Holds the id under orderHashId, the key also used in the Bundle.
         */
        private final HashMap arguments = new HashMap();

        private PaymentMethodAction(@NonNull String orderHashId) {
            // Rejects null at runtime so the Bundle always gets a real id.
            if (orderHashId == null) {
                throw new IllegalArgumentException("Argument \"orderHashId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("orderHashId", orderHashId);
            }
        }

        @NonNull
        public PaymentMethodAction setOrderHashId(@NonNull String orderHashId) {
            if (orderHashId == null) {
                throw new IllegalArgumentException("Argument \"orderHashId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("orderHashId", orderHashId);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Constant action ID for the payment method sheet.
            return R.id.action_to_payment_method_sheet;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Always present because the constructor stores it; there is no default.
            if (arguments.containsKey("orderHashId")) {
                String orderHashId = (String) arguments.get("orderHashId");
                __outArguments.putString("orderHashId", orderHashId);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PaymentMethodAction that = (PaymentMethodAction) object;
            // Both sides always hold the key, so the result rests on the string comparison below.
            if (arguments.containsKey("orderHashId") != that.arguments.containsKey("orderHashId")) {
                return false;
            }
            // Compares the ids by content, not by reference.
            if (getOrderHashId() != null ? !getOrderHashId().equals(that.getOrderHashId()) : that.getOrderHashId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: id hash h, action ID a gives 961 + 31h + a.
            result = 31 * result + (getOrderHashId() != null ? getOrderHashId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToPaymentMethodSheet(actionId=" + getActionId() + "){"
                    + "orderHashId=" + getOrderHashId()
                    + "}";
        }

        @NonNull
        public String getOrderHashId() {
            return (String) arguments.get("orderHashId");
        }
    }

    /**
     * Request for the product list, whose single optional value is navId.
     */
    public static class ProductListAction implements NavDirections {
        /**
         * Empty until setNavId is called.
         */
        private final HashMap arguments = new HashMap();

        private ProductListAction() {
        }

        @NonNull
        public ProductListAction setNavId(int navId) {
            arguments.put("navId", navId);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the product list.
            return R.id.action_to_product_list_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // When unset, navId falls back to R.id.nav_home.
            if (arguments.containsKey("navId")) {
                int navId = (int) arguments.get("navId");
                __outArguments.putInt("navId", navId);
            } else {
                __outArguments.putInt("navId", R.id.nav_home);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProductListAction that = (ProductListAction) object;
            // An explicit setNavId with the default value still does not equal an unset instance.
            if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
                return false;
            }
            if (getNavId() != that.getNavId()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: navId n and action ID a give 31 * (31 + n) + a = 961 + 31n + a.
            result = 31 * result + getNavId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with the navId and action ID.
            return "ActionToProductListFragment(actionId=" + getActionId() + "){"
                    + "navId=" + getNavId()
                    + "}";
        }

        public int getNavId() {
            return (int) arguments.get("navId");
        }
    }

    /**
     * Request for the branches screen: serviceType is required; toolbar type, title, address id
     * and action URL are optional.
     */
    public static class BranchesAction implements NavDirections {
        /**
         * Holds serviceType from construction plus any optional values the setters add.
         */
        private final HashMap arguments = new HashMap();

        private BranchesAction(@NonNull String serviceType) {
            // Rejects a null serviceType so the required key is always in the map.
            if (serviceType == null) {
                throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("serviceType", serviceType);
            }
        }

        @NonNull
        public BranchesAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public BranchesAction setToolbarTitle(int toolbarTitle) {
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @NonNull
        public BranchesAction setServiceType(@NonNull String serviceType) {
            if (serviceType == null) {
                throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("serviceType", serviceType);
                return this;
            }
        }

        @NonNull
        public BranchesAction setAddressID(int addressID) {
            arguments.put("addressID", addressID);
            return this;
        }

        @NonNull
        public BranchesAction setActionUrl(@Nullable String actionUrl) {
            arguments.put("actionUrl", actionUrl);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the branches screen.
            return R.id.action_to_branches_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Five keys are written in a fixed order; all except serviceType have a fallback.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Toolbar type falls back to 3.
                __outArguments.putInt("toolBarViewType", 3);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outArguments.putInt("toolbarTitle", toolbarTitle);
            } else {
                // Title falls back to R.string.selectBranch.
                __outArguments.putInt("toolbarTitle", R.string.selectBranch);
            }
            // serviceType is always present thanks to the constructor.
            if (arguments.containsKey("serviceType")) {
                String serviceType = (String) arguments.get("serviceType");
                __outArguments.putString("serviceType", serviceType);
            }
            if (arguments.containsKey("addressID")) {
                int addressID = (int) arguments.get("addressID");
                __outArguments.putInt("addressID", addressID);
            } else {
                // 0 is the fallback address id; by the Bundle alone a receiver cannot tell it from
                // an explicit setAddressID(0).
                __outArguments.putInt("addressID", 0);
            }
            if (arguments.containsKey("actionUrl")) {
                String actionUrl = (String) arguments.get("actionUrl");
                __outArguments.putString("actionUrl", actionUrl);
            } else {
                // Writes a null string under actionUrl instead of omitting it, so the Bundle
                // always contains the key.
                __outArguments.putString("actionUrl", null);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            BranchesAction that = (BranchesAction) object;
            // Each optional value is compared first by presence, then by value.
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
            if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
                return false;
            }
            // Null-safe content comparison for the required service type.
            if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) {
                return false;
            }
            if (arguments.containsKey("addressID") != that.arguments.containsKey("addressID")) {
                return false;
            }
            // Address ids compare as ints; an unset one never reaches this line unless the other
            // side is unset too.
            if (getAddressID() != that.getAddressID()) {
                return false;
            }
            if (arguments.containsKey("actionUrl") != that.arguments.containsKey("actionUrl")) {
                return false;
            }
            // Null-safe comparison, because setActionUrl can store null.
            if (getActionUrl() != null ? !getActionUrl().equals(that.getActionUrl()) : that.getActionUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The fold follows the Bundle order: toolbar type, title, service type, address id,
            // URL, action ID.
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
            result = 31 * result + getAddressID();
            // A null URL contributes 0, the same as a URL whose hashCode is 0.
            result = 31 * result + (getActionUrl() != null ? getActionUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text; a null URL prints as null.
            return "ActionToBranchesFragment(actionId=" + getActionId() + "){"
                    + "toolBarViewType=" + getToolBarViewType()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + ", serviceType=" + getServiceType()
                    + ", addressID=" + getAddressID()
                    + ", actionUrl=" + getActionUrl()
                    + "}";
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }

        @NonNull
        public String getServiceType() {
            // Returns the required service type, never null given the constructor and setter
            // checks.
            return (String) arguments.get("serviceType");
        }

        public int getAddressID() {
            return (int) arguments.get("addressID");
        }

        @Nullable
        public String getActionUrl() {
            // May return null, either because null was set or because the setter was never called.
            return (String) arguments.get("actionUrl");
        }
    }

    /**
     * Request for the payment success sheet, carrying one required PaymentState object.
     */
    public static class PaymentSuccessAction implements NavDirections {
        /**
         * Holds the state under the key state, the same key used in the Bundle.
         */
        private final HashMap arguments = new HashMap();

        private PaymentSuccessAction(@NonNull PaymentState state) {
            // Null is rejected at runtime so the encoding step always has a value.
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("state", state);
            }
        }

        @NonNull
        public PaymentSuccessAction setState(@NonNull PaymentState state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("state", state);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Constant action ID for the success sheet.
            return R.id.action_to_payment_success_sheet;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Always present, because the constructor stored it.
            if (arguments.containsKey("state")) {
                PaymentState state = (PaymentState) arguments.get("state");
                // Same choice as the rating action: Parcelable if PaymentState implements it, else
                // Serializable (enums qualify), else UnsupportedOperationException. The decision
                // uses the declared class, so every call for this action takes the same branch.
                if (Parcelable.class.isAssignableFrom(PaymentState.class)
                        || state == null) {
                    __outArguments.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
                } else if (Serializable.class.isAssignableFrom(PaymentState.class)) {
                    __outArguments.putSerializable("state", (Serializable) Serializable.class.cast(state));
                } else {
                    throw new UnsupportedOperationException(PaymentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PaymentSuccessAction that = (PaymentSuccessAction) object;
            // Both sides always hold the key, so equality depends on the state comparison below.
            if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
                return false;
            }
            // Uses PaymentState.equals; for an enum this amounts to comparing the same constant.
            if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses PaymentState.hashCode; the result only has to agree with equals, not stay fixed
            // across runs.
            result = 31 * result + (getState() != null ? getState().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToPaymentSuccessSheet(actionId=" + getActionId() + "){"
                    + "state=" + getState()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PaymentState getState() {
            return (PaymentState) arguments.get("state");
        }
    }

    /**
     * Request for the order list: no required values and two optional toolbar settings.
     */
    public static class OrderListAction implements NavDirections {
        /**
         * Starts empty; only the two setters add entries.
         */
        private final HashMap arguments = new HashMap();

        private OrderListAction() {
        }

        @NonNull
        public OrderListAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public OrderListAction setToolbarTitle(int toolbarTitle) {
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the order list.
            return R.id.action_to_order_list_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Both keys are always written, from the map or from defaults.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                __outArguments.putInt("toolBarViewType", 3);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outArguments.putInt("toolbarTitle", toolbarTitle);
            } else {
                // Title falls back to the R.string.orders resource ID.
                __outArguments.putInt("toolbarTitle", R.string.orders);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OrderListAction that = (OrderListAction) object;
            // Setting a value equal to its default still makes the maps differ in presence.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: toolbar type t, title s, action ID a give 29791 + 961t + 31s + a,
            // wrapped to int.
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with both toolbar settings.
            return "ActionToOrderListFragment(actionId=" + getActionId() + "){"
                    + "toolBarViewType=" + getToolBarViewType()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + "}";
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }
    }

    /**
     * Request for search suggestions: every value is optional, including the keyword.
     */
    public static class SearchSuggestionAction implements NavDirections {
        /**
         * Starts empty; setters add navId, toolbar type, the two flags and the keyword.
         */
        private final HashMap arguments = new HashMap();

        private SearchSuggestionAction() {
        }

        @NonNull
        public SearchSuggestionAction setNavId(int navId) {
            arguments.put("navId", navId);
            return this;
        }

        @NonNull
        public SearchSuggestionAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public SearchSuggestionAction setEnableScroll(boolean enableScroll) {
            arguments.put("enableScroll", enableScroll);
            return this;
        }

        @NonNull
        public SearchSuggestionAction setShowBottomBar(boolean showBottomBar) {
            arguments.put("showBottomBar", showBottomBar);
            return this;
        }

        @NonNull
        public SearchSuggestionAction setSearchKeyword(@Nullable String searchKeyword) {
            arguments.put("search_keyword", searchKeyword);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for search suggestions.
            return R.id.action_to_search_suggestion_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle with all five keys, in the same order the hash code folds them.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("navId")) {
                int navId = (int) arguments.get("navId");
                __outArguments.putInt("navId", navId);
            } else {
                // navId falls back to R.id.nav_home.
                __outArguments.putInt("navId", R.id.nav_home);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Toolbar type falls back to 6.
                __outArguments.putInt("toolBarViewType", 6);
            }
            if (arguments.containsKey("enableScroll")) {
                boolean enableScroll = (boolean) arguments.get("enableScroll");
                __outArguments.putBoolean("enableScroll", enableScroll);
            } else {
                __outArguments.putBoolean("enableScroll", true);
            }
            if (arguments.containsKey("showBottomBar")) {
                boolean showBottomBar = (boolean) arguments.get("showBottomBar");
                __outArguments.putBoolean("showBottomBar", showBottomBar);
            } else {
                __outArguments.putBoolean("showBottomBar", true);
            }
            if (arguments.containsKey("search_keyword")) {
                String searchKeyword = (String) arguments.get("search_keyword");
                __outArguments.putString("search_keyword", searchKeyword);
            } else {
                // A null keyword is still written, so the key is always in the Bundle.
                __outArguments.putString("search_keyword", null);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SearchSuggestionAction that = (SearchSuggestionAction) object;
            // navId presence is compared first, then its value.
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
            if (arguments.containsKey("search_keyword") != that.arguments.containsKey("search_keyword")) {
                return false;
            }
            // Null-safe keyword comparison, since the setter accepts null.
            if (getSearchKeyword() != null ? !getSearchKeyword().equals(that.getSearchKeyword()) : that.getSearchKeyword() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fold order: navId, toolbar type, scroll flag, bottom bar flag, keyword, action ID.
            result = 31 * result + getNavId();
            result = 31 * result + getToolBarViewType();
            result = 31 * result + (getEnableScroll() ? 1 : 0);
            result = 31 * result + (getShowBottomBar() ? 1 : 0);
            // A null keyword contributes 0.
            result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text; a null keyword prints as null.
            return "ActionToSearchSuggestionFragment(actionId=" + getActionId() + "){"
                    + "navId=" + getNavId()
                    + ", toolBarViewType=" + getToolBarViewType()
                    + ", enableScroll=" + getEnableScroll()
                    + ", showBottomBar=" + getShowBottomBar()
                    + ", searchKeyword=" + getSearchKeyword()
                    + "}";
        }

        public int getNavId() {
            return (int) arguments.get("navId");
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public boolean getEnableScroll() {
            return (boolean) arguments.get("enableScroll");
        }

        public boolean getShowBottomBar() {
            return (boolean) arguments.get("showBottomBar");
        }

        @Nullable
        public String getSearchKeyword() {
            // May return null when the keyword was never set or was set to null.
            return (String) arguments.get("search_keyword");
        }
    }

    /**
     * Request for shopping list details, carrying a required hashedId and an optional toolbar
     * type.
     */
    public static class ShoppingListDetailsAction implements NavDirections {
        /**
         * Holds hashedId from construction and the toolbar type once set.
         */
        private final HashMap arguments = new HashMap();

        private ShoppingListDetailsAction(@NonNull String hashedId) {
            // Rejects null so hashedId is always in the map.
            if (hashedId == null) {
                throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("hashedId", hashedId);
            }
        }

        @NonNull
        public ShoppingListDetailsAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public ShoppingListDetailsAction setHashedId(@NonNull String hashedId) {
            if (hashedId == null) {
                throw new IllegalArgumentException("Argument \"hashedId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("hashedId", hashedId);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Constant action ID for the shopping list details screen.
            return R.id.action_to_shopping_list_details_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The toolbar type is written before hashedId; Bundle order does not matter, but
            // hashCode follows the same sequence.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Toolbar type falls back to 3.
                __outArguments.putInt("toolBarViewType", 3);
            }
            // No fallback: hashedId is always stored by the constructor.
            if (arguments.containsKey("hashedId")) {
                String hashedId = (String) arguments.get("hashedId");
                __outArguments.putString("hashedId", hashedId);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ShoppingListDetailsAction that = (ShoppingListDetailsAction) object;
            if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
                return false;
            }
            if (getToolBarViewType() != that.getToolBarViewType()) {
                return false;
            }
            if (arguments.containsKey("hashedId") != that.arguments.containsKey("hashedId")) {
                return false;
            }
            // Compares the ids by content.
            if (getHashedId() != null ? !getHashedId().equals(that.getHashedId()) : that.getHashedId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: toolbar type t, id hash h, action ID a give 961 + 961t + 31h + a,
            // starting from result 1.
            result = 31 * result + getToolBarViewType();
            result = 31 * result + (getHashedId() != null ? getHashedId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with the toolbar type and id.
            return "ActionToShoppingListDetailsFragment(actionId=" + getActionId() + "){"
                    + "toolBarViewType=" + getToolBarViewType()
                    + ", hashedId=" + getHashedId()
                    + "}";
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        @NonNull
        public String getHashedId() {
            // Returns the last id given to the constructor or setter.
            return (String) arguments.get("hashedId");
        }
    }

    /**
     * Request for the member card screen, where the toolbar type is a constructor argument and the
     * title is optional.
     */
    public static class MemberCardAction implements NavDirections {
        /**
         * Holds toolBarViewType from construction and toolbarTitle once set.
         */
        private final HashMap arguments = new HashMap();

        /**
         * An int cannot be null, so unlike the string constructors there is nothing to check
         * before storing it.
         */
        private MemberCardAction(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
        }

        @NonNull
        public MemberCardAction setToolBarViewType(int toolBarViewType) {
            // Replaces the constructor's toolbar type; the key stays present either way.
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public MemberCardAction setToolbarTitle(int toolbarTitle) {
            // Expects a string resource ID; the fallback is R.string.member_card.
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the member card screen.
            return R.id.action_to_memberCardFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // No else branch: the constructor always stores the toolbar type, so it always reaches
            // the Bundle.
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outArguments.putInt("toolbarTitle", toolbarTitle);
            } else {
                // Title falls back to the R.string.member_card resource ID.
                __outArguments.putInt("toolbarTitle", R.string.member_card);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MemberCardAction that = (MemberCardAction) object;
            // Both sides always contain the toolbar type, so only its value decides here.
            if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
                return false;
            }
            if (getToolBarViewType() != that.getToolBarViewType()) {
                return false;
            }
            // Title presence matters: a title set to R.string.member_card differs from an unset
            // one.
            if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
                return false;
            }
            if (getToolbarTitle() != that.getToolbarTitle()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: toolbar type t, title s, action ID a give 29791 + 961t + 31s + a.
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with both toolbar values.
            return "ActionToMemberCardFragment(actionId=" + getActionId() + "){"
                    + "toolBarViewType=" + getToolBarViewType()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + "}";
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }
    }

    /**
     * Request for the product detail screen, carrying one required barcodeId string.
     */
    public static class ProductDetailAction implements NavDirections {
        /**
         * Holds the barcode under barcodeId, the same key used in the Bundle.
         */
        private final HashMap arguments = new HashMap();

        private ProductDetailAction(@NonNull String barcodeId) {
            // Rejects null so the barcode key is always present.
            if (barcodeId == null) {
                throw new IllegalArgumentException("Argument \"barcodeId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("barcodeId", barcodeId);
            }
        }

        @NonNull
        public ProductDetailAction setBarcodeId(@NonNull String barcodeId) {
            if (barcodeId == null) {
                throw new IllegalArgumentException("Argument \"barcodeId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("barcodeId", barcodeId);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Constant action ID for the product detail screen.
            return R.id.action_to_product_detail_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Always present because the constructor stored it; there is no default.
            if (arguments.containsKey("barcodeId")) {
                String barcodeId = (String) arguments.get("barcodeId");
                __outArguments.putString("barcodeId", barcodeId);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProductDetailAction that = (ProductDetailAction) object;
            if (arguments.containsKey("barcodeId") != that.arguments.containsKey("barcodeId")) {
                return false;
            }
            // Compares the barcodes by content.
            if (getBarcodeId() != null ? !getBarcodeId().equals(that.getBarcodeId()) : that.getBarcodeId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: barcode hash h, action ID a give 961 + 31h + a.
            result = 31 * result + (getBarcodeId() != null ? getBarcodeId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToProductDetailFragment(actionId=" + getActionId() + "){"
                    + "barcodeId=" + getBarcodeId()
                    + "}";
        }

        @NonNull
        public String getBarcodeId() {
            // Returns the barcode from the map.
            return (String) arguments.get("barcodeId");
        }
    }

    /**
     * Request for the profile screen: five optional display settings with profile-specific
     * defaults.
     */
    public static class ProfileAction implements NavDirections {
        /**
         * Starts empty; every entry comes from a setter.
         */
        private final HashMap arguments = new HashMap();

        private ProfileAction() {
        }

        @NonNull
        public ProfileAction setEnableScroll(boolean enableScroll) {
            arguments.put("enableScroll", enableScroll);
            return this;
        }

        @NonNull
        public ProfileAction setShowBottomBar(boolean showBottomBar) {
            arguments.put("showBottomBar", showBottomBar);
            return this;
        }

        @NonNull
        public ProfileAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @NonNull
        public ProfileAction setToolbarTitle(int toolbarTitle) {
            arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @NonNull
        public ProfileAction setNavId(int navId) {
            arguments.put("navId", navId);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the profile screen.
            return R.id.action_to_profile_fragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // All five keys are always written, either from the map or from defaults.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("enableScroll")) {
                boolean enableScroll = (boolean) arguments.get("enableScroll");
                __outArguments.putBoolean("enableScroll", enableScroll);
            } else {
                __outArguments.putBoolean("enableScroll", true);
            }
            if (arguments.containsKey("showBottomBar")) {
                boolean showBottomBar = (boolean) arguments.get("showBottomBar");
                __outArguments.putBoolean("showBottomBar", showBottomBar);
            } else {
                __outArguments.putBoolean("showBottomBar", true);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Toolbar type falls back to 4, the same as the support action.
                __outArguments.putInt("toolBarViewType", 4);
            }
            if (arguments.containsKey("toolbarTitle")) {
                int toolbarTitle = (int) arguments.get("toolbarTitle");
                __outArguments.putInt("toolbarTitle", toolbarTitle);
            } else {
                // Title falls back to the R.string.profile resource ID.
                __outArguments.putInt("toolbarTitle", R.string.profile);
            }
            if (arguments.containsKey("navId")) {
                int navId = (int) arguments.get("navId");
                __outArguments.putInt("navId", navId);
            } else {
                // navId falls back to R.id.nav_profile.
                __outArguments.putInt("navId", R.id.nav_profile);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProfileAction that = (ProfileAction) object;
            // Presence and value are checked pairwise for each setting, in Bundle order.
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
            if (arguments.containsKey("navId") != that.arguments.containsKey("navId")) {
                return false;
            }
            if (getNavId() != that.getNavId()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fold order matches the Bundle: scroll, bottom bar, toolbar type, title, navId, then
            // action ID.
            result = 31 * result + (getEnableScroll() ? 1 : 0);
            result = 31 * result + (getShowBottomBar() ? 1 : 0);
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getToolbarTitle();
            result = 31 * result + getNavId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text for the five settings.
            return "ActionToProfileFragment(actionId=" + getActionId() + "){"
                    + "enableScroll=" + getEnableScroll()
                    + ", showBottomBar=" + getShowBottomBar()
                    + ", toolBarViewType=" + getToolBarViewType()
                    + ", toolbarTitle=" + getToolbarTitle()
                    + ", navId=" + getNavId()
                    + "}";
        }

        public boolean getEnableScroll() {
            return (boolean) arguments.get("enableScroll");
        }

        public boolean getShowBottomBar() {
            return (boolean) arguments.get("showBottomBar");
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }

        public int getToolbarTitle() {
            return (int) arguments.get("toolbarTitle");
        }

        public int getNavId() {
            return (int) arguments.get("navId");
        }
    }

    /**
     * Request for the maintenance screen, carrying three required strings and an optional toolbar
     * type.
     */
    public static class AppMaintenanceAction implements NavDirections {
        /**
         * Holds title, message and iconUrl from construction plus the toolbar type once set.
         */
        private final HashMap arguments = new HashMap();

        private AppMaintenanceAction(@NonNull String title, @NonNull String message,
                @NonNull String iconUrl) {
            // The checks run in order; if message or iconUrl is null the exception is thrown after
            // earlier keys are stored, but the partly filled object is never returned.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("title", title);
            }
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("message", message);
            }
            if (iconUrl == null) {
                throw new IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("iconUrl", iconUrl);
            }
        }

        @NonNull
        public AppMaintenanceAction setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("title", title);
                return this;
            }
        }

        @NonNull
        public AppMaintenanceAction setMessage(@NonNull String message) {
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("message", message);
                return this;
            }
        }

        @NonNull
        public AppMaintenanceAction setIconUrl(@NonNull String iconUrl) {
            if (iconUrl == null) {
                throw new IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("iconUrl", iconUrl);
                return this;
            }
        }

        @NonNull
        public AppMaintenanceAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the maintenance screen.
            return R.id.action_to_app_maintenanceFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The three strings are always present; only the toolbar type has a fallback.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outArguments.putString("title", title);
            }
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __outArguments.putString("message", message);
            }
            if (arguments.containsKey("iconUrl")) {
                String iconUrl = (String) arguments.get("iconUrl");
                __outArguments.putString("iconUrl", iconUrl);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                // Toolbar type falls back to 8, shared only with the force update action.
                __outArguments.putInt("toolBarViewType", 8);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AppMaintenanceAction that = (AppMaintenanceAction) object;
            // The three strings are compared in order by presence then content; any mismatch stops
            // the comparison.
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
                return false;
            }
            if (arguments.containsKey("iconUrl") != that.arguments.containsKey("iconUrl")) {
                return false;
            }
            if (getIconUrl() != null ? !getIconUrl().equals(that.getIconUrl()) : that.getIconUrl() != null) {
                return false;
            }
            if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
                return false;
            }
            if (getToolBarViewType() != that.getToolBarViewType()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fold order: title, message, icon URL, toolbar type, action ID.
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + (getIconUrl() != null ? getIconUrl().hashCode() : 0);
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with all four values.
            return "ActionToAppMaintenanceFragment(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", message=" + getMessage()
                    + ", iconUrl=" + getIconUrl()
                    + ", toolBarViewType=" + getToolBarViewType()
                    + "}";
        }

        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @NonNull
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @NonNull
        public String getIconUrl() {
            return (String) arguments.get("iconUrl");
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }
    }

    /**
     * Request for the force update screen: three required strings (title, description, iconUrl)
     * and an optional toolbar type, the same shape as the maintenance request.
     */
    public static class ForceUpdateAction implements NavDirections {
        /**
         * Holds the three required strings from construction plus the toolbar type once set.
         */
        private final HashMap arguments = new HashMap();

        private ForceUpdateAction(@NonNull String title, @NonNull String description,
                @NonNull String iconUrl) {
            // As in the maintenance constructor, a later null throws after earlier keys are
            // stored, and the object is discarded.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("title", title);
            }
            if (description == null) {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("description", description);
            }
            if (iconUrl == null) {
                throw new IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("iconUrl", iconUrl);
            }
        }

        @NonNull
        public ForceUpdateAction setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("title", title);
                return this;
            }
        }

        @NonNull
        public ForceUpdateAction setDescription(@NonNull String description) {
            if (description == null) {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("description", description);
                return this;
            }
        }

        @NonNull
        public ForceUpdateAction setIconUrl(@NonNull String iconUrl) {
            if (iconUrl == null) {
                throw new IllegalArgumentException("Argument \"iconUrl\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("iconUrl", iconUrl);
                return this;
            }
        }

        @NonNull
        public ForceUpdateAction setToolBarViewType(int toolBarViewType) {
            arguments.put("toolBarViewType", toolBarViewType);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the force update screen.
            return R.id.action_to_forceUpdateFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The three strings pass straight through; the toolbar type falls back to 8.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outArguments.putString("title", title);
            }
            if (arguments.containsKey("description")) {
                String description = (String) arguments.get("description");
                __outArguments.putString("description", description);
            }
            if (arguments.containsKey("iconUrl")) {
                String iconUrl = (String) arguments.get("iconUrl");
                __outArguments.putString("iconUrl", iconUrl);
            }
            if (arguments.containsKey("toolBarViewType")) {
                int toolBarViewType = (int) arguments.get("toolBarViewType");
                __outArguments.putInt("toolBarViewType", toolBarViewType);
            } else {
                __outArguments.putInt("toolBarViewType", 8);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ForceUpdateAction that = (ForceUpdateAction) object;
            // Compares each required string by presence and then content.
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
                return false;
            }
            if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
                return false;
            }
            if (arguments.containsKey("iconUrl") != that.arguments.containsKey("iconUrl")) {
                return false;
            }
            if (getIconUrl() != null ? !getIconUrl().equals(that.getIconUrl()) : that.getIconUrl() != null) {
                return false;
            }
            if (arguments.containsKey("toolBarViewType") != that.arguments.containsKey("toolBarViewType")) {
                return false;
            }
            if (getToolBarViewType() != that.getToolBarViewType()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fold order: title, description, icon URL, toolbar type, action ID.
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result = 31 * result + (getIconUrl() != null ? getIconUrl().hashCode() : 0);
            result = 31 * result + getToolBarViewType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with all four values.
            return "ActionToForceUpdateFragment(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", description=" + getDescription()
                    + ", iconUrl=" + getIconUrl()
                    + ", toolBarViewType=" + getToolBarViewType()
                    + "}";
        }

        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @NonNull
        public String getDescription() {
            return (String) arguments.get("description");
        }

        @NonNull
        public String getIconUrl() {
            return (String) arguments.get("iconUrl");
        }

        public int getToolBarViewType() {
            return (int) arguments.get("toolBarViewType");
        }
    }

    /**
     * Request for the web view, carrying a required URL plus optional scroll, bottom bar and navId
     * settings.
     */
    public static class WebviewAction implements NavDirections {
        /**
         * Holds the URL from construction and any optional values from setters.
         */
        private final HashMap arguments = new HashMap();

        private WebviewAction(@NonNull String url) {
            // Rejects null so the Bundle always has a url entry.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("url", url);
            }
        }

        @NonNull
        public WebviewAction setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("url", url);
                return this;
            }
        }

        @NonNull
        public WebviewAction setEnableScroll(boolean enableScroll) {
            // Overwrites any earlier scroll flag.
            arguments.put("enableScroll", enableScroll);
            return this;
        }

        @NonNull
        public WebviewAction setShowBottomBar(boolean showBottomBar) {
            // Overwrites any earlier bottom bar flag.
            arguments.put("showBottomBar", showBottomBar);
            return this;
        }

        @NonNull
        public WebviewAction setNavId(int navId) {
            // Expects a resource ID; the fallback is R.id.nav_home.
            arguments.put("navId", navId);
            return this;
        }

        @Override
        public int getActionId() {
            // Constant action ID for the web view.
            return R.id.action_to_webview;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Writes url first, then the three optional values with their fallbacks.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __outArguments.putString("url", url);
            }
            if (arguments.containsKey("enableScroll")) {
                boolean enableScroll = (boolean) arguments.get("enableScroll");
                __outArguments.putBoolean("enableScroll", enableScroll);
            } else {
                // Scrolling defaults to on.
                __outArguments.putBoolean("enableScroll", true);
            }
            if (arguments.containsKey("showBottomBar")) {
                boolean showBottomBar = (boolean) arguments.get("showBottomBar");
                __outArguments.putBoolean("showBottomBar", showBottomBar);
            } else {
                __outArguments.putBoolean("showBottomBar", true);
            }
            if (arguments.containsKey("navId")) {
                int navId = (int) arguments.get("navId");
                __outArguments.putInt("navId", navId);
            } else {
                // navId falls back to R.id.nav_home.
                __outArguments.putInt("navId", R.id.nav_home);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            WebviewAction that = (WebviewAction) object;
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            // Compares the URLs as strings by content; no URL normalisation is done.
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fold order: url, scroll, bottom bar, navId, action ID.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getEnableScroll() ? 1 : 0);
            result = 31 * result + (getShowBottomBar() ? 1 : 0);
            result = 31 * result + getNavId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with the URL and the three settings.
            return "ActionToWebview(actionId=" + getActionId() + "){"
                    + "url=" + getUrl()
                    + ", enableScroll=" + getEnableScroll()
                    + ", showBottomBar=" + getShowBottomBar()
                    + ", navId=" + getNavId()
                    + "}";
        }

        @NonNull
        public String getUrl() {
            // Returns the URL last given to the constructor or setUrl.
            return (String) arguments.get("url");
        }

        public boolean getEnableScroll() {
            return (boolean) arguments.get("enableScroll");
        }

        public boolean getShowBottomBar() {
            return (boolean) arguments.get("showBottomBar");
        }

        public int getNavId() {
            return (int) arguments.get("navId");
        }
    }
}
