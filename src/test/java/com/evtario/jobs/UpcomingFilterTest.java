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
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 12, job 1 (upcoming filter): the upcoming tab lists the backend's coming matches; its search
 * narrows them to the matches of the typed team, and an empty search sends nothing and says so; its filter
 * narrows them to a country's league.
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
        startApp();
        click("Tab upcoming");
        UpcomingFragment upcoming = fragment(((FragmentActivity) current).getSupportFragmentManager(), UpcomingFragment.class);
        List<String> all = texts(upcoming.getView(), new ArrayList<>());
        assertTrue(all.contains("Brighton"));
        // each match once (the list's next pages add no match twice)
        assertEquals(1, java.util.Collections.frequency(all, "Girona"));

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
