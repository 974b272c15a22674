// Stand-in backend endpoints of the widget games (eSports, lucky numbers, the third widget game): part of the stand-in backend.
package backend;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The widget games' parameter and token endpoints. Guests get the public launch parameters; a
 * logged-in user (legacy user id and token headers) gets parameters carrying a player token
 * derived from them. The widget page URLs of the app config point at this server's web pages.
 */
public final class GamesEndpoints {

    private GamesEndpoints() {
    }

    public static void install(StandInBackend backend) {
        StandInBackend.State s = backend.state;
        s.config.put("esports_widget_url", s.baseUrl + "web/esports");
        s.config.put("lucky_numbers_widget_url", s.baseUrl + "web/lucky-numbers");
        s.config.put("velrimex_widget_url", s.baseUrl + "web/velrimex");
        s.config.put("jp_2020_widget", s.baseUrl + "web/jp2020");
        s.config.put("oddin_initial_sport", "lol");
        s.config.put("check_user_location", false);
        s.config.put("casino_widget", s.baseUrl + "web/casino");
        s.config.put("aviator_game_id", "aviator");
        // the jackpots screen: the mega jackpot tab (with the jackpot home tab) and the jp2020 widget tab
        s.config.put("mega_jackpot_enabled", true);
        s.config.put("jp2020_enabled", true);
        // the bet history's tabs: sports bets (pre-match and live) and casino rounds
        s.config.put("dravenor_tabs", List.of("prematch", "casino"));
        // the jackpot's kick-off banner, shown from 72 hours before its first game
        s.config.put("jackpot_banners_enabled", true);
        s.config.put("show_jp_banner_since", 72);

        // Jackpots: offer_service jackpot/{v}/matches|mega_matches|summary/app/en; the bet slip places
        // a jackpot bet at user_service player/{v}/placejackpotbet; it joins the account's bets that the
        // sports endpoints list at player/{v}/dravenor. A bet's games: player/{v}/betdetails/{id}/{type};
        // casino history: /api/v1/users/casino/history.
        // Exact keys per API version, so they win over the account endpoints' "player/*" prefix.
        for (String v : new String[]{"v1", "v2", "v3", "v4", "v5"}) {
            backend.handlers.put("GET offer_service/jackpot/" + v + "/matches/app/en", (r, st) -> bets(st).matches(false));
            backend.handlers.put("GET offer_service/jackpot/" + v + "/mega_matches/app/en", (r, st) -> bets(st).matches(true));
            backend.handlers.put("GET offer_service/jackpot/" + v + "/summary/app/en", (r, st) -> bets(st).summary());
            backend.handlers.put("POST user_service/player/" + v + "/placejackpotbet", GamesEndpoints::placeJackpotBet);
            backend.handlers.put("POST user_service/player/" + v + "/betdetails/*", GamesEndpoints::betDetails);
            backend.handlers.put("POST user_service/player/" + v + "/betsharing/*", GamesEndpoints::betSharing);
        }
        // The 2020 jackpot (jp_2020_service api/jackpots/...): its last summary (bet amounts, prizes, start times)
        backend.handlers.put("GET jp_2020_service/api/jackpots/summary/last", (r, st) -> jp2020Summary(st, r.query.get("countryCode")));
        // its bets: one pick list per game ("sr:match:N"), the stake per combination the summary's amount for that many games
        backend.handlers.put("POST jp_2020_service/api/jackpots/bets/place", GamesEndpoints::placeJp2020Bet);
        backend.handlers.put("POST api/v1/users/casino/history", GamesEndpoints::casinoHistory);
        // The stand-in casino page reports a finished round of a game here (stake and return).
        backend.handlers.put("POST web/casino/round", GamesEndpoints::casinoRound);
        // The casino lobby page: each game is a link to its own page, which the app opens in its game screen.
        backend.handlers.put("GET web/casino", (r, st) -> {
            StringBuilder html = new StringBuilder("<html><body><h1>Casino</h1><ul>");
            for (String[] game : CASINO_GAMES) {
                html.append("<li><a id='").append(game[0]).append("' href='").append(st.baseUrl).append("web/casino/game/")
                        .append(game[0]).append("'>").append(game[1]).append("</a></li>");
            }
            return new StandInBackend.Reply(200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString());
        });
        backend.handlers.put("GET web/casino/game/*", (r, st) -> {
            String id = r.path.substring("web/casino/game/".length());
            for (String[] game : CASINO_GAMES) {
                if (game[0].equals(id)) {
                    return new StandInBackend.Reply(200, "text/html; charset=utf-8",
                            "<html><body><h1>" + game[1] + "</h1><canvas id='game'></canvas></body></html>");
                }
            }
            return new StandInBackend.Reply(404, "text/html; charset=utf-8", "<html><body>No game " + id + "</body></html>");
        });

        // eSports: GET api/{version}/configs/{provider} (API key header), POST api/{version}/token
        backend.handlers.put("GET esports_service/api/*", (r, st) -> {
            String[] parts = r.path.split("/");
            if (parts.length < 5 || !"configs".equals(parts[3])) {
                return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
            }
            String apiKey = r.header("X-API-KEY");
            if (apiKey == null || apiKey.isEmpty()) {
                return StandInBackend.Reply.json(401, Map.of("description", "missing API key"));
            }
            return esportsParameters(st, parts[4], null, null);
        });
        backend.handlers.put("POST esports_service/api/*", (r, st) -> {
            AuthEndpoints.Account a = widgetSession(r, st);
            if (a == null) {
                return StandInBackend.Reply.json(401, Map.of("description", "not logged in"));
            }
            Object provider = r.json().get("provider");
            return esportsParameters(st, provider == null ? "oddin" : String.valueOf(provider), String.valueOf(a.userId), a.token);
        });

        // Lucky numbers: GET api/parameters?locale&currency, POST api/token
        backend.handlers.put("GET lucky_numbers_service/api/parameters", (r, st) ->
                luckyNumbersParameters(st, r.query.get("locale"), r.query.get("currency"), null, null));
        backend.handlers.put("POST lucky_numbers_service/api/token", (r, st) -> {
            AuthEndpoints.Account a = widgetSession(r, st);
            if (a == null) {
                return StandInBackend.Reply.json(401, Map.of("description", "not logged in"));
            }
            Map<String, Object> body = r.json();
            return luckyNumbersParameters(st, (String) body.get("locale"), (String) body.get("currency"), String.valueOf(a.userId), a.token);
        });

        // The third widget game: GET api/parameters?locale&currency, POST api/token
        backend.handlers.put("GET velrimex_service/api/parameters", (r, st) -> velrimexParameters(st, null, null));
        backend.handlers.put("POST velrimex_service/api/token", (r, st) -> {
            AuthEndpoints.Account a = widgetSession(r, st);
            if (a == null) {
                return StandInBackend.Reply.json(401, Map.of("description", "not logged in"));
            }
            return velrimexParameters(st, String.valueOf(a.userId), a.token);
        });
    }

