/*
 * Navigation directions for the service order screen. Six values fixed at construction are packed
 * into a Bundle by getArguments and paired with the action id from getActionId. equals, hashCode
 * and toString give the class value semantics over the same six fields, so two instances built
 * from matching values compare and hash alike.
 */
package ui.services;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.mideto.android.R;

import strings.ResultSink;
import checks.ArgumentValidator;

public final class GoToServiceOrderFragmentArgs implements NavDirections {
   public final boolean bottomMenuVisible;
   public final String serviceId;
   public final String serviceName;
   public final String serviceCategoryName;
   public final String servicePerson;
   public final String serviceAddress;

   public GoToServiceOrderFragmentArgs(
      boolean bottomMenuVisible,
      String serviceId,
      String serviceName,
      String serviceCategoryName,
      String servicePerson,
      String serviceAddress
   ) {
      this.bottomMenuVisible = bottomMenuVisible;
      this.serviceId = serviceId;
      this.serviceName = serviceName;
      this.serviceCategoryName = serviceCategoryName;
      this.servicePerson = servicePerson;
      this.serviceAddress = serviceAddress;
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach this
      // object.
      Bundle bundle = new Bundle();
      bundle.putBoolean("bottom_menu_visible", this.bottomMenuVisible);
      bundle.putString("service_id", this.serviceId);
      bundle.putString("service_name", this.serviceName);
      bundle.putString("service_category_name", this.serviceCategoryName);
      bundle.putString("service_person", this.servicePerson);
      // The key is spelled service_adress, and anything reading this argument must use that exact
      // spelling.
      bundle.putString("service_adress", this.serviceAddress);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.go_to_service_order_fragment;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise the boolean is compared first as the
      // cheapest check, then the five strings in field order.
      if (this == other) {
         return true;
      } else if (!(other instanceof GoToServiceOrderFragmentArgs)) {
         return false;
      } else {
         GoToServiceOrderFragmentArgs args = (GoToServiceOrderFragmentArgs)other;
         if (this.bottomMenuVisible != args.bottomMenuVisible) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.serviceId, args.serviceId)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.serviceName, args.serviceName)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.serviceCategoryName, args.serviceCategoryName)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.servicePerson, args.servicePerson)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.serviceAddress, args.serviceAddress)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual 31-multiplier hash in field order, and a null string adds 0. For
      // example, true with all five strings null gives 1231 × 31^5, which wraps in int arithmetic
      // to 882746513.
      int hash = Boolean.hashCode(this.bottomMenuVisible);
      String value = this.serviceId;
      int lastHash = 0;
      int fieldHash;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      int partial = (hash * 31 + fieldHash) * 31;
      value = this.serviceName;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (partial + fieldHash) * 31;
      value = this.serviceCategoryName;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      value = this.servicePerson;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      partial = (hash + fieldHash) * 31;
      value = this.serviceAddress;
      // The last field is added without a further multiply, matching the usual 31 * h + x pattern.
      if (value != null) {
         lastHash = value.hashCode();
      }

      return partial + lastHash;
   }

   @Override
   public final String toString() {
      // The label reads GoToServiceOrderFragment rather than the class name, and the address label
      // keeps the serviceAdress spelling.
      StringBuilder builder = new StringBuilder("GoToServiceOrderFragment(bottomMenuVisible=");
      builder.append(this.bottomMenuVisible);
      builder.append(", serviceId=");
      builder.append(this.serviceId);
      builder.append(", serviceName=");
      builder.append(this.serviceName);
      builder.append(", serviceCategoryName=");
      builder.append(this.serviceCategoryName);
      builder.append(", servicePerson=");
      builder.append(this.servicePerson);
      builder.append(", serviceAdress=");
      // ResultSink.appendAndBuild is given the builder, the address and the closing parenthesis,
      // and its result is the returned text.
      return ResultSink.appendAndBuild(builder, this.serviceAddress, ")");
   }

}
