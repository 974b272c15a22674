package com.evtario.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import app.common.format.DecimalInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount fields' input filters: null keeps the typed text, "" drops it. Both check the
 * field's text before the edit (dest), so the edit that reaches the limit is still let through.
 */
@RunWith(RobolectricTestRunner.class)
public class AmountInputFilterTest {

    private static CharSequence type(DecimalInputFilter filter, String typed, String before) {
        return filter.filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    /** Deposit/withdraw amount (DecimalInputFilter(9)): at most 9 whole digits and 2 decimals. */
    @Test
    public void depositAmountAllowsNineDigitsAndTwoDecimals() {
        DecimalInputFilter filter = new DecimalInputFilter(9);
        assertNull(type(filter, "9", "12345678"));
        assertEquals("", type(filter, "0", "123456789"));
        assertNull(type(filter, "5", "12.5"));
        assertEquals("", type(filter, "1", "12.55"));
    }

    /**
     * Chip transfer amount (DecimalInputFilter(9, 2)) on this (IoM) build: thousands separators
     * are not counted, whole part stops at 7 characters though a point may still follow, 2 decimals.
     */
    @Test
    public void transferAmountStopsAtSevenDigitsOnIom() {
        DecimalInputFilter filter = new DecimalInputFilter(9, 2);
        assertNull(type(filter, "7", "123,456"));
        assertEquals("", type(filter, "8", "1,234,567"));
        assertNull(type(filter, ".", "1,234,567"));
        assertNull(type(filter, "6", "1,234.5"));
        assertEquals("", type(filter, "7", "1234.56"));
    }
}
