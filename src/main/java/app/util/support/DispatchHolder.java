package app.util.support;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.RegistrationTzBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsLogger;
import app.common.nav.ActivityHost;
import app.data.preferences.AppPreferences;
import app.util.StringUtils;
//import app.wrapper.TaggedWrapper;

import bundles.BundleUtils;

//import asn1.Encodable;
//import asn1.LiteWriter;
//import asn1.Primitive;
//import asn1.StreamWriter;

//import jalvedor.JalveDorCallback;

//import bundles.Bundles;

import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.global_config.BetSpinnerConfigResponse;
import com.evtario.sportpesa.data.models.global_config.BonusConfigResponse;
import com.evtario.sportpesa.data.models.global_config.LiveJalvedorRestrictionsResponse;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsDialog;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsViewModel;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsViewModel;
import com.evtario.sportpesa.ui.lucky_numbers.LNViewModel;
//import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.main.MainViewModel;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

//import contentcompat.ContentInfoHelper;

//import contentinfo.ContentPayload;
//import contentinfo.PayloadBuilder;

//import dialogs.DialogCallback;

//import display.DisplayCallback;

import io.reactivex.rxjava3.disposables.Disposable;

//import io.reactivex.rxjava3.functions.BiConsumer;
//import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

//import handlers.EventHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

//import markets.MarketCallback;

//import measurement.ConsentState;
//import measurement.ConsentStates;
//import measurement.MeasurementComponent;
//import measurement.MeasurementHost;
//import measurement.MeasurementLog;
//import measurement.MeasurementSettings;

//import navigation.NavigationCallback;

//import reactive.Emitter;

//import screens.ScreenCallback;

//import tuples.Triple;

//import views.StateLayout;

/**
 * One class serves many callback roles. type picks the role and what target must hold, and a
 * method called with the wrong target kind throws ClassCastException.
 */
