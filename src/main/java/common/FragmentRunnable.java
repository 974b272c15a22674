package common;

import java.util.LinkedHashMap;
import java.util.Map;

import app.globalsearch.SportsCalrotroAdapter;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

/**
 * Work posted to a screen's view. Kind 2 fills the global search sports row: the grouped sports
 * (sport lists by key) go into the sports adapter's map and key array, which its rows are read
 * from, and the row is redrawn. The adapter's setContext must have run, since it creates the map.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object payload;

    public FragmentRunnable(int kind, Object fragment, Object payload) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public void run() {
        GlobalSearchFragment searchFragment = (GlobalSearchFragment) fragment;
        Map results = (Map) payload;
        SportsCalrotroAdapter adapter = searchFragment.getSportsAdapter();
        if (adapter == null) {
            return;
        }
        LinkedHashMap sportsByKey = (LinkedHashMap) adapter.payload;
        sportsByKey.clear();
        sportsByKey.putAll(results);
        adapter.keys = (String[]) results.keySet().toArray(new String[0]);
        adapter.notifyDataSetChanged();
    }
}
