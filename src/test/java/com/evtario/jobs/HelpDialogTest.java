package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import org.junit.Test;

/**
 * The help dialog. A live event that ends (the backend drops it) after the live list
 * showed it cannot load its markets: the live markets page tells why in the help dialog (the error's
 * message, no pictures), which stays until its OK button closes it.
 */
public class HelpDialogTest extends AppDriver {

    @Test
    public void aLiveEventThatCannotLoadExplainsInTheHelpDialog() throws Exception {
        startApp();
        click("Live games");
        assertTrue(shows("Arsenal"));
        SportsEndpoints.Event arsenal = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Arsenal")).findFirst().get();
        TextView row = find(TextView.class, v -> v.getText().toString().equals("Arsenal"), "Arsenal");
        SportsEndpoints.offer(backend.state).events.remove(arsenal.id);

        tap(row);
        follow(3_000);
        LiveMarketsFragment markets = UpcomingFilterTest.fragment(((FragmentActivity) current).getSupportFragmentManager(), LiveMarketsFragment.class);
        HelpDialogFragment help = (HelpDialogFragment) markets.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HelpDialogFragment).findFirst().orElseThrow(() -> new AssertionError("no help dialog"));
        String text = ((TextView) help.binding.tvText).getText().toString();
        assertTrue(text, text.contains("404"));
        assertFalse(help.isCancelable());
        assertTrue(shows(text));

        tap(help.requireView().findViewById(R.id.btn_ok));
        follow(1_000);
        assertFalse(shows(text));
    }
}
