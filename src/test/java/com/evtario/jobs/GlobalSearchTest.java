package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * Issue 12, job 6: the global search (the app's search shortcut) finds the backend's events by a
 * team name; a query under two characters starts no search.
 */
public class GlobalSearchTest extends AppDriver {

    @Test
    public void searchFindsEventsAndIgnoresAOneLetterQuery() throws Exception {
        startApp();
        ((MainActivity) current).openPage("SCSearch");
        follow(2_000);

        EditText field = find(EditText.class, v -> v.getId() == com.evtario.sportpesa.iom.R.id.et_search, "et_search");
        field.setText("L");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        follow(2_000);
        assertFalse(shows("Liverpool"));

        field.setText("Liverpool");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        follow(3_000);
        assertTrue(shows("Liverpool"));
        assertTrue(shows("Everton"));
        assertFalse(shows("Girona"));
    }
}
