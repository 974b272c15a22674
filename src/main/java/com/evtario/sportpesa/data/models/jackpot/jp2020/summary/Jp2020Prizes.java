/*
 * Pairs a jackpot id with its prize list. getPrizes returns a new empty ArrayList whenever
 * StringUtils.isNotEmpty rejects the stored list. In that case, changes made to the returned list
 * are not kept.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class Jp2020Prizes {

    private String jackpotId;
    private List<JpPrize> prizes;

    public String getJackpotId() {
        return StringUtils.safeString(jackpotId);
    }

    public List<JpPrize> getPrizes() {
        return StringUtils.isNotEmpty(prizes)
                ? prizes
                : new ArrayList<>();
    }
}
