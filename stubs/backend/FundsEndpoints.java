// Stand-in backend endpoints of deposits, withdrawals, wallet transfers, transactions and deposit limits: part of the stand-in backend.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The funds part of the player account service (FundsUserAPI and TransactionsUserAPI on user_service, the
 * deposit limits of UserAPI), the wallets of user_manager_service (balances, casino transfers), the cash in and
 * cash out services and the unified payment manager, all on the accounts of {@link AuthEndpoints.Accounts}.
 *
 * A deposit request leaves a pending deposit: nothing here credits it (only a test, playing the payment processor,
 * may mark it paid). A withdrawal request takes an OTP (kept on the account, as the
 * auth endpoints keep their SMS codes); confirming it with that code debits the balance. Every balance change is
 * written to the account's transaction list, which the transaction history endpoint pages through.
 */
public final class FundsEndpoints {

    /** Transaction types of the history (the codes the transactions filter sends). */
    public static final int TRX_DEPOSIT = 1;
    public static final int TRX_WITHDRAW = 2;
    public static final int TRX_TRANSFER = 5;
    public static final int TRX_WITHDRAW_CANCEL = 4;

    /** A deposit or withdrawal request. */
    public static final class Payment {
        public long requestId;
        public String referenceId;
        public String provider;
        public String method;
        public BigDecimal amount;
        public String currency;
        /** deposits: "pending", "paid", "failed"; withdrawals: "otp", "pending", "cancelled". */
        public String status;
        public String otp;
        public int otpAttempts;
        public long created = System.currentTimeMillis();
        public String bankAccount;
        public String bankCode;
    }

    /** One wallet line of the history. */
    public static final class Transaction {
        public long time;
        public String refId;
        public String description;
        public int type;
        public BigDecimal amount;
        public BigDecimal balance;
    }

    /** The funds side of one account. */
    public static final class Wallets {
        public BigDecimal casino = BigDecimal.ZERO;
        public final List<Transaction> transactions = new ArrayList<>();
        public final Map<Long, Payment> deposits = new LinkedHashMap<>();
        public final Map<Long, Payment> withdrawals = new LinkedHashMap<>();
        /** The deposit limit: amount (null for none), status (1 active), since; it counts the deposits of the last 30 days. */
        public Double limitAmount;
        public Integer limitStatus;
        public String limitSince;
        public Double lastLimitAmount;
        public Integer lastLimitStatus;
        public String lastLimitSince;
    }

    /** The funds state of a backend: wallets per user id, the methods offered per country. */
    public static final class Funds {
        public final Map<Long, Wallets> wallets = new ConcurrentHashMap<>();
        /** Deposit methods per country ISO code ("" is every other country); tests may change them. */
        public final Map<String, List<Map<String, Object>>> depositMethods = new ConcurrentHashMap<>();
        /** Withdrawal methods per country ISO code ("" is every other country). */
        public final Map<String, List<Map<String, Object>>> withdrawMethods = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> banks = new ArrayList<>();
        /** Percentage taken from casino -> sportsbook transfers. */
        public double casinoTransferTax = 0;
        private long nextId = 5000;

        synchronized long nextId() {
            return ++nextId;
        }

        public Wallets of(AuthEndpoints.Account a) {
            return wallets.computeIfAbsent(a.userId, id -> new Wallets());
        }
    }

    private static final Map<StandInBackend.State, Funds> FUNDS = new ConcurrentHashMap<>();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FundsEndpoints() {
    }

    public static Funds funds(StandInBackend.State state) {
        return FUNDS.computeIfAbsent(state, s -> newFunds());
    }

    private static Funds newFunds() {
        Funds f = new Funds();
        List<Map<String, Object>> deposit = new ArrayList<>();
        deposit.add(method("flutterwave", "101", "Card", 5, 5000, 1));
        deposit.add(method("flutterwave", "1101", "Mobile Money", 5, 2000, 2));
        deposit.add(method("skrill", "103", "Skrill", 10, 5000, 3));
        deposit.add(method("trustly", "105", "Trustly", 10, 5000, 4));
        deposit.add(method("astropay", "817", "AstroPay", 10, 1000, 5));
        f.depositMethods.put("", deposit);
        // Kenya's deposit limits, by the ids its funds screen reads them under (200 M-Pesa, 2 Airtel Money)
        f.depositMethods.put("KE", List.of(method("safaricom", "200", "M-Pesa", 10, 150000, 200),
                method("airtel", "2", "Airtel Money", 10, 70000, 2)));
        List<Map<String, Object>> withdraw = new ArrayList<>();
        withdraw.add(method("bank_tr", "201", "Bank Transfer", 10, 10000, 11));
        withdraw.add(method("skrill", "203", "Skrill", 10, 5000, 13));
        f.withdrawMethods.put("", withdraw);
        f.banks.add(Map.of("code", "IOMB", "name", "Isle of Man Bank"));
        f.banks.add(Map.of("code", "LLOY", "name", "Lloyds Bank"));
        f.banks.add(Map.of("code", "NATW", "name", "NatWest"));
        return f;
    }

