package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import androidx.fragment.app.FragmentActivity;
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
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 13, job 2: a slip of two picks is shared from its row's share button (the backend stores it
 * under a new code, the share dialog shows the code and its link); a fresh slip loads it by that code
 * after an unknown code was refused. The slip's settings keep the odds-change choice.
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
        Match[] matches;
        try (InputStreamReader in = new InputStreamReader(new URL(backend.baseUrl()
                + "offer_service/sp_api/sports/v2/1/highlights/app/en").openStream())) {
            matches = new Gson().fromJson(in, Match[].class);
        }
        // The home win of the first two matches, as a tap on the odds leaves them in the slip's cache.
        Map<Long, Match> picks = new LinkedHashMap<>();
        for (int i = 0; i < 2; i++) {
            Match m = matches[i];
            m.getChosenOddsSelections().add(m.getMarkets().get(0).getSelections().get(0));
            m.setMarketWithAllSelections(m.getMarkets().get(0));
            picks.put(m.getId(), m);
        }
        SelectedOddsCache cache = (SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get();
        cache.saveSelectedOddsPreMatch(picks, true);
        FragmentActivity activity = (FragmentActivity) current;

        JalveDorDialog slip = new JalveDorDialog();
        slip.show(activity.getSupportFragmentManager(), "slip");
        follow(1500);
        JalveDorViewHolder row = row(slip);
        assertNotNull("the slip's row", row);

        // Share: the backend keeps the slip under a code; the share dialog shows it and its link.
        View shareButton = row.itemView.findViewById(R.id.ll_share_bet);
        shareButton.performClick();
        follow(2500);
        Map<String, Map<String, Object>> shared = SportsEndpoints.offer(backend.state).shared;
        assertEquals(1, shared.size());
        String code = shared.keySet().iterator().next();
        assertTrue(String.valueOf(shared.get(code).get("ShareableData")).contains(String.valueOf(matches[1].getId())));
        JalveDorShareDialog share = (JalveDorShareDialog) slip.getChildFragmentManager().findFragmentByTag("share");
        assertNotNull("the share dialog", share);
        assertEquals(code, share.binding.tvCodeValue.getText().toString());
        assertEquals(backend.baseUrl() + "web/share/" + code, share.binding.tvLinkValue.getText().toString());
        share.dismiss();
        slip.dismiss();
        cache.clearAll();
        follow(500);

        // A fresh, empty slip: an unknown code is refused, the shared code loads its two picks.
        JalveDorDialog fresh = new JalveDorDialog();
        fresh.show(activity.getSupportFragmentManager(), "fresh");
        follow(1500);
        fresh.binding.reportTypeEdit.setText("SP999999");
        follow(300);
        fresh.binding.firstToggle.performClick();
        follow(2000);
        assertEquals(View.VISIBLE, fresh.binding.tlSix.getVisibility());
        fresh.binding.reportTypeEdit.setText(code);
        follow(300);
        fresh.binding.firstToggle.performClick();
        follow(2500);
        assertEquals(View.GONE, fresh.binding.tlSix.getVisibility());
        Map<Long, Match> loaded = cache.getSelectedOddsPreMatch();
        assertNotNull(loaded);
        assertEquals(picks.keySet(), loaded.keySet());
        assertEquals(code, loaded.values().iterator().next().getLoadedBetCode());
        assertNotNull("the loaded slip's row", row(fresh));

        // Settings: "accept odds changes" (off until chosen) is kept.
        AppPreferences prefs = (AppPreferences) app.util.StringUtils.appComponent.appPreferencesProvider.get();
        assertFalse(prefs.isOddsChange());
        fresh.binding.secondIcon.performClick();
        follow(1500);
        find(RadioButton.class, r -> r.getId() == R.id.rb_accept, "accept").performClick();
        follow(500);
        assertTrue(prefs.isOddsChange());
    }
}
