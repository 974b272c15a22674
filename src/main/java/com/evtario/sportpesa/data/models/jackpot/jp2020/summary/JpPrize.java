/*
 * Carries one prize amount for a jackpot type. A title is derived as the text before the first "/"
 * of the type, and can also be read as an int. getPrize goes through StringUtils.safeDouble.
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

import kotlin.jvm.internal.Intrinsics;

public final class JpPrize {

    private String jackpotType;
    private Double prize;

    public String getJackpotType() {
        return StringUtils.safeString(jackpotType);
    }

    /**
     * Unlike Jp2020Amount.getJpTitle, there is no check for "/" first. A type such as "Mega"
     * splits into one part and the title is the whole string "Mega", while "13/Mega" gives "13".
     */
    public String getJpTitle() {
        String type = getJackpotType();
        Intrinsics.checkNotNull(type);

        // split on "/" and drop trailing empty parts, then take the first part
        Pattern pattern = Pattern.compile("/");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(type);
        List<String> parts;
        // When there is no "/", the whole type becomes the single part.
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
            ListIterator<String> iterator = parts.listIterator(parts.size());
            // Walks back from the end, skipping empty trailing parts. subList(0, nextIndex() + 1)
            // keeps the parts up to and including the last non-empty one.
            while (iterator.hasPrevious()) {
                if (iterator.previous().length() != 0) {
                    kept = parts.subList(0, iterator.nextIndex() + 1);
                    return ((String[]) kept.toArray(new String[0]))[0];
                }
            }
        }
        // Reached only when every part is empty. For an empty type, parts is [""], the loop finds
        // no non-empty part, and the empty check then returns "".
        kept = EmptyList.INSTANCE;
        return kept.isEmpty() ? "" : ((String[]) kept.toArray(new String[0]))[0];
    }

    /**
     * Parses the title when StringUtils.isNumeric accepts it and returns -1 otherwise. For
     * example, "7/Midweek" gives 7.
     */
    public int getJpTitleInt() {
        String str = getJpTitle();

        return StringUtils.isNumeric(str)
                ? Integer.parseInt(str)
                : -1;
    }

    public Double getPrize() {
        return StringUtils.safeDouble(prize);
    }
}
