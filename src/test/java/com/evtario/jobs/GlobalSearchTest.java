package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * The global search (opened by the push link sportpesa://screen/Search) finds the backend's
 * events by a team name and shows their markets' odds; a query under two characters starts no search.
 */
public class GlobalSearchTest extends AppDriver {

    @Test
    public void searchFindsEventsAndIgnoresAOneLetterQuery() throws Exception {
        startApp();
        // the link of a push message the user taps (the push SDK opens it)
        app.lifecycle.PushManager.instance.openScreen("sportpesa://screen/Search");
        follow(3_000);

        type("", "L");
        EditText field = find(EditText.class, v -> v.getId() == com.evtario.sportpesa.iom.R.id.et_search, "et_search");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        follow(2_000);
        assertFalse(onTop("Everton"));

        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        type("", "Liverpool");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        follow(3_000);
        assertTrue(onTop("Liverpool"));
        assertTrue(onTop("Everton"));
        assertFalse(onTop("Girona"));
        // the hit's 3 way odds
        String home = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Liverpool")).findFirst().get().markets.get(0).picks.get(0).odds.toPlainString();
        assertTrue(find(top(), TextView.class, v -> v.getText().toString().endsWith("\n" + home)) != null);
    }

    /** Whether the shortcut's screen (the top window) shows this text. */
    private static boolean onTop(String text) {
        return find(top(), TextView.class, v -> v.getText().toString().equals(text)) != null;
    }
}
