/*
 * Collects the settings for an analytics session from a Context and an optional zzdo parameter
 * object. The constructor keeps only the application Context, and when parameters are given it
 * copies their fields; otherwise the defaults stay in place (enabled true, other fields null or
 * zero).
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdo;

public final class AnalyticsSettings {
   public final Long appInstanceId;
   public final Context context;
   public String appId;
   public String appName;
   public String firebaseAppId;
   public String gmpAppId;
   public boolean enabled = true;
   public Boolean dataCollectionEnabled;
   public long creationTimestamp;
   public zzdo config;

   public AnalyticsSettings(Context context, zzdo initParams, Long appInstanceId) {
      Preconditions.checkNotNull(context);
      Context applicationContext = context.getApplicationContext();
      Preconditions.checkNotNull(applicationContext);
      this.context = applicationContext;
      this.appInstanceId = appInstanceId;
      if(initParams != null) {
         this.config = initParams;
         this.appId = initParams.D;
         this.gmpAppId = initParams.v;
         this.appName = initParams.d;
         this.enabled = initParams.c;
         this.creationTimestamp = initParams.b;
         this.firebaseAppId = initParams.F;
         Bundle extras = initParams.E;
         // dataCollectionEnabled stays null unless the parameters carry an extras Bundle; a Bundle
         // without the key yields true.
         if(extras != null) {
            this.dataCollectionEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}
