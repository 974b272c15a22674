/*
 * Lists the jengabet markets for one match and can open the bet-builder widget for that same
 * match. onCreate reads the arguments set by newInstance, hands the match to the activity-scoped
 * BetBuilderViewModel, and starts a market load on this fragment's JengabetDetailViewModel.
 * onCreateView checks that every required view exists, builds the bindings, and fetches the
 * activity-scoped BetBuilderViewModel and GarneLiaViewModel. onViewCreated relies on those fields
 * when it registers DetailObserver on their marketsData and oddsData. onResume also relies on
 * garneLiaViewModel. A bundle kept in savedState is written to the outgoing state under "kbundle".
 */
package com.evtario.sportpesa.ui.jengabets.jengabet_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.l_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c4_2;

import actions.ActionListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.jengabets.JengabetDetailViewModel;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderViewModel;
import com.evtario.sportpesa.ui.jengabets.bet_builder.BetBuilderWidgetFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import details.DetailObserver;
import details.JengabetDetailAdapter;

import app.common.factory.MultiTypeDelegate;

import layouts.Layouts;

import listeners.PersonalDetailsListener;

import org.parceler.k0_2;

import androidx.lifecycle.ViewModelProvider;

import recycler.BaseRecyclerAdapter;

import utils.Checks;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class JengabetDetailFragment
        extends BaseRViewFragmentMVVM<JengabetDetailViewModel> {

    /**
     * DetailObserver is given this value for markets and this value plus one for odds, and
     * PersonalDetailsListener is given the value plus one.
     */
    public static final int DEFAULT_VALUE = 0;

    public JengabetDetailAdapter adapter;

    /**
     * The view model comes from the activity scope, so fragments of the same activity that use the
     * same provider share this instance.
     */
    public BetBuilderViewModel betBuilderViewModel;
    public GarneLiaViewModel garneLiaViewModel;
    public l_2 binding;
    public c4_2 noMarketBinding;
    /**
     * Stays null until the first onDestroyView.
     */
    public Bundle savedState = null;

    public long matchId;
    public String team1, team2;
    public String jengabetObject;

    /**
     * Swipe refresh is re-enabled on every visibility change, whether the fragment becomes visible
     * or hidden.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(true);
    }

    /**
     * The adapter is created only once, and later calls return the same instance. matchId is
     * copied when the adapter is created, so later changes to the field do not reach the adapter.
     */
    @Override
    public final BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new JengabetDetailAdapter();
            adapter.init(getContext());

            adapter.actionListener = new ActionListener(this, 9);
            adapter.matchId = matchId;

            adapter.detailsListener = new PersonalDetailsListener(this,
                    DEFAULT_VALUE + 1);
        }

        return adapter;
    }

    @Override
    public final void fetchIfEmpty() {
        // Needs createAdapter to have run, because adapter is read directly here. No new load
        // starts while the adapter reports it is loading.
        if (!adapter.isLoading)
            ((JengabetDetailViewModel) recyclerViewModel).loadBetBuilderMarkets(matchId, true, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // On the first attach this is still null, since onCreateView sets it. It only takes effect
        // when the same instance is attached again.
        if (garneLiaViewModel != null) {
            garneLiaViewModel.setPage(5);
        }
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The fragment must be created through newInstance. Without arguments, bb is null and the
        // next line throws a NullPointerException.
        BaseBundle bb = getArguments();
        // A missing "id" reads as 0.
        matchId = bb.getLong("id");
        jengabetObject = bb.getString("object");
        team1 = bb.getString("team1");
        team2 = bb.getString("team2");
        // Because of the activity scope, this is the same instance that onCreateView fetches again
        // later.
        betBuilderViewModel = (BetBuilderViewModel) new ViewModelProvider(requireActivity(),
                new MultiTypeDelegate(this, 0)).get(BetBuilderViewModel.class);
        betBuilderViewModel.setMatch(matchId, team1, team2);

        ((JengabetDetailViewModel) recyclerViewModel).loadBetBuilderMarkets(matchId, false, false);
    }

    @SuppressLint("InflateParams")
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);

        FrameLayout root = (FrameLayout) view;
        // missingId follows each lookup in turn, so the exception names the first required view
        // that is absent.
        int missingId = R.id.img_jb_btn_create;
        ImageView createButton = (ImageView) ViewFinder.find(view, R.id.img_jb_btn_create);
        if (createButton != null) {
            missingId = R.id.rl_jenga_header;
            RelativeLayout header = (RelativeLayout) ViewFinder.find(view, R.id.rl_jenga_header);
            if (header != null) {
                missingId = R.id.tv_jb_detail_date;
                TextView dateView = (TextView) ViewFinder.find(view, R.id.tv_jb_detail_date);
                if (dateView != null) {
                    missingId = R.id.tv_jb_detail_teams;
                    TextView teamsView = (TextView) ViewFinder.find(view, R.id.tv_jb_detail_teams);
                    if (teamsView != null) {
                        missingId = R.id.v_not_available;
                        View notAvailable = ViewFinder.find(view, R.id.v_not_available);
                        if (notAvailable != null) {
                            c4_2 notAvailableBinding = c4_2.h(notAvailable);
                            missingId = R.id.v_shadow_header;
                            View shadowHeader = ViewFinder.find(view, R.id.v_shadow_header);
                            if (shadowHeader != null) {
                                binding = new l_2(root, root, createButton, header, dateView, teamsView,
                                        notAvailableBinding, shadowHeader, 11);
                                noMarketBinding = c4_2.h(getLayoutInflater().inflate(
                                        Layouts.inc_not_available_jengabet, null, false));

                                ((MainActivity) hostActivity).updateToolbar();

                                betBuilderViewModel = (BetBuilderViewModel) new ViewModelProvider(requireActivity(),
                                        new MultiTypeDelegate(this, 0)).get(BetBuilderViewModel.class);
                                // onViewCreated and onResume use this field, so it has to be set
                                // before they run.
                                garneLiaViewModel = (GarneLiaViewModel) new ViewModelProvider(requireActivity(),
                                        new MultiTypeDelegate(this, 0)).get(GarneLiaViewModel.class);

                                return binding.a();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        Bundle temp = new Bundle();
        // Each time the view is destroyed a fresh bundle replaces savedState, and
        // onSaveInstanceState writes it out later.
        temp.putParcelable("object", k0_2.b(null));
        savedState = temp;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume and relies on onCreateView having set garneLiaViewModel.
        garneLiaViewModel.setPage(5);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // If the view was never destroyed, an equivalent bundle is built on the spot, so outState
        // always receives one under "kbundle".
        Bundle bb = savedState;
        if (bb == null) {
            bb = new Bundle();
            bb.putParcelable("object", k0_2.b(null));
        }

        outState.putBundle("kbundle", bb);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both registrations use the view's lifecycle owner, so they are made again each time a
        // new view is created.
        betBuilderViewModel.marketsData.l(getViewLifecycleOwner(),
                new DetailObserver(this, DEFAULT_VALUE));
        garneLiaViewModel.oddsData.l(getViewLifecycleOwner(),
                new DetailObserver(this, DEFAULT_VALUE + 1));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // createRecyclerViewModel asks the same fragment-scoped provider for the same class, so
        // both methods return the same JengabetDetailViewModel instance.
        return (JengabetDetailViewModel) new ViewModelProvider(this,
                new MultiTypeDelegate(this, 0)).get(JengabetDetailViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jengabet_detail;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return (JengabetDetailViewModel) new ViewModelProvider(this,
                new MultiTypeDelegate(this, 0)).get(JengabetDetailViewModel.class);
    }

    @Override
    public final int getEmptyMessageRes() {
        // The message changes with Checks.hasFirstOption, while the title and icon below stay
        // fixed.
        return Checks.hasFirstOption() ? R.string.jengabetDetailNoMarket :
                R.string.jengabetDetailNoMarketNoFirst;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.jengabetDetailNoMarketT1;
    }

    /**
     * onCreate, fetchIfEmpty and this method each call loadBetBuilderMarkets with a different pair
     * of flags: (false, false), (true, false) and (false, true).
     */
    @Override
    public final void refreshJengabets() {
        ((JengabetDetailViewModel) recyclerViewModel).loadBetBuilderMarkets(matchId, false, true);
    }

    /**
     * The widget receives this fragment's match and team names. currentActivity must be a
     * BaseNavActivity.
     */
    public final void openBetBuilder() {
        BetBuilderWidgetFragment bb = BetBuilderWidgetFragment.newInstance(
                matchId, team1, team2);

        BaseNavActivity v = (BaseNavActivity) currentActivity;
        v.openFragment(bb);
    }

    /**
     * A null matchId throws a NullPointerException when it is unboxed for putLong. The team names
     * are stored under "team1" and "team2", not the "competitor" keys that the widget fragment
     * uses.
     */
    public static JengabetDetailFragment newInstance(Long matchId,
                                                     String competitor1,
                                                     String competitor2,
                                                     String jengabetObject) {
        Bundle arguments = new Bundle();
        JengabetDetailFragment fragment = new JengabetDetailFragment();

        arguments.putLong("id", matchId);
        arguments.putString("team1", competitor1);
        arguments.putString("team2", competitor2);
        arguments.putString("object", jengabetObject);
        fragment.setArguments(arguments);

        return fragment;
    }
}
