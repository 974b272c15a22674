/*
 * Keeps the bet selections of five products (pre-match, live, jackpot, mega jackpot and 2020
 * jackpot) as JSON maps under separate PreferenceStore keys. Writes and clears lock on the store
 * object, so a save or a multi-key clear runs whole with respect to other code that locks it.
 * Saving a jackpot or mega jackpot selection removes the other one's key, so after either save at
 * most one of the two is stored. The jackpot, live and mega jackpot readers recover from
 * unreadable JSON by wiping all five keys, while the pre-match and 2020 jackpot readers let the
 * error through.
 */
package app.data.preferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.evtario.sportpesa.data.preferences.MyMMKV$getSelectedOddsJackpot$1;
import com.evtario.sportpesa.data.preferences.MyMMKV$getSelectedOddsJp2020$1;
import com.evtario.sportpesa.data.preferences.MyMMKV$getSelectedOddsLive$1;
import com.evtario.sportpesa.data.preferences.MyMMKV$getSelectedOddsMegaJackpot$1;
import com.evtario.sportpesa.data.preferences.MyMMKV$getSelectedOddsPreMatch$1;

import java.util.HashMap;
import java.util.Map;

import com.evtario.sportpesa.data.models.match.Match;

public final class  SelectedOddsCache {

  public final PreferenceStore store;
  public final Gson gson;

  public SelectedOddsCache(PreferenceStore store) {
    this.store = store;

    GsonBuilder provider = new GsonBuilder();
    // Lenient parsing accepts some malformed JSON that default Gson rejects. The quoted 'Z' in the
    // date pattern is literal text, not a zone offset.
    provider.setLenient();
    provider.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    this.gson = provider.create();
  }

  public static void saveJackpotOdds(SelectedOddsCache cache, Map selectedOdds) {
    String json = cache.gson.toJson(selectedOdds);

    synchronized (cache.store) {
      PreferenceStore store = cache.store;
      // Saves pass false as the listeners' notify flag, while the remove below passes TRUE, so one
      // jackpot save gives every listener two notifications.
      store.putString("sel_odds_jackpot_jkpt", json, false);
      // Jackpot and mega jackpot selections replace each other.
      cache.store.remove("sel_odds_mega_jkpt");
    }
  }

  public static void saveJp2020Odds(SelectedOddsCache cache, Map selectedOdds) {
    String json = cache.gson.toJson(selectedOdds);

    synchronized (cache.store) {
      PreferenceStore store = cache.store;
      store.putString("sel_odds_jp2020", json, false);
    }
  }

  public static void saveLiveOdds(SelectedOddsCache cache, Map selectedOdds) {
    String json = cache.gson.toJson(selectedOdds);

    synchronized (cache.store) {
      PreferenceStore store = cache.store;
      store.putString("sel_odds_live", json, false);
    }
  }

  public static void saveMegaJackpotOdds(SelectedOddsCache cache, Map selectedOdds) {
    String json = cache.gson.toJson(selectedOdds);

    synchronized (cache.store) {
      PreferenceStore store = cache.store;
      store.putString("sel_odds_mega_jkpt", json, false);
      cache.store.remove("sel_odds_jackpot_jkpt");
    }
  }

  /**
   * Each of the five removals notifies every listener, so one clear gives each listener five
   * notifications.
   */
  public final void clearAll() {
    synchronized (this.store) {
      PreferenceStore store = this.store;
      store.remove("sel_odds_prem");
      this.store.remove("sel_odds_mega_jkpt");
      this.store.remove("sel_odds_jackpot_jkpt");
      this.store.remove("sel_odds_jp2020");
      this.store.remove("sel_odds_live");
    }
  }

  public final void clearJackpotOdds() {
    synchronized (this.store) {
      PreferenceStore store = this.store;
      store.remove("sel_odds_jackpot_jkpt");
    }
  }

  public final void clearJp2020Odds() {
    synchronized (this.store) {
      PreferenceStore store = this.store;
      store.remove("sel_odds_jp2020");
    }
  }

  public final void clearMegaJackpotOdds() {
    synchronized (this.store) {
      PreferenceStore store = this.store;
      store.remove("sel_odds_mega_jkpt");
    }
  }

  public final Map getSelectedOddsJackpot() {
    try {
      PreferenceStore store = this.store;
      String json = store.getString("sel_odds_jackpot_jkpt");
      // With nothing stored, getString gives null and Gson returns null here rather than an empty
      // map; only a parse failure reaches the catch.
      return this.gson.fromJson(json, new MyMMKV$getSelectedOddsJackpot$1().getType());
    } catch (Exception e) {
      // A bad jackpot entry costs every selection: clearAll also drops the pre-match, live, mega
      // jackpot and 2020 jackpot keys before the empty map is returned.
      clearAll();
      return new HashMap();
    }
  }

  public final Map<Long, Match> getSelectedOddsJp2020() {
    // There is no try here, so a parse error propagates to the caller, and a missing key gives
    // null.
    return this.gson.fromJson(this.store.getString("sel_odds_jp2020"), new MyMMKV$getSelectedOddsJp2020$1().getType());
  }

  public final Map getSelectedOddsLive() {
    try {
      PreferenceStore store = this.store;
      String json = store.getString("sel_odds_live");
      return this.gson.fromJson(json, new MyMMKV$getSelectedOddsLive$1().getType());
    } catch (Exception e) {
      clearAll();
      return new HashMap();
    }
  }

  public final Map getSelectedOddsMegaJackpot() {
    try {
      PreferenceStore store = this.store;
      String json = store.getString("sel_odds_mega_jkpt");
      return this.gson.fromJson(json, new MyMMKV$getSelectedOddsMegaJackpot$1().getType());
    } catch (Exception e) {
      clearAll();
      return new HashMap();
    }
  }

  public final Map<Long, Match> getSelectedOddsPreMatch() {
    return this.gson.fromJson(this.store.getString("sel_odds_prem"), new MyMMKV$getSelectedOddsPreMatch$1().getType());
  }

  /**
   * confirmed becomes the listeners' notify flag; this is the one save here whose flag the caller
   * chooses.
   */
  public final void saveSelectedOddsPreMatch(Map selectedOdds, boolean confirmed) {
    synchronized (this.store) {
      String json = this.gson.toJson(selectedOdds);
      PreferenceStore store = this.store;
      store.putString("sel_odds_prem", json, confirmed);
    }
  }

  /** The selections of tab type 2, the mega jackpot. */
  public final Map getTypeTwoSelections() {
    return getSelectedOddsMegaJackpot();
  }

  /** The selections of tab type 3, the jackpot. */
  public final Map getTypeThreeSelections() {
    return getSelectedOddsJackpot();
  }

  /** The selections of tab type 6, the 2020 jackpot. */
  public final Map getTypeSixSelections() {
    // Behaves like getSelectedOddsJp2020: null when nothing is stored and an exception on bad
    // JSON, unlike the type 2 and type 3 getters.
    return getSelectedOddsJp2020();
  }
}
