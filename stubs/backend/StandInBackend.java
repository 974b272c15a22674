// Stand-in for the betting backend: a plain in-memory HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend the app talks to in runs and tests. Every answer is computed by a {@link Handler} from the
 * request and the in-memory {@link State}. Handlers are found in {@link #handlers} by "METHOD path" first, then
 * by "path" (paths without the leading slash, e.g. "config/app_config.json"); a key ending in "*" matches every
 * path it is a prefix of (the longest such key wins). Add an endpoint with {@code backend.handlers.put(...)}.
 *
 * The app config it serves points every *_service URL at "base/&lt;name&gt;/" and web_url at "base/web/", so a
 * handler for an API of user_service is keyed "user_service/&lt;relative path of the API&gt;".
 */
public final class StandInBackend {

    /** Computes an answer: a {@link Reply}, a String (sent as is) or any other object (sent as JSON). */
    public interface Handler {
        Object handle(Request request, State state) throws Exception;
    }

    /** One request: method, path (no leading slash, "//" collapsed), decoded query, headers, body text. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** A header by case-insensitive name, or null. */
        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The body parsed as a JSON object into a map (empty when there is no body). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            if (body == null || body.isEmpty()) return new LinkedHashMap<>();
            return GSON.fromJson(body, Map.class);
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        public Map<String, String> form() {
            return parseQuery(body);
        }
    }

    /** An answer with its own status code and content type. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final String body;

        public Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value));
        }
    }

    /** The backend's in-memory state. Feature handlers add their own fields here. */
    public static final class State {
        /** "http://127.0.0.1:PORT/" */
        public final String baseUrl;
        /** The app config served at config/app_config.json; tests may change entries before the app loads it. */
        public final Map<String, Object> config = new LinkedHashMap<>();

        /** While true every endpoint but the app config answers the service's shutdown reply (HTTP 503, returnCode -999). */
        public volatile boolean shutdown;

        /** The wallet setting of the global config (api/v1/config): one balance for sports and casino. */
        public volatile boolean singleWallet = true;

        State(String baseUrl) {
            this.baseUrl = baseUrl;
        }
    }

    /** A test's own call: the service is temporarily shut down (true) or back (false). */
    public void setShutdown(boolean down) {
        state.shutdown = down;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    public final State state;
    private final HttpServer server;
    /** The live push (live_socket_service): a WebSocket server beside the HTTP one. */
    public final LiveSocketEndpoint live;

    private StandInBackend() throws IOException {
        server = bind();
        state = new State("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        fillConfig(state);
        // each country's app reads its own config, in its country's currency
        handlers.put("GET config/app_config.json", (request, s) -> { s.config.put("currency", currency()); return s.config; });
        handlers.put("GET global_config_service/api/v1/config", (request, s) -> Map.of("wallet", Map.of("singleMode", s.singleWallet)));
        GamesEndpoints.install(this);
        MoreEndpoints.install(this);
        AuthEndpoints.install(this);
        FundsEndpoints.install(this);
        SportsEndpoints.install(this);
        // the app builds its unified offer API on web_url when unified_offer_service is set (its providers' rule)
        Handler unifiedOffer = handlers.get("GET unified_offer_service/api/*");
        if (unifiedOffer != null) handlers.putIfAbsent("GET web/api/*", unifiedOffer);
        server.createContext("/", this::serve);
        live = LiveSocketEndpoint.start();
        state.config.put("live_socket_service", live.url());
    }

    /** The port of the last backend started in this JVM (0: none yet). */
    private static int lastPort;

    /**
     * Binds 127.0.0.1 on the port the last backend of this JVM had, else on a free port: an app whose static
     * state kept the earlier base URL (test classes sharing one sandbox) still reaches the new backend.
     */
    private static HttpServer bind() throws IOException {
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
        } catch (java.net.BindException e) {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        lastPort = s.getAddress().getPort();
        return s;
    }

    /** The currency of the country whose app runs (the setting app.flavor): its config's and its accounts'. */
    public static String currency() {
        switch (System.getProperty("app.flavor", "iom").split("_")[0]) {
            case "ke": return "KES";
            case "tz": return "TZS";
            case "za": return "ZAR";
            default: return "GBP";
        }
    }

    /** Starts a new backend on 127.0.0.1 and a free port. */
    public static StandInBackend start() throws IOException {
        StandInBackend backend = new StandInBackend();
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        server.stop(0);
        live.stop();
    }

    /** The app config: flags for the flavour's default start, every service URL pointing back at this server. */
    private static void fillConfig(State s) {
        Map<String, Object> c = s.config;
        for (String service : new String[]{"sharable_service", "live_offer_service", "esports_service",
                "live_socket_service", "user_manager_service", "global_config_service", "user_service",
                "unified_betting_service", "unified_offer_service", "unified_payment_manager_service",
                "deposit_cash_in_service", "jp_2020_service", "velrimex_service", "lucky_numbers_service",
                "search_service", "cdn_service", "updater_service", "goal_rush_service", "deposit_cash_out_service",
                "offer_service", "live_user_service", "cashout_service"}) {
            c.put(service, s.baseUrl + service + "/");
        }
        c.put("web_url", s.baseUrl + "web/");
        c.put("url", s.baseUrl + "web/app.apk");
        c.put("casino_app_url", s.baseUrl + "web/casino-app.apk");
        c.put("currency", currency());
        c.put("check_version", false);
        c.put("force_manual_update", false);
        c.put("casino_enabled", true);
        c.put("live_section_enabled", true);
        c.put("jackpot_enabled", true);
        c.put("global_search_enabled", true);
        c.put("goal_rush_enabled", true);
        c.put("live_person_chat_enabled", false);
        c.put("cashout_bet_enabled", true);
        c.put("cashout_expire_second", 10);
        c.put("inactivity_second", 900);
        c.put("highlights_limit", 20);
        c.put("min_odd_multibet", "1.2");
        c.put("email_support", "support@example.org");
        // one language: the more screen hides its language picker unless several are configured
        c.put("languages", java.util.List.of(Map.of("language", "EN", "locale", "en")));
        // the main menu: the first two sit on the bottom tabs between live and more, the rest are listed on the
        // more screen (ids as the more screen reads them: 4 numbers, 5 jackpots, 6 velrimex, 7 casino, 8 virtuals,
        // 10 the crash game)
        c.put("main_menu_items", java.util.List.of(Map.of("id", 5, "name", "Jackpots"), Map.of("id", 7, "name", "Casino"),
                Map.of("id", 10, "name", "Aviator")));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), headers, body);
            Handler handler = find(request.method, path);
            answer = state.shutdown && !path.startsWith("config/")
                    ? Reply.json(503, Map.of("return_code", -999, "description", "temporarily shut down"))
                    : AuthEndpoints.accounts(state).blockedSession(request) ? AuthEndpoints.error(403, 1005, "Your account is blocked")
                    : handler == null
                    ? Reply.json(404, Map.of("description", "no handler for " + request.method + " " + path))
                    : handler.handle(request, state);
        } catch (Exception e) {
            answer = Reply.json(500, Map.of("description", String.valueOf(e)));
        }
        Reply reply = answer instanceof Reply ? (Reply) answer
                : answer instanceof String ? new Reply(200, "text/plain; charset=utf-8", (String) answer)
                : Reply.json(200, answer);
        if (reply.status >= 400 || Boolean.getBoolean("backend.verbose")) {
            System.out.println("stand-in backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status + " " + reply.body);
        }
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler find(String method, String path) {
        Handler h = handlers.get(method + " " + path);
        if (h == null) h = handlers.get(path);
        if (h != null) return h;
        String best = null;
        for (String key : handlers.keySet()) {
            if (!key.endsWith("*")) continue;
            String prefix = key.substring(0, key.length() - 1);
            String target = prefix.startsWith(method + " ") ? method + " " + path : path;
            if (target.startsWith(prefix) && (best == null || key.length() > best.length())) best = key;
        }
        return best == null ? null : handlers.get(best);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
