package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import backend.SportsEndpoints;
import backend.StandInBackend;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Upcoming filter: the upcoming tab lists the backend's coming matches; its search
 * narrows them to the matches of the typed team, and an empty search sends nothing and says so; its filter
 * narrows them to a country's league. With more than one page, after another tab and back, each match
 * shows once and no page is asked past the last (nor a second one after a search's short page).
 */
public class UpcomingFilterTest extends AppDriver {

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The texts shown under a view (the fragment's own list, not the other tabs' pages). */
    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void searchAndFilterNarrowTheUpcomingMatches() throws Exception {
        // more than one page of coming matches (the stand-in pages by 20): 25 more Premier League games, the
        // pages the app asks for read from its requests
        SportsEndpoints.Offer offer = SportsEndpoints.offer(backend.state);
        long now = System.currentTimeMillis() / 1000;
        for (int i = 1; i <= 25; i++) SportsEndpoints.addEvent(offer, 7100 + i, 11L, "Home " + i, "Away " + i, now + 86400 + 600L * i, false);
        List<String> pages = new CopyOnWriteArrayList<>();
        StandInBackend.Handler matches = backend.handlers.get("GET offer_service/sp_api/sports/*");
        backend.handlers.put("GET offer_service/sp_api/sports/*", (r, st) -> {
            if (r.path.contains("matches_search")) pages.add(r.query.get("pag_min") + ":" + r.query.getOrDefault("search", ""));
            return matches.handle(r, st);
        });
        startApp();
        // another tab first, then back to Home and its upcoming tab
        click("Live games");
        click("Home");
        click("Tab upcoming");
        frame();
        UpcomingFragment upcoming = fragment(((FragmentActivity) current).getSupportFragmentManager(), UpcomingFragment.class);
        List<String> all = texts(upcoming.getView(), new ArrayList<>());
        assertTrue(all.contains("Brighton"));
        pages.clear();
        // dragged to the list's end: each match in one row, and no page asked after the last (the second)
        Map<String, Set<Integer>> rows = new HashMap<>();
        RecyclerView list = upcoming.recyclerView;
        LinearLayoutManager rowsShown = (LinearLayoutManager) list.getLayoutManager();
        for (int i = 0, ended = 0; i < 60 && ended < 3; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                for (String t : texts(row, new ArrayList<>())) rows.computeIfAbsent(t, k -> new HashSet<>()).add(list.getChildAdapterPosition(row));
            }
            ended = rowsShown.findLastCompletelyVisibleItemPosition() == list.getAdapter().getItemCount() - 1 ? ended + 1 : 0;
            swipe(list, list.getHeight() / 2);
            follow(300);
        }
        for (String m : new String[]{"Girona", "Home 1", "Home 20", "Home 21", "Home 25"}) assertEquals(m, 1, rows.get(m).size());
        assertEquals(List.of("2:"), pages);
        pages.clear();

        // an empty search: no request, the code's message
        click("Search games");
        click("Search action");
        assertEquals("Input empty error", ShadowToast.getTextOfLatestToast());

        type("Search et hint without game id", "Girona");
        click("Search action");
        List<String> found = texts(upcoming.getView(), new ArrayList<>());
        assertTrue(found.contains("Girona"));
        assertTrue(found.contains("Getafe"));
        assertFalse(found.contains("Brighton"));
        assertFalse(found.contains("Liverpool"));
        assertEquals("the search field's text and the one match", 2, java.util.Collections.frequency(found, "Girona"));
        // its one short page is the last: no second page asked
        assertEquals(List.of("1:Girona"), pages);

        // a search that finds nothing ("Gironaxyz"): the list says so
        type("Search et hint without game id", "xyz");
        click("Search action");
        List<String> none = texts(upcoming.getView(), new ArrayList<>());
        assertFalse(none.contains("Girona"));
        assertTrue(String.valueOf(none), none.contains(upcoming.getString(R.string.label_no_games)));

        // the filter: England's Premier League
        click("Filter games");
        // each spinner's list pops up over the dialog (laid out on the next frames)
        tap(find(Spinner.class, v -> v.getId() == R.id.sp_countries, "countries"));
        idle();
        pick("England");
        tap(find(Spinner.class, v -> v.getId() == R.id.sp_league, "leagues"));
        idle();
        pick("Premier League");
        click("Filter");
        List<String> filtered = texts(upcoming.getView(), new ArrayList<>());
        assertTrue(filtered.contains("Brighton"));
        assertTrue(filtered.contains("Liverpool"));
        assertFalse(filtered.contains("Girona"));
    }

    /** A row of the open spinner list (the list takes the tap once its pressed state has passed). */
    private void pick(String text) throws Exception {
        tap(find(TextView.class, v -> v.getText().toString().equals(text), text));
        idle();
        follow(1_000);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
