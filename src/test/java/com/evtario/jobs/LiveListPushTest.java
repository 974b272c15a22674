package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import java.math.BigDecimal;
import org.junit.Test;

/**
 * Live updates on the list: the live games list joins each event's rooms on the live
 * socket; a moved price (BUFFERED_MARKET_UPDATE) and a new score (EVENT_UPDATE) pushed by the backend
 * show on the list without a refresh.
 */
public class LiveListPushTest extends AppDriver {

    @Test
    public void pushedOddsAndScoreShowOnTheLiveList() throws Exception {
        startApp();
        click("Live games");
        SportsEndpoints.Event arsenal = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Arsenal")).findFirst().get();
        assertTrue(shows("Arsenal"));
        // the list joins the room of the event's listed market ("buffered-event-ID-TYPE-LINE") and its status room
        String marketRooms = "buffered-event-" + arsenal.id + "-";
        for (int i = 0; i < 50 && (backend.live.rooms(marketRooms).isEmpty() || !backend.live.joined("event_status-" + arsenal.id)); i++) follow(100);
        assertEquals(1, backend.live.rooms(marketRooms).size());
        long listedType = Long.parseLong(backend.live.rooms(marketRooms).get(0).split("-")[3]);
        int listed = 0;
        while (SportsEndpoints.liveType(arsenal.markets.get(listed).id) != listedType) listed++;
        assertTrue(backend.live.joined("event_status-" + arsenal.id));

        // a moved price of the listed market
        arsenal.markets.get(listed).picks.get(0).odds = new BigDecimal("7.77");
        assertTrue(SportsEndpoints.pushListOddsChange(backend, arsenal, listed) > 0);
        // the row's home odd shows the pushed price
        java.util.function.Supplier<String> listedPrice = () -> ((TextView) ((View) find(TextView.class, v -> v.getText().toString().equals("Arsenal"), "Arsenal")
                .getParent().getParent().getParent()).findViewById(R.id.v_home_1).findViewById(R.id.tv_label)).getText().toString();
        for (int i = 0; i < 50 && !"7.77".equals(listedPrice.get()); i++) follow(100);
        assertEquals("7.77", listedPrice.get());

        // a goal: the event's new score
        arsenal.homeScore = 7;
        assertEquals(1, SportsEndpoints.pushEventUpdate(backend, arsenal));
        TextView home = find(TextView.class, v -> v.getText().toString().equals("Arsenal"), "Arsenal");
        View row = (View) home.getParent();
        for (int i = 0; i < 50 && !"7".contentEquals(((TextView) row.findViewById(R.id.tv_result_team1)).getText()); i++) {
            follow(100);
            row = (View) find(TextView.class, v -> v.getText().toString().equals("Arsenal"), "Arsenal").getParent();
        }
        assertEquals("7", ((TextView) row.findViewById(R.id.tv_result_team1)).getText().toString());
    }
}