    private static Map<String, Object> method(String provider, String methodId, String name, double min, double max, long id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("providerName", provider);
        m.put("methodId", methodId);
        m.put("methodName", name);
        m.put("minimumAmount", min);
        m.put("maximumAmount", max);
        m.put("id", id);
        m.put("type", 1);
        m.put("feeAmount", 0.0);
        m.put("feeType", 0);
        m.put("methodDescription", name + " (" + provider + ")");
        return m;
    }

    /** A method of the app config's deposit_methods / withdraw_methods (FundMethod). */
    private static Map<String, Object> fund(String keyword, String name, double min, double max, Map<String, Object>... submethods) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("keyword", keyword);
        m.put("label", name);
        m.put("methodName", name);
        m.put("enabled", true);
        m.put("deposit_enabled", true);
        m.put("minimumAmount", min);
        m.put("maximumAmount", max);
        m.put("submethods", List.of(submethods));
        return m;
    }

    /** The config's methods of a country (ke, tz, za), by the keywords its funds screens know. */
    private static List<Map<String, Object>> configMethods(String country, boolean deposit) {
        switch (country) {
            case "ke":
                return List.of(fund("safaricom", "M-Pesa", 10, 150000), fund("airtel", "Airtel Money", 10, 70000));
            case "tz":
                return List.of(fund("vodacom", "M-Pesa", 1000, 3000000), fund("tigopesa", "Tigo Pesa", 1000, 3000000),
                        fund("airtel_money", "Airtel Money", 1000, 3000000), fund("halopesa", "HaloPesa", 1000, 3000000));
            case "za":
                return deposit ? List.of(fund("eft", "EFT", 20, 50000), fund("capitec", "Capitec Pay", 20, 50000),
                        fund("voucher", "Vouchers", 0, 0, fund("1voucher", "1Voucher", 0, 0), fund("easyload", "Easyload", 0, 0)))
                        : List.of(fund("bank_tr", "Bank transfer", 50, 50000), fund("fnlewallet", "FNB eWallet", 50, 5000));
            default:
                return List.of();
        }
    }

    public static void install(StandInBackend backend) {
        funds(backend.state);
        StandInBackend.State s = backend.state;
        s.config.putIfAbsent("payment_skrill_iom", Map.of("base_url", s.baseUrl + "web/pay/skrill/",
                "return_url", s.baseUrl + "web/deposit_funds/return", "cancel_url", s.baseUrl + "web/deposit_funds/cancel"));
        s.config.putIfAbsent("payment_trustly_iom", Map.of("base_url", s.baseUrl + "web/pay/trustly/",
                "return_url", s.baseUrl + "web/deposit_funds/return", "cancel_url", s.baseUrl + "web/deposit_funds/cancel"));

        // The funds screens of Kenya, Tanzania and South Africa list the methods of the app config: the config of the
        // country the app is built for (the setting app.flavor, as each country's app has its own config) carries them.
        StandInBackend.Handler config = backend.handlers.get("GET config/app_config.json");
        backend.handlers.put("GET config/app_config.json", (r, st) -> {
            Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) config.handle(r, st));
            String country = System.getProperty("app.flavor", "iom");
            if (!country.equals("iom")) c.putIfAbsent("deposit_methods", configMethods(country, true));
            if (!country.equals("iom")) c.putIfAbsent("withdraw_methods", configMethods(country, false));
            return c;
        });

        String[] versions = {"v1", "v2", "v3", "v4"};
        for (String v : versions) {
            put(backend, "user_service/player/" + v + "/get_providers_deposit_limits", FundsEndpoints::depositMethods);
            put(backend, "user_service/player/" + v + "/deposit_request", FundsEndpoints::depositRequest);
            put(backend, "user_service/player/" + v + "/withdraw_request", FundsEndpoints::withdrawRequest);
            put(backend, "user_service/player/" + v + "/withdraw_confirm", FundsEndpoints::withdrawConfirm);
            put(backend, "user_service/player/" + v + "/pending_withdraws", FundsEndpoints::pendingWithdraws);
            put(backend, "user_service/player/" + v + "/transactionhistory", FundsEndpoints::transactionHistory);
            put(backend, "user_service/player/" + v + "/get_deposit_limit", FundsEndpoints::getDepositLimit);
            put(backend, "user_service/player/" + v + "/set_deposit_limit", FundsEndpoints::setDepositLimit);
        }
        put(backend, "user_service/player/v3/deposit_request_sent", FundsEndpoints::depositStatus);
        put(backend, "user_service/player/v3/withdraw_cancel", FundsEndpoints::withdrawCancel);
        put(backend, "user_service/player/v3/payment_methods_balance", FundsEndpoints::withdrawMethods);
        put(backend, "user_service/player/v3/get_providers_withdrawal_limits", FundsEndpoints::withdrawMethods);
        put(backend, "user_service/player/v3/withdraw_banks", (r, st, a) -> funds(st).banks);
        put(backend, "user_service/player/v3/get_networks", FundsEndpoints::networks);
        put(backend, "user_service/player/v3/get_default_account", FundsEndpoints::defaultAccount);
        backend.handlers.put("GET user_service/system/withdraw_limits", (r, st) -> withdrawLimits(st));

        // Wallets of user_manager_service: balances and transfers between the sportsbook and casino wallets.
        backend.handlers.put("GET user_manager_service/api/v1/users/wallets/balance", (r, st) ->
                withAccount(r, st, true, (rr, s2, a) -> balances(s2, a)));
        backend.handlers.put("POST user_manager_service/api/v1/users/wallets/transfer", (r, st) ->
                withAccount(r, st, true, (rr, s2, a) -> transfer(rr, s2, a, false)));
        backend.handlers.put("POST user_manager_service/api/v1/users/wallets/transfer/simulations", (r, st) ->
                withAccount(r, st, true, (rr, s2, a) -> transfer(rr, s2, a, true)));

        // Cash in / cash out services (JSON bodies carrying user_id and token).
        for (String path : new String[]{"cashin", "card", "capitec", "eft", "voucher"}) {
            backend.handlers.put("POST deposit_cash_in_service/" + path, (r, st) -> cashIn(r, st, path));
        }
        backend.handlers.put("GET deposit_cash_in_service/limitations", (r, st) -> limitations(st, funds(st).depositMethods.get("")));
        backend.handlers.put("GET deposit_cash_out_service/limitations", (r, st) -> limitations(st, funds(st).withdrawMethods.get("")));
        backend.handlers.put("GET deposit_cash_out_service/banks", (r, st) -> funds(st).banks);
        backend.handlers.put("POST deposit_cash_out_service/eft", (r, st) -> withAccount(r, st, false, FundsEndpoints::cashOutEft));

        // Unified payment manager.
        backend.handlers.put("GET unified_payment_manager_service/api/v1/providers/configs", (r, st) -> providerConfigs(st));
        backend.handlers.put("GET unified_payment_manager_service/api/v1/withdrawals", (r, st) ->
                withAccount(r, st, true, FundsEndpoints::pendingWithdrawalsUpm));
        backend.handlers.put("POST unified_payment_manager_service/api/v1/payments/init", (r, st) ->
                withAccount(r, st, true, FundsEndpoints::initPayment));

        // The payment pages the deposit URLs point at (they take no payment: "?result=cancel" drops it).
        backend.handlers.put("GET web/pay/*", FundsEndpoints::paymentPage);
    }

    /** What a funds handler computes for a logged-in account. */
    interface AccountHandler {
        Object handle(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) throws Exception;
    }

    private static void put(StandInBackend backend, String path, AccountHandler h) {
        backend.handlers.put("POST " + path, (r, st) -> withAccount(r, st, false, h));
    }

    /** Runs h for the session the request names (form fields usr/token, JSON body, or the legacy headers). */
    private static Object withAccount(StandInBackend.Request r, StandInBackend.State st, boolean headers, AccountHandler h) throws Exception {
        Map<String, String> f = fields(r);
        String usr = headers ? r.header("X-LEGACY-USER-ID") : first(f, "usr", "user_id");
        String token = headers ? r.header("X-LEGACY-USER-TOKEN") : f.get("token");
        AuthEndpoints.Accounts accounts = AuthEndpoints.accounts(st);
        synchronized (accounts) {
            AuthEndpoints.Account a = accounts.session(usr, token);
            // a few callers send the two values the other way round
            if (a == null) a = accounts.session(token, usr);
            if (a == null) return AuthEndpoints.sessionLost();
            return h.handle(r, st, a);
        }
    }

    /** Form fields or JSON body fields, as strings. */
    static Map<String, String> fields(StandInBackend.Request r) {
        Map<String, String> f = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        if (type != null && type.contains("json")) {
            r.json().forEach((k, v) -> f.put(k, v == null ? null
                    : v instanceof Double && ((Double) v) == Math.floor((Double) v) && Math.abs((Double) v) < 1e15
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)));
        } else if (r.body != null && !r.body.isEmpty()) {
            f.putAll(r.form());
        }
        return f;
    }

    private static String first(Map<String, String> f, String... keys) {
        for (String k : keys) {
            if (f.get(k) != null && !f.get(k).isEmpty()) return f.get(k);
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The amount as a positive number with at most two decimals, or null when it is empty or malformed. */
    static BigDecimal amount(String text) {
        if (empty(text)) return null;
        try {
            BigDecimal a = new BigDecimal(text.trim().replace(",", ""));
            if (a.signum() <= 0 || a.scale() > 2) return null;
            return a;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String country(AuthEndpoints.Account a) {
        return a.country == null ? "" : a.country;
    }

    private static List<Map<String, Object>> methodsFor(Map<String, List<Map<String, Object>>> byCountry, AuthEndpoints.Account a) {
        List<Map<String, Object>> list = byCountry.get(country(a));
        if (list == null) list = byCountry.get("");
        return list == null ? List.of() : list;
    }

    private static Map<String, Object> findMethod(List<Map<String, Object>> methods, String provider, String methodId) {
        for (Map<String, Object> m : methods) {
            if (methodId != null && methodId.equals(m.get("methodId"))) return m;
        }
        for (Map<String, Object> m : methods) {
            if (provider != null && provider.equalsIgnoreCase(String.valueOf(m.get("providerName")))) return m;
        }
        // Kenya's and Tanzania's apps send the provider's number and, as the method, the provider's keyword
        for (Map<String, Object> m : methods) {
            if (methodId != null && methodId.equalsIgnoreCase(String.valueOf(m.get("providerName")))) return m;
        }
        return null;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal balance(AuthEndpoints.Account a) {
        return BigDecimal.valueOf(a.balance).setScale(2, RoundingMode.HALF_UP);
    }

    /** Changes the sportsbook balance by delta and writes the line to the history. */
    static void book(Funds funds, AuthEndpoints.Account a, int type, BigDecimal delta, String description, String refId) {
        BigDecimal after = balance(a).add(delta);
        a.balance = after.doubleValue();
        Transaction t = new Transaction();
        t.time = System.currentTimeMillis();
        t.refId = refId;
        t.description = description;
        t.type = type;
        t.amount = delta;
        t.balance = after;
        funds.of(a).transactions.add(t);
    }

    // ---- deposits ----

    private static Object depositMethods(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : methodsFor(funds(st).depositMethods, a)) {
            Map<String, Object> copy = new LinkedHashMap<>(m);
            // the older DepositLimit shape of the same answer
            copy.put("provider", m.get("providerName"));
            copy.put("providerId", m.get("id"));
            copy.put("method", Long.parseLong(String.valueOf(m.get("methodId"))));
            copy.put("min", ((Number) m.get("minimumAmount")).longValue());
            copy.put("max", ((Number) m.get("maximumAmount")).longValue());
            out.add(copy);
        }
        return out;
    }

    /** The total deposited (paid or pending) in the last 30 days. */
    private static BigDecimal depositedInPeriod(Wallets w) {
        long since = System.currentTimeMillis() - 30L * 86_400_000L;
        BigDecimal sum = BigDecimal.ZERO;
        for (Payment p : w.deposits.values()) {
            if (p.created >= since && !"failed".equals(p.status)) sum = sum.add(p.amount);
        }
        return sum;
    }

    private static Object depositRequest(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        Funds funds = funds(st);
        Map<String, Object> m = findMethod(methodsFor(funds.depositMethods, a), f.get("provider"), f.get("method"));
        if (m == null) return AuthEndpoints.error(400, 1001, "This payment method is not available");
        BigDecimal amount = amount(f.get("amount"));
        if (amount == null) return AuthEndpoints.error(400, 1001, "Please enter a valid amount");
        if (amount.doubleValue() < ((Number) m.get("minimumAmount")).doubleValue()) {
            return AuthEndpoints.error(400, 1001, "The minimum deposit is " + m.get("minimumAmount"));
        }
        if (amount.doubleValue() > ((Number) m.get("maximumAmount")).doubleValue()) {
            return AuthEndpoints.error(400, 1001, "The maximum deposit is " + m.get("maximumAmount"));
        }
        Wallets w = funds.of(a);
        if (w.limitAmount != null && depositedInPeriod(w).add(amount).doubleValue() > w.limitAmount) {
            return AuthEndpoints.error(400, 1204, "This deposit would exceed your deposit limit of " + w.limitAmount);
        }
        Payment p = new Payment();
        p.requestId = funds.nextId();
        p.referenceId = "DEP" + p.requestId;
        p.provider = String.valueOf(m.get("providerName"));
        p.method = String.valueOf(m.get("methodId"));
        p.amount = amount;
        p.currency = a.currency();
        p.status = "pending";
        w.deposits.put(p.requestId, p);
        if (r.path.contains("/v3/")) return depositAnswer(st, p, f.get("return_url"), f.get("cancel_url"));
        // the older endpoints answer with the status only
        return StandInBackend.Reply.json(200, AuthEndpoints.ok("Your deposit request " + p.referenceId + " was sent"));
    }

    private static Map<String, Object> depositAnswer(StandInBackend.State st, Payment p, String returnUrl, String cancelUrl) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", p.requestId);
        d.put("requestId", String.valueOf(p.requestId));
        d.put("referenceId", p.referenceId);
        d.put("sid", "sid-" + p.requestId);
        d.put("status", "paid".equals(p.status) ? 1 : "failed".equals(p.status) ? 2 : 0);
        d.put("description", "paid".equals(p.status) ? "Paid" : "failed".equals(p.status) ? "Failed" : "Pending");
        d.put("amount", p.amount.doubleValue());
        d.put("provider", Long.parseLong(p.method.replaceAll("[^0-9]", "0")));
        d.put("methodId", p.method);
        String ret = empty(returnUrl) ? st.baseUrl + "web/deposit_funds/return" : returnUrl;
        String url = st.baseUrl + "web/pay/" + p.provider + "?requestId=" + p.requestId + "&amount=" + money(p.amount)
                + "&return_url=" + java.net.URLEncoder.encode(ret, java.nio.charset.StandardCharsets.UTF_8);
        if (!empty(cancelUrl)) url += "&cancel_url=" + java.net.URLEncoder.encode(cancelUrl, java.nio.charset.StandardCharsets.UTF_8);
        d.put("url", url);
        d.put("paymentDetail", Map.of("qr", "astropay:" + p.referenceId + ":" + money(p.amount)));
        d.put("inserted", LocalDateTime.ofInstant(Instant.ofEpochMilli(p.created), ZoneOffset.UTC).format(DATE));
        return d;
    }

    /**
     * The payment processor's notice that a pending deposit was paid (it has no endpoint here: only the processor, which a
     * test plays, sends it): the deposit is credited and booked as a deposit line, as the backend books a confirmed deposit.
     */
    public static void confirmDeposit(StandInBackend.State st, AuthEndpoints.Account a, Payment p) {
        p.status = "paid";
        book(funds(st), a, TRX_DEPOSIT, p.amount, "Deposit " + p.provider, p.referenceId);
    }

    private static Object depositStatus(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        String id = f.get("requestId");
        Payment p = null;
        try {
            p = funds(st).of(a).deposits.get(Long.parseLong(id == null ? "" : id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) return AuthEndpoints.error(404, 1001, "No deposit request " + id);
        return depositAnswer(st, p, null, null);
    }

    /** A payment page: shows the request; "result=cancel" drops it and sends the browser to the cancel URL. */
    private static Object paymentPage(StandInBackend.Request r, StandInBackend.State st) {
        String id = r.query.get("requestId");
        String result = r.query.get("result");
        String ret = r.query.getOrDefault("return_url", st.baseUrl + "web/deposit_funds/return");
        long requestId;
        try {
            requestId = Long.parseLong(id == null ? "" : id);
        } catch (NumberFormatException e) {
            return new StandInBackend.Reply(404, "text/html; charset=utf-8", "<html><body>Unknown payment</body></html>");
        }
        if ("cancel".equals(result)) {
            for (Wallets w : funds(st).wallets.values()) {
                Payment p = w.deposits.get(requestId);
                if (p != null && "pending".equals(p.status)) p.status = "failed";
            }
            String cancel = r.query.getOrDefault("cancel_url", ret);
            return redirect(cancel + (cancel.contains("?") ? "&" : "?") + "authResult=CANCELLED&requestId=" + requestId);
        }
        String base = st.baseUrl + r.path + "?requestId=" + requestId + "&return_url="
                + java.net.URLEncoder.encode(ret, java.nio.charset.StandardCharsets.UTF_8);
        return new StandInBackend.Reply(200, "text/html; charset=utf-8", "<html><body><h1>Payment " + requestId
                + "</h1><p>Amount " + r.query.getOrDefault("amount", "") + "</p><a href=\"" + base + "&result=cancel\">Cancel</a></body></html>");
    }

    private static StandInBackend.Reply redirect(String url) {
        return new StandInBackend.Reply(200, "text/html; charset=utf-8",
                "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head><body><a href=\"" + url + "\">Continue</a></body></html>");
    }

    /** Cash in service: "cashin"/"voucher" answer a body text, the card kinds the form to post to the payment page. */
    private static Object cashIn(StandInBackend.Request r, StandInBackend.State st, String kind) throws Exception {
        return withAccount(r, st, false, (rr, s2, a) -> {
            Map<String, String> f = fields(rr);
            BigDecimal amount = amount(first(f, "transaction_amount", "amount"));
            if (amount == null) {
                return StandInBackend.Reply.json(400, Map.of("code", "invalid_amount", "detail", "Please enter a valid amount"));
            }
            Funds funds = funds(s2);
            Payment p = new Payment();
            p.requestId = funds.nextId();
            p.referenceId = "DEP" + p.requestId;
            p.provider = kind;
            p.method = kind;
            p.amount = amount;
            p.status = "pending";
            funds.of(a).deposits.put(p.requestId, p);
            if (kind.equals("cashin") || kind.equals("voucher")) {
                return Map.of("reference", p.referenceId, "status", "pending", "message", "Your deposit of " + money(amount) + " is pending");
            }
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("url", s2.baseUrl + "web/pay/" + kind + "?requestId=" + p.requestId + "&amount=" + money(amount));
            form.put("method", "GET");
            form.put("body", "");
            form.put("headers", List.of());
            return form;
        });
    }

    /** Cash out service: a bank transfer (EFT) to the account and bank picked; the balance falls at once. */
    private static Object cashOutEft(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        Funds funds = funds(st);
        BigDecimal amount = amount(f.get("amount"));
        if (amount == null) return StandInBackend.Reply.json(400, Map.of("code", "invalid_amount", "detail", "Please enter a valid amount"));
        if (amount.compareTo(balance(a)) > 0) {
            return StandInBackend.Reply.json(400, Map.of("code", "insufficient_funds", "detail", "Your balance is too low for this withdrawal"));
        }
        Payment p = new Payment();
        p.requestId = funds.nextId();
        p.referenceId = "WDR" + p.requestId;
        p.provider = "eft";
        p.method = "bank_tr";
        p.amount = amount;
        p.currency = a.currency();
        p.bankAccount = f.get("account_number");
        p.bankCode = f.get("bank_id");
        p.status = "pending";
        funds.of(a).withdrawals.put(p.requestId, p);
        book(funds, a, TRX_WITHDRAW, amount.negate(), "Withdrawal " + p.provider, p.referenceId);
        return AuthEndpoints.ok("Your withdrawal of " + money(amount) + " is being processed");
    }

    private static Object limitations(StandInBackend.State st, List<Map<String, Object>> methods) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (methods == null) return out;
        for (Map<String, Object> m : methods) {
            out.add(Map.of("id", String.valueOf(m.get("methodId")), "name", String.valueOf(m.get("providerName")),
                    "minimum", m.get("minimumAmount"), "maximum", m.get("maximumAmount"), "type", 1));
        }
        return out;
    }

    private static Object providerConfigs(StandInBackend.State st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : funds(st).depositMethods.get("")) {
            Map<String, Object> op = new LinkedHashMap<>();
            op.put("operationId", 1);
            op.put("defaultMinAmount", m.get("minimumAmount"));
            op.put("defaultMaxAmount", m.get("maximumAmount"));
            op.put("paymentMethodsLimits", List.of());
            out.add(Map.of("providerId", String.valueOf(m.get("methodId")), "providerName", String.valueOf(m.get("providerName")),
                    "operations", List.of(op)));
        }
        return out;
    }

    private static Object initPayment(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        BigDecimal amount = amount(f.get("amount"));
        if (amount == null) return StandInBackend.Reply.json(400, Map.of("code", "invalid_amount", "detail", "Please enter a valid amount"));
        Funds funds = funds(st);
        Payment p = new Payment();
        p.requestId = funds.nextId();
        p.referenceId = "DEP" + p.requestId;
        p.provider = "provider" + f.get("provider");
        p.method = String.valueOf(f.get("provider"));
        p.amount = amount;
        p.status = "pending";
        funds.of(a).deposits.put(p.requestId, p);
        return Map.of("transactionID", String.valueOf(p.requestId), "status", "PENDING",
                "providerData", Map.of("checkoutId", "chk-" + p.requestId, "entityId", "entity-" + p.method));
    }

    // ---- withdrawals ----

    private static Object withdrawMethods(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : methodsFor(funds(st).withdrawMethods, a)) {
            Map<String, Object> copy = new LinkedHashMap<>(m);
            // the WithdrawMethod shape of the same method
            copy.put("paymentMethodId", m.get("methodName")); // the row's title
            copy.put("externalId", m.get("methodId")); // what the amount screen sends back as external_id
            copy.put("minimum", m.get("minimumAmount"));
            copy.put("maximum", m.get("maximumAmount"));
            copy.put("fee", m.get("feeAmount"));
            copy.put("verify", a.verified ? 1 : 0);
            copy.put("verified", a.verified ? 1 : 0);
            copy.put("userId", a.userId);
            copy.put("balanceAmount", a.balance);
            out.add(copy);
        }
        return out;
    }

    private static Object withdrawLimits(StandInBackend.State st) {
        List<Map<String, Object>> limits = new ArrayList<>();
        for (Map<String, Object> m : funds(st).withdrawMethods.get("")) {
            limits.add(Map.of("mob_oper_id", Long.parseLong(String.valueOf(m.get("methodId"))),
                    "min_withdraw_amount", ((Number) m.get("minimumAmount")).longValue(),
                    "max_withdraw_amount", ((Number) m.get("maximumAmount")).longValue()));
        }
        return Map.of("return_code", 0, "limits", limits);
    }

    private static Object networks(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        return List.of(Map.of("id", 1, "network", "vodafone", "description", "Vodafone"),
                Map.of("id", 2, "network", "airtel", "description", "Airtel"));
    }

    private static Object defaultAccount(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account", a.phone);
        m.put("bank_name", funds(st).banks.get(0).get("name"));
        m.put("first_name", a.fName);
        m.put("second_name", a.lName);
        return m;
    }

    private static Object withdrawRequest(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        Funds funds = funds(st);
        BigDecimal amount = amount(f.get("amount"));
        if (amount == null) return AuthEndpoints.error(400, 1001, "Please enter a valid amount");
        Map<String, Object> m = findMethod(methodsFor(funds.withdrawMethods, a), f.get("provider"), first(f, "external_id", "method_name"));
        if (m != null) {
            if (amount.doubleValue() < ((Number) m.get("minimumAmount")).doubleValue()) {
                return AuthEndpoints.error(400, 1001, "The minimum withdrawal is " + m.get("minimumAmount"));
            }
            if (amount.doubleValue() > ((Number) m.get("maximumAmount")).doubleValue()) {
                return AuthEndpoints.error(400, 1001, "The maximum withdrawal is " + m.get("maximumAmount"));
            }
        }
        if (amount.compareTo(balance(a)) > 0) return AuthEndpoints.error(400, 1001, "Your balance is too low for this withdrawal");
        if (!empty(f.get("bank_account")) && !f.get("bank_account").trim().matches("[0-9A-Za-z ]{6,34}")) {
            return AuthEndpoints.error(400, 1001, "The bank account number is not valid");
        }
        Payment p = new Payment();
        p.requestId = funds.nextId();
        p.referenceId = "WDR" + p.requestId;
        p.provider = m != null ? String.valueOf(m.get("providerName")) : f.getOrDefault("provider", "default");
        p.method = m != null ? String.valueOf(m.get("methodId")) : f.get("method_name");
        p.amount = amount;
        p.currency = a.currency();
        p.bankAccount = f.get("bank_account");
        p.bankCode = f.get("bank_code");
        funds.of(a).withdrawals.put(p.requestId, p);
        if (r.path.contains("/v3/")) {
            // the Isle of Man request (v3) takes no code: the app shows it done, the balance falls at once
            p.status = "pending";
            book(funds, a, TRX_WITHDRAW, p.amount.negate(), "Withdrawal " + p.provider, p.referenceId);
            return withdrawAnswer(a, p);
        }
        p.status = "otp";
        p.otp = AuthEndpoints.accounts(st).newCode();
        a.otp = p.otp; // "sent by SMS": kept on the account, where tests read it
        Map<String, Object> ok = AuthEndpoints.ok("We have sent you a code to confirm the withdrawal");
        ok.put("user_id", String.valueOf(p.requestId));
        return ok;
    }

    private static Map<String, Object> withdrawAnswer(AuthEndpoints.Account a, Payment p) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", p.requestId);
        w.put("requestId", p.requestId);
        w.put("userId", a.userId);
        w.put("amount", p.amount.doubleValue());
        w.put("currency", p.currency);
        w.put("status", "otp".equals(p.status) ? 0 : "pending".equals(p.status) ? 1 : 2);
        w.put("attemptCount", p.otpAttempts);
        w.put("feeAmount", 0.0);
        w.put("requestedDate", LocalDateTime.ofInstant(Instant.ofEpochMilli(p.created), ZoneOffset.UTC).format(DATE));
        return w;
    }

    private static Object withdrawConfirm(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        Funds funds = funds(st);
        Payment p = null;
        for (Payment w : funds.of(a).withdrawals.values()) {
            if ("otp".equals(w.status)) p = w; // the latest one waiting for its code
        }
        if (p == null) return AuthEndpoints.error(400, 1001, "There is no withdrawal waiting for a code");
        String otp = f.get("otp");
        if (empty(otp) || !otp.trim().equals(p.otp)) {
            // a wrong code is an answer (200) with return code 201; the third one cancels the withdrawal
            p.otpAttempts++;
            if (p.otpAttempts >= 3) {
                p.status = "cancelled";
                a.otp = null;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("return_code", 201);
            m.put("description", p.otpAttempts >= 3 ? "Too many wrong codes: the withdrawal was cancelled" : "The code is not correct");
            m.put("attemts", p.otpAttempts);
            return m;
        }
        if (p.amount.compareTo(balance(a)) > 0) {
            p.status = "cancelled";
            return AuthEndpoints.error(400, 1001, "Your balance is too low for this withdrawal");
        }
        p.status = "pending";
        a.otp = null;
        book(funds, a, TRX_WITHDRAW, p.amount.negate(), "Withdrawal " + p.provider, p.referenceId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("return_code", 0);
        m.put("description", "Your withdrawal of " + money(p.amount) + " is being processed");
        m.put("attemts", p.otpAttempts);
        return m;
    }

    private static Object withdrawCancel(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        Funds funds = funds(st);
        Payment p = null;
        String id = String.valueOf(f.get("request_id")).trim();
        for (Payment w : funds.of(a).withdrawals.values()) {
            // the request id, or the withdrawal's own id (the pending list's withdraw_id) that the app sends back
            if (id.equals(String.valueOf(w.requestId)) || id.equals(w.referenceId)) p = w;
        }
        if (p == null || !"pending".equals(p.status)) return AuthEndpoints.error(400, 1001, "This withdrawal cannot be cancelled");
        p.status = "cancelled";
        book(funds, a, TRX_WITHDRAW_CANCEL, p.amount, "Withdrawal cancelled", p.referenceId);
        return withdrawAnswer(a, p);
    }

    private static Object pendingWithdraws(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Payment p : funds(st).of(a).withdrawals.values()) {
            if (!"pending".equals(p.status)) continue;
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("amount", money(p.amount));
            w.put("date_request", LocalDateTime.ofInstant(Instant.ofEpochMilli(p.created), ZoneOffset.UTC).format(DATE));
            w.put("request_id", String.valueOf(p.requestId));
            w.put("withdraw_id", p.referenceId);
            w.put("stat", "-3"); // pending and still cancellable (the status the app offers a cancel for)
            w.put("withdraw_to", p.bankAccount != null ? p.bankAccount : p.provider);
            list.add(w);
        }
        return Map.of("withdraws", list, "request_code", "0");
    }

    private static Object pendingWithdrawalsUpm(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Payment p : funds(st).of(a).withdrawals.values()) {
            if (!"pending".equals(p.status)) continue;
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("requestId", String.valueOf(p.requestId));
            w.put("userId", String.valueOf(a.userId));
            w.put("amount", money(p.amount));
            w.put("status", "PENDING");
            w.put("withdrawTo", p.bankAccount != null ? p.bankAccount : p.provider);
            w.put("dateRequest", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(p.created), ZoneOffset.UTC)));
            w.put("feeAmount", 0);
            w.put("requestedFrom", p.provider);
            list.add(w);
        }
        return list;
    }

    // ---- wallets ----

    private static Object balances(StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, Object> sports = new LinkedHashMap<>();
        sports.put("balance", balance(a));
        sports.put("bonusBalance", BigDecimal.ZERO);
        sports.put("currency", a.currency());
        Map<String, Object> casino = new LinkedHashMap<>();
        casino.put("balance", funds(st).of(a).casino.setScale(2, RoundingMode.HALF_UP));
        casino.put("bonusBalance", BigDecimal.ZERO);
        casino.put("currency", a.currency());
        return Map.of("sportsbook", sports, "casino", casino);
    }

    private static Object transfer(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a, boolean simulate) {
        Map<String, String> f = fields(r);
        Funds funds = funds(st);
        Wallets w = funds.of(a);
        BigDecimal amount = amount(f.get("amount"));
        String from = f.get("from");
        String to = f.get("to");
        if (amount == null) return StandInBackend.Reply.json(400, Map.of("success", false, "description", "Please enter a valid amount"));
        boolean toCasino = "sportsbook".equals(from) && "casino".equals(to);
        boolean toSports = "casino".equals(from) && "sportsbook".equals(to);
        if (!toCasino && !toSports) return StandInBackend.Reply.json(400, Map.of("success", false, "description", "Unknown wallets"));
        BigDecimal available = toCasino ? balance(a) : w.casino;
        double taxPct = toSports ? funds.casinoTransferTax : 0;
        BigDecimal tax = amount.multiply(BigDecimal.valueOf(taxPct)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal fromAfter = available.subtract(amount);
        if (fromAfter.signum() < 0) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", false);
            m.put("description", "The amount is more than the balance of the " + from + " wallet");
            m.put("maximum_withdrawable", money(available));
            return StandInBackend.Reply.json(400, m);
        }
        BigDecimal toAfter = (toCasino ? w.casino : balance(a)).add(amount).subtract(tax);
        if (simulate) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("amount", amount);
            m.put("current_balance", available);
            m.put("new_balance", fromAfter);
            m.put("maximum_withdrawable", money(available));
            m.put("tax_applied", tax.doubleValue());
            m.put("tax_percentage", taxPct);
            return m;
        }
        String id = "TRF" + funds.nextId();
        if (toCasino) {
            book(funds, a, TRX_TRANSFER, amount.negate(), "Transfer to casino", id);
            w.casino = w.casino.add(amount);
        } else {
            w.casino = w.casino.subtract(amount);
            book(funds, a, TRX_TRANSFER, amount.subtract(tax), "Transfer from casino", id);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", "Transfer done");
        m.put("transaction_id", id);
        m.put("from_balance", money(fromAfter));
        m.put("to_balance", money(toAfter));
        m.put("tax_applied", money(tax));
        m.put("timestamp", Instant.now().toString());
        return m;
    }

    // ---- transactions ----

    private static Object transactionHistory(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        long from = parseLong(f.get("from"), 0);
        long to = parseLong(f.get("to"), 0);
        int count = (int) parseLong(f.get("count"), 20);
        int type = (int) parseLong(f.get("trxType"), 0);
        int start = (int) parseLong(f.get("indexCode"), 0);
        List<Transaction> all = funds(st).of(a).transactions;
        List<Transaction> matching = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) { // newest first
            Transaction t = all.get(i);
            long seconds = t.time / 1000;
            if (from > 0 && seconds < from) continue;
            if (to > 0 && seconds > to) continue;
            if (type > 0 && t.type != type) continue;
            matching.add(t);
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = start; i < matching.size() && page.size() < Math.max(1, count); i++) {
            Transaction t = matching.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dateTime", BigDecimal.valueOf(t.time / 1000));
            m.put("refID", t.refId);
            m.put("description", t.description);
            m.put("balance", t.balance);
            m.put("trxType", t.type);
            m.put("amount", (t.amount.signum() > 0 ? "+" : "") + money(t.amount));
            page.add(m);
        }
        int next = start + page.size();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("transactions", page);
        out.put("loadMore", next < matching.size());
        out.put("indexCode", next < matching.size() ? String.valueOf(next) : "");
        return out;
    }

    private static long parseLong(String s, long fallback) {
        if (empty(s)) return fallback;
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- deposit limits ----

    private static Map<String, Object> limit(AuthEndpoints.Account a, Double amount, Integer status, String since) {
        if (amount == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.userId);
        m.put("userId", a.userId);
        m.put("limitAmount", amount);
        m.put("status", status);
        m.put("fromTimeStamp", since);
        return m;
    }

    private static Object getDepositLimit(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Wallets w = funds(st).of(a);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("currentValue", limit(a, w.limitAmount, w.limitStatus, w.limitSince));
        out.put("lastValue", limit(a, w.lastLimitAmount, w.lastLimitStatus, w.lastLimitSince));
        return out;
    }

    private static Object setDepositLimit(StandInBackend.Request r, StandInBackend.State st, AuthEndpoints.Account a) {
        Map<String, String> f = fields(r);
        Wallets w = funds(st).of(a);
        int status = (int) parseLong(f.get("status"), 1);
        BigDecimal amount = amount(f.get("limit"));
        if (status != 0 && amount == null) return AuthEndpoints.error(400, 1001, "Please enter a valid limit");
        w.lastLimitAmount = w.limitAmount;
        w.lastLimitStatus = w.limitStatus;
        w.lastLimitSince = w.limitSince;
        if (status == 0) { // status 0 removes the limit
            w.limitAmount = null;
            w.limitStatus = null;
            w.limitSince = null;
            return limit(a, w.lastLimitAmount, 0, w.lastLimitSince);
        }
        w.limitAmount = amount.doubleValue();
        w.limitStatus = status;
        w.limitSince = LocalDateTime.now(ZoneOffset.UTC).format(DATE);
        return limit(a, w.limitAmount, w.limitStatus, w.limitSince);
    }
}
