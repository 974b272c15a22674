package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.data.preferences.AppPreferences;
import app.data.preferences.SelectedOddsCache;
import app.jalvedor.share.JalveDorViewHolder;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;

/**
 * A slip of two picks is shared from its row's share button (the backend stores it
 * under a new code, the share dialog shows the code and its link); the slip, closed and opened again from its
 * bar, loads it by that code after an unknown code was refused. The slip's settings keep the odds-change choice.
 */
public class ShareBetSlipTest extends AppDriver {

    private static JalveDorViewHolder row(JalveDorDialog slip) {
        RecyclerView list = slip.binding.weekdaysRv;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof JalveDorViewHolder) return (JalveDorViewHolder) h;
        }
        return null;
    }

    @Test
    public void sharesASlipAndLoadsItByCode() throws Exception {
        startApp();
        // The home win of the first two matches, tapped on the home list; the bet slip bar opens the slip.
        Match[] matches = highlights();
        JalveDorDialog slip = openSlip(matches[0], matches[1]);
        SelectedOddsCache cache = (SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get();
        java.util.Set<Long> picks = new java.util.HashSet<>(cache.getSelectedOddsPreMatch().keySet());
        JalveDorViewHolder row = row(slip);
        assertNotNull("the slip's row", row);

        // Share: the backend keeps the slip under a code; the share dialog shows it and its link.
        View shareButton = row.itemView.findViewById(R.id.ll_share_bet);
        reveal(shareButton);
        tap(shareButton);
        follow(2500);
        Map<String, Map<String, Object>> shared = SportsEndpoints.offer(backend.state).shared;
        assertEquals(1, shared.size());
        String code = shared.keySet().iterator().next();
        assertTrue(String.valueOf(shared.get(code).get("ShareableData")).contains(String.valueOf(matches[1].getId())));
        JalveDorShareDialog share = (JalveDorShareDialog) slip.getChildFragmentManager().findFragmentByTag("share");
        assertNotNull("the share dialog", share);
        assertEquals(code, share.binding.tvCodeValue.getText().toString());
        assertEquals(backend.baseUrl() + "web/share/" + code, share.binding.tvLinkValue.getText().toString());
        // "Copy" on the code's row: it reads "copied" for a while, then the row is back with its icon.
        tap(share.binding.lyCopyCode);
        follow(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(share.getString(R.string.share_jalvedor_copy), share.binding.tvCodeCopy.getText().toString());
        assertEquals(View.VISIBLE, share.binding.imgCodeCopy.getVisibility());
        // the share dialog closed with the back key, the slip with its close button
        View top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(500);
        assertFalse(share.isAdded());
        tap(slip.binding.firstIcon);
        follow(500);

        // The slip again (the bar): an unknown code is refused, the shared code replaces the picks with its two.
        JalveDorDialog fresh = tapSlipBar();
        typeInto(fresh.binding.reportTypeEdit, "SP999999");
        follow(300);
        tap(fresh.binding.firstToggle);
        follow(2000);
        assertEquals(View.VISIBLE, fresh.binding.tlSix.getVisibility());
        retype(fresh.binding.reportTypeEdit, code);
        follow(300);
        tap(fresh.binding.firstToggle);
        follow(2500);
        assertEquals(View.GONE, fresh.binding.tlSix.getVisibility());
        Map<Long, Match> loaded = cache.getSelectedOddsPreMatch();
        assertNotNull(loaded);
        assertEquals(picks, loaded.keySet());
        assertEquals(code, loaded.values().iterator().next().getLoadedBetCode());
        assertNotNull("the loaded slip's row", row(fresh));

        // Settings: "accept odds changes" (off until chosen) is kept.
        AppPreferences prefs = (AppPreferences) app.util.StringUtils.appComponent.appPreferencesProvider.get();
        assertFalse(prefs.isOddsChange());
        tap(fresh.binding.secondIcon);
        follow(1500);
        tap(find(RadioButton.class, r -> r.getId() == R.id.rb_accept, "accept"));
        follow(500);
        assertTrue(prefs.isOddsChange());
    }
}
