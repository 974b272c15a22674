package app.network;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotDeserializer;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.MarketDeserializer;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.config2.AppFlavor;

import com.facebook.stetho.okhttp3.StethoInterceptor;

/**
 * Json providers: the Gson instance (id 0) or the Stetho interceptor (any other id).
 * Outside the casino flavor, jackpot summaries and markets get their own deserializers.
 */
public final class JsonProvider implements Provider {

  public final int id;
  public final NetworkModule module;

  public JsonProvider(NetworkModule module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    // Every get() creates a new Gson; any id other than 0 returns a new StethoInterceptor.
    switch (id) {
      case 0:
        {
          Gson gson;
          // The two branches differ only in the registerTypeAdapter(...) calls with the jackpot and market
          // deserializers.
          if (AppFlavor.isCasino()) {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeSpecialFloatingPointValues();
            builder.serializeNulls();
            gson = builder.create();
          } else {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeSpecialFloatingPointValues();
            builder.serializeNulls();
            builder.registerTypeAdapter(JackpotSummary.class, new JackpotDeserializer());
            builder.registerTypeAdapter(Market.class, new MarketDeserializer());
            gson = builder.create();
          }
          return gson;
        }
      default:
        {
          return new StethoInterceptor();
        }
    }
  }
}
