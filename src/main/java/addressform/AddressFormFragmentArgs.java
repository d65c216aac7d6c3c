/*
 * Holds the navigation arguments for an address form screen in a name-keyed map and converts them
 * to and from a Bundle or a SavedStateHandle. Both factory methods fill in defaults for the two
 * integer toolbar arguments and reject a missing or null address, so an instance built through
 * them holds all three keys. toBundle and toSavedStateHandle write the same keys back, so their
 * output can be read again by the matching factory method. equals, hashCode and toString read
 * through the typed getters rather than the raw map.
 */
package addressform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.norberen.store.R;
import com.norberen.store.pojo.models.Address;

import java.io.Serializable;
import java.util.HashMap;

public class AddressFormFragmentArgs implements NavArgs {
    /**
     * Values are a boxed Integer for each toolbar argument and an Address, and the getters cast
     * them back, so a wrong type under a key only fails when it is read.
     */
    private final HashMap arguments = new HashMap();

    private AddressFormFragmentArgs() {
    }

    private AddressFormFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AddressFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddressFormFragmentArgs __result = new AddressFormFragmentArgs();
        // Setting this class's loader before any read lets the bundle unmarshal Address, which is
        // an app class rather than a platform one.
        bundle.setClassLoader(AddressFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("toolBarViewType")) {
            int toolBarViewType;
            toolBarViewType = bundle.getInt("toolBarViewType");
            __result.arguments.put("toolBarViewType", toolBarViewType);
        } else {
            // An absent key falls back to 3, the same default that fromSavedStateHandle, toBundle
            // and toSavedStateHandle repeat, so changing it means changing all four.
            __result.arguments.put("toolBarViewType", 3);
        }
        if (bundle.containsKey("toolbarTitle")) {
            int toolbarTitle;
            toolbarTitle = bundle.getInt("toolbarTitle");
            __result.arguments.put("toolbarTitle", toolbarTitle);
        } else {
            // The default is the int id of the select_address string resource, not the text
            // itself.
            __result.arguments.put("toolbarTitle", R.string.select_address);
        }
        if (bundle.containsKey("address")) {
            Address address;
            // This tests the class, not the value, so it gives the same answer on every call, and
            // a class that is neither Parcelable nor Serializable makes every call throw.
            if (Parcelable.class.isAssignableFrom(Address.class) || Serializable.class.isAssignableFrom(Address.class)) {
                address = (Address) bundle.get("address");
            } else {
                throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected just like a missing key.
            if (address == null) {
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("address", address);
        } else {
            // address is the only argument with no default, so a bundle without it cannot produce
            // an instance.
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static AddressFormFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddressFormFragmentArgs __result = new AddressFormFragmentArgs();
        if (savedStateHandle.contains("toolBarViewType")) {
            int toolBarViewType;
            // The value is unboxed to int, so the handle must hold an Integer under this key.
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
            __result.arguments.put("toolbarTitle", R.string.select_address);
        }
        if (savedStateHandle.contains("address")) {
            Address address;
            // There is no Parcelable or Serializable check here, because the handle already holds
            // the object and it is cast straight to Address.
            address = savedStateHandle.get("address");
            if (address == null) {
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("address", address);
        } else {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddressFormFragmentArgs that = (AddressFormFragmentArgs) object;
        // For each argument, key presence is compared before the value, so two instances differ if
        // only one of them holds a key.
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
        if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        // Address is compared with its own equals, so two distinct but equal addresses count as
        // equal.
        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The values are folded in the same order equals checks them; with toolBarViewType 3 the
        // result is 31*1+3 = 34, then 31*34+title = 1054+title, then 31*(1054+title)+addressHash.
        result = 31 * result + getToolBarViewType();
        result = 31 * result + getToolbarTitle();
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each toolbar branch writes a value even when the map lacks the key, so the Bundle always
        // carries both ints.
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
            __result.putInt("toolbarTitle", R.string.select_address);
        }
        if (arguments.containsKey("address")) {
            Address address = (Address) arguments.get("address");
            // Parcelable is tried before Serializable, so a class implementing both is stored as a
            // Parcelable, and fromBundle reads either form back through the untyped get.
            if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
                __result.putParcelable("address",  Parcelable.class.cast(address));
            } else if (Serializable.class.isAssignableFrom(Address.class)) {
                __result.putSerializable("address",  Serializable.class.cast(address));
            } else {
                throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // The handle receives the same keys and defaults as toBundle, with values set on it
        // directly.
        SavedStateHandle __result = new SavedStateHandle();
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
            __result.set("toolbarTitle", R.string.select_address);
        }
        if (arguments.containsKey("address")) {
            Address address = (Address) arguments.get("address");
            if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
                __result.set("address",  Parcelable.class.cast(address));
            } else if (Serializable.class.isAssignableFrom(Address.class)) {
                __result.set("address",  Serializable.class.cast(address));
            } else {
                throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public Address getAddress() {
        // The non-null annotation holds for instances made by the factory methods, since they
        // reject a null address.
        return (Address) arguments.get("address");
    }

    public int getToolBarViewType() {
        // The value is unboxed from the stored Integer, and both factory methods always put this
        // key.
        return (int) arguments.get("toolBarViewType");
    }

    public int getToolbarTitle() {
        return (int) arguments.get("toolbarTitle");
    }

    @Override
    public String toString() {
        return "MyAddressFormFragmentArgs{"
                + "toolBarViewType=" + getToolBarViewType()
                + ", toolbarTitle=" + getToolbarTitle()
                + ", address=" + getAddress()
                + "}";
    }
}
