package com.evtario.rules;

import static org.junit.Assert.assertEquals;

import app.jackpot.NumericStringComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The jackpot banner lists jackpot types by the number in their name, highest first. */
public class JackpotOrderTest {

    @Test
    @SuppressWarnings("unchecked")
    public void jackpotTypesSortByTheirNumberHighestFirst() {
        List<String> types = new ArrayList<>(Arrays.asList("Midweek 13", "Daily", "Mega 17", "Jackpot 2"));
        Collections.sort(types, new NumericStringComparator());
        assertEquals(Arrays.asList("Mega 17", "Midweek 13", "Jackpot 2", "Daily"), types);
    }
}
