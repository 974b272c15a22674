/*
 * A fixed lookup table pairs each analytics event key with a tracking token; it is built once when
 * the class loads and is read through the static field. Each key joins an event name with a group
 * suffix. The DEV, KE_SP, TZ_SP, ZA_SP and IOM_SP groups each list the same fifteen events, and
 * the KE_CAS, TZ_CAS and IOM_CAS groups list eight each, so the table holds 99 entries. Callers
 * find a token by its exact key string.
 */
package app.analytics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Being abstract, the class cannot be instantiated itself; it only carries the static map. The map
 * comes from Kotlin's mapOf over Pair values. That call keeps the pairs in the order they are
 * written, and if a key appeared twice the later value would win. A lookup for a combination that
 * is not listed returns null rather than failing. For example, get("LIVE_BET_KE_CAS") yields null
 * because the CAS groups lack the bet events, so callers must handle a missing token.
 */
public abstract class AnalyticsEvents {

    /**
     * Maps each tracked event name to its tracking token.
     */
    public static final Map<String, String> eventCodes =
            MapsKt.mapOf(
                    new Pair<>("GOAL_RUSH_PLAY_DEV", "ku2v5i"),
                    new Pair<>("INITIATE_DEPOSIT_DEV", "4suu5b"),
                    new Pair<>("LIVE_BET_DEV", "3rk5se"),
                    new Pair<>("LUCKY_NUMBERS_BET_DEV", "gf0crj"),
                    new Pair<>("MEGA_JACKPOT_BET_DEV", "qsvctr"),
                    new Pair<>("MIDWEEK_JACKPOT_BET_DEV", "n1m9qw"),
                    new Pair<>("PLAY_CASINO_DEV", "6wdd1k"),
                    new Pair<>("PLAY_VIRTUAL_DEV", "5hx99n"),
                    new Pair<>("PREMATCH_BET_DEV", "h7aqkf"),
                    new Pair<>("START_REGISTRATION_DEV", "13a65v"),
                    new Pair<>("SUCCESSFUL_BET_DEV", "qdkcdf"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_DEV", "eoylxn"),
                    new Pair<>("SUCCESSFUL_LOGIN_DEV", "almyyk"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_DEV", "mkt9kp"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_DEV", "x9lh77"),

                    new Pair<>("GOAL_RUSH_PLAY_KE_SP" , "hfxkjq"),
                    new Pair<>("INITIATE_DEPOSIT_KE_SP", "wco9ok"),
                    new Pair<>("LIVE_BET_KE_SP", "mx4s34"),
                    new Pair<>("LUCKY_NUMBERS_BET_KE_SP", "55jwti"),
                    new Pair<>("MEGA_JACKPOT_BET_KE_SP", "754sif"),
                    new Pair<>("MIDWEEK_JACKPOT_BET_KE_SP", "399fkg"),
                    new Pair<>("PLAY_CASINO_KE_SP", "h10ovr"),
                    new Pair<>("PLAY_VIRTUAL_KE_SP", "xwj0u5"),
                    new Pair<>("PREMATCH_BET_KE_SP", "9s5wqm"),
                    new Pair<>("START_REGISTRATION_KE_SP", "gl7q0p"),
                    new Pair<>("SUCCESSFUL_BET_KE_SP", "g31j4i"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_KE_SP", "eb5b8y"),
                    new Pair<>("SUCCESSFUL_LOGIN_KE_SP", "rkgxbq"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_KE_SP", "2ed7kk"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_KE_SP", "9cu787"),

                    new Pair<>("GOAL_RUSH_PLAY_TZ_SP" , "mqz61p"),
                    new Pair<>("INITIATE_DEPOSIT_TZ_SP", "cx1xiu"),
                    new Pair<>("LIVE_BET_TZ_SP", "63t56n"),
                    new Pair<>("LUCKY_NUMBERS_BET_TZ_SP", "1z8n7g"),
                    new Pair<>("MEGA_JACKPOT_BET_TZ_SP", "gfroen"),
                    new Pair<>("MIDWEEK_JACKPOT_BET_TZ_SP", "7sn87p"),
                    new Pair<>("PLAY_CASINO_TZ_SP", "bv6l8g"),
                    new Pair<>("PLAY_VIRTUAL_TZ_SP", "zha85t"),
                    new Pair<>("PREMATCH_BET_TZ_SP", "7137u6"),
                    new Pair<>("START_REGISTRATION_TZ_SP", "ukxjpj"),
                    new Pair<>("SUCCESSFUL_BET_TZ_SP", "1aipvp"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_TZ_SP", "h2mjpj"),
                    new Pair<>("SUCCESSFUL_LOGIN_TZ_SP", "r5a8y5"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_TZ_SP", "hfkg3s"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_TZ_SP", "38ql3z"),

                    new Pair<>("GOAL_RUSH_PLAY_ZA_SP" , "pdawno"),
                    new Pair<>("INITIATE_DEPOSIT_ZA_SP", "vade0j"),
                    new Pair<>("LIVE_BET_ZA_SP", "hsqwh9"),
                    new Pair<>("LUCKY_NUMBERS_BET_ZA_SP", "3xpvbr"),
                    new Pair<>("MEGA_JACKPOT_BET_ZA_SP", "t71cps"),
                    new Pair<>("MIDWEEK_JACKPOT_BET_ZA_SP", "f08q2q"),
                    new Pair<>("PLAY_CASINO_ZA_SP", "zb2skg"),
                    new Pair<>("PLAY_VIRTUAL_ZA_SP", "1zic42"),
                    new Pair<>("PREMATCH_BET_ZA_SP", "kxfblv"),
                    new Pair<>("START_REGISTRATION_ZA_SP", "7kgruo"),
                    new Pair<>("SUCCESSFUL_BET_ZA_SP", "bzoxus"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_ZA_SP", "55kr29"),
                    new Pair<>("SUCCESSFUL_LOGIN_ZA_SP", "hsd7sl"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_ZA_SP", "tf7514"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_ZA_SP", "4o2bu0"),

                    new Pair<>("GOAL_RUSH_PLAY_IOM_SP" , "spicic"),
                    new Pair<>("INITIATE_DEPOSIT_IOM_SP", "tldkpp"),
                    new Pair<>("LIVE_BET_IOM_SP", "o7el5r"),
                    new Pair<>("LUCKY_NUMBERS_BET_IOM_SP", "88cpul"),
                    new Pair<>("MEGA_JACKPOT_BET_IOM_SP", "fniihs"),
                    new Pair<>("MIDWEEK_JACKPOT_BET_IOM_SP", "8u8ikk"),
                    new Pair<>("PLAY_CASINO_IOM_SP", "3r7nqr"),
                    new Pair<>("PLAY_VIRTUAL_IOM_SP", "2efbsm"),
                    new Pair<>("PREMATCH_BET_IOM_SP", "379hd7"),
                    new Pair<>("START_REGISTRATION_IOM_SP", "2leiij"),
                    new Pair<>("SUCCESSFUL_BET_IOM_SP", "hyuspr"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_IOM_SP", "gsoq3z"),
                    new Pair<>("SUCCESSFUL_LOGIN_IOM_SP", "zbirj8"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_IOM_SP", "nq4664"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_IOM_SP", "pklq47"),

                    new Pair<>("INITIATE_DEPOSIT_KE_CAS", "ovwf1y"),
                    new Pair<>("PLAY_CASINO_KE_CAS", "1ubygi"),
                    new Pair<>("PLAY_VIRTUAL_KE_CAS", "ycdt26"),
                    new Pair<>("START_REGISTRATION_KE_CAS", "peet67"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_KE_CAS", "vjdwvg"),
                    new Pair<>("SUCCESSFUL_LOGIN_KE_CAS", "bqfmo8"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_KE_CAS", "6v269q"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_KE_CAS", "6b8vhn"),

                    new Pair<>("INITIATE_DEPOSIT_TZ_CAS", "afpmue"),
                    new Pair<>("PLAY_CASINO_TZ_CAS", "z3m5cc"),
                    new Pair<>("PLAY_VIRTUAL_TZ_CAS", "csv5p5"),
                    new Pair<>("START_REGISTRATION_TZ_CAS", "h7pumm"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_TZ_CAS", "21cho8"),
                    new Pair<>("SUCCESSFUL_LOGIN_TZ_CAS", "8zum5f"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_TZ_CAS", "cspspt"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_TZ_CAS", "z0ejet"),

                    new Pair<>("INITIATE_DEPOSIT_IOM_CAS", "8m5hts"),
                    new Pair<>("PLAY_CASINO_IOM_CAS", "uh1hxv"),
                    new Pair<>("PLAY_VIRTUAL_IOM_CAS", "q6zer4"),
                    new Pair<>("START_REGISTRATION_IOM_CAS", "gnzaru"),
                    new Pair<>("SUCCESSFUL_DEPOSIT_IOM_CAS", "iktctg"),
                    new Pair<>("SUCCESSFUL_LOGIN_IOM_CAS", "cg50qi"),
                    new Pair<>("SUCCESSFUL_REGISTRATION_IOM_CAS", "c38co0"),
                    new Pair<>("SUCCESSFUL_APP_DOWNLOAD_IOM_CAS", "j5f8rg")
            );
}