public class DispatchHolder
   implements Function, /* EventHandler, */ Consumer, /* DialogCallback, ScreenCallback, MarketCallback, JalveDorCallback, */ app.data.listeners.ScheduleCallback, ln.CountChangeListener
   /* , NavigationCallback, BiFunction, PayloadBuilder: library-internal roles */ {
   // selects which of the handled roles this instance plays and how target is interpreted
   public final int type;
   public Object target;
   public View view;
   /** Type 26: the deposit prompt's root view. */
   public FrameLayout root;

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   /**
//    * Only a one-character string maps to a consent state. Null, empty or longer text gives
//    * UNINITIALIZED.
//    */
//   public static DispatchHolder fromString(String text) {
//      ConsentState state = !TextUtils.isEmpty(text) && text.length() <= 1 ? ConsentStates.fromChar(text.charAt(0)) : ConsentState.UNINITIALIZED;
//      return new DispatchHolder(state, 2);
//   }

   public DispatchHolder(Object target, int id) {
      super();
      this.type = id;
      this.target = target;
   }

   public DispatchHolder(int id) {
      super();
      this.type = id;
   }

   /** Holds an included layout's root view (type 27). */
   public DispatchHolder(View view) {
      super();
      this.type = 27;
      this.view = view;
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   @Override
//   public ContentPayload build() {
//      ContentInfo.Builder data = (ContentInfo.Builder)this.target;
//      return new ContentPayload(new TaggedWrapper(data.build()));
//   }

   @Override
   public void accept(Object object) {
      // Types 7, 8, 9, 12 and 16 each post to their own view model. Every other type expects a
      // RegaPhoneViewModel target.
      switch(this.type) {
      case 7:
         Intrinsics.checkNotNullParameter((Disposable)object, "it");
         ((JalveDorViewModel)this.target).loadingState.postValue(Boolean.TRUE);
         break;
      case 8:
         List resultList = (List)object;
         Intrinsics.checkNotNullParameter(resultList, "resultList");
         ((LiveMarketsViewModel)this.target).results.postValue(resultList);
         break;
      case 9:
         Disposable disposable = (Disposable)object;
         ((WithdrawOTPCodeViewModel)this.target).loadingState.postValue(Boolean.TRUE);
         break;
      case 12:
         Intrinsics.checkNotNullParameter((Disposable)object, "it");
         ((LNViewModel)this.target).loadingState.postValue(Boolean.TRUE);
         break;
      case 16:
         Intrinsics.checkNotNullParameter((Disposable)object, "it");
         ((MainViewModel)this.target).loadingState.postValue(Boolean.TRUE);
         break;
      default:
         Intrinsics.checkNotNullParameter((Disposable)object, "it");
         ((RegaPhoneViewModel)this.target).loadingState.postValue(Boolean.TRUE);
      }

   }

   // not an override: the Snackbar retry action and the main screen call it directly
   public void onAction() {
      Context context = (Context)this.target;
      context.startActivity(StringUtils.getStartIntent(context));
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   @Override
//   public void setLinkUri(Uri uri) {
//      ContentInfoHelper.setLinkUri((ContentInfo.Builder)this.target, uri);
//   }

   // leave-registration dialog: stay
   public void onStay() {
      ((RegistrationTZActivity)this.target).previousStep();
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   @Override
//   public void provideDisplay(DisplayCallback callback) {
//      callback.onDisplay(((WindowManager)this.target).getDefaultDisplay());
//   }

   // leave-registration dialog: leave
   public void onLeave() {
      RegistrationTZActivity activity = (RegistrationTZActivity)this.target;
      RegistrationTzBinding binding = activity.binding;
      Intrinsics.checkNotNull(binding);
      int currentItem = binding.vp2Rega.getCurrentItem();
      String page;
      // Pages 0 to 4 map to step names for analytics. Any other page is logged with an empty name.
      if (currentItem != 0) {
         if (currentItem != 1) {
            if (currentItem != 2) {
               if (currentItem != 3) {
                  if (currentItem != 4) {
                     page = "";
                  } else {
                     page = "step4_acceptterms";
                  }
               } else {
                  page = "step3_rafikinumber";
               }
            } else {
               page = "step2_password";
            }
         } else {
            page = "step1_mobilenumber";
         }
      } else {
         page = "initial_step";
      }

      RegistrationTZViewModel model = activity.viewModel;
      // The leave event is logged only when the view model exists. The activity finishes either
      // way.
      if (model != null) {
         Bundle bundle = BundleUtils.bundleOf("from_page", page);
         AnalyticsLogger analytics = model.analyticsLogger;
         Intrinsics.checkNotNull(analytics);
         analytics.logEventWithParams(bundle, "leave_register");
      }

      activity.finish();
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   @Override
//   public void setFlags(int flags) {
//      ContentInfoHelper.setFlags((ContentInfo.Builder)this.target, flags);
//   }
//
//   @Override
//   public void setExtras(Bundle extras) {
//      ContentInfoHelper.setExtras((ContentInfo.Builder)this.target, extras);
//   }

   // no-op close callback
   public void onClose() {
   }

   @Override
   public void onPlusMinusClicked(boolean checked) {
   }

   /**
    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    * The view is hidden only while it still has a parent, but the layout is always reset to state
//    * 0.
//    */
//   public void dismissView(View view) {
//      if (view.getParent() != null) {
//         view.setVisibility(View.GONE);
//      }
//
//      StateLayout layout = (StateLayout)this.target;
//      layout.setState(0);
//   }

   @Override
   public void onCountChanged(BigDecimal amount) {
      // One amount is written as the default bet sum, the prematch amount and the live amount.
      BaseViewModel baseModel = ((JalveDorSettingsDialog)this.target).viewModel;
      Intrinsics.checkNotNull(baseModel);
      JalveDorSettingsViewModel settingsModel = (JalveDorSettingsViewModel) baseModel;
      AppPreferences preferences = settingsModel.preferences;
      Intrinsics.checkNotNull(preferences);
      preferences.setDefaultBetSum(amount);
      preferences = settingsModel.preferences;
      Intrinsics.checkNotNull(preferences);
      preferences.setPrematchAmount(amount);
      preferences = settingsModel.preferences;
      Intrinsics.checkNotNull(preferences);
      preferences.setLiveAmount(amount);
   }

   // bet-slip dialog: apply
   public void onApply() {
      ((JalveDorDialog) this.target).postDelayedCallback();
   }

   @Override
   public void onRangeSelected(long id, long start, int position) {
      FavoriteMatchesFragment fragment = (FavoriteMatchesFragment)this.target;
      ActivityHost host = fragment.activityCallback;
      Intrinsics.checkNotNull(host);
      long selectedId = fragment.matchId;
      MoreMarketsFragment moreMarkets = new MoreMarketsFragment();
      // The fragment's selected id goes under "id" and the start argument under "aid".
      Bundle bundle = BundleUtils.longBundle(selectedId, "id");
      bundle.putLong("aid", start);
      bundle.putBoolean("any_bool", true);
      moreMarkets.setArguments(bundle);
      ((BaseNavActivity)host).showFragment(moreMarkets);
   }

   @Override
   public boolean onFilterApplied(HashMap map, boolean flag, long id) {
      Intrinsics.checkNotNullParameter(map, "selectedOdds");
      GarneLiaViewModel model = ((FavoriteMatchesFragment)this.target).garneLiaViewModel;
      Intrinsics.checkNotNull(model);
      return model.selectOdds(map, flag, id, 1, "from_favorites");
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   public void startSession(long startTime) {
//      MeasurementComponent component = (MeasurementComponent)this.target;
//      component.checkOnWorkerThread();
//      MeasurementHost host = (MeasurementHost)component.host;
//      // A disabled host records nothing: no activity time, session id or events.
//      if (!host.isEnabled()) {
//         return;
//      }
//
//      component.settings().lastActivity.set(startTime);
//      long elapsedRealtime = SystemClock.elapsedRealtime();
//      MeasurementLog log = component.log();
//      Long elapsed = elapsedRealtime;
//      log.verbose.logValue(elapsed, "Session started, time");
//      // The session id is the start time in whole seconds, for example 12345678 ms gives 12345.
//      long sessionId = startTime / 1000L;
//      Long boxedSessionId = sessionId;
//      component.events().setUserProperty(startTime, boxedSessionId, "auto", "_sid");
//      component.settings().lastSessionId.set(sessionId);
//      // Clearing the flag stops onAppStart from starting another session until the next timeout.
//      component.settings().newSession.set(false);
//      Bundle bundle = new Bundle();
//      bundle.putLong("_sid", sessionId);
//      component.events().logEvent(startTime, bundle, "auto", "_s");
//      String pending = component.settings().pendingValue.get();
//      // The "_ssr" event is sent only when a pending value is stored.
//      if (!TextUtils.isEmpty(pending)) {
//         Bundle extra = Bundles.bundleOf("_ffr", pending);
//         component.events().logEvent(startTime, extra, "auto", "_ssr");
//      }
//
//   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   public LiteWriter createLiteWriter() {
//      return new LiteWriter((OutputStream)target, 28);
//   }
//
//   public StreamWriter createStreamWriter() {
//      return new StreamWriter((OutputStream)target, 28);
//   }
//
//   public void writeMessage(Primitive primitive) throws IOException {
//      primitive.encode(this, true);
//   }
//
//   /**
//    * Primitives are encoded in array order, each with its tag.
//    */
//   public void writeMessages(Primitive[] primitives) throws IOException {
//      int count = primitives.length;
//      for(int index = 0; index < count; ++index) {
//         Primitive primitive = primitives[index];
//         primitive.encode(this, true);
//      }
//   }

   /**
    * By default the list is sorted in place with the target comparator and the same list is
    * returned. Type 0 needs exactly three config responses and packs them into a Triple.
    */
   @Override
   public Object apply(Object obj) {
      switch(this.type) {
      default:
         List list = (List) obj;
         Collections.sort(list, (Comparator) this.target);
         return list;
      case 0:
         Object[] values = (Object[])obj;
         if (values.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
         } else {
            Object first = values[0];
            Object second = values[1];
            Object third = values[2];
            LiveJalvedorRestrictionsResponse restrictions = (LiveJalvedorRestrictionsResponse)first;
            BetSpinnerConfigResponse spinnerConfig = (BetSpinnerConfigResponse)second;
            BonusConfigResponse bonusConfig = (BonusConfigResponse)third;
            return new kotlin.Triple(restrictions, spinnerConfig, bonusConfig);
         }
      }
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   @Override
//   public Object apply(Object t, Object u) {
//      Emitter emitter = (Emitter)u;
//      ((BiConsumer)this.target).accept(t, emitter);
//      // The first argument is returned unchanged after the target consumer runs with the emitter.
//      return t;
//   }

   /**
    * Values below 128, negatives included, take 1 byte. Otherwise one count byte plus one per
    * significant byte, for example 300 gives 3.
    */
   public static int computeRawByteCount(int value) {
      if (value < 128) {
         return 1;
      }

      int count = 2;
      int next = value;
      while(true) {
         next >>>= 8;
         if (next == 0) {
            return count;
         }
         ++count;
      }
   }

   /**
    * For example 300 is written as 0x82 0x01 0x2C, which matches computeRawByteCount(300).
    */
   public void writeRawVarint32(int value) throws IOException {
      if (value < 128) {
         this.writeRawByte(value);
      } else {
         // long form: byte count with the high bit set, then the value's bytes, most significant first
         byte[] buffer = new byte[5];
         int pos = 5;

         while(true) {
            int next = pos - 1;
            buffer[next] = (byte)value;
            value >>>= 8;
            if (value == 0) {
               pos -= 2;
               buffer[pos] = (byte)(5 - next | 128);
               this.writeRawBytes(buffer, pos, 6 - next);
               return;
            }

            pos = next;
         }
      }

   }

   /**
    * Below 31 the value fits in the tag byte. Otherwise one tag byte plus one byte per 7-bit
    * group, so 31 gives 2 and 200 gives 3.
    */
   public static int computeVarintSize(int value) {
      if (value < 31) {
         return 1;
      }

      int count = 2;
      int next = value;
      while(true) {
         next >>>= 7;
         if (next == 0) {
            return count;
         }
         ++count;
      }
   }

   /**
    * Below 31 the length is packed into the tag's low bits. Otherwise tag|31 is followed by 7-bit
    * groups, most significant first, with the high bit set on all but the last.
    */
   public void writeLengthPrefixedTag(int tag, int length) throws IOException {
      if (length < 31) {
         this.writeRawByte(tag | length);
      } else {
         byte[] buffer = new byte[6];
         int pos = 5;

         // For example 200 gives 0x81 0x48 after the tag byte, 3 bytes in total as
         // computeVarintSize(200) predicts.
         for(buffer[5] = (byte)(length & 127); length > 127; buffer[pos] = (byte)(length & 127 | 128)) {
            length >>>= 7;
            --pos;
         }

         --pos;
         buffer[pos] = (byte)(tag | 31);
         this.writeRawBytes(buffer, pos, 6 - pos);
      }

   }

   public void writeTagIfNeeded(int tag, boolean withTag) throws IOException {
      if (withTag) {
         this.writeRawByte(tag);
      }

   }

   public void writeRawByte(int value) throws IOException {
      ((OutputStream)this.target).write(value);
   }

   public void writeRawBytes(byte[] value, int offset, int length) throws IOException {
      ((OutputStream)this.target).write(value, offset, length);
   }

   /**
    * In ASN.1 BER, 0x80 marks an indefinite length and the two zero bytes are the end-of-contents
    * marker, so the order of these writes must stay.
    */
   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   public void writeGroup(boolean withTag, int tag, Encodable[] elements) throws IOException {
//      this.writeTagIfNeeded(tag, withTag);
//      this.writeRawByte(128);
//      this.writeFields(elements);
//      this.writeRawByte(0);
//      this.writeRawByte(0);
//   }

   public void writeByteArray(int tag, boolean withTag, byte[] bytes) throws IOException {
      this.writeTagIfNeeded(tag, withTag);
      // The content length uses the long form from writeRawVarint32 once it reaches 128 or more.
      this.writeRawVarint32(bytes.length);
      this.writeRawBytes(bytes, 0, bytes.length);
   }

   /**
    * For example 300 content bytes with a tag give 3 + 1 + 300 = 304.
    */
   public static int computeSizeWithTag(int value, boolean withTag) {
      return computeRawByteCount(value) + (withTag ? 1 : 0) + value;
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   public void writeFields(Encodable[] elements) throws IOException {
//      int count = elements.length;
//      for(int index = 0; index < count; ++index) {
//         Encodable element = elements[index];
//         Primitive primitive = element.toPrimitive();
//         primitive.encode(this, true);
//      }
//
//   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   public void resumeSession() {
//      MeasurementComponent component = (MeasurementComponent)this.target;
//      component.checkOnWorkerThread();
//      MeasurementSettings settings = component.settings();
//      // A new session is flagged only after a timeout. It starts at once only if the process is in
//      // the foreground, otherwise onAppStart starts it later.
//      if (settings.isSessionTimedOut(System.currentTimeMillis())) {
//         component.settings().newSession.set(true);
//         ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
//         ActivityManager.getMyMemoryState(info);
//         if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
//            component.log().verbose.log("Detected application was in foreground");
//            startSession(System.currentTimeMillis());
//         }
//      }
//
//   }
//
//   public void onAppStart(long time, boolean flag) {
//      MeasurementComponent component = (MeasurementComponent)this.target;
//      component.checkOnWorkerThread();
//      component.checkInitialized();
//      // The timeout is judged against the previous lastActivity, so this check must run before
//      // lastActivity is updated below.
//      if (component.settings().isSessionTimedOut(time)) {
//         component.settings().newSession.set(true);
//         ((MeasurementHost)component.host).tracker().resetSession();
//      }
//
//      component.settings().lastActivity.set(time);
//      if (component.settings().newSession.get()) {
//         startSession(time);
//      }
//
//   }

   /**
    * Type 5 owns a counter that starts at 0.
    */
   public DispatchHolder() {
      this.type = 5;
      this.target = new AtomicInteger(0);
   }

   public DispatchHolder(FrameLayout frame, ImageView image, LinearLayout layout) {
      this.type = 26;
      this.target = frame;
      this.root = frame;
   }

   // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//   /**
//    * Type 24 holds the ContentInfo builder that build, setFlags, setExtras and setLinkUri work on.
//    */
//   public DispatchHolder(ClipData clip, int source) {
//      this.type = 24;
//      this.target = ContentInfoHelper.newBuilder(clip, source);
//   }
}
