/*
 * Implements several unrelated single-method interfaces in one class, and the int kind chosen at
 * construction picks the behavior where a method has variants. getValue switches on kind to read
 * one flag value, and get switches on it to return either a fixed string or a new Schema; the
 * other methods ignore kind. selectModule combines the two version lookups of a VersionSource into
 * a selection, and evaluate blends two ARGB colors for animations.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.b9;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.j8;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l8;
import com.google.android.gms.internal.measurement.n7;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.x8_2;

import loading.DefaultLoader;
import comparators.IntTriple;
import widget.WidgetClickContext;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class FlagFactory implements ValueProvider, loader.LoaderFactory, animation.ColorEvaluator, crypto.EngineProvider, timeline.PositionMapper, inject.InstanceProvider, dynamite.ModuleSelectionPolicy, supply.ObjectSource {
   public final int kind;

   public FlagFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public IntTriple selectModule(Context context, String moduleId, dynamite.VersionSource versionSource) {
      IntTriple result = new IntTriple();
      result.localVersion = versionSource.getLocalVersion(context, moduleId);
      result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
      // 0: nothing available, -1: use the local module, 1: use the remote module.
      if(result.localVersion == 0 && result.remoteVersion == 0) {
         result.selection = 0;
      } else if(result.localVersion >= result.remoteVersion) {
         result.selection = -1;
      } else {
         result.selection = 1;
      }

      return result;
   }

   @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      Mac mac;
      // A null provider lets Mac.getInstance search all installed providers; otherwise only the
      // given provider is asked, and in both cases an unknown algorithm throws
      // NoSuchAlgorithmException.
      if(provider == null) {
         mac = Mac.getInstance(algorithm);
      } else {
         mac = Mac.getInstance(algorithm, provider);
      }

      return mac;
   }

   @Override
   public Object getValue() {
      // Each case first calls get on one holder and then reads a flag. Long flags are returned
      // either as long or narrowed to int by intValue, so the boxed type of the result depends on
      // kind. Any kind outside 0 to 19 falls to the default boolean flag.
      switch(this.kind) {
      case 0:
         o6_2.b.get();
         return ((Long)q6_2.u.a()).longValue();
      case 1:
         o6_2.b.get();
         return ((Long)q6_2.p.a()).intValue();
      case 2:
         p8_2.b.get();
         return ((Long)r8_2.e.a()).longValue();
      case 3:
         o6_2.b.get();
         return ((Long)q6_2.d.a()).longValue();
      case 4:
         o6_2.b.get();
         return ((Long)q6_2.m.a()).intValue();
      case 5:
         o6_2.b.get();
         return ((Long)q6_2.r.a()).intValue();
      case 6:
         o6_2.b.get();
         return (String)q6_2.f.a();
      case 7:
         o6_2.b.get();
         return (String)q6_2.v.a();
      case 8:
         o6_2.b.get();
         return ((Long)q6_2.C.a()).longValue();
      case 9:
         o6_2.b.get();
         return ((Long)q6_2.Q.a()).intValue();
      case 10:
         h9_2.b.get();
         return ((Boolean)j9_2.a.a()).booleanValue();
      case 11:
         l7_2.b.get();
         return ((Boolean)n7.b.a()).booleanValue();
      case 12:
         c9_2.b.get();
         return ((Boolean)e9_2.b.a()).booleanValue();
      case 13:
         c9_2.b.get();
         return ((Boolean)e9_2.a.a()).booleanValue();
      case 14:
         j8.b.get();
         return ((Boolean)l8.b.a()).booleanValue();
      case 15:
         v8_2.b.get();
         return ((Boolean)x8_2.g.a()).booleanValue();
      case 16:
         v8_2.b.get();
         return ((Boolean)x8_2.d.a()).booleanValue();
      case 17:
         b9.b.get();
         return ((Boolean)d9_2.b.a()).booleanValue();
      case 18:
         a7_2.b.get();
         return ((Boolean)c7_2.a.a()).booleanValue();
      case 19:
         e8_2.b.get();
         return ((Boolean)g8_2.a.a()).booleanValue();
      default:
         t6_2.b.get();
         return ((Boolean)v6_2.a.a()).booleanValue();
      }
   }

   @Override
   public long identity(long value) {
      return value;
   }

   @Override
   public loader.ImageLoader createImageLoader(com.google.android.material.internal.a_2 config) {
      // Unpacks fields c, d and e of the config by casting them to Context, String and
      // WidgetClickContext, so a config holding other types fails with ClassCastException; a and b
      // are passed as they are.
      return new DefaultLoader((Context)config.c, (String)config.d, (WidgetClickContext)config.e, config.a, config.b);
   }

   // Interpolates each ARGB channel of the two colors separately.
   @Override
   public Object evaluate(float fraction, Object startValue, Object endValue) {
      // The alpha channel uses an unsigned shift so it stays in 0 to 255; the other channels are
      // masked with 255.
      int startColor = (Integer)startValue;
      int startA = startColor >>> 24;
      int startR = startColor >> 16 & 255;
      int startG = startColor >> 8 & 255;
      int startB = startColor & 255;
      int endColor = (Integer)endValue;
      // Addition binds before the shift, so each channel is the start value plus the truncated
      // delta, then moved into place. Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF keeps
      // alpha 255 and gives 0 + (int)127.5 = 127 per color, so the result is 0xFF7F7F7F.
      return startA + (int)(((endColor >>> 24) - startA) * fraction) << 24
            | startR + (int)(((endColor >> 16 & 255) - startR) * fraction) << 16
            | startG + (int)(((endColor >> 8 & 255) - startG) * fraction) << 8
            | startB + (int)(fraction * ((endColor & 255) - startB));
   }

   @Override
   public Object get() {
      // Only kind 23 returns the fixed string; every other kind builds a new Schema(1) on each
      // call.
      switch(this.kind) {
      case 23:
         return "com.google.android.datatransport.events";
      default:
         return new transport.Schema(1);
      }
   }
}
