/*
 * Holds the bet amounts for one jackpot as a list of Jp2020Amount entries. Each entry derives a
 * title from its jackpot type text: it takes the part before the first "/" and also offers that
 * part as an int. Only the amounts list has a setter. Text getters go through
 * StringUtils.safeString.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.util.StringUtils;

import kotlin.text.StringsKt;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Jp2020BetAmounts {

    public static final String BET_AMOUNT_TYPE_EQUALITY = "Equally";
    public static final Jp2020BetAmounts.Companion Companion = new Jp2020BetAmounts.Companion((DefaultConstructorMarker) null);
    private String jackpotId;
    private String betAmountType;
    private List<Jp2020Amount> amounts;

    public List<Jp2020Amount> getAmounts() {
        return this.amounts;
    }

    public String getBetAmountType() {
        return StringUtils.safeString(betAmountType);
    }

    public String getJackpotId() {
        return StringUtils.safeString(jackpotId);
    }

    public void setAmounts(List<Jp2020Amount> amounts) {
        this.amounts = amounts;
    }

    /**
     * This is a non-static inner class, so each amount needs an enclosing Jp2020BetAmounts
     * instance.
     */
    public final class Jp2020Amount {

        private String jackpotType;
        private String countryCode;
        private Double amount;

        public Double getAmount() {
            return StringUtils.safeDouble(amount);
        }

        public String getCountryCode() {
            return StringUtils.safeString(countryCode);
        }

        public String getJackpotType() {
            return StringUtils.safeString(jackpotType);
        }

        public String getJpTitle() {
            String input = getJackpotType();
            Intrinsics.checkNotNull(input);

            // A type with no "/" gets an empty title. JpPrize.getJpTitle differs here: it returns
            // the whole type.
            if (!StringsKt.contains((CharSequence) input, (CharSequence) "/", false)) {
                return "";
            }
            String type = getJackpotType();
            Intrinsics.checkNotNull(type);

            // split on "/" and drop trailing empty parts, then take the first part
            Pattern pattern = Pattern.compile("/");
            // The limit of 0 places no cap on the number of parts. The call only checks that the
            // limit is not negative.
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(type);
            List<String> parts;
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(type.toString());
            } else {
                ArrayList<String> found = new ArrayList<>(10);
                int start = 0;
                do {
                    found.add(type.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(type.subSequence(start, type.length()).toString());
                parts = found;
            }
            List kept;
            if (!parts.isEmpty()) {
                // Scans backwards for the last non-empty part. After previous() returns element i,
                // nextIndex() is i, so subList(0, i + 1) keeps everything up to that part. For
                // "12/" the parts ["12", ""] are trimmed to ["12"], and the title is "12". For
                // "/13" the first part is "", so the title is "".
                ListIterator<String> iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        kept = parts.subList(0, iterator.nextIndex() + 1);
                        return ((String[]) kept.toArray(new String[0]))[0];
                    }
                }
            }
            kept = EmptyList.INSTANCE;
            return ((String[]) kept.toArray(new String[0]))[0];
        }

        /**
         * Parses the title when StringUtils.isNumeric accepts it and returns -1 otherwise. For
         * example, "13/Mega" gives 13, and "Mega/Daily" gives -1.
         */
        public int getJpTitleInt() {
            String input = getJpTitle();

            return StringUtils.isNumeric(input)
                    ? Integer.parseInt(input)
                    : -1;
        }
    }

    /**
     * Declares only constructors. The public one takes a DefaultConstructorMarker and delegates to
     * the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        // Kotlin synthetic constructor
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
