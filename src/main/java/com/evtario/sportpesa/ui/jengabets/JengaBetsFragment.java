/*
 * Fragment showing jengabets with a league filter. newInstance stores a league id and a flag as
 * arguments. onCreate passes the id to JengabetsViewModel, starts a leagues request on a
 * background scheduler that is delivered on the main thread, and loads the jengabets. onCreateView
 * looks up every required view, builds the binding, sets up the jengabet list and adapter, shows
 * the current league title and wires the filter click handlers. loadData reloads as a refresh and
 * reapplies selectedLeague, and onDestroyView clears the view model's subscriptions.
 */
package com.evtario.sportpesa.ui.jengabets;

import adapters.BaseRecyclerAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.biometric.t_2;
import androidx.recyclerview.widget.RecyclerView;

import background.BackgroundSchedulers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.CustomLinearLayoutManager;
import com.evtario.sportpesa.data.models.jengabet.JengabetLeague;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import databinding.GoalRushShareBinding;

import app.common.factory.MultiTypeDelegate;

import handlers.LeaguesResultHandler;

import jengabetviews.ArrowAnimationListener;
import jengabetviews.JengabetAdapter;
import jengabetviews.JengabetsItemListener;
import jengabetviews.JengabetsViewClickListener;
import jengabetviews.LeagueFilterAdapter;

import mainthread.MainThreadSchedulers;

