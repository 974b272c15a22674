package app.jalvedor.share;

import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableBetJp;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;

import app.obnetro.MatchFieldFilter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import ce.n_2;
import ce.o;
import ce.p_2;
import ce.q_2;
import ce.r_2;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parses a ShareableBetJp with the view model's shared parser, then fills its event separately
 * because the event's shape depends on the jackpot type.
 */
public final class JalveDorJpDeserializer implements o {
   public final JalveDorViewModel viewModel;

   public JalveDorJpDeserializer(JalveDorViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object deserialize(p_2 json, Type type, n_2 context) {
      JalveDorViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Gson gson = viewModel.resourceProvider;
      Intrinsics.checkNotNull(gson);
      ShareableBetJp jackpot = (ShareableBetJp)gson.fromJson(json, ShareableBetJp.class);
      r_2 object = json.d();
      // Without an "event" key, or when the value is null or a q_2, the jackpot is returned with
      // no event set.
      if (object.a.containsKey("event")) {
         p_2 event = object.i("event");
         if (event != null && !(event instanceof q_2)) {
            // multi jackpots carry a Jp2020 event, the others a plain match with its own date format
            if (Intrinsics.areEqual(jackpot.getJackpotType(), "multi")) {
               gson = viewModel.resourceProvider;
               Intrinsics.checkNotNull(gson);
               jackpot.setEventJp2020((Jp2020Match)gson.fromJson(event.toString(), Jp2020Match.class));
            } else {
               // A fresh builder is made on every call. The date pattern and MatchFieldFilter
               // apply to this one match and leave resourceProvider's settings alone.
               GsonBuilder builder = new GsonBuilder();
               MatchFieldFilter filter = new MatchFieldFilter(0);
               builder.setExclusionStrategies(filter);
               // complexMapKeySerialization stays off (Gson's default)
               builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
               gson = builder.create();
               Match match = (Match)gson.fromJson(event.toString(), Match.class);
               jackpot.setEventJp(match);
            }
         }
      }

      return jackpot;
   }
}
