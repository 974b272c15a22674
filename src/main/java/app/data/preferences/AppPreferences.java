/*
 * Stores app settings and cached server data for the betting screens as keys in the inherited
 * prefs. Most objects are kept as JSON text through the inherited gson, and stakes are kept as
 * decimal strings. Each getter reads one key and parses it, and each setter serialises its value
 * and writes one key, so a getter sees whatever was last written under that key name. The default
 * stake is moved one way, from an old integer key to a string key. Logout removes a fixed set of
 * per-user keys after the parent class has run its own logout.
 */
package app.data.preferences;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$customMarkets$type$1;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$favorites$type$1;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$type$1;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import app.common.format.Decimals;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

public final class AppPreferences extends SessionPreferences implements AppConfigProvider {

  /**
   * Element type for the "sport" list. It is built once in the constructor and reused by
   * getSportList, whereas the other list getters build their type on every call.
   */
  public final Type sportListType;

  public AppPreferences(Context context) {
    super(context);

    Type type = new PreferencesProvider$type$1().getType();
    this.sportListType = type;
  }

  public final DraveNorFilter getDraveNorFilter() {
    // Like every object getter here, a missing key gives the null default, which is passed
    // straight to gson.fromJson with no check.
    String filter = this.prefs.getString("bhfilter", null);
    return gson.fromJson(filter, DraveNorFilter.class);
  }

  public final JalveDorRestrictions getJalveDorRestrictions() {
    String config = this.prefs.getString("bet_config", null);
    return gson.fromJson(config, JalveDorRestrictions.class);
  }

  /**
   * Reads "c_markets", the key that both setSelectedMarkets and setCustomMarkets write, so the
   * list returned is whichever of the two ran last.
   */
  public final List getCustomMarkets() {
    Type type = new PreferencesProvider$customMarkets$type$1().getType();
    String markets = this.prefs.getString("c_markets", null);
    return gson.fromJson(markets, type);
  }

  public final BigDecimal getDefaultBetSum() {
    // Moves a stored integer default stake over to the decimal key.
    int amount = this.prefs.getInt("def_bet_sum", 0);
    BigDecimal bigDecimal = Decimals.ZERO;
    // Only a positive old value is moved. Zero means there is nothing to move or it was already
    // moved, and a negative value is left in place and ignored.
    if (amount > 0) {
      synchronized (this.prefs) {
        // Zeroing the int key is what stops the move from repeating: later calls read 0 and go
        // straight to the string key.
        this.prefs.edit().putInt("def_bet_sum", 0).apply();
      }
      bigDecimal = new BigDecimal(amount);
      setDefaultBetSum(bigDecimal);
    }

    // Trace: an old int 50 is zeroed, and setDefaultBetSum writes "50" to def_bet_sum_bd, the key
    // parsed here. With neither key ever set, the "0" default gives BigDecimal zero.
    String json = this.prefs.getString("def_bet_sum_bd", "0");
    return new BigDecimal(json);
  }

  public final List getFavorites() {
    Type type = new PreferencesProvider$favorites$type$1().getType();
    String favorites = this.prefs.getString("favorites", null);
    return gson.fromJson(favorites, type);
  }

  public final JackpotSummary getJackpotSummary() {
    String summary = this.prefs.getString("jp_summary", null);
    return gson.fromJson(summary, JackpotSummary.class);
  }

  public final Jp2020Summary getJp2020Summary() {
    String summary = this.prefs.getString("jp2020_smry", null);
    return gson.fromJson(summary, Jp2020Summary.class);
  }

  public final LiveBetRestrictions getLiveBetRestrictions() {
    String restrictions = this.prefs.getString("live_restrict", null);
    return gson.fromJson(restrictions, LiveBetRestrictions.class);
  }

  public final LiveMarket getSelectedLiveMarket() {
    String market = this.prefs.getString("selected_live_market", null);
    return gson.fromJson(market, LiveMarket.class);
  }

  public final List<Sport> getSportList() {
    String sportList = this.prefs.getString("sport", null);
    return gson.fromJson(sportList, this.sportListType);
  }

  public final boolean isOddsChange() {
    return this.prefs.getBoolean("odds_change", false);
  }

  public final boolean isMultipleLayoutSelected() {
    return this.prefs.getBoolean("multiple_layout_selected", false);
  }

  public final void setOddsChange(boolean oddsChange) {
    // Every write in this class holds the prefs monitor, so writes made through it are serialised;
    // the getters read without the lock.
    synchronized (this.prefs) {
      this.prefs.edit().putBoolean("odds_change", oddsChange).apply();
    }
  }

