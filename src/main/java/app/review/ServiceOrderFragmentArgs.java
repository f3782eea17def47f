/*
 * Reads the arguments of the service order screen back out of a navigation Bundle. fromBundle maps
 * each absent key to false or null and hands the values to the constructor, whose fields are
 * final. equals, hashCode and toString use the same six fields in the same order.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ServiceOrderFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean bottomMenuVisible;

    @Nullable
    public final String serviceId;

    @Nullable
    public final String serviceName;

    @Nullable
    public final String serviceCategoryName;

    @Nullable
    public final String servicePerson;

    @Nullable
    public final String serviceAdress;

    public ServiceOrderFragmentArgs(boolean bottomMenuVisible, @Nullable String serviceId,
                                    @Nullable String serviceName, @Nullable String serviceCategoryName,
                                    @Nullable String servicePerson, @Nullable String serviceAdress) {
        this.bottomMenuVisible = bottomMenuVisible;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceCategoryName = serviceCategoryName;
        this.servicePerson = servicePerson;
        this.serviceAdress = serviceAdress;
    }

    @NonNull
    public static final ServiceOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the class loader the bundle uses to unparcel its contents, before any value is
        // read.
        bundle.setClassLoader(ServiceOrderFragmentArgs.class.getClassLoader());

        // A missing flag reads as false; a missing string key and one present with a null value
        // both give null.
        boolean bottomMenuVisible = bundle.containsKey("bottom_menu_visible")
                ? bundle.getBoolean("bottom_menu_visible")
                : false;

        // Bundle.getString returns null when the key holds a value of another type, so a mistyped
        // value also reads as null rather than throwing.
        String serviceId = bundle.containsKey("service_id") ? bundle.getString("service_id") : null;
        String serviceName = bundle.containsKey("service_name") ? bundle.getString("service_name") : null;
        String serviceCategoryName = bundle.containsKey("service_category_name")
                ? bundle.getString("service_category_name")
                : null;
        String servicePerson = bundle.containsKey("service_person") ? bundle.getString("service_person") : null;
        // The key is spelled service_adress, like the field; a value written under any other
        // spelling leaves this null.
        String serviceAdress = bundle.containsKey("service_adress") ? bundle.getString("service_adress") : null;

        return new ServiceOrderFragmentArgs(bottomMenuVisible, serviceId, serviceName,
                serviceCategoryName, servicePerson, serviceAdress);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Anything not of this type, null included, is unequal; the class is final, so no subclass
        // can break symmetry.
        if (!(other instanceof ServiceOrderFragmentArgs)) return false;

        ServiceOrderFragmentArgs that = (ServiceOrderFragmentArgs) other;

        // Fields are compared in declaration order, stopping at the first difference; a null
        // string matches only null.
        if (this.bottomMenuVisible != that.bottomMenuVisible) return false;
        if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) return false;
        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) return false;
        if (!Intrinsics.areEqual(this.serviceCategoryName, that.serviceCategoryName)) return false;
        if (!Intrinsics.areEqual(this.servicePerson, that.servicePerson)) return false;
        return Intrinsics.areEqual(this.serviceAdress, that.serviceAdress);
    }

    @Override
    public int hashCode() {
        // Starts from the flag's hash, 1231 for true or 1237 for false, then folds in each string
        // with the multiply-by-31 step, a null adding 0. With the flag false and all strings null,
        // the result is 1237 multiplied by 31 five times, wrapped on int overflow.
        int result = Boolean.hashCode(bottomMenuVisible);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
        result = 31 * result + (serviceCategoryName != null ? serviceCategoryName.hashCode() : 0);
        result = 31 * result + (servicePerson != null ? servicePerson.hashCode() : 0);
        result = 31 * result + (serviceAdress != null ? serviceAdress.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ServiceOrderFragmentArgs(" +
                "bottomMenuVisible=" + bottomMenuVisible +
                ", serviceId=" + serviceId +
                ", serviceName=" + serviceName +
                ", serviceCategoryName=" + serviceCategoryName +
                ", servicePerson=" + servicePerson +
                ", serviceAdress=" + serviceAdress +
                ")";
    }
}
