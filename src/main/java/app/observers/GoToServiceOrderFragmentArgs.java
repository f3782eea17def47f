/*
 * Navigation request that carries a service's id, name, category, person and address, plus a
 * bottom-menu flag, to the destination bound to one action id. getArguments packs the six values
 * into a Bundle under fixed snake_case keys. equals, hashCode and toString treat two requests as
 * the same when every field matches, so instances can serve as value keys.
 */
package app.observers;

import android.os.Bundle;

import com.mideto.android.R;

import checks.ArgumentValidator;
import androidx.navigation.NavDirections;

public final class GoToServiceOrderFragmentArgs implements NavDirections {
    public final boolean bottomMenuVisible;

    public final String serviceId;

    public final String serviceName;

    public final String serviceCategoryName;

    public final String servicePerson;

    public final String serviceAdress;

    public GoToServiceOrderFragmentArgs(boolean bottomMenuVisible, String serviceId, String serviceName, String serviceCategoryName, String servicePerson, String serviceAdress) {
        super();
        this.bottomMenuVisible = bottomMenuVisible;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceCategoryName = serviceCategoryName;
        this.servicePerson = servicePerson;
        this.serviceAdress = serviceAdress;
    }

    @Override
    public final String toString() {
        return "GoToServiceOrderFragment(bottomMenuVisible=" + this.bottomMenuVisible + ", serviceId=" + this.serviceId + ", serviceName=" + this.serviceName + ", serviceCategoryName=" + this.serviceCategoryName + ", servicePerson=" + this.servicePerson + ", serviceAdress=" + this.serviceAdress + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: Boolean.hashCode gives 1231 for true and 1237 for false,
        // null strings add 0, and the products wrap silently on int overflow. With
        // bottomMenuVisible true and every string null, the result is 1231 times 31 to the fifth,
        // truncated to int.
        int result = Boolean.hashCode(this.bottomMenuVisible) * 31;
        String id = this.serviceId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String name = this.serviceName;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String categoryName = this.serviceCategoryName;
        result = (result + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
        String person = this.servicePerson;
        result = (result + (person != null ? person.hashCode() : 0)) * 31;
        String address = this.serviceAdress;
        return result + (address != null ? address.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be of this class and
        // all six fields must match, with the strings compared through ArgumentValidator.areEqual.
        if (this != other) {
            if (other instanceof GoToServiceOrderFragmentArgs) {
                GoToServiceOrderFragmentArgs args = (GoToServiceOrderFragmentArgs)other;
                if (this.bottomMenuVisible == args.bottomMenuVisible && ArgumentValidator.areEqual(this.serviceId, args.serviceId) && ArgumentValidator.areEqual(this.serviceName, args.serviceName) && ArgumentValidator.areEqual(this.serviceCategoryName, args.serviceCategoryName) && ArgumentValidator.areEqual(this.servicePerson, args.servicePerson) && ArgumentValidator.areEqual(this.serviceAdress, args.serviceAdress)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int getActionId() {
        // The action id comes from the generated resources, and the navigation graph decides which
        // destination it leads to.
        return R.id.go_to_service_order_fragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so callers get their own copy, and null strings are
        // stored as null entries rather than left out.
        Bundle result = new Bundle();
        result.putBoolean("bottom_menu_visible", this.bottomMenuVisible);
        result.putString("service_id",this.serviceId);
        result.putString("service_name",this.serviceName);
        result.putString("service_category_name",this.serviceCategoryName);
        result.putString("service_person",this.servicePerson);
        result.putString("service_adress",this.serviceAdress);
        return result;
    }
}