    /** The account whose session the widget token call names (X-LEGACY user id and token headers), or null. */
    private static AuthEndpoints.Account widgetSession(StandInBackend.Request r, StandInBackend.State st) {
        return AuthEndpoints.accounts(st).session(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
    }

    /** The casino lobby's games: id and name. */
    static final String[][] CASINO_GAMES = {{"aviator", "Aviator"}, {"roulette", "Roulette"}, {"slots", "Slots"}};

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String currency(StandInBackend.State s, String asked) {
        return isEmpty(asked) ? String.valueOf(s.config.get("currency")) : asked;
    }

    private static Map<String, Object> esportsParameters(StandInBackend.State s, String provider, String userId, String token) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("brandToken", provider + "-brand");
        p.put("baseUrl", s.baseUrl + "web/esports/");
        p.put("user_id", userId);
        p.put("token", token == null ? null : "es-" + userId + "-" + token.hashCode());
        p.put("currencyCode", currency(s, null));
        p.put("currencySymbol", "GBP".equals(currency(s, null)) ? "\u00a3" : currency(s, null));
        p.put("locale", "en");
        return p;
    }

    private static Map<String, Object> luckyNumbersParameters(StandInBackend.State s, String locale, String currency, String userId, String token) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("account", userId);
        p.put("clientToken", "ln-client");
        p.put("currencyCode", currency(s, currency));
        p.put("customerToken", token == null ? null : "ln-" + userId + "-" + token.hashCode());
        p.put("gamingServerUrl", s.baseUrl + "web/lucky-numbers/server/");
        p.put("locale", isEmpty(locale) ? "en" : locale);
        return p;
    }

    private static Map<String, Object> velrimexParameters(StandInBackend.State s, String userId, String token) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("clientUrl", s.baseUrl + "web/velrimex/client/");
        p.put("partnerCode", "partner");
        p.put("playerToken", token == null ? null : "vx-" + userId + "-" + token.hashCode());
        p.put("productionServer", s.baseUrl + "web/velrimex/server/");
        return p;
    }

    /** The 2020 jackpot's summary: one bet amount per jackpot type in the account's currency, prizes, start times. */
    private static Map<String, Object> jp2020Summary(StandInBackend.State s, String countryCode) {
        String country = isEmpty(countryCode) ? "IM" : countryCode;
        Bets b = bets(s);
        Map<String, Object> amounts = new LinkedHashMap<>();
        amounts.put("jackpotId", String.valueOf(b.jackpotId));
        amounts.put("betAmountType", "Equally");
        amounts.put("amounts", List.of(
                Map.of("jackpotType", b.normal.size() + "/" + b.normal.size(), "countryCode", country, "amount", (double) b.betAmount),
                Map.of("jackpotType", b.mega.size() + "/" + b.mega.size(), "countryCode", country, "amount", (double) b.megaBetAmount)));
        Map<String, Object> prizes = new LinkedHashMap<>();
        prizes.put("jackpotId", String.valueOf(b.jackpotId));
        prizes.put("prizes", List.of(Map.of("jackpotType", b.normal.size() + "/" + b.normal.size(), "prize", 100000.0),
                Map.of("jackpotType", b.mega.size() + "/" + b.mega.size(), "prize", 1000000.0)));
        String sign = "GBP".equals(currency(s, null)) ? "\u00a3" : currency(s, null);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("jackpotBetAmounts", amounts);
        p.put("currencyExchangeRate", Map.of("mainCurrencySign", sign,
                "exchangeRate", Map.of("fromSign", sign, "toSign", sign, "rate", 1.0)));
        p.put("jackpotPrizes", prizes);
        List<String> starts = new ArrayList<>();
        for (Map<String, Object> m : b.normal) starts.add(iso((Long) m.get("start_date")));
        p.put("eventsStartTimes", starts);
        return p;
    }

    // ---- jackpots, bets and bet history -------------------------------------------------------

    /** One placed bet of an account (sports bets may be added by the betting endpoints too). */
    public static final class Bet {
        public String id;
        public long userId;
        public String type;
        public long jackpotId;
        public double stake;
        public double possibleWin;
        public String status = "active";
        public long unixTime;
        public final List<Map<String, Object>> games = new ArrayList<>();
    }

    /** A finished casino round of an account. */
    public static final class CasinoRound {
        public String id;
        public long userId;
        public String game;
        public double stake;
        public double ret;
        public long unixTime;
    }

    /** The jackpots on offer and every account's bets and casino rounds. */
    public static final class Bets {
        public final List<Bet> bets = Collections.synchronizedList(new ArrayList<>());
        public final List<CasinoRound> rounds = Collections.synchronizedList(new ArrayList<>());
        final List<Map<String, Object>> normal = new ArrayList<>();
        final List<Map<String, Object>> mega = new ArrayList<>();
        final long jackpotId = 501, megaJackpotId = 502;
        final int betAmount = 2, megaBetAmount = 5, maxDoubles = 3, megaMaxDoubles = 5;
        private long nextBetId = 7000;

        Bets() {
            long start = Instant.now().plusSeconds(2 * 86400).getEpochSecond();
            String[] teams = {"Arsenal", "Chelsea", "Everton", "Fulham", "Leeds", "Burnley", "Brentford", "Wolves",
                    "Luton", "Spurs", "Villa", "Brighton", "Newcastle", "Forest", "Bournemouth", "Palace",
                    "Sheffield", "Liverpool", "Leicester", "Ipswich", "Southampton", "Watford", "Norwich", "Hull",
                    "Stoke", "Cardiff", "Swansea", "Reading", "Derby", "Coventry", "Millwall", "Preston", "Blackburn", "Bristol"};
            for (int i = 0; i < 17; i++) {
                Map<String, Object> m = match(80000 + i, i + 1, teams[(2 * i) % teams.length], teams[(2 * i + 1) % teams.length], start + i * 3600L);
                mega.add(m);
                if (i < 13) normal.add(match(90000 + i, i + 1, teams[(2 * i + 3) % teams.length], teams[(2 * i + 4) % teams.length], start + i * 1800L));
            }
        }

        private static Map<String, Object> match(long id, int pos, String home, String away, long start) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("gameId", id);
            m.put("smsId", id % 10000);
            m.put("pos", pos);
            m.put("position", pos);
            m.put("start_date", start);
            m.put("dateTimestamp", start * 1000);
            m.put("competitors", List.of(Map.of("id", id * 2, "name", home), Map.of("id", id * 2 + 1, "name", away)));
            m.put("competition", Map.of("id", 17, "name", "Premier League"));
            m.put("country", Map.of("id", 1, "name", "England"));
            m.put("sport", Map.of("id", 1, "name", "Football"));
            List<Map<String, Object>> sels = new ArrayList<>();
            String[] names = {home, "Draw", away};
            String[] shortNames = {"1", "X", "2"};
            for (int k = 0; k < 3; k++) {
                Map<String, Object> sel = new LinkedHashMap<>();
                sel.put("id", id * 10 + k + 1);
                sel.put("name", names[k]);
                sel.put("shortName", shortNames[k]);
                sel.put("odds", String.format("%.2f", 1.5 + ((id + k * 7) % 5) * 0.45));
                sels.add(sel);
            }
            Map<String, Object> market = new LinkedHashMap<>();
            market.put("id", 10);
            market.put("name", "3 Way");
            market.put("columns", 3);
            market.put("selections", sels);
            m.put("markets", List.of(market));
            m.put("marketsCount", 1);
            return m;
        }

        public List<Map<String, Object>> matches(boolean isMega) {
            List<Map<String, Object>> list = isMega ? mega : normal;
            int count = list.size();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : list) {
                Map<String, Object> copy = new LinkedHashMap<>(m);
                copy.put("jackpotGamesCount", count);
                out.add(copy);
            }
            return out;
        }

        public Map<String, Object> summary() {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", jackpotId);
            p.put("amount", 100000);
            p.put("betAmount", betAmount);
            p.put("first_game_start_utc", iso((Long) normal.get(0).get("start_date")));
            p.put("is_active", 1);
            p.put("maxDoublePredict", maxDoubles);
            p.put("maxTriplePredict", 0);
            p.put("mega_id", megaJackpotId);
            p.put("mega_amount", 1000000);
            p.put("mega_betAmount", megaBetAmount);
            p.put("mega_first_game_start_utc", iso((Long) mega.get(0).get("start_date")));
            p.put("mega_maxDoublePredict", megaMaxDoubles);
            p.put("mega_maxTriplePredict", 0);
            p.put("isMegaActiveBool", true);
            p.put("isMegaActiveInt", 1);
            p.put("promo_enabled", false);
            return p;
        }

        synchronized String nextId() {
            return String.valueOf(++nextBetId);
        }
    }

    private static final Map<StandInBackend.State, Bets> BETS = new ConcurrentHashMap<>();

    /** The bets and jackpots of a backend (one set per backend). */
    public static Bets bets(StandInBackend.State state) {
        return BETS.computeIfAbsent(state, s -> new Bets());
    }

    static String iso(long epochSeconds) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(epochSeconds).atOffset(ZoneOffset.UTC));
    }

    private static Map<String, Object> betReply(int code, String type, String text, Double balance) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("return_code", code);
        m.put("msgtype", type);
        m.put("msgtext", text);
        m.put("msgplace", "jackpot");
        m.put("description", text);
        m.put("balance", balance);
        return m;
    }

    private static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && ((Double) o) == Math.floor((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    /** Places a jackpot bet: every match of the jackpot needs a pick, at most the allowed doubles, funds. */
    private static Object placeJackpotBet(StandInBackend.Request r, StandInBackend.State st) {
        Map<String, Object> body = r.json();
        AuthEndpoints.Accounts accounts = AuthEndpoints.accounts(st);
        AuthEndpoints.Account account = accounts.session(str(body.get("usr")), str(body.get("token")));
        if (account == null) return AuthEndpoints.sessionLost();
        Bets b = bets(st);
        boolean isMega = Boolean.TRUE.equals(body.get("mega"));
        List<Map<String, Object>> matches = isMega ? b.mega : b.normal;
        String betString = str(body.get("bet_string"));
        Map<Long, Set<Long>> picks = new LinkedHashMap<>();
        Map<Long, Map<String, Object>> bySelection = new LinkedHashMap<>();
        for (Map<String, Object> m : matches) {
            for (Object market : (List<?>) m.get("markets")) {
                for (Object sel : (List<?>) ((Map<?, ?>) market).get("selections")) {
                    bySelection.put(((Number) ((Map<?, ?>) sel).get("id")).longValue(), m);
                }
            }
        }
        if (betString != null && !betString.trim().isEmpty()) {
            for (String part : betString.split(",")) {
                long selId;
                try {
                    selId = Long.parseLong(part.trim());
                } catch (NumberFormatException e) {
                    return betReply(1, "error", "The bet could not be read", account.balance);
                }
                Map<String, Object> m = bySelection.get(selId);
                if (m == null) return betReply(1, "error", "A pick is not part of this jackpot", account.balance);
                picks.computeIfAbsent(((Number) m.get("id")).longValue(), k -> new LinkedHashSet<>()).add(selId);
            }
        }
        if (picks.size() < matches.size()) {
            return betReply(1, "error", "Please make a pick for all " + matches.size() + " games", account.balance);
        }
        int doubles = 0;
        int combinations = 1;
        for (Set<Long> set : picks.values()) {
            if (set.size() > 2) return betReply(1, "error", "Only doubles are allowed", account.balance);
            if (set.size() == 2) doubles++;
            combinations *= set.size();
        }
        int maxDoubles = isMega ? b.megaMaxDoubles : b.maxDoubles;
        if (doubles > maxDoubles) {
            return betReply(1, "error", "You can pick at most " + maxDoubles + " doubles", account.balance);
        }
        double stake = (isMega ? b.megaBetAmount : b.betAmount) * combinations;
        if (account.balance < stake) {
            return betReply(2, "error", "Insufficient balance, please deposit", account.balance);
        }
        account.balance -= stake;
        Bet bet = new Bet();
        bet.id = b.nextId();
        bet.userId = account.userId;
        bet.type = isMega ? "mega jackpot" : "jackpot";
        bet.jackpotId = isMega ? b.megaJackpotId : b.jackpotId;
        bet.stake = stake;
        bet.possibleWin = isMega ? 1000000 : 100000;
        bet.unixTime = Instant.now().getEpochSecond();
        int number = 0;
        for (Map<String, Object> m : matches) {
            Set<Long> set = picks.get(((Number) m.get("id")).longValue());
            for (Long selId : set) {
                Map<String, Object> g = new LinkedHashMap<>();
                Map<?, ?> sel = null;
                for (Object s : (List<?>) ((Map<?, ?>) ((List<?>) m.get("markets")).get(0)).get("selections")) {
                    if (((Number) ((Map<?, ?>) s).get("id")).longValue() == selId) sel = (Map<?, ?>) s;
                }
                List<?> comps = (List<?>) m.get("competitors");
                g.put("event_id", m.get("id"));
                g.put("game_id", m.get("gameId"));
                g.put("number", ++number);
                g.put("sequence", number);
                g.put("game_name", ((Map<?, ?>) comps.get(0)).get("name") + " - " + ((Map<?, ?>) comps.get(1)).get("name"));
                g.put("game_start_utc", m.get("start_date"));
                g.put("market_id", 10);
                g.put("market_type", "3 Way");
                g.put("pick", sel == null ? null : sel.get("shortName"));
                g.put("odd", sel == null ? null : sel.get("odds"));
                g.put("odd_id", selId);
                g.put("selection_id", String.valueOf(selId));
                g.put("sport_id", 1);
                g.put("status", "active");
                g.put("result", "");
                bet.games.add(g);
            }
        }
        b.bets.add(bet);
        SportsEndpoints.offer(st).bets.computeIfAbsent(account.userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(0, betJson(bet));
        Map<String, Object> reply = betReply(0, "success", "Your jackpot bet " + bet.id + " was placed", account.balance);
        return reply;
    }

    /**
     * Places a 2020 jackpot bet (its summary's jackpot): the session in the X-LEGACY headers, a pick list for every game
     * of that many games' amount, the amount per combination taken from the balance, the bet booked.
     */
    private static Object placeJp2020Bet(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account account = AuthEndpoints.accounts(st).session(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
        if (account == null) return StandInBackend.Reply.json(401, Map.of("key", "Unauthorized", "message", "Session expired"));
        Map<String, Object> body = r.json();
        Bets b = bets(st);
        Map<String, Map<String, Object>> games = new LinkedHashMap<>();
        for (Map<String, Object> m : b.normal) games.put("sr:match:" + m.get("id"), m);
        List<?> picks = body.get("eventsPicks") instanceof List ? (List<?>) body.get("eventsPicks") : List.of();
        int combinations = 1;
        Map<Map<String, Object>, List<?>> picked = new LinkedHashMap<>();
        for (Object o : picks) {
            Map<?, ?> p = (Map<?, ?>) o;
            Map<String, Object> m = games.get(str(p.get("providerEventId")));
            List<?> names = p.get("picks") instanceof List ? (List<?>) p.get("picks") : List.of();
            if (m == null || names.isEmpty()) return jp2020Error("EventNotInJackpot", "A pick is not part of this jackpot");
            picked.put(m, names);
            combinations *= names.size();
        }
        if (picked.size() != games.size()) return jp2020Error("EventsOutOfRange", "Please make a pick for all " + games.size() + " games");
        double stake = b.betAmount * combinations;
        if (account.balance < stake) return jp2020Error("InsufficientFunds", "Insufficient balance, please deposit");
        account.balance -= stake;
        Bet bet = new Bet();
        bet.id = b.nextId();
        bet.userId = account.userId;
        bet.type = "jackpot 2020";
        bet.jackpotId = b.jackpotId;
        bet.stake = stake;
        bet.possibleWin = 100000;
        bet.unixTime = Instant.now().getEpochSecond();
        int number = 0;
        for (Map.Entry<Map<String, Object>, List<?>> e : picked.entrySet()) {
            List<?> comps = (List<?>) e.getKey().get("competitors");
            for (Object name : e.getValue()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("event_id", e.getKey().get("id"));
                g.put("number", ++number);
                g.put("game_name", ((Map<?, ?>) comps.get(0)).get("name") + " - " + ((Map<?, ?>) comps.get(1)).get("name"));
                g.put("game_start_utc", e.getKey().get("start_date"));
                g.put("market_type", "3 Way");
                g.put("pick", name);
                g.put("status", "active");
                bet.games.add(g);
            }
        }
        b.bets.add(bet);
        SportsEndpoints.offer(st).bets.computeIfAbsent(account.userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(0, betJson(bet));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("betType", games.size() + "/" + games.size());
        reply.put("shortBetId", bet.id);
        reply.put("betStake", stake);
        reply.put("exciseTaxAmount", 0.0);
        reply.put("balance", account.balance);
        reply.put("combinations", combinations);
        return reply;
    }

    /** A refused 2020 jackpot bet as the app reads it (PlaceJp2020Error: its key and message, one validation error). */
    private static StandInBackend.Reply jp2020Error(String key, String message) {
        return StandInBackend.Reply.json(400, Map.of("key", key, "message", message,
                "validationErrors", List.of(Map.of("key", key, "msg", message))));
    }

    private static Map<String, Object> betJson(Bet bet) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", bet.id);
        m.put("sms_id", bet.id);
        m.put("type", bet.type);
        m.put("jackpot_id", bet.jackpotId == 0 ? null : bet.jackpotId);
        m.put("amount", String.format("%.2f", bet.stake));
        m.put("stake", String.format("%.2f", bet.stake));
        m.put("possible_win", String.format("%.2f", bet.possibleWin));
        m.put("status", bet.status);
        m.put("result", bet.status);
        m.put("unix_time", bet.unixTime);
        m.put("isoTime", iso(bet.unixTime));
        m.put("date_time", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(bet.unixTime).atOffset(ZoneOffset.UTC)));
        m.put("total_coef", "1.00");
        m.put("cashout_available", false);
        m.put("cancel_available", false);
        return m;
    }

    /** One bet's games: player/{v}/betdetails/{bet_id}/{bet_type}, the account's own (jackpot or sports) bets only. */
    private static Object betDetails(StandInBackend.Request r, StandInBackend.State st) {
        Map<String, String> f = r.form();
        AuthEndpoints.Account account = AuthEndpoints.accounts(st).session(f.get("usr"), f.get("token"));
        if (account == null) return AuthEndpoints.sessionLost();
        String[] parts = r.path.split("/");
        String betId = parts.length > 4 ? parts[4] : "";
        synchronized (bets(st).bets) {
            for (Bet bet : bets(st).bets) {
                if (bet.id.equals(betId) && bet.userId == account.userId) {
                    Map<String, Object> reply = new LinkedHashMap<>();
                    reply.put("games", bet.games);
                    reply.put("return_code", 0);
                    int won = 0;
                    for (Map<String, Object> g : bet.games) if ("won".equals(g.get("status"))) won++;
                    reply.put("winner_games", String.valueOf(won));
                    return reply;
                }
            }
        }
        for (Map<String, Object> bet : SportsEndpoints.offer(st).bets.getOrDefault(account.userId, List.of())) {
            if (betId.equals(bet.get("id"))) { // a sports bet: the games it was placed with
                return Map.of("games", bet.getOrDefault("games", List.of()), "return_code", 0, "winner_games", "0");
            }
        }
        return StandInBackend.Reply.json(404, Map.of("description", "No bet " + betId, "return_code", 1));
    }

    /** betsharing/{id}/{type}: the signed-in user's open bet as a share code and its link (jalvedor_share_url + code). */
    private static Object betSharing(StandInBackend.Request r, StandInBackend.State st) {
        Map<String, Object> body = r.json();
        AuthEndpoints.Account account = AuthEndpoints.accounts(st).session((String) body.get("usr"), (String) body.get("token"));
        if (account == null) return AuthEndpoints.sessionLost();
        String code = "BH" + r.path.split("/")[4];
        return Map.of("ShareableID", code, "Url", st.baseUrl + "web/share/" + code);
    }

    private static long parseTime(String iso, long fallback) {
        if (isEmpty(iso)) return fallback;
        try {
            return java.time.OffsetDateTime.parse(iso).toEpochSecond();
        } catch (Exception e) {
            try {
                return Instant.parse(iso).getEpochSecond();
            } catch (Exception e2) {
                return fallback;
            }
        }
    }

    /** The account's casino rounds between fromTime and toTime (ISO), newest first, limit at most. */
    private static Object casinoHistory(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account account = AuthEndpoints.accounts(st).session(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
        if (account == null) return AuthEndpoints.sessionLost();
        Map<String, Object> body = r.json();
        long from = parseTime(str(body.get("fromTime")), 0);
        long to = parseTime(str(body.get("toTime")), Long.MAX_VALUE);
        int limit = body.get("limit") == null ? 10 : ((Number) body.get("limit")).intValue();
        List<CasinoRound> mine = new ArrayList<>();
        synchronized (bets(st).rounds) {
            for (CasinoRound round : bets(st).rounds) {
                if (round.userId == account.userId && round.unixTime >= from && round.unixTime <= to) mine.add(round);
            }
        }
        mine.sort((x, y) -> Long.compare(y.unixTime, x.unixTime));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = 0; i < mine.size() && i < limit; i++) {
            CasinoRound round = mine.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", round.id);
            m.put("short_bet_id", round.id);
            m.put("game_name", round.game);
            m.put("stake", round.stake);
            m.put("return", round.ret);
            m.put("void", 0.0);
            m.put("time", iso(round.unixTime));
            page.add(m);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("bets", page);
        reply.put("more", mine.size() > limit);
        return reply;
    }

    /** The stand-in casino page's finished round: game, stake, return; stake debited, return credited. */
    private static Object casinoRound(StandInBackend.Request r, StandInBackend.State st) {
        AuthEndpoints.Account account = AuthEndpoints.accounts(st).session(r.header("X-LEGACY-USER-ID"), r.header("X-LEGACY-USER-TOKEN"));
        if (account == null) return AuthEndpoints.sessionLost();
        Map<String, Object> body = r.json();
        double stake = body.get("stake") == null ? 0 : ((Number) body.get("stake")).doubleValue();
        double ret = body.get("return") == null ? 0 : ((Number) body.get("return")).doubleValue();
        if (stake <= 0) return StandInBackend.Reply.json(400, Map.of("description", "stake must be positive"));
        if (account.balance < stake) return StandInBackend.Reply.json(402, Map.of("description", "insufficient balance"));
        account.balance += ret - stake;
        CasinoRound round = new CasinoRound();
        round.id = bets(st).nextId();
        round.userId = account.userId;
        round.game = str(body.get("game"));
        round.stake = stake;
        round.ret = ret;
        round.unixTime = Instant.now().getEpochSecond();
        bets(st).rounds.add(round);
        return Map.of("id", round.id, "balance", account.balance);
    }
}
