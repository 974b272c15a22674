// Stand-in backend endpoints of the player account service (AuthUserAPI on user_service): part of the stand-in backend.
package backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Login, logout, registration (KE/TZ step1+step2, IoM step1-3, ZA step2-3, resend code), check user, forgot
 * username, reset code and reset password (steps 1 and 2, token link), change password, profile, terms signing,
 * file upload, self-exclusion and keep-alive, all on the accounts held in {@link Accounts}.
 *
 * Errors go out as the app's error body ({"description", "return_code"}) with an HTTP error status:
 * 1001 keeps the description (a wrong password, a taken name, a wrong code), 1005 a blocked user (at login and
 * to every call of a blocked user's session, StandInBackend),
 * 1006 a self-excluded user, "InvalidSessionToken" a lost session.
 * Codes sent "by SMS" (registration and reset) are kept on the account, where tests read them.
 */
public final class AuthEndpoints {

    public static final String TC_VERSION = "1";
    public static final String PP_VERSION = "1";

    /** One player account. */
    public static final class Account {
        public long userId;
        public String phone;
        public String username;
        public String password;
        public String email;
        public String idNumber;
        /** The promo (referral) number given at registration (TZ), or null. */
        public String referral;
        public String fName = "", mName = "", lName = "";
        public String dob = "", gender = "", address = "", city = "", county = "", pCode = "", country = "";
        public String province = "", nationality = "", residenceCountry = "", language = "en", title = "";
        public String marketLayout = "";
        public String occupation = "", streetName = "", addressNumber = "", addressBlock = "", subCounty = "", postAddr = "", phone2 = "";
        public String tcVersion = "", ppVersion = "";
        public double balance;
        /** null: the currency of the country whose app runs (see currency()). */
        public String currency;
        public boolean verified;
        public boolean blocked;
        /** End of a self-exclusion (yyyy-MM-dd), or null. */
        public String excludedUntil;
        public String excludeReason;
        /** The last code sent by SMS (registration or reset), or null. */
        public String otp;
        public String token;
        public final List<Map<String, Object>> files = new ArrayList<>();

        public String currency() {
            return currency != null ? currency : StandInBackend.currency();
        }
    }

    /** The accounts, keyed by user id; looked up by phone or username. */
    public static final class Accounts {
        public final Map<Long, Account> byId = new ConcurrentHashMap<>();
        private long nextId = 1000;
        private final SecureRandom random = new SecureRandom();

        public synchronized Account create(String phone, String username, String password) {
            Account a = new Account();
            a.userId = ++nextId;
            a.phone = phone;
            a.username = username == null || username.isEmpty() ? phone : username;
            a.password = password;
            byId.put(a.userId, a);
            return a;
        }

        /** The account whose phone, username or e-mail is the given name (case-insensitive for names). */
        public Account find(String name) {
            if (name == null || name.isEmpty()) return null;
            String digits = name.replaceAll("[^0-9]", "");
            for (Account a : byId.values()) {
                if (name.equalsIgnoreCase(a.username) || (a.email != null && name.equalsIgnoreCase(a.email))
                        || (!digits.isEmpty() && a.phone != null && digits.equals(a.phone.replaceAll("[^0-9]", "")))
                        || (localNumber(digits) && a.phone != null && a.phone.replaceAll("[^0-9]", "").length() > digits.length()
                            && a.phone.replaceAll("[^0-9]", "").endsWith(digits.substring(1)))) {
                    return a;
                }
            }
            return null;
        }

        /** A number in national format ("0712345678"): the account's international number ends with it, less its 0. */
        private static boolean localNumber(String digits) {
            return digits.length() >= 9 && digits.startsWith("0");
        }

        /**
         * The account holding this session token, or null. The account screens send the pair in the other order
         * (the user in the token field and the token in the user field): that pair names the same session.
         */
        public Account session(String usr, String token) {
            Account a = sessionOf(usr, token);
            return a != null ? a : sessionOf(token, usr);
        }

        /** Whether the request carries the session token of a blocked account (in its body, headers or query). */
        public boolean blockedSession(StandInBackend.Request r) {
            for (Account a : byId.values()) {
                if (a.blocked && a.token != null && (r.body.contains(a.token) || r.headers.containsValue(a.token)
                        || r.query.containsValue(a.token))) {
                    return true;
                }
            }
            return false;
        }

        private Account sessionOf(String usr, String token) {
            if (token == null || token.isEmpty()) return null;
            for (Account a : byId.values()) {
                if (token.equals(a.token) && (usr == null || usr.isEmpty() || a == find(usr)
                        || usr.equals(String.valueOf(a.userId)))) {
                    return a;
                }
            }
            return null;
        }

        String newCode() {
            return String.format("%04d", random.nextInt(10000));
        }

        String newToken() {
            return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        }
    }

    private AuthEndpoints() {
    }

    /** The accounts of a backend (one set per backend). */
    private static final Map<StandInBackend.State, Accounts> ACCOUNTS = new ConcurrentHashMap<>();

    public static Accounts accounts(StandInBackend.State state) {
        return ACCOUNTS.computeIfAbsent(state, s -> new Accounts());
    }

    /**
     * The population register the ZA identity check asks (13-digit ID number -> full name), one per backend: a test
     * adds the people. Step 2 of a ZA registration offers the registered name among others; step 3 checks the pick.
     */
    private static final Map<StandInBackend.State, Map<String, String>> ID_REGISTER = new ConcurrentHashMap<>();

    public static Map<String, String> idRegister(StandInBackend.State state) {
        return ID_REGISTER.computeIfAbsent(state, s -> new ConcurrentHashMap<>());
    }

    /** Other names the identity check offers beside the registered one. */
    private static final String[] OTHER_NAMES = {"Sipho Dlamini", "Lerato Mokoena", "Johan van Wyk", "Ayanda Zulu"};

    public static void install(StandInBackend backend) {
        accounts(backend.state);
        backend.state.config.put("tc_version", TC_VERSION);
        backend.state.config.put("pp_version", PP_VERSION);
        backend.handlers.put("POST user_service/player/*", AuthEndpoints::post);
        backend.handlers.put("GET user_service/player/*", (r, st) -> {
            if (r.path.endsWith("/reset_code_expiration")) return Map.of("expiration_time", 300);
            return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
        });
    }

    /** Form fields or JSON body fields, as strings. */
    private static Map<String, String> fields(StandInBackend.Request r) {
        Map<String, String> f = new LinkedHashMap<>();
        String type = r.header("Content-Type");
        if (type != null && type.contains("json")) {
            r.json().forEach((k, v) -> f.put(k, v == null ? null
                    : v instanceof Double && ((Double) v) == Math.floor((Double) v) ? String.valueOf(((Double) v).longValue())
                    : String.valueOf(v)));
        } else {
            f.putAll(r.form());
        }
        return f;
    }

    static StandInBackend.Reply error(int status, int code, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("description", description);
        m.put("return_code", code);
        return StandInBackend.Reply.json(status, m);
    }

    static StandInBackend.Reply sessionLost() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("description", "Your session has expired, please log in again");
        m.put("code", "InvalidSessionToken");
        m.put("res", -3);
        return StandInBackend.Reply.json(401, m);
    }

    static Map<String, Object> ok(String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("description", description);
        m.put("res", 0);
        m.put("return_code", 0);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Object post(StandInBackend.Request r, StandInBackend.State st) {
        // user_service/player/{version}/{action...}
        String[] parts = r.path.split("/");
        if (parts.length < 4) return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
        String version = parts[2];
        String action = String.join("/", java.util.Arrays.copyOfRange(parts, 3, parts.length));
        Map<String, String> f = fields(r);
        Accounts accounts = accounts(st);
        synchronized (accounts) {
            switch (action) {
                case "login": return login(accounts, f.get("usr"), f.get("pwd"));
                case "logout": {
                    Account a = accounts.sessionOf(f.get("usr"), f.get("token")); // the user, then the token
                    if (a != null) a.token = null;
                    return StandInBackend.Reply.json(200, "OK"); // a JSON string (the app reads it with Gson)
                }
                case "keep_alive": {
                    return accounts.session(f.get("usr"), f.get("token")) == null ? sessionLost() : ok("OK");
                }
                case "registration/checkuser": {
                    String usr = f.get("usr");
                    if (empty(usr) && empty(f.get("email")) && empty(f.get("phoneNumber"))) {
                        return error(400, 1001, "Please enter a username");
                    }
                    if (accounts.find(usr) != null || (!empty(f.get("email")) && accounts.find(f.get("email")) != null)
                            || (!empty(f.get("phoneNumber")) && accounts.find(f.get("phoneNumber")) != null)) {
                        return error(409, 1001, "This user already exists");
                    }
                    return ok("Available");
                }
                case "request_username": {
                    Account a = accounts.find(f.get("usr"));
                    if (a == null || empty(f.get("dob")) || !sameDate(a.dob, f.get("dob"))) {
                        return error(404, 1001, "No account matches these details");
                    }
                    return ok("Your username has been sent to " + maskPhone(a.phone));
                }
                case "reset_code": {
                    Account a = accounts.find(f.get("usr"));
                    if (a == null) return error(404, 1001, "No account matches these details");
                    if (!empty(f.get("idNumber")) && a.idNumber != null && !a.idNumber.equals(f.get("idNumber"))) {
                        return error(404, 1001, "No account matches these details");
                    }
                    a.otp = accounts.newCode();
                    return ok("A code has been sent to " + maskPhone(a.phone));
                }
                case "reset_password/step1": {
                    String name = empty(f.get("usr")) ? f.get("username") : f.get("usr");
                    Account a = accounts.find(name);
                    if (a == null) return error(404, 1001, "No account matches these details");
                    if (empty(f.get("pin"))) {
                        // no code yet (the IoM form asks for the name only): one is sent by SMS (return code 42)
                        a.otp = accounts.newCode();
                        Map<String, Object> m = ok("A code has been sent to " + maskPhone(a.phone));
                        m.put("returnCode", 42);
                        m.put("phone", a.phone);
                        return m;
                    }
                    if (a.otp == null || !a.otp.equals(f.get("pin"))) return error(400, 1001, "The code is wrong");
                    Map<String, Object> m = ok("Code accepted");
                    m.put("otp", a.otp);
                    m.put("phone", a.phone);
                    return m;
                }
                case "reset_password/step2": {
                    String name = empty(f.get("usr")) ? f.get("username") : f.get("usr");
                    Account a = accounts.find(name);
                    if (a == null) return error(404, 1001, "No account matches these details");
                    if (a.otp == null || !a.otp.equals(f.get("otp"))) return error(400, 1001, "The code is wrong");
                    if (empty(f.get("pwd"))) return error(400, 1001, "Please enter a password");
                    a.password = f.get("pwd");
                    a.otp = null;
                    a.token = null;
                    return ok("Your password has been changed");
                }
                case "reset_password/token_gen": {
                    Account a = accounts.find(f.get("user"));
                    if (a == null) return error(404, 1001, "No account matches these details");
                    a.otp = accounts.newCode();
                    Map<String, Object> m = ok("A reset link has been sent");
                    m.put("phone", a.phone);
                    return m;
                }
                case "change_password": {
                    Account a = accounts.session(f.get("usr"), f.get("token"));
                    if (a == null) return sessionLost();
                    if (!a.password.equals(f.get("pwd"))) return error(400, 1001, "The current password is wrong");
                    if (empty(f.get("newPwd"))) return error(400, 1001, "Please enter a new password");
                    if (f.get("newPwd").equals(a.password)) return error(400, 1001, "The new password must differ from the current one");
                    a.password = f.get("newPwd");
                    return ok("Your password has been changed");
                }
                case "registration/step1": {
                    Object reply = registerStep1(accounts, version, f);
                    // KE/TZ/ZA (v2, v4): with OTP registration on (the app config's flag) the code is sent by SMS
                    // (return code 52) and step 2 checks it; with it off the account is complete at once
                    if ("v3".equals(version) || !(reply instanceof Map)) return reply;
                    Account a = accounts.find(f.get("usr"));
                    if (!Boolean.TRUE.equals(st.config.get("otp_registration_enabled"))) {
                        a.verified = true;
                        a.otp = null;
                        return reply;
                    }
                    @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) reply;
                    m.put("res", 52);
                    m.put("return_code", 52);
                    return m;
                }
                case "registration/step2": {
                    Object reply = registerStep2(accounts, version, f);
                    Account a = accounts.find(f.get("usr"));
                    String name = a == null || a.idNumber == null ? null : idRegister(st).get(a.idNumber);
                    if (!"v4".equals(version) || !(reply instanceof Map) || name == null) return reply;
                    // ZA with an ID number in the register: the person picks their name among three
                    List<String> names = new ArrayList<>();
                    for (String other : OTHER_NAMES) if (names.size() < 2 && !other.equalsIgnoreCase(name)) names.add(other);
                    names.add((a.idNumber.charAt(12) - '0') % 3, name);
                    @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) reply;
                    m.put("names", names);
                    return m;
                }
                case "registration/step3": {
                    Account a = accounts.find(f.get("usr"));
                    String name = a == null || a.idNumber == null ? null : idRegister(st).get(a.idNumber);
                    if ("v4".equals(version) && name != null && !name.equalsIgnoreCase(String.valueOf(f.get("name")).trim())) {
                        return error(400, 1001, "The name does not match this ID number");
                    }
                    return registerStep3(accounts, version, f);
                }
                case "registration/resend_otp": {
                    Account a = accounts.find(f.get("usr"));
                    if (a == null) return error(404, 1001, "No registration for this number");
                    if (!empty(f.get("idNumber")) && a.idNumber != null && !a.idNumber.equals(f.get("idNumber"))) {
                        return error(400, 1001, "The ID number does not match this registration");
                    }
                    a.otp = accounts.newCode();
                    return ok("A new code has been sent to " + maskPhone(a.phone));
                }
                case "set_markets_layout": {
                    Account a = accounts.session(f.get("usr"), f.get("token"));
                    if (a == null) return sessionLost();
                    a.marketLayout = f.get("layout") == null ? "" : f.get("layout");
                    return ok("OK");
                }
                case "get_profile": {
                    Account a = accounts.session(f.get("usr"), f.get("token"));
                    if (a == null) return sessionLost();
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("profile", profile(a));
                    m.put("res", 0);
                    return m;
                }
                case "set_profile": {
                    Account a = accounts.session(f.get("usr"), f.get("token"));
                    if (a == null) return sessionLost();
                    return setProfile(accounts, a, f);
                }
                case "sign_tcpp": {
                    Account a = accounts.session(f.get("usr"), f.get("token"));
                    if (a == null) return sessionLost();
                    if (!empty(f.get("tc_version"))) a.tcVersion = f.get("tc_version");
                    if (!empty(f.get("pp_version"))) a.ppVersion = f.get("pp_version");
                    return loginResponse(a);
                }
                case "upload_files": {
                    Account a = accounts.session(f.get("usr"), f.get("token"));
                    if (a == null) return sessionLost();
                    Object files = r.json().get("files");
                    int n = 0;
                    if (files instanceof List) {
                        for (Object o : (List<?>) files) {
                            if (o instanceof Map) {
                                @SuppressWarnings("unchecked") Map<String, Object> file = (Map<String, Object>) o;
                                a.files.add(file);
                                n++;
                            }
                        }
                    }
                    if (n == 0) return error(400, 1001, "No file was sent");
                    return ok(n + " file(s) received");
                }
                case "set_self_exclusion": {
                    Account a = accounts.session(f.get("usr"), f.get("token"));
                    if (a == null) return sessionLost();
                    int months;
                    try {
                        months = Integer.parseInt(f.get("period"));
                    } catch (Exception e) {
                        return error(400, 1001, "Please choose a period");
                    }
                    if (months <= 0) return error(400, 1001, "Please choose a period");
                    // the period is the screen's code: 1 24h, 8 48h, 9 72h, 2 a week, 3 a month, 4 three months,
                    // 5 six months, 10 nine months, 6 a year, 7 permanent (kept as 100 years)
                    LocalDate today = LocalDate.now();
                    LocalDate until;
                    switch (months) {
                        case 1: until = today.plusDays(1); break;
                        case 8: until = today.plusDays(2); break;
                        case 9: until = today.plusDays(3); break;
                        case 2: until = today.plusWeeks(1); break;
                        case 3: until = today.plusMonths(1); break;
                        case 4: until = today.plusMonths(3); break;
                        case 5: until = today.plusMonths(6); break;
                        case 10: until = today.plusMonths(9); break;
                        case 6: until = today.plusYears(1); break;
                        case 7: until = today.plusYears(100); break;
                        default: return error(400, 1001, "Please choose a period");
                    }
                    a.excludedUntil = until.format(DateTimeFormatter.ISO_LOCAL_DATE);
                    a.excludeReason = f.get("reason"); // the session ends at the app's logout (self-control), not here
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("expire", a.excludedUntil + "T00:00:00.000Z"); // the app reads an ISO timestamp
                    m.put("reason", a.excludeReason);
                    m.put("status", 1);
                    m.put("usr", a.username);
                    m.put("dbId", a.userId);
                    return m;
                }
                default:
                    return StandInBackend.Reply.json(404, Map.of("description", "unknown path " + r.path));
            }
        }
    }

    private static Object login(Accounts accounts, String usr, String pwd) {
        if (empty(usr) || empty(pwd)) return error(400, 1001, "Please enter your username and password");
        Account a = accounts.find(usr);
        if (a == null || !a.password.equals(pwd)) return error(401, 1001, "Wrong username or password");
        if (!a.verified) return error(401, 1001, "Your account is not verified yet");
        if (a.blocked) return error(403, 1005, "Your account is blocked");
        if (a.excludedUntil != null) {
            if (LocalDate.parse(a.excludedUntil).isAfter(LocalDate.now())) {
                return error(403, 1006, "Your account is self-excluded until " + a.excludedUntil);
            }
            a.excludedUntil = null;
        }
        a.token = accounts.newToken();
        return loginResponse(a);
    }

    static Map<String, Object> loginResponse(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", a.userId);
        m.put("token", a.token);
        m.put("username", a.username);
        m.put("phone", a.phone);
        m.put("email", a.email);
        m.put("idNumber", a.idNumber);
        m.put("balance", a.balance);
        m.put("currency", a.currency());
        m.put("language", a.language);
        m.put("marketLayout", a.marketLayout);
        m.put("tcVersion", a.tcVersion);
        m.put("tcLastVersion", TC_VERSION);
        m.put("ppVersion", a.ppVersion);
        m.put("ppLastVersion", PP_VERSION);
        m.put("countryISO", a.country.isEmpty() ? "IM" : a.country);
        m.put("countryName", a.residenceCountry.isEmpty() ? "Isle of Man" : a.residenceCountry);
        m.put("hasPlacedBets", false);
        m.put("status", a.verified ? "active" : "pending");
        return m;
    }

    private static Map<String, Object> profile(Account a) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("username", a.username);
        p.put("profileName", (a.fName + " " + a.lName).trim());
        p.put("fName", a.fName);
        p.put("mName", a.mName);
        p.put("lName", a.lName);
        p.put("gender", a.gender);
        p.put("title", a.title);
        p.put("dob", a.dob);
        p.put("email", a.email);
        p.put("mail", a.email);
        p.put("phone", a.phone);
        p.put("phone1", a.phone);
        p.put("idNumber", a.idNumber);
        p.put("address", a.address);
        p.put("city", a.city);
        p.put("county", a.county);
        p.put("pCode", a.pCode);
        p.put("country", a.country);
        p.put("province", a.province);
        p.put("nationality", a.nationality);
        p.put("residenceCountry", a.residenceCountry);
        p.put("language", a.language);
        p.put("lang", a.language);
        p.put("marketLayout", a.marketLayout);
        p.put("occupation", a.occupation);
        p.put("streetName", a.streetName);
        p.put("addressNumber", a.addressNumber);
        p.put("addressBlock", a.addressBlock);
        p.put("subCounty", a.subCounty);
        p.put("postAddr", a.postAddr);
        p.put("phone2", a.phone2);
        p.put("status", a.verified ? "active" : "pending");
        return p;
    }

    private static Object setProfile(Accounts accounts, Account a, Map<String, String> f) {
        String mail = f.containsKey("mail") ? f.get("mail") : f.get("email");
        if (mail != null && !mail.isEmpty()) {
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, 1001, "The e-mail address is not valid");
            Account other = accounts.find(mail);
            if (other != null && other != a) return error(409, 1001, "This e-mail address is already used");
            a.email = mail;
        }
        String phone = f.containsKey("phone") ? f.get("phone") : f.get("phone1");
        if (phone != null && !phone.isEmpty()) a.phone = phone;
        if (f.get("fName") != null) a.fName = f.get("fName");
        if (f.get("mName") != null) a.mName = f.get("mName");
        if (f.get("lName") != null) a.lName = f.get("lName");
        if (f.get("gender") != null) a.gender = f.get("gender");
        if (f.get("dob") != null) a.dob = f.get("dob");
        if (f.get("idNumber") != null) a.idNumber = f.get("idNumber");
        if (f.get("address") != null) a.address = f.get("address");
        if (f.get("city") != null) a.city = f.get("city");
        if (f.get("county") != null) a.county = f.get("county");
        if (f.get("pCode") != null) a.pCode = f.get("pCode");
        if (f.get("country") != null) a.country = f.get("country");
        if (f.get("province") != null) a.province = f.get("province");
        if (f.get("nationality") != null) a.nationality = f.get("nationality");
        if (f.get("residenceCountry") != null) a.residenceCountry = f.get("residenceCountry");
        if (f.get("occupation") != null) a.occupation = f.get("occupation");
        if (f.get("streetName") != null) a.streetName = f.get("streetName");
        if (f.get("addressNumber") != null) a.addressNumber = f.get("addressNumber");
        if (f.get("addressBlock") != null) a.addressBlock = f.get("addressBlock");
        if (f.get("subCounty") != null) a.subCounty = f.get("subCounty");
        if (f.get("postAddr") != null) a.postAddr = f.get("postAddr");
        if (f.get("phone2") != null) a.phone2 = f.get("phone2");
        if (!empty(f.get("language"))) a.language = f.get("language");
        return ok("Your details have been saved");
    }

    private static Object registerStep1(Accounts accounts, String version, Map<String, String> f) {
        String usr = f.get("usr");
        if (empty(usr)) return error(400, 1001, "Please enter your phone number");
        if (empty(f.get("pwd"))) return error(400, 1001, "Please enter a password");
        if (f.containsKey("pwd_confirm") && f.get("pwd_confirm") != null && !f.get("pwd").equals(f.get("pwd_confirm"))) {
            return error(400, 1001, "The passwords do not match");
        }
        Account existing = accounts.find(usr);
        if (existing == null && !empty(f.get("username"))) existing = accounts.find(f.get("username"));
        if (existing == null && !empty(f.get("email"))) existing = accounts.find(f.get("email"));
        if (existing != null && existing.verified) return error(409, 1001, "This user already exists");
        Account a = existing != null ? existing : accounts.create(usr.matches("[+0-9 ]+") ? usr : f.get("msisdn"),
                empty(f.get("username")) ? usr : f.get("username"), f.get("pwd"));
        if (a.phone == null) a.phone = usr;
        a.password = f.get("pwd");
        if (!empty(f.get("email"))) a.email = f.get("email");
        if (!empty(f.get("idNumber"))) a.idNumber = f.get("idNumber");
        if (!empty(f.get("referral"))) a.referral = f.get("referral");
        if (!empty(f.get("lang"))) a.language = f.get("lang");
        if (!empty(f.get("country"))) a.country = f.get("country");
        if (!empty(f.get("fName"))) a.fName = f.get("fName");
        if (!empty(f.get("lName"))) a.lName = f.get("lName");
        if (!empty(f.get("address"))) a.address = f.get("address");
        if (!empty(f.get("city"))) a.city = f.get("city");
        if (!empty(f.get("county"))) a.county = f.get("county");
        if (!empty(f.get("province"))) a.province = f.get("province");
        // the registration flow shows and accepts the current terms and privacy policy
        a.tcVersion = TC_VERSION;
        a.ppVersion = PP_VERSION;
        a.otp = accounts.newCode();
        Map<String, Object> m = ok("A code has been sent to " + maskPhone(a.phone));
        m.put("user_id", String.valueOf(a.userId));
        return m;
    }

    private static Object registerStep2(Accounts accounts, String version, Map<String, String> f) {
        Account a = accounts.find(empty(f.get("usr")) ? f.get("username") : f.get("usr"));
        if (a == null) return error(404, 1001, "No registration for this number");
        if ("v3".equals(version)) {
            // IoM: the personal details of the new account
            if (empty(f.get("fName")) || empty(f.get("lName")) || empty(f.get("dob"))) {
                return error(400, 1001, "Please fill in your personal details");
            }
            setProfile(accounts, a, f);
            if (!empty(f.get("otp")) && !f.get("otp").equals(a.otp)) return error(400, 1001, "The code is wrong");
            // the form's last step: the account is complete and can log in (no code is asked)
            a.verified = true;
            a.otp = null;
        } else {
            if (a.otp == null || !a.otp.equals(f.get("otp"))) return error(400, 1001, "The code is wrong");
            if (!empty(f.get("pwd"))) a.password = f.get("pwd");
            if (!empty(f.get("idNumber"))) a.idNumber = f.get("idNumber");
            a.verified = true;
            a.otp = null;
        }
        Map<String, Object> m = ok("OK");
        m.put("user_id", String.valueOf(a.userId));
        return m;
    }

    private static Object registerStep3(Accounts accounts, String version, Map<String, String> f) {
        Account a = accounts.find(empty(f.get("usr")) ? f.get("username") : f.get("usr"));
        if (a == null) return error(404, 1001, "No registration for this number");
        if ("v3".equals(version)) {
            // IoM: the code sent after the personal details
            if (a.otp == null || !a.otp.equals(f.get("otp"))) return error(400, 1001, "The code is wrong");
            a.verified = true;
            a.otp = null;
        } else {
            if (empty(f.get("name"))) return error(400, 1001, "Please enter your name");
            String[] names = f.get("name").trim().split("\\s+", 2);
            a.fName = names[0];
            a.lName = names.length > 1 ? names[1] : "";
        }
        Map<String, Object> m = ok("OK");
        m.put("user_id", String.valueOf(a.userId));
        return m;
    }

    private static boolean sameDate(String a, String b) {
        return a != null && b != null && a.replaceAll("[^0-9]", "").equals(b.replaceAll("[^0-9]", ""));
    }

    private static String maskPhone(String phone) {
        if (phone == null || phone.length() < 3) return "your phone";
        return "*****" + phone.substring(phone.length() - 3);
    }
}
