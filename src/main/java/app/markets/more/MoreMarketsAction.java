/*
 * Kotlin callbacks that update the more-markets fragment from observed values, with the int given
 * at construction deciding what the value is. Type 0 receives a loaded Match, binds it and shows
 * the view pager. Type 1 receives a Boolean and swaps to the not-available container, falling back
 * to the saved match. Type 2 receives section names and rebuilds the pager with one
 * ByEventFragment per section. Type 3 receives favorites and sets the two team favorite icons. Any
 * other type shows a toast about the favorites limit. Each returns Unit, as Function1 requires.
 */
package app.markets.more;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.mvvm.PageFragmentPagerAdapter;
import app.betting.ui.GcmHelper;
import app.binding.ElroRoBinding;

import bundles.BundleUtils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventFragment;

import rx.RxHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.parceler.Parcels;

public final class MoreMarketsAction extends Lambda implements Function1 {
    public final int type;
    public final MoreMarketsFragment fragment;

    public MoreMarketsAction(final MoreMarketsFragment moreMarketsFragment, final int type) {
        super(1);
        this.type = type;
        this.fragment = moreMarketsFragment;
    }

    @Override
    public final Object invoke(final Object any) {

        switch (this.type) {
            case 0: {
                final Match match = (Match) any;
                final MoreMarketsFragment moreMarketsFragment = this.fragment;
                // Storing first means bindMatchInfo runs with this match already on the fragment.
                moreMarketsFragment.match = match;
                moreMarketsFragment.bindMatchInfo();
                final ElroRoBinding binding = moreMarketsFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.viewPager.setVisibility(View.VISIBLE);
                // The container may be null, in which case only the pager is made visible.
                final View view = moreMarketsFragment.notAvailableContainer;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Boolean notAvailable = (Boolean) any;
                final MoreMarketsFragment moreMarketsFragment = this.fragment;
                final View view = moreMarketsFragment.notAvailableContainer;
                // When the container is null nothing changes at all: the pager keeps its
                // visibility and the match is not replaced.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);

                    final ElroRoBinding binding = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.viewPager.setVisibility(View.GONE);
                    // savedMatch replaces any match set by type 0 before the info is bound again.
                    moreMarketsFragment.match = moreMarketsFragment.savedMatch;
                    moreMarketsFragment.bindMatchInfo();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final List list = (List) any;
                Intrinsics.checkNotNullParameter(list, "sections");
                final MoreMarketsFragment moreMarketsFragment = this.fragment;
                // The pager is rebuilt only when a match is present and the fragment has a context
                // and an activity, since building the pages needs the match, resources and the
                // package name.
                if (moreMarketsFragment.match != null && moreMarketsFragment.getContext() != null && moreMarketsFragment.getActivity() != null) {
                    final ElroRoBinding binding = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // A single section hides the tab strip, e.g. one section gives GONE, while two
                    // or more sections, or none, show it.
                    final int visibility = list.size() == 1 ? View.GONE : View.VISIBLE;
                    binding.tabLayout.setVisibility(visibility);

                    final PageFragmentPagerAdapter adapter = moreMarketsFragment.pagerAdapter;
                    Intrinsics.checkNotNull(adapter);
                    // Old pages are cleared first so a repeated emission replaces the tabs instead
                    // of adding to them.
                    adapter.clearFragments();
                    // Every section needs a string resource called tab_<section>; getIdentifier
                    // returns 0 for an unknown name and getString then throws.
                    for (final String section : (List<String>) list) {
                        final PageFragmentPagerAdapter pageFragmentPagerAdapter = moreMarketsFragment.pagerAdapter;
                        Intrinsics.checkNotNull(pageFragmentPagerAdapter);
                        final long sportId = moreMarketsFragment.sportId;
                        final Match match = moreMarketsFragment.match;
                        Intrinsics.checkNotNull(match);
                        // Each page gets a new arguments bundle of its own, holding the sport id,
                        // the wrapped match and its section name.
                        final ByEventFragment byEventFragment = new ByEventFragment();
                        final Bundle bundle = BundleUtils.withLong(sportId, "id");
                        bundle.putParcelable("object", Parcels.wrap(match));
                        bundle.putString("title", section);
                        byEventFragment.setArguments(bundle);
                        // Tab titles are string resources named "tab_<section>"
                        pageFragmentPagerAdapter.addTitledFragment(byEventFragment,
                                moreMarketsFragment.getString(moreMarketsFragment.requireContext().getResources()
                                .getIdentifier(RxHelper.concat("tab_", section), "string", moreMarketsFragment.requireActivity().getPackageName())));
                    }

                    final ElroRoBinding binding2 = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // Keeps two pages on each side of the current one alive, so nearby section
                    // pages are not rebuilt when swiping by one or two.
                    binding2.viewPager.setOffscreenPageLimit(2);
                    final ElroRoBinding binding3 = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    // Setting the adapter before setupWithViewPager lets the tab layout build its
                    // tabs from the adapter's titles at once.
                    binding3.viewPager.setAdapter(moreMarketsFragment.pagerAdapter);
                    final ElroRoBinding binding4 = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    final ElroRoBinding binding5 = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    final ViewPager viewPager = binding5.viewPager;
                    binding4.tabLayout.setupWithViewPager(viewPager);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final List list = (List) any;
                Intrinsics.checkNotNullParameter(list, "favoriteList");
                final MoreMarketsFragment moreMarketsFragment = this.fragment;
                // Without a match there are no team names to compare, so both icons keep their
                // current state.
                if (moreMarketsFragment.match != null) {
                    final ElroRoBinding binding = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    final Match match = moreMarketsFragment.match;
                    Intrinsics.checkNotNull(match);
                    final String team1 = match.getTeam1();
                    Intrinsics.checkNotNullParameter(team1, "teamName");
                    // Linear scan for a favorite whose team name equals team1: the first hit gives
                    // the active icon and an exhausted iterator gives the plain one; e.g.
                    // favorites for teams A and B with team1 B give activeFavoriteIcon.
                    final Iterator iterator = list.iterator();
                    Drawable drawable;
                    while (true) {
                        if (!iterator.hasNext()) {
                            drawable = moreMarketsFragment.favoriteIcon;
                            break;
                        }
                        if (Intrinsics.areEqual(((Favorite) iterator.next()).getTeamName(), team1)) {
                            drawable = moreMarketsFragment.activeFavoriteIcon;
                            break;
                        }
                    }
                    binding.team1Favorite.setImageDrawable(drawable);
                    final ElroRoBinding binding2 = moreMarketsFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    final Match match2 = moreMarketsFragment.match;
                    Intrinsics.checkNotNull(match2);
                    final String team2 = match2.getTeam2();
                    Intrinsics.checkNotNullParameter(team2, "teamName");
                    // The same scan runs for team2 with a fresh iterator, since the first one was
                    // used up; one team can be a favorite while the other is not.
                    final Iterator iterator2 = list.iterator();
                    Drawable drawable2;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            drawable2 = moreMarketsFragment.favoriteIcon;
                            break;
                        }
                        if (Intrinsics.areEqual(((Favorite) iterator2.next()).getTeamName(), team2)) {
                            drawable2 = moreMarketsFragment.activeFavoriteIcon;
                            break;
                        }
                    }
                    binding2.team2Favorite.setImageDrawable(drawable2);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) any).getClass();
                // The cast above throws if the value is null or not a Boolean; the value itself
                // does not change the toast.
                final Fragment moreMarketsFragment = this.fragment;
                GcmHelper.showShortToast(moreMarketsFragment.getContext(), moreMarketsFragment.getResources().getString(R.string.max_limit_favorites));
                return Unit.INSTANCE;
            }
        }
    }
}
