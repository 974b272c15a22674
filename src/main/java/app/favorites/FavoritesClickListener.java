/*
 * Handles clicks on the favourites screen, and the kind chosen at construction picks the action.
 * Kind 0 runs the activity's back handling. Any other kind opens a new FavoritesSettingsFragment
 * through the activity host, but only when the fragment's adapter holds at least one item.
 */
package app.favorites;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.adapters.BaseLoadingAdapter;
import app.common.nav.ActivityHost;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesClickListener implements View.OnClickListener
{
    public final int kind;
    public final FavoritesFragment fragment;

    public FavoritesClickListener(FavoritesFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
            {
                final Fragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails here.
                final FragmentActivity requireActivity = owner.requireActivity();
                requireActivity.onBackPressed();
                return;
            }
            default:
                final FavoritesFragment favoritesFragment = this.fragment;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                final BaseLoadingAdapter adapter = favoritesFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                // With zero items the click does nothing, so the settings screen never opens for
                // an empty list.
                if (adapter.getItemCount() != 0) {
                    final ActivityHost activityCallback = favoritesFragment.activityCallback;
                    // The cast that follows requires the host to be a BaseNavActivity; any other
                    // host type throws ClassCastException.
                    Intrinsics.checkNotNull(activityCallback);
                    ((BaseNavActivity) activityCallback).showFragment(new FavoritesSettingsFragment());
                }
                return;
        }
    }
}