  /**
   * This key, "c_live_markets", "av_mrk", "def_mrk", "def_live_mrk" and "gr_selections" are
   * written in this class but never read back by it.
   */
  public final void setAvailableLiveMarkets(List markets) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("av_live_mrk", gson.toJson(markets)).apply();
    }
  }

  public final void setDraveNorFilter(DraveNorFilter filter) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("bhfilter", gson.toJson(filter)).apply();
    }
  }

  public final void setCustomLiveMarkets(List markets) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("c_live_markets", gson.toJson(markets)).apply();
    }
  }

  @Override
  public final void logout(boolean expired) {
    super.logout(expired);

    synchronized (this.prefs) {
      // Only the true case also drops the bet history filter.
      if (expired) {
        // Removes ten per-user keys plus "bhfilter". Cached server data such as "sport",
        // "c_markets" and "jp_summary" is kept. The integer "def_bet_sum" is cleared but
        // "def_bet_sum_bd" is not, so a decimal default stake survives logout.
        this.prefs.edit()
            .remove("live_restrict")
            .remove("show_jp_tooltip")
            .remove("prematch_amount")
            .remove("live_amount")
            .remove("favorites")
            .remove("odds_change")
            .remove("def_bet_sum")
            .remove("bet_mode")
            .remove("is_quickpick")
            .remove("bhfilter")
            .remove("selected_live_market")
            .apply();
      } else {
        this.prefs.edit()
            .remove("live_restrict")
            .remove("show_jp_tooltip")
            .remove("prematch_amount")
            .remove("live_amount")
            .remove("favorites")
            .remove("odds_change")
            .remove("def_bet_sum")
            .remove("bet_mode")
            .remove("is_quickpick")
            .remove("selected_live_market")
            .apply();
      }
    }
  }

  public final void setAvailableMarketsModels(List markets) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("av_mrk", gson.toJson(markets)).apply();
    }
  }

  /**
   * Writes the same "c_markets" key as setCustomMarkets, so the two setters have the same effect.
   */
  public final void setSelectedMarkets(List markets) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("c_markets", gson.toJson(markets)).apply();
    }
  }

  public final void setCustomMarkets(List markets) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("c_markets", gson.toJson(markets)).apply();
    }
  }

  /**
   * String.valueOf keeps the exact decimal text, e.g. 12.50 stays "12.50", which getDefaultBetSum
   * parses back with new BigDecimal.
   */
  public final void setDefaultBetSum(BigDecimal sum) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("def_bet_sum_bd", String.valueOf(sum)).apply();
    }
  }

  public final void setDefaultLiveMarkets(List markets) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("def_live_mrk", gson.toJson(markets)).apply();
    }
  }

  public final void setDefaultMarkets(List markets) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("def_mrk", gson.toJson(markets)).apply();
    }
  }

  public final void setFavorites(List favorites) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("favorites", gson.toJson(favorites)).apply();
    }
  }

  public final void setGroupSelections(HashMap selections) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("gr_selections", gson.toJson(selections)).apply();
    }
  }

  public final void setJackpotSummary(JackpotSummary summary) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("jp_summary", gson.toJson(summary)).apply();
    }
  }

  public final void setJp2020Summary(Jp2020Summary summary) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("jp2020_smry", gson.toJson(summary)).apply();
    }
  }

  /**
   * Stored as decimal text like the default stake, and removed on every logout together with
   * "prematch_amount".
   */
  public final void setLiveAmount(BigDecimal amount) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("live_amount", String.valueOf(amount)).apply();
    }
  }

  public final void setMultipleLayoutSelected(boolean selected) {
    synchronized (this.prefs) {
      this.prefs.edit().putBoolean("multiple_layout_selected", selected).apply();
    }
  }

  /** Whether the jackpot tab still shows its red dot ("show_jp_red_dot", read by the jackpots screen). */
  public final void setShowJackpotRedDot(boolean show) {
    // "show_jp_red_dot" is not in either logout list, unlike "show_jp_tooltip", so this flag
    // outlasts logout.
    synchronized (this.prefs) {
      this.prefs.edit().putBoolean("show_jp_red_dot", show).apply();
    }
  }

  public final void setPrematchAmount(BigDecimal amount) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("prematch_amount", String.valueOf(amount)).apply();
    }
  }

  /**
   * "is_quickpick" is removed on every logout, after which getQuickpick falls back to its false
   * default.
   */
  public final void setQuickpick(boolean quickpick) {
    synchronized (this.prefs) {
      this.prefs.edit().putBoolean("is_quickpick", quickpick).apply();
    }
  }

  public final boolean getQuickpick() {
    return this.prefs.getBoolean("is_quickpick", false);
  }

  public final void setSelectedLiveMarket(LiveMarket liveMarket) {
    // Unlike the other setters, the JSON is built before the prefs lock is taken, so only the
    // write itself runs inside it.
    String json = gson.toJson(liveMarket);

    synchronized (this.prefs) {
      this.prefs.edit().putString("selected_live_market", json).apply();
    }
  }

  public final void setSportList(List sportList) {
    synchronized (this.prefs) {
      this.prefs.edit().putString("sport", gson.toJson(sportList)).apply();
    }
  }
}
