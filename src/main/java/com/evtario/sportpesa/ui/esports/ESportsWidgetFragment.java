/*
 * Shows an eSports area: a web view from Android O (API 26) upward, and a "not available"
 * placeholder on older devices. onCreate reads two flags from the arguments that feed
 * getItemChecks. It also finds the first upcoming jackpot start time and, if the country config
 * enables banners and the time window check passes, posts a JackpotInfo to errorEvent.
 * onCreateView inflates the binding that onViewCreated then fills, wires to three LiveData
 * handlers and uses to build the banner task. onDestroyView disposes the view model's work and
 * removes pending banner callbacks.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils;

import app.util3.CommonUtils;

import app.work.BackgroundTask;

import bridge.GeneralJsCallback;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import databinding.FragmentEsportsBinding;

import java.util.List;

import app.resources2.LayoutIds;

import app.util.StringUtils;

import app.ui.binding.ControllerHolder;

import app.events.EventNames;
import app.common.factory.MultiTypeDelegate;
import esports.ESportsWidgetHandler;
import app.common.format.DateFormats;
import logging.AppLogger;
import app.common.interfaces.JackpotInfo;
import app.common.livedata.FunctionObserver;
import androidx.lifecycle.ViewModelProvider;
import rx.RxHelper;

@SuppressLint("NonConstantResourceId")
public final class ESportsWidgetFragment extends BaseFragmentMVVM<ESportsViewModel>
        implements GeneralJsCallback {
    /**
     * Set in onCreateView and read in onViewCreated, so the view must be created before any view
     * setup runs.
     */
    public FragmentEsportsBinding esportsBinding;
    public ESportsWebViewFragment esportsWebViewFragment;
    /**
     * Bound to the placeholder's container in onViewCreated's predecessor, onCreateView;
     * onViewCreated sets its title and icon and hides its message.
     */
    public ControllerHolder notAvailableBinding;
    /**
     * Resolved from resources in onCreate and shown in the placeholder once the view exists.
     */
    public String title;
    /**
     * Filled from the "any_bool" and "any_new_bool" arguments; each stays false when its key is
     * absent.
     */
    public boolean anyFlavor, anyNewFlavor;

    /**
     * Shared with switchBanners, so onDestroyView can remove that task's pending posts from this
     * same handler.
     */
    public final Handler switchBannersHandler = new Handler();
    /**
     * Created at the end of onViewCreated over the banner layout of the current binding.
     */
    public BackgroundTask switchBanners;

    @Override
    public ESportsViewModel createViewModel() {
        // Scoped to this fragment, so the instance survives configuration changes while the
        // fragment lives.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(ESportsViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_esports;
    }

    @Override
    public boolean[] getItemChecks() {
        // Positions 1 and 4 depend on the argument flags; for example anyFlavor true and
        // anyNewFlavor false gives {false, true, true, true, true}.
        return new boolean[]{false, anyFlavor, true, true, !anyNewFlavor};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider modelProvider = new ViewModelProvider(this,
                new MultiTypeDelegate(this));
        // The call makes the provider create or reuse a UserBalanceViewModel in this fragment's
        // store.
        modelProvider.get(UserBalanceViewModel.class);
        if (getArguments() != null) {
            if (requireArguments().containsKey("any_bool")) {
                anyFlavor = requireArguments().getBoolean("any_bool");
            }
            if (requireArguments().containsKey("any_new_bool")) {
                anyNewFlavor = requireArguments().getBoolean("any_new_bool");
            }
        }
        title = getString(R.string.widget_supports_odin);
        // Index of the first jackpot event with a positive time difference
        Jp2020Summary js = viewModel.preferences.getJp2020Summary();
        // Stays -1 when there is no summary, no start times, or no time gives a positive
        // difference, and nextGame is then null.
        int index = -1;
        if (js != null) {
            List<String> l = viewModel.preferences.getJp2020Summary().getEventsStartTimes();
            if (StringUtils.isNotEmpty(l)) {
                int s = l.size();
                for (int i = 0; i < s; i++) {
                    // Scans in list order and stops at the first match; with three times where
                    // only the last two are positive, index becomes 1.
                    if (CommonUtils.getTimeDifference(l.get(i),
                            DateFormats.isoMillisZeroFormat) > 0L) {
                        index = i;
                        break;
                    }
                }
            }
        }
        // Get config/local data
        int hours = viewModel.preferences.getCountryConfig().getShow_jp_banner_since();
        // Null when no jackpot summary is stored; isWithinHours receives it as is.
        String firstGame = viewModel.preferences.getJackpotSummary() != null
                ? viewModel.preferences.getJackpotSummary()
                .getFirstGameStartUtc() : null;
        // Taken only when an index was found, so the get cannot go past the list.
        String nextGame = viewModel.preferences.getJp2020Summary() != null && index >= 0
                && StringUtils.isNotEmpty(
                viewModel.preferences.getJp2020Summary().getEventsStartTimes())
                ? viewModel.preferences.getJp2020Summary().getEventsStartTimes().get(index)
                : null;
        boolean isWithin = CommonUtils.isWithinHours(hours, firstGame, nextGame);
        // Show banner
        if (Boolean.TRUE.equals(
                viewModel.preferences.getCountryConfig().getJackpot_banners_enabled())
                && isWithin) {
            // Posted before any observer exists; LiveData keeps the latest value, so the observer
            // added in onViewCreated receives it once the view is active.
            viewModel.errorEvent.setValue(
                    new JackpotInfo(viewModel.preferences.getJackpotSummary(),
                            viewModel.preferences.getJp2020Summary(),
                            viewModel.preferences
                                    .getCountryConfig().getMega_jackpot_enabled())
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //noinspection ConstantConditions
        esportsBinding = FragmentEsportsBinding.inflate(getLayoutInflater());
        // Bound to the placeholder included in the fragment layout.
        notAvailableBinding = ControllerHolder.bind(
                esportsBinding.vNotAvailable.container
        );
        //noinspection ConstantConditions
        ((MainActivity) listener).onFragmentViewCreated();
        return esportsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the view model's work and drops queued banner switches so nothing touches the
        // destroyed views.
        viewModel.disposeAll();
        switchBannersHandler.removeCallbacks(switchBanners);
    }

    @Override
    public void onError(@Nullable String errorMsg, @Nullable String rawResponse) {
        String msg;
        // Only the raw response goes into the log line, and it is written only while logging is
        // enabled.
        msg = RxHelper.concat(
                "Error=Error parsing||raw=",
                rawResponse);
        if (AppLogger.isLoggingEnabled()) {
            Log.e("LOG_UTILS", msg);
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onUnauthorized() {
        // Opens the login screen with an empty second argument.
        startActivity(StringUtils.createLoginIntent(getContext(), ""));
    }

    @Override
    public void onBetButtonTrigger() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent();
        if (getActivity() != null) {
            // Broadcasts the pause-commentary action on each start, only while attached to an
            // activity.
            requireActivity().sendBroadcast(intent.setAction(EventNames.pauseAudioCommentary));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notAvailableBinding.tvTitle.setText(title);
        notAvailableBinding.tvMessage.setVisibility(View.GONE);
        notAvailableBinding.imgIcon.setImageResource(R.drawable.ic_esports);
        // API 26 and above get the web view; below, only the placeholder is visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            esportsBinding.flWebView.setVisibility(View.VISIBLE);
            esportsBinding.vNotAvailable.container.setVisibility(View.GONE);
        } else {
            esportsBinding.flWebView.setVisibility(View.GONE);
            esportsBinding.vNotAvailable.container.setVisibility(View.VISIBLE);
        }
        // Clear the eSports red dot
        synchronized (viewModel.preferences.sharedPreferences) {
            viewModel.preferences.sharedPreferences.edit()
                    .putBoolean("show_esports_red_dot", false).apply();
        }
        // Observe view model data
        viewModel.widgetData.observe(getViewLifecycleOwner(),
                new FunctionObserver(17, new ESportsWidgetHandler(this, 0))
        );
        viewModel.locationMismatch.observe(getViewLifecycleOwner(),
                new FunctionObserver(17,
                        new ESportsWidgetHandler(this, 1))
        );
        viewModel.errorEvent.observe(getViewLifecycleOwner(),
                new FunctionObserver(17,
                        new ESportsWidgetHandler(this, 2))
        );
        // Must follow inflation, since it uses the banner layout from the current binding.
        switchBanners = new BackgroundTask(esportsBinding.vJpBanner.llBanner,
                new int[]{0}, switchBannersHandler, 1);
    }
}
