/*
 * Parses a shareable jackpot bet from JSON in two passes. First, the whole object is read into
 * ShareableBetJp with the view model's Gson. Then the raw "event" member is parsed again on its
 * own and attached: as a Jp2020Match when the jackpot type is "multi", otherwise as a Match. The
 * view model's resourceProvider Gson is checked non-null, so it must be set before Gson calls
 * deserialize.
 */
package app.jalvedor.share;

import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableBetJp;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;

import app.obnetro.MatchFieldFilter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no Gson of its own: each call reads the shared instance from the view model, and builds a
 * separate one only for plain matches.
 */
public final class JalveDorJpDeserializer implements JsonDeserializer {
   public final JalveDorViewModel viewModel;

   public JalveDorJpDeserializer(JalveDorViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
      JalveDorViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Gson gson = viewModel.resourceProvider;
      Intrinsics.checkNotNull(gson);
      // This first pass supplies the jackpot type that decides how the event is read below.
      ShareableBetJp jackpot = gson.fromJson(json, ShareableBetJp.class);
      // Gson's getAsJsonObject throws IllegalStateException when the element is not a JSON object,
      // so array or primitive input fails here.
      JsonObject object = json.getAsJsonObject();
      // Without an "event" key, or when the value is null or a JsonNull, the jackpot is returned with
      // no event set.
      if (object.has("event")) {
         JsonElement event = object.get("event");
         if (event != null && !(event instanceof JsonNull)) {
            // multi jackpots carry a Jp2020 event, the others a plain match with its own date format
            if (Intrinsics.areEqual(jackpot.getJackpotType(), "multi")) {
               gson = viewModel.resourceProvider;
               Intrinsics.checkNotNull(gson);
               // The event element is turned back into JSON text and parsed with the same shared
               // Gson used for the jackpot.
               jackpot.setEventJp2020(gson.fromJson(event.toString(), Jp2020Match.class));
            } else {
               // A new Gson is built on every plain-match call, so the exclusion filter and date
               // pattern apply only to the event and never to the shared instance.
               GsonBuilder builder = new GsonBuilder();
               MatchFieldFilter filter = new MatchFieldFilter(0);
               builder.setExclusionStrategies(filter);
               // complexMapKeySerialization stays off (Gson's default)
               builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
               gson = builder.create();
               Match match = gson.fromJson(event.toString(), Match.class);
               jackpot.setEventJp(match);
            }
         }
      }

      return jackpot;
   }
}
