/*
 * Shows the bet-builder widget for one match. newInstance stores the match id and both competitor
 * names as arguments. onCreate reads them back and passes them to its view model's setMatch.
 * onCreateView then checks the required views, builds the bindings, and observes the view model's
 * webPage with a WebPageObserver on the view lifecycle. The view model comes from a provider
 * scoped to this fragment, so it is a separate instance from the activity-scoped
 * BetBuilderViewModel used by the jengabet detail screen.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.biometric.t_2;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import app.common.factory.MultiTypeDelegate;

import observers.WebPageObserver;

import androidx.lifecycle.ViewModelProvider;

import retry.RetryListener;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class BetBuilderWidgetFragment
        extends BaseFragmentMVVM<BetBuilderViewModel> {

    /**
     * Used as the match id when the "id" argument is missing.
     */
    public static final int DEFAULT_VALUE = 0;

    public long matchId;
    public String team1, team2;

    public String teamsName;
    public String supportsText;
    public String subtitle;

    public t_2 binding;
    public t_2 emptyBinding;
    public final RetryListener retryAction = new RetryListener(this, 24);

    /**
     * The keys "id", "competitor1" and "competitor2" must match the ones read in onCreate.
     */
    public static BetBuilderWidgetFragment newInstance(long matchId,
                                                       String team1,
                                                       String team2) {
        Bundle arguments = new Bundle();

        BetBuilderWidgetFragment fragment = new BetBuilderWidgetFragment();
        arguments.putLong("id", matchId);
        arguments.putString("competitor1", team1);
        arguments.putString("competitor2", team2);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoping the provider to this fragment gives each widget fragment its own
        // BetBuilderViewModel.
        return (BetBuilderViewModel) new ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(
                BetBuilderViewModel.class);
    }

    @SuppressLint("InflateParams")
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // The layout's root must be a FrameLayout, or the cast below throws a ClassCastException.
        View v = getLayoutInflater().inflate(getLayoutId(), null,
                false);
        FrameLayout root = (FrameLayout) v;
        // missingId always holds the id being looked up, so the exception names the first required
        // view that is absent. For example, if fl_web_view is found but tv_teams_title is not, the
        // message names tv_teams_title.
        int missingId = R.id.fl_web_view;
        FrameLayout webViewContainer = (FrameLayout) ViewFinder.find(v, R.id.fl_web_view);
        if (webViewContainer != null) {
            missingId = R.id.tv_teams_title;
            TextView teamsTitle = (TextView) ViewFinder.find(v, R.id.tv_teams_title);
            if (teamsTitle != null) {
                missingId = R.id.v_not_available;
                View notAvailable = ViewFinder.find(v, R.id.v_not_available);
                if (notAvailable != null) {
                    t_2 notAvailableBinding = t_2.c(notAvailable);
                    binding = new t_2(root, root, webViewContainer, teamsTitle, notAvailableBinding, 11);
                    emptyBinding = t_2.f(getLayoutInflater());

                    ((BetBuilderViewModel) viewModel).webPage.l(getViewLifecycleOwner(), new WebPageObserver(this, 14));

                    return binding.d();
                }
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both strings are loaded once per fragment instance.
        teamsName = getString(R.string.teams_name);
        supportsText = getString(R.string.widget_supports);

        GarneLiaViewModel vm = (GarneLiaViewModel) new ViewModelProvider(requireActivity(),
                new MultiTypeDelegate(this, 0)).get(GarneLiaViewModel.class);

        // Read passed variables.
        if (getArguments() != null) {
            // A missing "id" falls back to 0. The names are null if they were not passed.
            matchId = getArguments().getLong("id", DEFAULT_VALUE);
            team1 = getArguments().getString("competitor1");
            team2 = getArguments().getString("competitor2");

            ((BetBuilderViewModel) viewModel).setMatch(matchId, team1, team2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bet_builder;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, true, true, true, true};
    }
}
