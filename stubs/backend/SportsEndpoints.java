// Stand-in backend endpoints of the sportsbook offer (sports, matches, markets, odds), live events, search, favourites and bet placing: part of the stand-in backend.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The offer lives in memory: a few sports with their countries and leagues, prematch matches built
 * from them (start times relative to the backend's start), each with its markets and selections,
 * and live events whose minute, score and odds move on with time. Every answer is filtered from
 * that state by the request (sport, league, time window, search text, ids). Placing a bet checks
 * the session, the stake against the balance and each pick against the current odds, then takes the
 * stake off the balance (a wallet line) and adds the bet to the account's bet history.
 */
public final class SportsEndpoints {

    /** One selection (an odd) of a market. */
    public static final class Pick {
        public long id;
        public String name;
        public BigDecimal odds;
        public long eventId;
        public String market;
    }

    /** One market of an event. */
    public static final class MarketRow {
        public long id;
        public String name;
        public int columns;
        public final List<Pick> picks = new ArrayList<>();
    }

    /** One event, prematch or live. */
    public static final class Event {
        public long id;
        public long smsId;
        public long sportId;
        public long countryId;
        public long leagueId;
        public String home;
        public String away;
        public long homeId;
        public long awayId;
        /** Start, in seconds. */
        public long start;
        public boolean live;
        public int minute;
        public int homeScore;
        public int awayScore;
        /**
         * Set-based sports (the live offer's sport ids 4, 10, 13, 16): homeScore/awayScore count the sets, games
         * holds each side's games of the sets so far ("6 3"), points the current game's points; server 1 or 2.
         */
        public String[] games;
        public String[] points;
        public int server;
        /** The live audio commentary's stream URL, null when the event has none. */
        public String audio;
        public final List<MarketRow> markets = new ArrayList<>();
    }

    /** The offer and the bets of one backend. */
    public static final class Offer {
        public final Map<Long, String> sports = new LinkedHashMap<>();
        /** country id -> {name, iso, sport id} */
        public final Map<Long, String[]> countries = new LinkedHashMap<>();
        /** league id -> {name, country id} */
        public final Map<Long, Object[]> leagues = new LinkedHashMap<>();
        public final Map<Long, Event> events = new LinkedHashMap<>();
        public final Map<Long, Pick> picks = new ConcurrentHashMap<>();
        /** user id -> bets, newest first */
        public final Map<Long, List<Map<String, Object>>> bets = new ConcurrentHashMap<>();
        /** user id -> favourite teams */
        public final Map<Long, List<Map<String, Object>>> favorites = new ConcurrentHashMap<>();
        /** user id -> custom markets per sport */
        public final Map<Long, Object> customMarkets = new ConcurrentHashMap<>();
        public long lastTick = System.currentTimeMillis();
        /** The backend whose live socket pushes the moved prices (set at install). */
        volatile StandInBackend backend;
        long nextBetId = 5000;
        /** Shared bet slips by code: {ShareableID, ShareableData, Type, Expiration, Url}. */
        public final Map<String, Map<String, Object>> shared = new ConcurrentHashMap<>();
        /** Goal-rush entries by user id then game id. */
        public final Map<Long, Map<Long, Map<String, Object>>> goalRush = new ConcurrentHashMap<>();
        long nextShareId = 100;
        long nextGoalRushBetId = 900;
        /** The multi-bet bonus tiers {selection: picks at or above the minimum odd, bonusPercentage}, smallest first. */
        public final List<Map<String, Object>> multibetBonus = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
                Map.of("selection", 3, "bonusPercentage", 5), Map.of("selection", 4, "bonusPercentage", 10),
                Map.of("selection", 5, "bonusPercentage", 15)));
        /** Whether the bet spinner is offered (settings/bet-spinner and the slip restrictions). */
        public volatile boolean betSpinnerActive = true;
        /** The bet spinner's draws for the next spinner bets (a multiplier; 1 = no win); none queued: 1. */
        public final java.util.Queue<Integer> spinnerDraws = new java.util.concurrent.ConcurrentLinkedQueue<>();
    }

    /** The wallet line type of a stake taken for a bet. */
    public static final int TRX_BET = 3;

    private static final Map<StandInBackend.State, Offer> OFFERS = new ConcurrentHashMap<>();

    private SportsEndpoints() {
    }

    public static Offer offer(StandInBackend.State state) {
        return OFFERS.computeIfAbsent(state, s -> seed());
    }

    public static void install(StandInBackend backend) {
        offer(backend.state).backend = backend;
        // prematch offer (offer_service)
        backend.handlers.put("GET offer_service/offer/*", (r, st) -> navigationTree(offer(st)));
        backend.handlers.put("GET offer_service/sp_api/markets/*", (r, st) -> r.path.contains("/section/")
                ? sections(offer(st), r.path.split("/")) : defaultMarkets(offer(st), r.path.contains("/live/")));
        backend.handlers.put("GET offer_service/sp_api/sports/*", (r, st) -> matches(offer(st), r));
        backend.handlers.put("GET offer_service/sp_api/match/*", (r, st) -> marketsForGames(offer(st), r));
        backend.handlers.put("GET offer_service/match/*", (r, st) -> marketsOfGame(offer(st), r));
        backend.handlers.put("GET offer_service/bet/*", (r, st) -> restrictions(offer(st)));
        // bet settings of the global config service: live limits, bet spinner, multi-bet bonus
        backend.handlers.put("GET global_config_service/api/v1/restrictions/bets", (r, st) -> Map.of("live", liveRestrictions(r.query.get("currency"))));
        backend.handlers.put("GET global_config_service/api/v1/settings/bet-spinner", (r, st) -> Map.of("isActive", offer(st).betSpinnerActive));
        backend.handlers.put("GET global_config_service/api/v1/settings/bonus", (r, st) -> Map.of("multibetBonus", offer(st).multibetBonus));
        // live offer (unified_offer_service and live_offer_service)
        backend.handlers.put("GET unified_offer_service/api/*", (r, st) -> unified(offer(st), r));
        backend.handlers.put("GET live_offer_service/*", (r, st) -> liveOffer(offer(st), r));
        // the unified offer API is built on web_url while unified_offer_service is set (UnifiedOfferApiProvider)
        backend.handlers.put("GET web/api/v1/*", (r, st) -> unified(offer(st), r));
        // search (search_service)
        backend.handlers.put("GET search_service/search/*", (r, st) -> search(offer(st), r));
        // player: bets, history, favourites, custom markets (user_service); live bets (unified_betting_service)
        for (String v : new String[]{"v1", "v2", "v3", "v4"}) {
            String p = "POST user_service/player/" + v + "/";
            backend.handlers.put(p + "placebet", SportsEndpoints::placeBet);
            backend.handlers.put(p + "dravenor", SportsEndpoints::history);
            backend.handlers.put(p + "find_favorites", SportsEndpoints::findFavorites);
            backend.handlers.put(p + "update_favorites", SportsEndpoints::updateFavorites);
            backend.handlers.put(p + "get_custom_markets", SportsEndpoints::getCustomMarkets);
            backend.handlers.put(p + "set_custom_markets", SportsEndpoints::setCustomMarkets);
            backend.handlers.put(p + "get_live_custom_markets", SportsEndpoints::getLiveCustomMarkets);
        }
        backend.handlers.put("POST unified_betting_service/api/v1/bets", SportsEndpoints::placeLiveBet);
        // shared bet slips (sharable_service) and share images (betspinner_share_url)
        backend.state.config.put("sharable_enabled", true);
        backend.state.config.put("betspinner_share_url", backend.state.baseUrl + "betspinner_share/");
        backend.state.config.put("jalvedor_share_url", backend.state.baseUrl + "web/share/");
        // the bet spinner's wheel faces: a sponsor image and the multiplier it stands for (negative: a blank face)
        backend.state.config.put("sponsor_images", List.of(Map.of("image_name", "/spinner/x2.png", "multi", 2),
                Map.of("image_name", "/spinner/x3.png", "multi", 3), Map.of("image_name", "/spinner/x5.png", "multi", 5),
                Map.of("image_name", "/spinner/blank.png", "multi", -1)));
        backend.handlers.put("POST sharable_service/genShareable", SportsEndpoints::genShareable);
        backend.handlers.put("GET sharable_service/getShareable/*", SportsEndpoints::getShareable);
        backend.handlers.put("GET sharable_service/usedShareable/*", SportsEndpoints::getShareable);
        backend.handlers.put("POST betspinner_share/*", (r, st) ->
                Map.of("url", st.baseUrl + "web/share/" + Integer.toHexString(r.body.hashCode()) + ".png"));
        // goal rush (goal_rush_service)
        backend.handlers.put("GET goal_rush_service/api/v1/games/today", (r, st) -> goalRushGame(offer(st), st.baseUrl));
        backend.handlers.put("POST goal_rush_service/api/v1/bets", SportsEndpoints::goalRushBet);
        backend.handlers.put("GET goal_rush_service/api/v1/users/*", SportsEndpoints::goalRushBets);
    }

    // ---- the seeded offer ----

    private static Offer seed() {
        Offer o = new Offer();
        o.sports.put(1L, "Football");
        o.sports.put(2L, "Basketball");
        o.sports.put(5L, "Tennis");
        o.countries.put(101L, new String[]{"England", "gb", "1"});
        o.countries.put(102L, new String[]{"Spain", "es", "1"});
        o.countries.put(103L, new String[]{"USA", "us", "2"});
        o.countries.put(104L, new String[]{"International", "int", "5"});
        o.leagues.put(11L, new Object[]{"Premier League", 101L});
        o.leagues.put(12L, new Object[]{"LaLiga", 102L});
        o.leagues.put(13L, new Object[]{"NBA", 103L});
        o.leagues.put(14L, new Object[]{"ATP Tour", 104L});
        long now = System.currentTimeMillis() / 1000;
        String[][] games = {
                {"11", "Arsenal", "Chelsea"}, {"11", "Liverpool", "Everton"}, {"11", "Brighton", "Fulham"},
                {"12", "Sevilla", "Valencia"}, {"12", "Girona", "Getafe"}, {"13", "Lakers", "Celtics"},
                {"13", "Bulls", "Knicks"}, {"14", "Player North", "Player South"}};
        long id = 7000;
        for (int i = 0; i < games.length; i++) {
            long league = Long.parseLong(games[i][0]);
            // two hours apart from one hour on; the first game of each league is live
            boolean live = i == 0 || i == 3 || i == 5;
            long start = live ? now - 1800 : now + 3600L * (i + 1);
            addEvent(o, ++id, league, games[i][1], games[i][2], start, live);
        }
        // a live tennis match under the live offer's tennis id (4; the prematch offer's is 5): sets 1-0, games
        // 6-4 then 3-5, points 30-15, the home player serving
        o.sports.put(4L, "Tennis");
        o.countries.put(105L, new String[]{"International", "int", "4"});
        o.leagues.put(15L, new Object[]{"WTA Tour", 105L});
        addEvent(o, ++id, 15L, "Player East", "Player West", now - 1800, true);
        Event set = o.events.get(id);
        set.homeScore = 1;
        set.games = new String[]{"6 3", "4 5"};
        set.points = new String[]{"30", "15"};
        set.server = 1;
        return o;
    }

    public static void addEvent(Offer o, long id, long league, String home, String away, long start, boolean live) {
        Event e = new Event();
        e.id = id;
        e.smsId = id - 6000;
        e.leagueId = league;
        e.countryId = (Long) o.leagues.get(league)[1];
        e.sportId = Long.parseLong(o.countries.get(e.countryId)[2]);
        e.home = home;
        e.away = away;
        e.homeId = Math.abs(home.hashCode() % 100000);
        e.awayId = Math.abs(away.hashCode() % 100000);
        e.start = start;
        e.live = live;
        e.minute = live ? 30 : 0;
        // the home side's strength decides the prices: 0.35 .. 0.65 chance for the home win
        double h = 0.35 + (Math.abs((home + away).hashCode()) % 30) / 100.0;
        if (e.sportId == 1) {
            double d = 0.26;
            double a = 1 - h - d;
            market(o, e, 10, "3 Way", 3, new String[]{"1", "X", "2"}, new double[]{h, d, a});
            market(o, e, 46, "Double Chance", 3, new String[]{"1X", "12", "X2"}, new double[]{h + d, h + a, d + a});
            market(o, e, 52, "Over/Under 2.5", 2, new String[]{"Over", "Under"}, new double[]{0.55, 0.45});
        } else {
            market(o, e, 382, "2 Way", 2, new String[]{"1", "2"}, new double[]{h + 0.1, 0.9 - h});
            market(o, e, 51, "Handicap", 2, new String[]{"1 (-1.5)", "2 (+1.5)"}, new double[]{0.48, 0.52});
        }
        o.events.put(id, e);
    }

    private static void market(Offer o, Event e, long marketId, String name, int columns, String[] names, double[] chances) {
        MarketRow m = new MarketRow();
        m.id = marketId;
        m.name = name;
        m.columns = columns;
        for (int i = 0; i < names.length; i++) {
            Pick p = new Pick();
            p.id = e.id * 1000 + marketId * 10 + i;
            p.name = names[i];
            p.odds = price(chances[i]);
            p.eventId = e.id;
            p.market = name;
            m.picks.add(p);
            o.picks.put(p.id, p);
        }
        e.markets.add(m);
    }

    /** Decimal odds from a chance with a 6 % margin, never under 1.01. */
    private static BigDecimal price(double chance) {
        double odd = 1 / Math.min(0.99, Math.max(0.01, chance * 1.06));
        return BigDecimal.valueOf(Math.max(1.01, odd)).setScale(2, RoundingMode.HALF_UP);
    }

    /** Live events move on: a minute per 10 s since the last request, a goal now and then, and new prices, pushed to the apps watching. */
    static synchronized void tick(Offer o) {
        long now = System.currentTimeMillis();
        int steps = (int) ((now - o.lastTick) / 10000);
        if (steps <= 0) return;
        o.lastTick += steps * 10000L;
        for (Event e : o.events.values()) {
            if (!e.live || e.games != null) continue;
            for (int s = 0; s < steps && e.minute < 90; s++) {
                e.minute++;
                int roll = Math.abs((int) ((e.id * 31 + e.minute * 17) % 23));
                if (roll == 0) e.homeScore++;
                if (roll == 1) e.awayScore++;
            }
            double lead = (e.homeScore - e.awayScore) * 0.15 + (90 - e.minute) / 900.0;
            MarketRow first = e.markets.get(0);
            for (int i = 0; i < first.picks.size(); i++) {
                double chance = first.picks.size() == 3
                        ? (i == 0 ? 0.4 + lead : i == 1 ? 0.25 : 0.35 - lead)
                        : (i == 0 ? 0.55 + lead : 0.45 - lead);
                first.picks.get(i).odds = price(chance);
            }
            if (o.backend != null && o.backend.live != null) {
                pushOddsChange(o.backend, e, 0);
                pushListOddsChange(o.backend, e, 0);
            }
        }
    }

    // ---- prematch offer ----

    private static List<Object> navigationTree(Offer o) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Long, String> s : o.sports.entrySet()) {
            if (prematch(o, s.getKey())) out.add(sport(o, s.getKey(), false));
        }
        return out;
    }

    /** Whether the sport has prematch events (a sport of live events only, like the live offer's tennis, has none). */
    private static boolean prematch(Offer o, long sportId) {
        return o.events.values().stream().anyMatch(e -> !e.live && e.sportId == sportId);
    }

    private static Map<String, Object> sport(Offer o, long sportId, boolean live) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", sportId);
        m.put("name", o.sports.get(sportId));
        m.put("isLiveSport", live);
        List<Object> countries = new ArrayList<>();
        for (Map.Entry<Long, String[]> c : o.countries.entrySet()) {
            if (Long.parseLong(c.getValue()[2]) != sportId) continue;
            Map<String, Object> cm = new LinkedHashMap<>();
            cm.put("id", c.getKey());
            cm.put("name", c.getValue()[0]);
            cm.put("iso", c.getValue()[1]);
            List<Object> leagues = new ArrayList<>();
            for (Map.Entry<Long, Object[]> l : o.leagues.entrySet()) {
                if (((Long) l.getValue()[1]) == c.getKey()) leagues.add(Map.of("id", l.getKey(), "name", l.getValue()[0]));
            }
            cm.put("leagues", leagues);
            countries.add(cm);
        }
        m.put("countries", countries);
        return m;
    }

    /** The default (and available) market columns of each sport: the markets its events carry. */
    private static List<Object> defaultMarkets(Offer o, boolean live) {
        List<Object> out = new ArrayList<>();
        for (long sportId : o.sports.keySet()) {
            Map<Long, MarketRow> seen = new LinkedHashMap<>();
            for (Event e : o.events.values()) {
                if (e.sportId == sportId) for (MarketRow m : e.markets) seen.putIfAbsent(m.id, m);
            }
            List<Object> markets = new ArrayList<>();
            int column = 1;
            for (MarketRow m : seen.values()) {
                Map<String, Object> mm = new LinkedHashMap<>();
                mm.put("id", live ? liveType(m.id) : m.id);
                mm.put("name", m.name);
                mm.put("columns", m.columns);
                mm.put("order", column);
                mm.put(live ? "sequence" : "column", column++);
                List<Object> sel = new ArrayList<>();
                for (int i = 0; i < m.picks.size(); i++) sel.add(Map.of("id", i, "name", m.picks.get(i).name));
                mm.put("selections", sel);
                markets.add(mm);
            }
            out.add(Map.of("sportId", sportId, "markets", markets));
        }
        return out;
    }

    /** sp_api/sports/{version}/{sport_id}/{highlights|todayhighlights|matches_today|matches_search}/app/en */
    private static Object matches(Offer o, StandInBackend.Request r) {
        String[] parts = r.path.split("/");
        if (parts.length < 6) return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
        long sportId = parseLong(parts[4], -1);
        String kind = parts[5];
        long now = System.currentTimeMillis() / 1000;
        long league = parseLong(r.query.get("league_id"), -1);
        long from = parseLong(r.query.get("from"), Long.MIN_VALUE);
        long to = parseLong(r.query.get("to"), Long.MAX_VALUE);
        String text = r.query.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        String teams = r.query.getOrDefault("team_id", "");
        long gameId = parseLong(r.query.get("game_id"), -1);
        double minOdd = parseDouble(r.query.get("odd"), 0);
        List<Event> found = new ArrayList<>();
        for (Event e : o.events.values()) {
            if (e.live || (sportId > 0 && e.sportId != sportId)) continue;
            if (league > 0 && e.leagueId != league) continue;
            if (gameId > 0 && e.id != gameId) continue;
            if (e.start < from || e.start > to) continue;
            if ("matches_today".equals(kind) || "todayhighlights".equals(kind)) {
                if (e.start - now > 24 * 3600) continue;
            }
            if (!text.isEmpty() && !(e.home + " " + e.away).toLowerCase(Locale.ROOT).contains(text)) continue;
            if (!teams.isEmpty() && !(("," + teams + ",").contains("," + e.homeId + ",")
                    || ("," + teams + ",").contains("," + e.awayId + ","))) continue;
            if (minOdd > 0 && e.markets.get(0).picks.stream().noneMatch(p -> p.odds.doubleValue() >= minOdd)) continue;
            found.add(e);
        }
        found.sort((a, b) -> Long.compare(a.start, b.start));
        // pag_min: the page (from 1) of pag_count matches
        int page = (int) parseLong(r.query.get("pag_min"), 1);
        int count = (int) parseLong(r.query.get("pag_count"), found.size());
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * count); i < found.size() && out.size() < count; i++) out.add(match(o, found.get(i), true));
        return out;
    }

    private static Map<String, Object> match(Offer o, Event e, boolean withMarkets) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("gameId", e.id);
        m.put("smsId", e.smsId);
        m.put("start_date", e.start);
        m.put("dateTimestamp", e.start * 1000);
        m.put("sport", Map.of("id", e.sportId, "name", o.sports.get(e.sportId)));
        m.put("country", Map.of("id", e.countryId, "name", o.countries.get(e.countryId)[0], "iso", o.countries.get(e.countryId)[1]));
        m.put("competition", Map.of("id", e.leagueId, "name", o.leagues.get(e.leagueId)[0]));
        m.put("tournament", Map.of("id", e.leagueId, "name", o.leagues.get(e.leagueId)[0]));
        m.put("competitors", List.of(Map.of("id", e.homeId, "name", e.home), Map.of("id", e.awayId, "name", e.away)));
        m.put("marketsCount", e.markets.size());
        if (withMarkets) m.put("markets", markets(e.markets, null));
        return m;
    }

    private static List<Object> markets(List<MarketRow> rows, Collection<Long> only) {
        List<Object> out = new ArrayList<>();
        int order = 1;
        for (MarketRow mr : rows) {
            if (only != null && !only.isEmpty() && !only.contains(mr.id)) continue;
            Map<String, Object> mm = new LinkedHashMap<>();
            mm.put("id", mr.id);
            mm.put("name", mr.name);
            mm.put("columns", mr.columns);
            mm.put("columnsApp", mr.columns);
            mm.put("order", order++);
            List<Object> sel = new ArrayList<>();
            for (Pick p : mr.picks) sel.add(Map.of("id", p.id, "name", p.name, "shortName", p.name, "odds", p.odds.toPlainString()));
            mm.put("selections", sel);
            out.add(mm);
        }
        return out;
    }

    /** The section (more-markets tab) a market is listed under: the result markets are "main", the rest "goals". */
    static String section(MarketRow m) {
        return m.id == 10 || m.id == 46 || m.id == 382 ? "main" : "goals";
    }

    /** sp_api/markets/{version}/sport/{sport_id}/section/app/en: the sections of the sport's markets, in order. */
    private static List<String> sections(Offer o, String[] p) {
        long sportId = p.length > 5 ? parseLong(p[5], -1) : -1;
        List<String> out = new ArrayList<>();
        for (Event e : o.events.values()) {
            if (e.sportId != sportId) continue;
            for (MarketRow m : e.markets) if (!out.contains(section(m))) out.add(section(m));
        }
        return out;
    }

    /**
     * sp_api/match/{version}/markets/app/en?games=1,2&markets=10,46: each game's markets by game id; markets may
     * name a section instead (the more-markets tabs), and from/to then page through the game's markets.
     */
    private static Object marketsForGames(Offer o, StandInBackend.Request r) {
        String markets = r.query.getOrDefault("markets", "");
        List<Long> wanted = ids(markets);
        boolean bySection = !markets.isEmpty() && wanted.isEmpty();
        Map<String, Object> out = new LinkedHashMap<>();
        for (long id : ids(r.query.get("games"))) {
            Event e = o.events.get(id);
            if (e == null) continue;
            List<MarketRow> rows = new ArrayList<>();
            for (MarketRow m : e.markets) if (!bySection || section(m).equals(markets)) rows.add(m);
            if (bySection) {
                int from = (int) Math.max(0, parseLong(r.query.get("from"), 0));
                int count = (int) parseLong(r.query.get("to"), rows.size());
                rows = from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + Math.max(0, count)));
            }
            // a page past the section's last market answers no game at all: the list's last page
            if (!bySection || !rows.isEmpty()) out.put(String.valueOf(id), markets(rows, wanted));
        }
        return out;
    }

    /** match/{version}/markets/{game id}/app/en: all markets of one game. */
    private static Object marketsOfGame(Offer o, StandInBackend.Request r) {
        String[] parts = r.path.split("/");
        Event e = parts.length > 4 ? o.events.get(parseLong(parts[4], -1)) : null;
        if (e == null) return StandInBackend.Reply.json(404, Map.of("description", "no such game"));
        return markets(e.markets, null);
    }

    private static Map<String, Object> restrictions(Offer o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("minBet", 1.0);
        m.put("maxBet", 1000.0);
        m.put("minBetMulti", 1);
        m.put("maxBetMulti", 1000);
        m.put("maxBetNum", 20);
        m.put("posWinMax", 100000.0);
        m.put("posWinMaxMulti", 100000);
        m.put("defSbAmount", 5.0);
        m.put("defMbAmount", 5.0);
        m.put("bonusPercentagePrematch", 0);
        m.put("exciseTaxPercentage", 0);
        m.put("netWinTaxPercentage", 0);
        m.put("payoutTaxPercentage", 0);
        m.put("bet_spinner_enabled", o.betSpinnerActive);
        m.put("multibetBonus", o.multibetBonus);
        return m;
    }

    /** The live slip's limits (restrictions/bets): the prematch ones, in the account's currency. */
    private static Map<String, Object> liveRestrictions(String currency) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currency", currency == null ? StandInBackend.currency() : currency);
        m.put("singleMin", 1);
        m.put("singleMax", 1000);
        m.put("singleDef", 5);
        m.put("singleMaxPayout", 100000);
        m.put("multiMin", 1);
        m.put("multiMax", 1000);
        m.put("multiDef", 5);
        m.put("multiMaxPayout", 100000);
        m.put("multiMaxGames", 20);
        m.put("sameBetTimeInterval", 0);
        return m;
    }

    // ---- live offer ----

    private static Map<String, Object> liveEvent(Offer o, Event e, boolean withMarkets) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("legacyId", e.id);
        m.put("externalId", e.smsId);
        m.put("status", "STARTED");
        m.put("isAvailable", true);
        m.put("isPaused", false);
        m.put("kickoffTimeUTC", java.time.Instant.ofEpochSecond(e.start).toString());
        m.put("date", java.time.Instant.ofEpochSecond(e.start).toString());
        m.put("sport", Map.of("id", e.sportId, "name", o.sports.get(e.sportId)));
        m.put("country", Map.of("id", e.countryId, "name", o.countries.get(e.countryId)[0], "iso", o.countries.get(e.countryId)[1]));
        m.put("tournament", Map.of("id", e.leagueId, "name", o.leagues.get(e.leagueId)[0]));
        m.put("competitors", List.of(Map.of("id", e.homeId, "name", e.home), Map.of("id", e.awayId, "name", e.away)));
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("matchTime", e.minute + ":00");
        state.put("currentEventPhase", e.minute < 45 ? "1st half" : "2nd half");
        state.put("matchScore", Map.of("home", String.valueOf(e.homeScore), "away", String.valueOf(e.awayScore)));
        state.put("score", Map.of("home", String.valueOf(e.homeScore), "away", String.valueOf(e.awayScore)));
        if (e.games != null) {
            state.put("currentEventPhase", "2nd set");
            state.put("score", Map.of("home", e.games[0], "away", e.games[1]));
            state.put("subScore", Map.of("home", e.points[0], "away", e.points[1]));
            state.put("currentServer", e.server);
        }
        m.put("state", state);
        if (e.audio != null) m.put("audioCommentary", e.audio);
        if (withMarkets) m.put("markets", liveMarkets(e));
        return m;
    }

    private static List<Object> liveMarkets(Event e) {
        List<Object> out = new ArrayList<>();
        int seq = 1;
        for (MarketRow mr : e.markets) {
            Map<String, Object> mm = new LinkedHashMap<>();
            mm.put("id", liveType(mr.id));
            mm.put("type", liveType(mr.id));
            mm.put("eventId", e.id);
            mm.put("name", mr.name);
            mm.put("description", mr.name);
            mm.put("columns", mr.columns);
            // the odds layout: 2 for two selections (a 2-way market), 3 for three
            mm.put("template", mr.picks.size());
            mm.put("inColumn", seq);
            mm.put("sequence", seq++);
            mm.put("specialValue", specialValue(mr.name));
            mm.put("status", "Open");
            mm.put("enabled", true);
            List<Object> sel = new ArrayList<>();
            for (Pick p : mr.picks) {
                sel.add(Map.of("id", p.id, "name", p.name, "odds", p.odds.toPlainString(), "status", "Open"));
            }
            mm.put("selections", sel);
            out.add(mm);
        }
        return out;
    }

    /**
     * A market's number in the live feed, which numbers markets by type (id and type alike) and puts them in the
     * multiple layout's slots by it (LiveMarketUtils.assignMultiMarketOrder): 3 way 2 (slot 1), double chance
     * 7202 (slot 2), over/under 259 (slot 3); others keep their own number.
     */
    public static long liveType(long marketId) {
        return marketId == 10 ? 2 : marketId == 46 ? 7202 : marketId == 52 ? 259 : marketId;
    }

    /**
     * The live push of one market's odds (its current picks) to the apps watching the event: the socket event
     * BUFFERED_MARKET_UPDATE in the event's room "buffered-event-ID", one live market with its type and line
     * (handicap) as the app matches them. Returns how many app sockets got it.
     */
    public static int pushOddsChange(StandInBackend backend, Event e, int marketIndex) {
        @SuppressWarnings("unchecked")
        Map<String, Object> market = (Map<String, Object>) liveMarkets(e).get(marketIndex);
        market.put("handicap", market.get("specialValue"));
        return backend.live.push("buffered-event-" + e.id, "BUFFERED_MARKET_UPDATE", market);
    }

    /**
     * The live games list's pushes: one market's odds to the rooms "buffered-event-ID-TYPE-LINE" the apps joined
     * for it (BUFFERED_MARKET_UPDATE), as pushOddsChange does for one event's page. Returns how many app sockets got it.
     */
    public static int pushListOddsChange(StandInBackend backend, Event e, int marketIndex) {
        @SuppressWarnings("unchecked")
        Map<String, Object> market = (Map<String, Object>) liveMarkets(e).get(marketIndex);
        market.put("handicap", market.get("specialValue"));
        int sent = 0;
        for (String room : backend.live.rooms("buffered-event-" + e.id + "-" + market.get("type") + "-")) {
            sent += backend.live.push(room, "BUFFERED_MARKET_UPDATE", market);
        }
        return sent;
    }

    /**
     * An event's status, pause flag and state (score, match time) to "event_status-ID": EVENT_UPDATE for the live
     * lists, STATUS_UPDATE for the event's own page. Returns how many app sockets are in the room.
     */
    public static int pushEventUpdate(StandInBackend backend, Event e) {
        Map<String, Object> m = liveEvent(offer(backend.state), e, false);
        m.put("sportId", e.sportId);
        m.put("paused", false);
        backend.live.push("event_status-" + e.id, "STATUS_UPDATE", m);
        return backend.live.push("event_status-" + e.id, "EVENT_UPDATE", m);
    }

    /** A market's line (special value): the number its name ends with ("Over/Under 2.5"), else "0". */
    private static String specialValue(String marketName) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(-?\\d+(\\.\\d+)?)$").matcher(marketName == null ? "" : marketName);
        return m.find() ? m.group(1) : "0";
    }

    private static List<Event> liveEvents(Offer o, long sportId) {
        tick(o);
        List<Event> out = new ArrayList<>();
        for (Event e : o.events.values()) if (e.live && (sportId <= 0 || e.sportId == sportId)) out.add(e);
        return out;
    }

    /** unified_offer_service/api/v1/... */
    private static Object unified(Offer o, StandInBackend.Request r) {
        String[] p = r.path.split("/");
        // unified_offer_service, api, v1, ...
        String rest = String.join("/", java.util.Arrays.copyOfRange(p, Math.min(3, p.length), p.length));
        if (rest.equals("sports")) {
            boolean live = "live".equals(r.query.get("product"));
            List<Object> out = new ArrayList<>();
            for (long id : o.sports.keySet()) {
                if (live ? !liveEvents(o, id).isEmpty() : prematch(o, id)) out.add(sport(o, id, live));
            }
            return out;
        }
        if (rest.equals("markets")) {
            List<Object> out = new ArrayList<>();
            List<Long> wanted = ids(r.query.get("markets"));
            for (long id : ids(r.query.get("events"))) {
                Event e = o.events.get(id);
                if (e == null) continue;
                tick(o);
                List<Object> ms = new ArrayList<>();
                for (Object m : liveMarkets(e)) {
                    if (wanted.isEmpty() || wanted.contains(((Number) ((Map<?, ?>) m).get("id")).longValue())) ms.add(m);
                }
                out.add(Map.of("eventId", id, "markets", ms));
            }
            return out;
        }
        if (rest.equals("competitors/top")) {
            List<Object> out = new ArrayList<>();
            for (Event e : o.events.values()) {
                out.add(Map.of("id", e.homeId, "name", e.home, "topTeam", true));
            }
            return out;
        }
        if (p.length >= 6 && p[3].equals("sports") && p[5].equals("events")) {
            List<Object> events = new ArrayList<>();
            for (Event e : liveEvents(o, parseLong(p[4], -1))) events.add(liveEvent(o, e, true));
            return Map.of("events", events, "loadMore", false);
        }
        if (p.length >= 7 && p[3].equals("sports") && p[5].equals("markets")) {
            List<Object> out = new ArrayList<>();
            for (Object m : defaultMarkets(o, true)) {
                Map<?, ?> mm = (Map<?, ?>) m;
                if (((Number) mm.get("sportId")).longValue() != parseLong(p[4], -1)) continue;
                int pos = 1;
                for (Object market : (List<?>) mm.get("markets")) {
                    Map<String, Object> am = new LinkedHashMap<>((Map<String, Object>) market);
                    am.put("position", pos);
                    am.put("sequence", pos);
                    am.put("isDefault", pos == 1);
                    am.put("inColumn", pos++);
                    am.put("specialValue", specialValue((String) am.get("name")));
                    out.add(am);
                }
            }
            return out;
        }
        if (p.length >= 7 && p[3].equals("sports") && p[5].equals("event-groups")) {
            List<Object> out = new ArrayList<>();
            for (Event e : o.events.values()) if (!e.live && e.sportId == parseLong(p[4], -1)) out.add(match(o, e, true));
            return out;
        }
        if (p.length >= 5 && p[3].equals("events")) {
            tick(o);
            Event e = o.events.get(parseLong(p[4], -1));
            if (e == null) return StandInBackend.Reply.json(404, Map.of("description", "no such event"));
            if (p.length >= 6 && p[5].equals("markets")) {
                return Map.of("event", liveEvent(o, e, false), "markets", liveMarkets(e));
            }
            return liveEvent(o, e, true);
        }
        return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
    }

    /** live_offer_service/{sports|events|events/{id}|events/{id}/markets|markets} */
    private static Object liveOffer(Offer o, StandInBackend.Request r) {
        String[] p = r.path.split("/");
        if (p.length == 2 && p[1].equals("sports")) {
            List<Object> out = new ArrayList<>();
            for (long id : o.sports.keySet()) if (!liveEvents(o, id).isEmpty()) out.add(sport(o, id, true));
            return out;
        }
        if (p.length == 2 && p[1].equals("events")) {
            List<Object> out = new ArrayList<>();
            for (Event e : liveEvents(o, parseLong(r.query.get("sportId"), -1))) out.add(liveEvent(o, e, true));
            return out;
        }
        if (p.length >= 3 && p[1].equals("events")) {
            tick(o);
            Event e = o.events.get(parseLong(p[2], -1));
            if (e == null) return List.of();
            return p.length >= 4 ? liveMarkets(e) : List.of(liveEvent(o, e, true));
        }
        if (p.length == 2 && p[1].equals("markets")) {
            List<Object> out = new ArrayList<>();
            for (Event e : liveEvents(o, -1)) out.addAll(liveMarkets(e));
            return out;
        }
        return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
    }

    // ---- search ----

    /** search/{version}/events/app/en?text= and search/{version}/suggestions/app/en?text= */
    private static Object search(Offer o, StandInBackend.Request r) {
        String text = r.query.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
        boolean suggestions = r.path.contains("/suggestions/");
        if (text.isEmpty()) {
            return suggestions ? List.of() : Map.of("live", Map.of(), "prematch", Map.of());
        }
        if (suggestions) {
            List<String> out = new ArrayList<>();
            for (Event e : o.events.values()) {
                for (String team : new String[]{e.home, e.away}) {
                    if (team.toLowerCase(Locale.ROOT).contains(text) && !out.contains(team)) out.add(team);
                }
            }
            return out;
        }
        tick(o);
        Map<String, Object> live = new LinkedHashMap<>();
        Map<String, Object> prematch = new LinkedHashMap<>();
        for (long sportId : o.sports.keySet()) {
            List<Object> liveFound = new ArrayList<>();
            List<Object> preFound = new ArrayList<>();
            for (Event e : o.events.values()) {
                if (e.sportId != sportId) continue;
                String names = (e.home + " " + e.away + " " + o.leagues.get(e.leagueId)[0]).toLowerCase(Locale.ROOT);
                if (!names.contains(text)) continue;
                if (e.live) liveFound.add(liveEvent(o, e, true));
                else preFound.add(match(o, e, true));
            }
            Map<String, Object> sport = Map.of("id", sportId, "name", o.sports.get(sportId));
            if (!liveFound.isEmpty()) live.put(String.valueOf(sportId), Map.of("sport", sport, "events", liveFound));
            if (!preFound.isEmpty()) prematch.put(String.valueOf(sportId), Map.of("sport", sport, "events", preFound));
        }
        return Map.of("live", live, "prematch", prematch);
    }

    // ---- player: favourites and custom markets ----

    private static AuthEndpoints.Account account(StandInBackend.Request r, StandInBackend.State st) {
        Map<String, String> f = fields(r);
        return AuthEndpoints.accounts(st).session(f.get("usr"), f.get("token"));
    }

    private static Object findFavorites(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account a = account(r, st);
        if (a == null) return AuthEndpoints.sessionLost();
        return offer(st).favorites.getOrDefault(a.userId, List.of());
    }

    @SuppressWarnings("unchecked")
    private static Object updateFavorites(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account a = account(r, st);
        if (a == null) return AuthEndpoints.sessionLost();
        Map<String, Object> body = r.json();
        List<Map<String, Object>> list = new ArrayList<>();
        Object favs = body.get("favorites");
        if (favs instanceof List) {
            for (Object f : (List<Object>) favs) if (f instanceof Map) list.add((Map<String, Object>) f);
        }
        // the app sends the whole list of team ids (fav_ids): each known team with its name and sport
        if (body.get("fav_ids") instanceof List) {
            for (Object id : (List<Object>) body.get("fav_ids")) {
                long teamId = longOf(id);
                if (list.stream().anyMatch(f -> longOf(f.get("team_id")) == teamId)) continue;
                for (Event e : offer(st).events.values()) {
                    if (e.homeId != teamId && e.awayId != teamId) continue;
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("team_id", teamId);
                    f.put("team_name", e.homeId == teamId ? e.home : e.away);
                    f.put("sport_id", e.sportId);
                    list.add(f);
                    break;
                }
            }
        }
        offer(st).favorites.put(a.userId, list);
        return AuthEndpoints.ok("Favourites saved");
    }

    private static Object getCustomMarkets(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account a = account(r, st);
        if (a == null) return AuthEndpoints.sessionLost();
        Object custom = offer(st).customMarkets.get(a.userId);
        return custom != null ? custom : defaultMarkets(offer(st), false);
    }

    /** The signed-in user's live markets per sport (the live list asks for them): the live defaults. */
    private static Object getLiveCustomMarkets(StandInBackend.Request r, StandInBackend.State st) {
        if (account(r, st) == null) return AuthEndpoints.sessionLost();
        return defaultMarkets(offer(st), true);
    }

    private static Object setCustomMarkets(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account a = account(r, st);
        if (a == null) return AuthEndpoints.sessionLost();
        Object markets = r.json().get("markets");
        if (markets == null) markets = r.json().get("data");
        if (markets != null) offer(st).customMarkets.put(a.userId, markets);
        return getCustomMarkets(r, st);
    }

    // ---- bets ----

    /** player/{v}/placebet: {usr, token, amount, bet: [{odd, coef}], acceptOdds, bet_spinner, ...} */
    @SuppressWarnings("unchecked")
    private static Object placeBet(StandInBackend.Request r, StandInBackend.State st) {
        Map<String, Object> body = r.json();
        AuthEndpoints.Account a = AuthEndpoints.accounts(st).session(str(body.get("usr")), str(body.get("token")));
        if (a == null) return AuthEndpoints.sessionLost();
        Offer o = offer(st);
        BigDecimal stake = decimal(body.get("amount"));
        List<Object> bet = body.get("bet") instanceof List ? (List<Object>) body.get("bet") : List.of();
        boolean acceptOdds = Boolean.TRUE.equals(body.get("acceptOdds"));
        if (bet.isEmpty()) return betRefused("bet", "Your bet slip is empty", a);
        if (stake == null || stake.signum() <= 0) return betRefused("bet_amount_err", "Enter a stake above zero", a);
        Map<String, Object> r0 = restrictions(o);
        if (stake.doubleValue() < (Double) r0.get("minBet")) return betRefused("bet_amount_err", "The minimum stake is " + r0.get("minBet"), a);
        if (stake.doubleValue() > (Double) r0.get("maxBet")) return betRefused("bet_amount_err", "The maximum stake is " + r0.get("maxBet"), a);
        if (stake.compareTo(BigDecimal.valueOf(a.balance)) > 0) return betRefused("bet_amount_err", "Your balance is too low for this stake", a);
        BigDecimal total = BigDecimal.ONE;
        List<Object> modified = new ArrayList<>();
        List<Pick> picks = new ArrayList<>();
        java.util.Set<Long> events = new java.util.HashSet<>();
        for (Object item : bet) {
            Map<String, Object> b = (Map<String, Object>) item;
            Pick p = o.picks.get(longOf(b.get("odd")));
            if (p == null) return betRefused("bet", "A selection is no longer available", a);
            Event e = o.events.get(p.eventId);
            if (!e.live && e.start <= System.currentTimeMillis() / 1000) return betRefused("bet", e.home + " - " + e.away + " has already started", a);
            if (!events.add(p.eventId)) return betRefused("bet", "Two selections of one match cannot be combined", a);
            BigDecimal sent = decimal(b.get("coef"));
            if (sent == null || sent.compareTo(p.odds) != 0) modified.add(Map.of("odd", p.id, "coef", p.odds.toPlainString()));
            total = total.multiply(p.odds);
            picks.add(p);
        }
        if (!modified.isEmpty() && !acceptOdds) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("changed", true);
            m.put("return_code", 409); // the odds changed: the slip takes the new ones
            m.put("msgplace", "bet");
            m.put("msgtype", "warning");
            m.put("msgtext", "The odds have changed");
            m.put("modified_odds", modified);
            m.put("balance", a.balance);
            return m;
        }
        // a bet with the spinner on takes the spinner's next draw: the possible win is multiplied by it
        Integer draw = Boolean.TRUE.equals(body.get("bet_spinner")) && o.betSpinnerActive ? o.spinnerDraws.poll() : null;
        int multiplier = draw == null ? 1 : draw;
        Map<String, Object> placed = book(o, st, a, stake, total, picks, "Sports");
        placed.put("multiplier", multiplier);
        placed.put("possible_win", stake.multiply(total).multiply(BigDecimal.valueOf(multiplier)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("changed", false);
        m.put("return_code", 0);
        m.put("msgplace", "general");
        m.put("msgtype", "success");
        m.put("msgtext", "Your bet has been placed");
        m.put("balance", a.balance);
        m.put("total_coeff", total.setScale(2, RoundingMode.HALF_UP).doubleValue());
        m.put("game_id", placed.get("game_id"));
        m.put("short_bet_id", placed.get("id"));
        m.put("multiplier", multiplier); // the bet spinner's draw
        m.put("errors", List.of());
        return m;
    }

    /** unified_betting_service api/v1/bets: live bets, headers X-LEGACY-USER-ID / X-LEGACY-USER-TOKEN. */
    @SuppressWarnings("unchecked")
    private static Object placeLiveBet(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account a = AuthEndpoints.accounts(st).session(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
        if (a == null) return AuthEndpoints.sessionLost();
        Offer o = offer(st);
        tick(o);
        Map<String, Object> body = r.json();
        BigDecimal stake = decimal(body.get("amount"));
        List<Object> selections = body.get("selections") instanceof List ? (List<Object>) body.get("selections") : List.of();
        boolean accept = Boolean.TRUE.equals(body.get("acceptOddChange"));
        if (selections.isEmpty()) return liveRefused(400, "Your bet slip is empty", null);
        if (stake == null || stake.signum() <= 0) return liveRefused(400, "Enter a stake above zero", null);
        if (stake.compareTo(BigDecimal.valueOf(a.balance)) > 0) return liveRefused(402, "Your balance is too low for this stake", null);
        BigDecimal total = BigDecimal.ONE;
        List<Pick> picks = new ArrayList<>();
        List<Object> moved = new ArrayList<>();
        for (Object item : selections) {
            Map<String, Object> s = (Map<String, Object>) item;
            Pick p = o.picks.get(longOf(s.get("id")));
            if (p == null) return liveRefused(404, "A selection is no longer available", null);
            BigDecimal sent = decimal(s.get("odds"));
            if (!accept && (sent == null || sent.compareTo(p.odds) != 0)) {
                // as the app reads an odds change: a list of messages, code 110 with each moved selection's new odds
                moved.add(Map.of("code", 110, "msg", "The odds have changed", "type", "warning",
                        "place", "local", "selectionId", p.id, "newOdds", p.odds.toPlainString()));
            }
            total = total.multiply(p.odds);
            picks.add(p);
        }
        if (!moved.isEmpty()) return StandInBackend.Reply.json(409, moved);
        Map<String, Object> placed = book(o, st, a, stake, total, picks, "Live");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("betId", placed.get("id"));
        m.put("shortBetId", placed.get("id"));
        m.put("balance", BigDecimal.valueOf(a.balance).setScale(2, RoundingMode.HALF_UP));
        m.put("currency", a.currency());
        m.put("stake", stake);
        m.put("totalOdds", total.setScale(2, RoundingMode.HALF_UP));
        m.put("possibleWin", stake.multiply(total).setScale(2, RoundingMode.HALF_UP));
        m.put("possiblePayout", stake.multiply(total).setScale(2, RoundingMode.HALF_UP));
        m.put("payout", List.of(Map.of("type", "mbb", "value", multiBetBonus(o, st, stake, total, picks)))); // no bet spinner payout
        m.put("taxes", List.of());
        m.put("returnCode", 0);
        m.put("description", "Your bet has been placed");
        m.put("messages", List.of());
        return m;
    }

    /**
     * A live bet's multi-bet bonus as the slip works it out (FcmBetUtils.findBonusPercentage, calcBonusPayout): the
     * tier of the picks at or above the config's minimum odd (that count's own tier, else the last one once the first
     * is reached), its percentage of the win less the stake, or of the payout cap where the payout passes it; 0 below
     * the first tier.
     */
    private static BigDecimal multiBetBonus(Offer o, StandInBackend.State st, BigDecimal stake, BigDecimal total, List<Pick> picks) {
        BigDecimal minOdd = decimal(st.config.get("min_odd_multibet"));
        int counted = (int) picks.stream().filter(p -> minOdd == null || p.odds.compareTo(minOdd) >= 0).count();
        List<Map<String, Object>> tiers = o.multibetBonus; // smallest first
        int percentage = 0;
        if (!tiers.isEmpty() && counted >= (Integer) tiers.get(0).get("selection")) {
            percentage = (Integer) tiers.get(tiers.size() - 1).get("bonusPercentage");
            for (Map<String, Object> t : tiers) if (t.get("selection").equals(counted)) percentage = (Integer) t.get("bonusPercentage");
        }
        BigDecimal payout = stake.multiply(total);
        BigDecimal cap = new BigDecimal(String.valueOf(liveRestrictions(null).get(picks.size() > 1 ? "multiMaxPayout" : "singleMaxPayout")));
        BigDecimal base = cap.compareTo(payout) < 0 ? cap : payout.subtract(stake);
        return base.multiply(BigDecimal.valueOf(percentage)).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
    }

    /** Takes the stake off the balance (a wallet line) and adds the bet to the history. */
    private static Map<String, Object> book(Offer o, StandInBackend.State st, AuthEndpoints.Account a,
                                            BigDecimal stake, BigDecimal total, List<Pick> picks, String section) {
        String id;
        synchronized (o) {
            id = String.valueOf(++o.nextBetId);
        }
        FundsEndpoints.book(FundsEndpoints.funds(st), a, TRX_BET, stake.negate(), "Bet " + id, id);
        Map<String, Object> bet = new LinkedHashMap<>();
        bet.put("id", id);
        bet.put("game_id", Long.parseLong(id));
        bet.put("sms_id", id);
        bet.put("type", ("Live".equals(section) ? "L" : "") + (picks.size() == 1 ? "SB" : "MB")); // DraveNor's bet type codes
        bet.put("section", section);
        bet.put("status", "active"); // open: the status the app reads (DraveNor.STATUS_ACTIVE)
        bet.put("stake", stake.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bet.put("amount", stake.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bet.put("total_coef", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bet.put("possible_win", stake.multiply(total).setScale(2, RoundingMode.HALF_UP).toPlainString());
        long now = System.currentTimeMillis();
        bet.put("unix_time", now / 1000);
        bet.put("isoTime", java.time.Instant.ofEpochMilli(now).toString());
        bet.put("date_time", java.time.Instant.ofEpochMilli(now).toString());
        StringBuilder description = new StringBuilder();
        List<Map<String, Object>> games = new ArrayList<>(); // the bet's details (player/{v}/betdetails)
        for (Pick p : picks) {
            Event e = o.events.get(p.eventId);
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("event_id", e.id);
            g.put("game_id", e.smsId);
            g.put("number", games.size() + 1);
            g.put("sequence", games.size() + 1);
            g.put("game_name", e.home + " - " + e.away);
            g.put("game_start_utc", e.start);
            g.put("market_type", p.market);
            g.put("pick", p.name);
            g.put("odd", p.odds.toPlainString());
            g.put("odd_id", p.id);
            g.put("selection_id", String.valueOf(p.id));
            g.put("sport_id", e.sportId);
            g.put("status", "active");
            g.put("result", "");
            games.add(g);
            if (description.length() > 0) description.append("; ");
            description.append(e.home).append(" - ").append(e.away).append(": ").append(p.market).append(" ").append(p.name)
                    .append(" @ ").append(p.odds.toPlainString());
        }
        // a multiple's row reads its description as "label-count" (its games are in the details)
        bet.put("description", picks.size() == 1 ? description.toString() : "Multi bet-" + picks.size());
        bet.put("games", games);
        bet.put("cashout_available", false);
        bet.put("cancel_available", false);
        o.bets.computeIfAbsent(a.userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, bet);
        return bet;
    }

    private static Map<String, Object> betRefused(String place, String text, AuthEndpoints.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("changed", false);
        m.put("return_code", 1);
        m.put("msgplace", place);
        m.put("msgtype", "error");
        m.put("msgtext", text);
        m.put("balance", a.balance);
        return m;
    }

    private static StandInBackend.Reply liveRefused(int status, String text, Map<String, Object> extra) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("code", status);
        msg.put("msg", text);
        msg.put("type", "error");
        if (extra != null) msg.putAll(extra);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returnCode", status);
        m.put("description", text);
        m.put("messages", List.of(msg));
        return StandInBackend.Reply.json(status == 409 ? 409 : 400, m);
    }

    /** player/{v}/dravenor: {usr, token, from, to, count, section, status} -> the account's bets, newest first. */
    @SuppressWarnings("unchecked")
    private static Object history(StandInBackend.Request r, StandInBackend.State st) {
        Map<String, Object> body = r.json();
        AuthEndpoints.Account a = AuthEndpoints.accounts(st).session(str(body.get("usr")), str(body.get("token")));
        if (a == null) return AuthEndpoints.sessionLost();
        List<Map<String, Object>> all = offer(st).bets.getOrDefault(a.userId, List.of());
        List<Object> statuses = body.get("status") instanceof List ? (List<Object>) body.get("status") : List.of();
        long from = seconds(longOf(body.get("from")));
        long to = seconds(longOf(body.get("to")));
        int count = (int) longOf(body.get("count"));
        List<Object> page = new ArrayList<>();
        int matching = 0;
        for (Map<String, Object> b : all) {
            long t = ((Number) b.get("unix_time")).longValue();
            if (from > 0 && t < from) continue;
            if (to > 0 && t > to) continue;
            if (!statuses.isEmpty() && !statuses.contains(b.get("status"))) continue;
            matching++;
            if (count <= 0 || page.size() < count) page.add(b);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bets", page);
        m.put("more", matching > page.size());
        m.put("total", matching);
        m.put("return_code", 0);
        return m;
    }

    // ---- shared bet slips ----

    /** genShareable: {ShareableData, Expiration, Type} -> {ShareableID, Url}; the code opens the slip again. */
    private static Object genShareable(StandInBackend.Request r, StandInBackend.State st) {
        Map<String, Object> body = r.json();
        Object data = body.get("ShareableData");
        if (data == null || String.valueOf(data).isEmpty()) {
            return StandInBackend.Reply.json(400, Map.of("description", "Nothing to share"));
        }
        Offer o = offer(st);
        String code;
        synchronized (o) {
            code = "SP" + (++o.nextShareId);
        }
        Map<String, Object> slip = new LinkedHashMap<>();
        slip.put("ShareableID", code);
        slip.put("ShareableData", String.valueOf(data));
        slip.put("Type", body.get("Type") instanceof Number ? ((Number) body.get("Type")).intValue() : 100);
        slip.put("Expiration", java.time.Instant.now().plusSeconds(7 * 24 * 3600).toString());
        slip.put("Url", st.baseUrl + "web/share/" + code);
        o.shared.put(code, slip);
        return Map.of("ShareableID", code, "Url", slip.get("Url"));
    }

    /** getShareable/{code}/{type} (and usedShareable): the stored slip, or 404 for an unknown code. */
    private static Object getShareable(StandInBackend.Request r, StandInBackend.State st) {
        String[] p = r.path.split("/");
        String code = p.length > 2 ? p[2] : "";
        Map<String, Object> slip = offer(st).shared.get(code.toUpperCase(Locale.ROOT));
        if (slip == null) return StandInBackend.Reply.json(404, Map.of("description", "No bet slip with code " + code));
        return slip;
    }

    // ---- goal rush ----

    /** Today's goal-rush game: the next prematch football events, "who scores first" per event. */
    private static Map<String, Object> goalRushGame(Offer o, String baseUrl) {
        List<Object> events = new ArrayList<>();
        long first = Long.MAX_VALUE;
        for (Event e : o.events.values()) {
            if (e.live || e.sportId != 1) continue;
            first = Math.min(first, e.start);
            List<Object> selections = new ArrayList<>();
            selections.add(Map.of("id", 1, "name", e.home, "period", 1, "type", 1));
            selections.add(Map.of("id", 2, "name", e.away, "period", 1, "type", 2));
            selections.add(Map.of("id", 3, "name", "No goal", "period", 1, "type", 3));
            Map<String, Object> ev = new LinkedHashMap<>();
            ev.put("id", e.id);
            ev.put("extEventId", e.id);
            ev.put("name", e.home + " - " + e.away);
            ev.put("subName", o.leagues.get(e.leagueId)[0]);
            ev.put("kickoff", java.time.Instant.ofEpochSecond(e.start).toString());
            ev.put("selections", selections);
            events.add(ev);
        }
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", 1);
        g.put("gameType", 1);
        g.put("name", "Goal Rush");
        g.put("subName", "Who scores first?");
        g.put("gameStatus", 1);
        g.put("startTime", java.time.Instant.now().toString());
        g.put("firstKickoff", first == Long.MAX_VALUE ? null : java.time.Instant.ofEpochSecond(first).toString());
        g.put("endTime", first == Long.MAX_VALUE ? null : java.time.Instant.ofEpochSecond(first).toString());
        g.put("prize", Map.of("message", "Predict every match to win", "prize", 1000, "dailyPrize", 100,
                "runUpNumber", 1, "runUpPrize", 50));
        g.put("events", events);
        // the networks an entry is shared on (sharing enters the game); Instagram and TikTok share the game's picture and video
        g.put("shareOptions", List.of(Map.of("channelId", 22, "socialMediaId", 1, "socialMediaName", "Facebook"),
                Map.of("channelId", 22, "socialMediaId", 2, "socialMediaName", "WhatsApp"),
                Map.of("channelId", 22, "socialMediaId", 3, "socialMediaName", "Twitter"),
                Map.of("channelId", 22, "socialMediaId", 4, "socialMediaName", "Instagram"),
                Map.of("channelId", 22, "socialMediaId", 5, "socialMediaName", "TikTok")));
        g.put("shareLinkImage", baseUrl + "web/share/goal-rush.jpg");
        g.put("shareLinkVideo", baseUrl + "web/share/goal-rush.mp4");
        return g;
    }

    /** bets: {gameId, events: [{eventId, predictionValue, ...}], userId, channelId}; one entry a user a game. */
    @SuppressWarnings("unchecked")
    private static Object goalRushBet(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account a = AuthEndpoints.accounts(st).session(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
        if (a == null) return AuthEndpoints.sessionLost();
        Offer o = offer(st);
        Map<String, Object> body = r.json();
        long gameId = longOf(body.get("gameId"));
        List<Object> picks = body.get("events") instanceof List ? (List<Object>) body.get("events") : List.of();
        Map<String, Object> game = goalRushGame(o, st.baseUrl);
        if (gameId != 1) return StandInBackend.Reply.json(404, Map.of("description", "No such game"));
        List<Object> events = (List<Object>) game.get("events");
        if (picks.size() != events.size()) {
            return StandInBackend.Reply.json(400, Map.of("description", "Make a pick for every match"));
        }
        Map<Long, Map<String, Object>> mine = o.goalRush.computeIfAbsent(a.userId, k -> new ConcurrentHashMap<>());
        if (mine.containsKey(gameId)) {
            return StandInBackend.Reply.json(409, Map.of("description", "You have already played this game"));
        }
        for (Object pick : picks) {
            Event e = o.events.get(longOf(((Map<String, Object>) pick).get("eventId")));
            if (e == null || e.live || e.start <= System.currentTimeMillis() / 1000) {
                return StandInBackend.Reply.json(400, Map.of("description", "A match has already started"));
            }
        }
        Map<String, Object> bet = new LinkedHashMap<>();
        synchronized (o) {
            bet.put("id", ++o.nextGoalRushBetId);
        }
        bet.put("channelId", body.get("channelId") == null ? 1 : ((Number) body.get("channelId")).intValue());
        bet.put("userId", a.userId);
        bet.put("details", picks);
        bet.put("payout", 0);
        bet.put("score", 0);
        bet.put("gameId", gameId);
        mine.put(gameId, bet);
        return bet;
    }

    /** users/{user}/games/{game}/bets: the user's entry for the game, if any. */
    private static Object goalRushBets(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account a = AuthEndpoints.accounts(st).session(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
        if (a == null) return AuthEndpoints.sessionLost();
        String[] p = r.path.split("/");
        long gameId = p.length > 6 ? parseLong(p[6], -1) : -1;
        Map<String, Object> bet = offer(st).goalRush.getOrDefault(a.userId, Map.of()).get(gameId);
        return Map.of("bets", bet == null ? List.of() : List.of(bet));
    }

    // ---- helpers ----

    private static Map<String, String> fields(StandInBackend.Request r) {
        Map<String, String> f = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        if (type != null && type.contains("json")) {
            r.json().forEach((k, v) -> f.put(k, str(v)));
        } else {
            f.putAll(r.form());
        }
        return f;
    }

    private static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double && ((Double) v) == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    private static BigDecimal decimal(Object v) {
        try {
            return v == null ? null : new BigDecimal(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long longOf(Object v) {
        BigDecimal d = decimal(v);
        return d == null ? -1 : d.longValue();
    }

    /** A time sent in milliseconds or seconds, in seconds. */
    private static long seconds(long t) {
        return t > 100_000_000_000L ? t / 1000 : t;
    }

    private static long parseLong(String s, long fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(String s, double fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) {
            long v = parseLong(s, -1);
            if (v >= 0) out.add(v);
        }
        return out;
    }
}
