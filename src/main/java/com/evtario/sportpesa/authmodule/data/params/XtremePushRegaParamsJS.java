/*
 * Holds one user's registration details as string fields, and each constructor rejects null
 * arguments through Intrinsics before assigning. The nine-argument form copies the caller's
 * values. The one- and two-argument forms reuse userId as mobile, whatsapp_number and username,
 * blank the other text fields, fix country_of_residence to a literal and stamp registration_date
 * with the current time.
 */
package com.evtario.sportpesa.authmodule.data.params;

import app.common.format.DateFormats;

import kotlin.jvm.internal.Intrinsics;

public final class
XtremePushRegaParamsJS {

   private String userId;
   private String mobile;
   private String whatsapp_number;
   private String username;
   private String first_name;
   private String email;
   private String surname;

   private String country_of_residence;
   private String referrer;
   private String registration_date;

   /**
    * Parameter order differs from field order here, since surname comes before email. Swapping
    * those two arguments at a call site still compiles and silently stores each value in the other
    * field.
    */
   public XtremePushRegaParamsJS(String userId, String mobileNumber, String whatsappNumber, String userName, String firstName, String surname, String email, String countryOfRes, String referrer) {

       Intrinsics.checkNotNullParameter(userId, "userId");
       Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
       Intrinsics.checkNotNullParameter(whatsappNumber, "whatsappNumber");
       Intrinsics.checkNotNullParameter(userName, "userName");
       Intrinsics.checkNotNullParameter(firstName, "firstName");
       Intrinsics.checkNotNullParameter(surname, "surname");
       Intrinsics.checkNotNullParameter(email, "email");
       Intrinsics.checkNotNullParameter(countryOfRes, "countryOfRes");
       Intrinsics.checkNotNullParameter(referrer, "referrer");
       this.userId = userId;
       this.mobile = mobileNumber;
       this.whatsapp_number = whatsappNumber;
       this.username = userName;
       this.first_name = firstName;
       this.email = email;
       this.surname = surname;
       this.country_of_residence = countryOfRes;
       this.referrer = referrer;
   }

   /**
    * Builds from an id alone. For example, userId "abc" gives mobile, whatsapp_number and username
    * all "abc", empty first_name, email, surname and referrer, and country_of_residence "ke".
    */
   public XtremePushRegaParamsJS(final String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      mobile = userId;
      whatsapp_number = userId;
      username = userId;
      first_name = "";
      email = "";
      surname = "";
      country_of_residence = "ke";
      referrer = "";
      registration_date = DateFormats.dateTimeSecFormat.print(System.currentTimeMillis());
   }

   /**
    * Same derivation as the one-argument form, except first_name takes name and
    * country_of_residence is "za". registration_date is formatted from System.currentTimeMillis
    * when the object is built, not when it is sent.
    */
   public XtremePushRegaParamsJS(final String userId, final String name) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(name, "name");
      this.userId = userId;
      mobile = userId;
      whatsapp_number = userId;
      username = userId;
      first_name = name;
      email = "";
      surname = "";
      country_of_residence = "za";
      referrer = "";
      registration_date = DateFormats.dateTimeSecFormat.print(System.currentTimeMillis());
   }
}
