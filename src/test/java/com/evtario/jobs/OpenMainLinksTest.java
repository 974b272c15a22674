package com.evtario.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;

/**
 * A web link the user taps (handed to the splash screen) opens the main screen on the
 * screen its path names; a guest's deposit link asks for a login first, and the login opens the deposit.
 */
public class OpenMainLinksTest extends AppDriver {

    private Object open(String path) throws Exception {
        openLink("https://www.example.com" + path);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a page action waits 500 ms
        follow(2_000);
        return current instanceof MainActivity ? ((MainActivity) current).navigator.currentFragment() : current;
    }

    @Test
    public void linksReachTheirScreens() throws Exception {
        account("447624000555", "lina");
        startApp();
        assertTrue("live", open("/live/football") instanceof LiveFragment);
        assertTrue("jackpot", open("/jackpot") instanceof JackpotsFragment);
        assertTrue("a guest's deposit: login", open("/deposit") instanceof LoginActivity);

        // logged in on that login screen: the deposit the link was for opens
        LoginActivity login = (LoginActivity) current;
        typeInto(((SportsBooksEditText) login.binding.viewGroupD).getEditText(), "lina");
        typeInto(((SportsBooksEditText) login.binding.viewGroupE).getEditText(), "Secret123");
        tap(login.binding.submitButton);
        follow(3_000);
        assertTrue("the login screen closed", login.isFinishing());
        assertTrue("the deposit after the login", ((MainActivity) current).navigator.currentFragment() instanceof FundsFragment);

        assertTrue("transactions", open("/transactions") instanceof TransactionsFragment);
        assertTrue("deposit", open("/deposit") instanceof FundsFragment);
        Object virtuals = open("/virtuals");
        assertTrue("virtuals", virtuals instanceof CasinoFragment && ((CasinoFragment) virtuals).isVirtual);
    }
}
