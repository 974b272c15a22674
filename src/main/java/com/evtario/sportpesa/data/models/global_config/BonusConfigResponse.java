/*
 * Carries a list of MultiBetBonus entries; the getter returns the stored list reference itself,
 * null if never populated.
 */
package com.evtario.sportpesa.data.models.global_config;

import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import java.util.List;

public final class BonusConfigResponse {

    private List<MultiBetBonus> multibetBonus;

    public final List<MultiBetBonus> getMultibetBonus() {
        return multibetBonus;
    }
}
