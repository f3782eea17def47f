/*
 * Mutable set of eleven optional string search parameters: search type, free terms, provider,
 * category, coordinates, address parts, and country and town ids. equals, hashCode and toString
 * all cover every field in the same order, with searchType last even though it is declared first.
 * The fields are public and mutable, so changing one after an instance goes into a hashed
 * collection changes its hash, and a lookup with the new hash will not find it where it was
 * stored.
 */
package ui.services;

import strings.ResultSink;
import checks.ArgumentValidator;
import helpers.HashHelper;

public final class NavigationParams {
   public String searchType;
   public String terms;
   public String providerName;
   public String serviceCategoryId;
   public String myLat;
   public String myLng;
   public String street;
   public String city;
   public String zip;
   public String countryId;
   public String townId;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigationParams)) {
         return false;
      } else {
         NavigationParams params = (NavigationParams)other;
         // All eleven fields must match, and the first one that differs returns false without
         // checking the rest.
         if (!ArgumentValidator.areEqual(this.terms, params.terms)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.providerName, params.providerName)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.serviceCategoryId, params.serviceCategoryId)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.myLat, params.myLat)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.myLng, params.myLng)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.street, params.street)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.city, params.city)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.zip, params.zip)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.countryId, params.countryId)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.townId, params.townId)) {
            return false;
         } else if (!ArgumentValidator.areEqual(this.searchType, params.searchType)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String toString() {
      String terms = this.terms;
      String providerName = this.providerName;
      String serviceCategoryId = this.serviceCategoryId;
      String myLat = this.myLat;
      String myLng = this.myLng;
      String zip = this.zip;
      String countryId = this.countryId;
      String townId = this.townId;
      String searchType = this.searchType;
      StringBuilder builder = new StringBuilder("NavigationParams(terms=");
      builder.append(terms);
      builder.append(", providerName=");
      builder.append(providerName);
      builder.append(", serviceCategoryId=");
      // The labels follow the same order as equals and hashCode, ending with searchType before the
      // closing parenthesis.
      HashHelper.appendAll(builder, serviceCategoryId, ", myLat=", myLat, ", myLng=");
      builder.append(myLng);
      builder.append(", street=");
      builder.append(this.street);
      builder.append(", city=");
      HashHelper.appendAll(builder, this.city, ", zip=", zip, ", countryId=");
      HashHelper.appendAll(builder, countryId, ", townId=", townId, ", searchType=");
      return ResultSink.appendAndBuild(builder, searchType, ")");
   }

   @Override
   public final int hashCode() {
      // Seeds at 0 and folds each field as 31 * h + hash, with null counting as 0, in the same
      // order equals uses. Adding a field means adding it to equals, hashCode and toString
      // together.
      String terms = this.terms;
      int zero = 0;
      int fieldHash;
      if (terms == null) {
         fieldHash = 0;
      } else {
         fieldHash = terms.hashCode();
      }

      // The + 0 is the zero seed, so at this step the hash of terms alone is multiplied by 31.
      int afterTerms = (fieldHash + 0) * 31;
      String value = this.providerName;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      int accumulated = (afterTerms + fieldHash) * 31;
      value = this.serviceCategoryId;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      int running = (accumulated + fieldHash) * 31;
      value = this.myLat;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      running = (running + fieldHash) * 31;
      value = this.myLng;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      running = (running + fieldHash) * 31;
      value = this.street;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      accumulated = (running + fieldHash) * 31;
      value = this.city;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      accumulated = (accumulated + fieldHash) * 31;
      value = this.zip;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      running = (accumulated + fieldHash) * 31;
      value = this.countryId;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      accumulated = (running + fieldHash) * 31;
      value = this.townId;
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      running = (accumulated + fieldHash) * 31;
      value = this.searchType;
      // The value is reset to zero so a null searchType adds nothing. With all fields null the
      // result is 0. With only searchType set to "a" it is 97, the hash of "a", and with only
      // townId set to "a" it is 97 × 31 = 3007.
      fieldHash = zero;
      if (value != null) {
         fieldHash = value.hashCode();
      }

      return running + fieldHash;
   }
}
