/*
 * Shows a completion screen with a start button, a description, a thank-you text and a confetti
 * view, and on completion logs a flavor-specific analytics event and broadcasts an intent with the
 * EventNames.openMainActivity action. onCreate binds the views, reads a username and a login flag
 * from the launching intent, registers a back callback, attaches listeners and schedules a delayed
 * task that receives the confetti colors. broadcastCompletion checks the completed flag first and
 * sets it last, so a finished call is never repeated on the same instance. On the login path it
 * also rewrites the remembered credentials held by the view model before sending the username with
 * the broadcast.
 */
package com.evtario.sportpesa.authmodule.ui.startplaying;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLogger;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import common.CommonViewIds;
import app.config2.AppFlavor;
import app.core.ViewHolderWrapper;
import app.events.EventNames;
import app.common.factory.MultiTypeDelegate;
import holders.StartPlayingBinding;
import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;
import app.resources3.LayoutIds;
import app.resources3.MiscIds;
import resources.ViewIds;
import app.auth.startplaying.StartPlayingBackCallback;
import app.auth.startplaying.StartPlayingClickListener;
import app.tasks2.SwitchRunnable;
import app.util.AppUtils;

import nl.dionsegijn.konfetti.KonfettiView;

import kotlin.jvm.internal.Intrinsics;

public final class StartPlayingActivity extends CommonBaseActivityMVVM<StartPlayingViewModel> {

    public static final int DEFAULT_CODE = 0;
    public StartPlayingBinding binding;
    /**
     * Set at the end of broadcastCompletion; once true, later calls return at once without logging
     * or broadcasting.
     */
    public boolean completed;
    /**
     * Taken from the kusername extra in onCreate; stays null when the intent lacks it, and is then
     * stored and sent as null.
     */
    public String username;
    /**
     * Read from the any_bool extra and false by default; when true, broadcastCompletion also
     * updates stored credentials and adds the username to the broadcast.
     */
    public boolean fromLogin;

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this activity, so an activity recreated after a configuration
        // change gets the same StartPlayingViewModel back.
        return new ViewModelProvider(
                this, new MultiTypeDelegate(this)
        ).get(StartPlayingViewModel.class);
    }

    public final void broadcastCompletion() {
        if (completed) {
            return;
        }
        // Kenya and Tanzania share one event name and South Africa has another, while any other
        // flavor falls back to an empty name; for example a Tanzania build logs
        // step5_startplaying.
        String eventName = AppFlavor.isKenya() || AppFlavor.isTanzania()
                ? "step5_startplaying"
                : AppFlavor.isSouthAfrica() ? "step8_startplaying" : "";
        StartPlayingViewModel localVm1 = viewModel;
        // Logging is skipped when viewModel is null; checkNotNull throws if the logger was not
        // injected.
        if (localVm1 != null) {
            AnalyticsLogger logger = localVm1.analyticsTracker;
            Intrinsics.checkNotNull(logger);
            logger.logEvent(eventName);
        }

        Intent intent = new Intent();
        intent.setAction(EventNames.openMainActivity);
        // The current username is saved as remembered, and the second remembered username and the
        // remembered password are blanked.
        if (fromLogin) {
            StartPlayingViewModel localVm2 = viewModel;
            if (localVm2 != null) {
                String remUsername = username;
                AppConfigProvider prefs = localVm2.userPrefs;
                Intrinsics.checkNotNull(prefs);
                ((SessionPreferences) prefs).setRemUsername(remUsername);
                AppConfigProvider prefs1 = localVm2.userPrefs;
                Intrinsics.checkNotNull(prefs1);
                ((SessionPreferences) prefs1).setRemUsernameMe("");
                SecurePreferences store = localVm2.sessionStore;
                Intrinsics.checkNotNull(store);
                store.setRemPassword("");
            }
            // Only the login path attaches the username; otherwise the intent carries just the
            // action.
            intent.putExtra("kusername", username);
        }
        sendBroadcast(intent);
        // Set after sendBroadcast returns, so an exception thrown before this point leaves a later
        // call free to try again.
        completed = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is then passed straight to setContentView.
        View view = getLayoutInflater().inflate(LayoutIds.activity_start_playing, null, false);
        // Holds the id looked up last, so a missing view can be named in the error.
        int missingId = ViewIds.btn_start_playing;
        // Required views are looked up one after another; the first missing one skips to the throw
        // at the end, which names its id.
        Button button = (Button) AppUtils.findChildViewById(missingId, view);
        if (button != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = ViewIds.tv_description;
            if ((TextView) AppUtils.findChildViewById(missingId, view) != null) {
                missingId = ViewIds.tv_thank_you_for_completing;
                if ((TextView) AppUtils.findChildViewById(missingId, view) != null) {
                    missingId = ViewIds.v_confetti;
                    KonfettiView confettiView = (KonfettiView) AppUtils.findChildViewById(missingId, view);
                    if (confettiView != null) {
                        // The root ConstraintLayout fills two binding slots; the 7 is passed as
                        // given.
                        binding = new StartPlayingBinding(layout, button, layout, confettiView, 7);
                        setContentView(layout);
                        // These fields come from the base activity and are looked up by common ids
                        // only after setContentView, since findViewById searches the current
                        // content view.
                        toolbar = (Toolbar) findViewById(CommonViewIds.toolbar);
                        rootLayout = (ConstraintLayout) findViewById(CommonViewIds.fl_parent);
                        progressWheel = (ProgressWheel) findViewById(CommonViewIds.progressBar);
                        Intent intent = getIntent();
                        // Both extras are optional: without them username stays null and fromLogin
                        // stays false.
                        if (intent != null && intent.hasExtra("kusername")) {
                            username = intent.getStringExtra("kusername");
                        }
                        if (intent != null && intent.hasExtra("any_bool")) {
                            fromLogin = intent.getBooleanExtra("any_bool", false);
                        }

                        final StartPlayingBackCallback callback =
                                new StartPlayingBackCallback(true);
                        // Passing this activity as the lifecycle owner ties the callback to its
                        // lifecycle, so it is removed when the activity is destroyed.
                        getOnBackPressedDispatcher().addCallback(this, callback);

                        final int[] colors = getResources().getIntArray(MiscIds.rega_success_confetti_colors);
                        Intrinsics.checkNotNullExpressionValue(colors, "resources.getIntArray(R.\u2026_success_confetti_colors)");
                        final StartPlayingBinding confettiBinding = binding;
                        Intrinsics.checkNotNull(confettiBinding);
                        final ViewHolderWrapper updateListener = new ViewHolderWrapper(this, 1);
                        ((KonfettiView) confettiBinding.confettiView).setOnParticleSystemUpdateListener(updateListener);
                        // The task gets this activity and the colors and runs 50 ms later; new
                        // Handler() binds to the looper of the calling thread, here the main
                        // thread.
                        new Handler().postDelayed(new SwitchRunnable(6, this, colors), 50L);

                        final StartPlayingBinding startBinding = binding;
                        Intrinsics.checkNotNull(startBinding);
                        // Mode 0 goes on the start button and mode 1 on the whole root layout, so
                        // taps outside the button also reach a listener.
                        final StartPlayingClickListener startListener = new StartPlayingClickListener(this, 0);
                        ((Button) startBinding.startButton).setOnClickListener(startListener);

                        final StartPlayingBinding layoutBinding = binding;
                        Intrinsics.checkNotNull(layoutBinding);
                        final StartPlayingClickListener onClickListener = new StartPlayingClickListener(this, 1);
                        ((ConstraintLayout) layoutBinding.layout).setOnClickListener(onClickListener);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