import reactive.SubscriptionHandle;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class JengaBetsFragment extends BaseRViewFragmentMVVM<JengabetsViewModel> {

    public static final int NONE = 0;

    /**
     * Created on the first createLeagueAdapter call and reused afterwards, so its listener is set
     * only once.
     */
    public LeagueFilterAdapter leagueAdapter;
    public JengabetAdapter jengabetAdapter;
    public GoalRushShareBinding binding;

    /**
     * Not assigned in this class; when it is set, loadData reapplies it and onCreateView shows its
     * name.
     */
    public JengabetLeague selectedLeague;
    public boolean anyBool;
    /**
     * Read in onCreate, so it is ready when onCreateView shows it and copies it into the view
     * model.
     */
    public String allLeaguesTitle;
    /**
     * Reset to false each time the view is built and set to true only when selectedLeague exists;
     * animateFilterArrow picks the arrow image from it.
     */
    public boolean leagueSelected;

    /**
     * These keys match the ones onCreate checks, and both must be present for anything to load
     * there.
     */
    public static JengaBetsFragment newInstance(long id, boolean anyBool) {
        Bundle args = new Bundle();
        JengaBetsFragment fragment = new JengaBetsFragment();
        args.putLong("id", id);
        args.putBoolean("any_bool", anyBool);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jengabet_jengabets;
    }

    @Override
    public BaseRecyclerViewModel createRecyclerViewModel() {
        // Same owner, factory and class as createViewModel, so both calls return the one
        // JengabetsViewModel held for this fragment.
        return (JengabetsViewModel) new androidx.lifecycle.ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(JengabetsViewModel.class);
    }

    @Override
    public BaseRecyclerAdapter createLeagueAdapter() {
        if (leagueAdapter == null) {
            leagueAdapter = new LeagueFilterAdapter();
            leagueAdapter.setContext(getContext());
            leagueAdapter.listener = new JengabetsItemListener(this, 0);
        }
        return leagueAdapter;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadData() {
        ((JengabetsViewModel) viewModel).loadJengabets(true);
        // A refresh load runs first; with a league chosen, selectLeague sets the filter and loads
        // again without refresh, so two requests go out, and otherwise only one.
        if (selectedLeague != null) {
            ((JengabetsViewModel) viewModel).selectLeague(selectedLeague);
        }
        ((JengabetsViewModel) viewModel).tracker.trackScreen("Jengabets");
    }

    @Override
    public int getTabIconRes() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are required; without them no leagues request is made and the view model keeps
        // its defaults.
        if (getArguments() != null && getArguments().containsKey("id") && getArguments().containsKey("any_bool")) {
            long id = getArguments().getLong("id");
            anyBool = getArguments().getBoolean("any_bool");
            // Relies on viewModel being non-null once super.onCreate has returned.
            JengabetsViewModel model = (JengabetsViewModel) viewModel;
            model.selectedLeagueId = id;
            SubscriptionHandle subscription = model.api.service.getJengaBetLeagues(id)
                    .executeOn(BackgroundSchedulers.io())
                    .deliverOn(MainThreadSchedulers.main())
                    .listen(new LeaguesResultHandler(model, 17));
            // The handle joins the view model's subscriptions, so it is cleared together with the
            // others in onDestroyView.
            model.subscriptions.add(subscription);
            ((JengabetsViewModel) viewModel).loadJengabets(false);
        }
        getString(R.string.err_jengabet_generic);
        getString(R.string.jengabet_title);
        getString(R.string.jengabetNoJengabetMain);
        getString(R.string.jengabetNoJengabetSecond);
        // Only this string is kept, as the filter label when no league is chosen.
        allLeaguesTitle = getString(R.string.jengabetAllLeague);
        getString(R.string.jalvedorAlert1);
        getString(R.string.jalvedorAlert2);

    }

    @Override
    public int getEmptyMessageMainRes() {
        return R.string.jengabetNoJengabetMain;
    }

    @Override
    public int getEmptyMessageSecondRes() {
        return R.string.jengabetNoJengabetSecond;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (JengabetsViewModel) new androidx.lifecycle.ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(JengabetsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so neither the inflater nor the container argument is used.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_jengabet_jengabets, null, false);
        FrameLayout rootLayout = (FrameLayout) rootView;
        // Id of the view that is checked next, reported if it is missing
        int missingId = R.id.img_league_filter_arrow;
        // Each lookup runs only if the previous view was found, and missingId is advanced just
        // before each one, so the thrown message names the first missing view; for example, if
        // rv_jengabet_detail is absent, its resource name ends the message.
        ImageView filterArrow = (ImageView) ViewFinder.findChildViewById(rootView, R.id.img_league_filter_arrow);
        if (filterArrow != null) {
            missingId = R.id.rl_jengabet_filter_header;
            RelativeLayout filterHeader = (RelativeLayout) ViewFinder.findChildViewById(rootView,
                    R.id.rl_jengabet_filter_header);
            if (filterHeader != null) {
                missingId = R.id.rv_filter_league_jengabet;
                RecyclerView leagueFilterList = (RecyclerView) ViewFinder.findChildViewById(rootView,
                        R.id.rv_filter_league_jengabet);
                if (leagueFilterList != null) {
                    missingId = R.id.rv_jengabet_detail;
                    RecyclerView jengabetList = (RecyclerView) ViewFinder.findChildViewById(rootView,
                            R.id.rv_jengabet_detail);
                    if (jengabetList != null) {
                        missingId = R.id.tv_selected_league_item;
                        TextView selectedLeagueText = (TextView) ViewFinder.findChildViewById(rootView,
                                R.id.tv_selected_league_item);
                        if (selectedLeagueText != null) {
                            missingId = R.id.v_block_icon;
                            ImageView blockIcon = (ImageView) ViewFinder.findChildViewById(rootView,
                                    R.id.v_block_icon);
                            if (blockIcon != null) {
                                missingId = R.id.v_filter_shadow;
                                View filterShadow = ViewFinder.findChildViewById(rootView, R.id.v_filter_shadow);
                                if (filterShadow != null) {
                                    missingId = R.id.v_jengabet_filter_shadow;
                                    View jengabetFilterShadow = ViewFinder.findChildViewById(rootView,
                                            R.id.v_jengabet_filter_shadow);
                                    if (jengabetFilterShadow != null) {
                                        missingId = R.id.v_not_available;
                                        View notAvailableView = ViewFinder.findChildViewById(rootView,
                                                R.id.v_not_available);
                                        if (notAvailableView != null) {
                                            t_2 notAvailableBinding = t_2.c(notAvailableView);
                                            binding = new GoalRushShareBinding(rootLayout, rootLayout, filterArrow,
                                                    filterHeader, leagueFilterList, jengabetList, selectedLeagueText,
                                                    blockIcon, filterShadow, jengabetFilterShadow,
                                                    notAvailableBinding);
                                            FrameLayout root = binding.getRoot();
                                            ((MainActivity) baseActivity).updateToolbar();
                                            leagueSelected = false;

                                            // A new adapter is made on every view creation, so a
                                            // rebuilt view does not reuse the old one.
                                            jengabetAdapter = new JengabetAdapter();
                                            jengabetAdapter.setContext(getContext());

                                            // This is the view found under
                                            // rv_jengabet_detail. The layout manager,
                                            // adapter and fixed-size setting apply to that list.
                                            RecyclerView rv = (RecyclerView) binding.jengabetList;
                                            rv.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                                            rv.setAdapter(jengabetAdapter);
                                            // Fixed size lets the RecyclerView skip relaying
                                            // itself out when adapter contents change, which
                                            // assumes those changes do not alter the list's own
                                            // size.
                                            rv.setHasFixedSize(true);
                                            rv.setDrawingCacheEnabled(true);
                                            rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

                                            // Mode 1 here, while the league adapter's listener
                                            // uses mode 0 of the same class.
                                            jengabetAdapter.listener = new JengabetsItemListener(this, 1);

                                            // With no league chosen, the filter shows the
                                            // all-leagues title and leagueSelected stays false.
                                            if (selectedLeague == null) {
                                                binding.selectedLeagueText.setText(allLeaguesTitle);

                                            } else {
                                                leagueSelected = true;
                                                binding.selectedLeagueText.setText(selectedLeague.getName());
                                            }
                                            ((JengabetsViewModel) viewModel).allLeaguesTitle = allLeaguesTitle;

                                            ((RelativeLayout) binding.filterHeader)
                                                    .setOnClickListener(new JengabetsViewClickListener(this, 0));

                                            // The shadow gets mode 1 of the click listener and the
                                            // header gets mode 0.
                                            binding.filterShadow.setOnClickListener(new JengabetsViewClickListener(this, 1));

                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first, then the requests still held by the view model are
        // cleared.
        super.onDestroyView();
        ((JengabetsViewModel) viewModel).clearSubscriptions();

    }

    /**
     * Rotates the arrow half a turn about its centre over 200 ms at constant speed, and fill-after
     * keeps it at 180 degrees when done. The image is swapped before starting: up when a league is
     * selected, down otherwise.
     */
    public void animateFilterArrow() {
        RotateAnimation leagueAnimation = new RotateAnimation(0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        leagueAnimation.setDuration(200);
        leagueAnimation.setInterpolator(new LinearInterpolator());
        leagueAnimation.setFillEnabled(true);
        leagueAnimation.setFillAfter(true);

        ((ImageView) binding.filterArrow).setImageResource(leagueSelected
                ? R.drawable.ic_arrow_up_white : R.drawable.ic_arrow_down_white
        );
        ((ImageView) binding.filterArrow).startAnimation(leagueAnimation);
        leagueAnimation.setAnimationListener(new ArrowAnimationListener(this, 0));
    }


    @Override
    public boolean[] getItemChecks() {
        // Five flags, of which only the second varies, taken from the any_bool argument.
        return new boolean[]{false, anyBool, true, true, true};
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Forwards to the host activity so the result arrives there; with no activity attached,
        // the call does nothing.
        if (getActivity() != null)
            getActivity().startActivityForResult(intent, requestCode);
    }
}
