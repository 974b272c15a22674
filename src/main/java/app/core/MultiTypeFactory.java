/*
 * Groups several single-method implementations behind one class, and kind chooses among variants
 * only in getValue. It supplies RSA signing and Cipher lookup, reads flag values, and binds month
 * headers in a calendar list. It reports module versions through the VersionSource interface that
 * FlagFactory.selectModule consumes, declines every subtitle format, builds track selections, and
 * converts a SparseArray to and from a Parcel, where toParcel and fromParcel must keep the same
 * layout.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.y8_2;

import calendar.MonthItem;
import container.ContinuationUtils;
import datepicker.TextViewHolder;
import dynamite.ModuleVersions;

import java.time.YearMonth;
import java.time.format.TextStyle;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.parceler.NonParcelRepository;
import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public final class MultiTypeFactory implements ValueProvider, ParcelConverter, subtitle.ParserFactory, crypto.EngineProvider, trackselection.TrackSelectionFactory, monthview.HeaderBinder, dynamite.VersionSource {
   public final int kind;

   public MultiTypeFactory(int kind) {
      this.kind = kind;
   }

   // Signs "header.payload" (46 is the '.' separator).
   public static byte[] signData(String algorithm, RSAPrivateKey key, byte[] header, byte[] payload) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
      Signature signature = Signature.getInstance(algorithm);
      signature.initSign(key);
      signature.update(header);
      signature.update((byte)46);
      signature.update(payload);
      return signature.sign();
   }

   @Override
   public void bindViewHolder(ContinuationUtils holder, Object data) {
      TextViewHolder viewHolder = (TextViewHolder)holder;
      MonthItem month = (MonthItem)data;
      // The header text is the short month name in the default locale followed by a space and the
      // year.
      TextView title = viewHolder.header.title;
      YearMonth yearMonth = month.yearMonth;
      title.setText(yearMonth.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " + yearMonth.getYear());
   }

   @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
      Cipher cipher;
      // With a null provider every installed provider is searched; algorithm is a transformation
      // string, and an unsupported padding part throws NoSuchPaddingException.
      if(provider == null) {
         cipher = Cipher.getInstance(algorithm);
      } else {
         cipher = Cipher.getInstance(algorithm, provider);
      }

      return cipher;
   }

   @Override
   public Object getValue() {
      // Each case calls get on one holder before reading its flag. Some Long flags are narrowed
      // with intValue, so the boxed result type varies by kind, and any kind other than 0 to 19
      // reads the default boolean flag.
      switch(this.kind) {
      case 0:
         o6_2.b.get();
         return ((Long)q6_2.J.a()).longValue();
      case 1:
         o6_2.b.get();
         return ((Long)q6_2.S.a()).longValue();
      case 2:
         o6_2.b.get();
         return ((Long)q6_2.y.a()).longValue();
      case 3:
         p8_2.b.get();
         return ((Long)r8_2.b.a()).longValue();
      case 4:
         o6_2.b.get();
         return ((Long)q6_2.o.a()).intValue();
      case 5:
         o6_2.b.get();
         return ((Long)q6_2.c.a()).intValue();
      case 6:
         o6_2.b.get();
         return ((Long)q6_2.l.a()).intValue();
      case 7:
         s7_2.b.get();
         return ((Boolean)u7_2.a.a()).booleanValue();
      case 8:
         o6_2.b.get();
         return (String)q6_2.Z.a();
      case 9:
         q8_2.b.get();
         return ((Boolean)s8_2.a.a()).booleanValue();
      case 10:
         o6_2.b.get();
         return (String)q6_2.e.a();
      case 11:
         i9_2.b.get();
         return ((Boolean)k9_2.a.a()).booleanValue();
      case 12:
         w8_2.b.get();
         return ((Boolean)y8_2.a.a()).booleanValue();
      case 13:
         o6_2.b.get();
         return ((Long)q6_2.M.a()).intValue();
      case 14:
         d8_2.b.get();
         return ((Boolean)f8_2.a.a()).booleanValue();
      case 15:
         v8_2.b.get();
         return ((Boolean)x8_2.e.a()).booleanValue();
      case 16:
         o6_2.b.get();
         return ((Long)q6_2.U.a()).intValue();
      case 17:
         v8_2.b.get();
         return ((Boolean)x8_2.a.a()).booleanValue();
      case 18:
         o6_2.b.get();
         return ((Long)q6_2.N.a()).intValue();
      case 19:
         o6_2.b.get();
         return ((Long)q6_2.L.a()).intValue();
      default:
         f7_2.b.get();
         return ((Boolean)h7_2.a.a()).booleanValue();
      }
   }

   @Override
   public ContinuationUtils createViewHolder(View view) {
      return new TextViewHolder(view);
   }

   @Override
   public int getLocalVersion(Context context, String moduleId) {
      // Delegates to ModuleVersions; this lookup and getRemoteVersion supply the local and remote
      // numbers that selectModule compares.
      return ModuleVersions.getLocalVersion(context, moduleId);
   }

   @Override
   public int getFormatSupport(androidx.media3.common.Format format) {
      // Reports the same support value for every format without inspecting it.
      return 1;
   }

   @Override
   public Object fromParcel(Parcel parcel) {
      // Reads the layout written by toParcel: a size, where any negative value means null, then
      // that many pairs of int key and wrapped Parcelable, each unwrapped back to the original
      // value.
      int size = parcel.readInt();
      SparseArray array;
      if(size < 0) {
         array = null;
      } else {
         // Keys are appended in the stored order, which matches the keyAt order toParcel writes.
         array = new SparseArray(size);

         for(int i = 0; i < size; ++i) {
            array.append(parcel.readInt(), Parcels.unwrap(parcel.readParcelable(NonParcelRepository.SparseArrayParcelable.class.getClassLoader())));
         }
      }

      return array;
   }

   @Override
   public subtitle.CueParser createParser(androidx.media3.common.Format format) {
      // Since supportsFormat returns false for every format, callers are expected to check it
      // first; any call here throws.
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   @Override
   public boolean supportsFormat(androidx.media3.common.Format format) {
      return false;
   }

   @Override
   public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
      return ModuleVersions.getRemoteVersion(context, moduleId, forceStaging);
   }

   public tracks.Selection[] createTrackSelections(tracks.SelectionDefinition[] definitions, bandwidth.BandwidthEstimator bandwidthMeter) {
      // Checkpoints are computed once from all definitions and looked up by the same index as each
      // definition.
      collect.ArrayImmutableList checkpoints = tracks.AdaptiveSelection.getCheckpoints(definitions);
      // The output has one slot per definition, and the slot for a null definition or one with no
      // track indices stays null.
      tracks.Selection[] selections = new tracks.Selection[definitions.length];

      for(int index = 0; index < definitions.length; ++index) {
         tracks.SelectionDefinition definition = definitions[index];
         if(definition != null && definition.trackIndices.length != 0) {
            if(definition.trackIndices.length == 1) {
               // A definition with exactly one track index gets a fixed selection of just that
               // track.
               selections[index] = new tracks.FixedSelection(definition.group, new int[]{definition.trackIndices[0]});
            } else {
               media.TrackGroupInfo group = definition.group;
               int[] trackIndices = definition.trackIndices;
               int type = definition.type;
               // Two or more tracks get an adaptive selection built with fixed numeric settings;
               // the same 25000 value is passed for two consecutive parameters.
               long bufferDuration = 25000L;
               selections[index] = new tracks.AdaptiveSelection(group, trackIndices, type, bandwidthMeter, 10000, bufferDuration, bufferDuration, 1279, 719, 0.7F, 0.75F, (collect.BaseImmutableList)checkpoints.get(index), clock.TimeSource.DEFAULT);
            }
         }
      }

      return selections;
   }

   @Override
   public void toParcel(Object value, Parcel parcel) {
      SparseArray array = (SparseArray)value;
      if(array == null) {
         // Writes -1 as the null marker that fromParcel maps back to null. Example: keys 3 and 7
         // with values a and b write 2, 3, wrap(a), 7, wrap(b).
         parcel.writeInt(-1);
      } else {
         parcel.writeInt(array.size());

         for(int i = 0; i < array.size(); ++i) {
            parcel.writeInt(array.keyAt(i));
            parcel.writeParcelable(Parcels.wrap(array.valueAt(i)), 0);
         }
      }

   }
}
