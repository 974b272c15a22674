/*
 * Runs the settings screen. It gets its SettingsViewModel through a ViewModelProvider, inflates
 * and checks the settings layout, and attaches observers to the model's LiveData fields, some in
 * onCreate and one in onViewCreated. onAttach uses the host activity as navigation listener and as
 * callback when the activity implements those interfaces; otherwise the fragment is its own
 * callback. onViewCreated writes starting values (biometric availability, stored credentials,
 * theme) into the model, which its observers then handle. Leaving the screen always sends a
 * broadcast and then finishes the hosting activity.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import views.Refreshable;

import databinding.SettingsRowBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.account.editaccount.FunctionObserver;
import app.common.factory.MultiTypeDelegate;
import app.events.EventNames;
import app.listeners2.ClickDispatcher;
import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;
import app.resources2.StringResources;
import app.resources3.LayoutIds;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import app.settings.ui.SettingsFragmentAction;
import app.settings.ui.SettingsObserver;
import app.settings.ui.ViewModelResetTask;
import app.config2.AppFlavor;
import app.ui.MultiDelegate;
import app.util.AppUtils;
import theme.ThemeUtils;
import authmodule.listeners.UiEventListener;
import auth.api.AuthUserRepository;
import authstate.VisibilityFlags;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

/**
 * The fragment implements the same callback interface it looks for on its host, which lets
 * onAttach fall back to the fragment itself.
 */
public final class SettingsFragment extends CommonBaseFragmentMVVM<SettingsViewModel> implements UiEventListener, callbacks.SettingsCallback {
    public Refreshable accountDialog;
    /**
     * Read from the "any_bool" argument in onCreate; it stays null when the fragment was created
     * without an arguments bundle.
     */
    public boolean[] anyBoolArgs;
    /**
     * Set as the last step of onCreateView, holding the root and the toolbar; onViewCreated
     * requires it to be non-null.
     */
    public MultiDelegate binding;
    public Refreshable confirmDialog;
    /**
     * This string and the three labels around it are resolved once in onCreate, while the fragment
     * is attached and resources are reachable.
     */
    public String logoutConfirmMessage;
    public String logoutLabel;
    /**
     * Only assigned when the host implements UiEventListener; when it stays null,
     * notifyUnauthorized does nothing.
     */
    public UiEventListener navigationListener;
    public String noLabel;
    public boolean pendingLogout;
    public boolean restoredState;
    public String yesLabel;
    /**
     * Never null after onAttach: it is either the host activity or this fragment.
     */
    public callbacks.SettingsCallback callback;

    @Override
    public final BaseViewModel createViewModel() {
        // The provider keeps one SettingsViewModel per fragment scope, so a recreated view finds
        // the same model and its LiveData values.
        return new androidx.lifecycle.ViewModelProvider(this, new MultiTypeDelegate(this)).get(SettingsViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_settings;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Returns a fresh five-element array with every entry false on each call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // Passes the flag on to settingsRepository.logout; if the view model or its repository is
        // null, nothing happens. Example: setActive(false) leads here with false, so logout(false)
        // is called.
        SettingsViewModel model = this.viewModel;
        if (model != null) {
            AppConfigProvider appConfigProvider = model.settingsRepository;
            if (appConfigProvider != null) {
                appConfigProvider.logout(isLoading);
            }
        }
    }

    @Override
    public final void onDone() {
        // Sends the openMainActivity broadcast before finishing, while the activity is still
        // running; requireActivity throws IllegalStateException if the fragment is no longer
        // attached.
        Context c = requireActivity();
        Intent intent = new Intent();
        String str = EventNames.openMainActivity;
        intent.setAction(EventNames.openMainActivity);
        c.sendBroadcast(intent);
        requireActivity().finish();
    }

    @Override
    public final void showMessage(String message) {
        // The message string becomes the broadcast action rather than being displayed, and the
        // activity is finished afterwards, as in onDone.
        Intent intent = new Intent();
        intent.setAction(message);
        requireActivity().sendBroadcast(intent);
        requireActivity().finish();
    }

    @Override
    public final void trackEvent(String type) {
    }

    /** The session ended (active false): the stored session is cleared. */
    @Override
    public final void setActive(boolean active) {
        // A true value does nothing; only false reaches setLoading.
        if (!active) {
            setLoading(false);
        }
    }

    /** After a logout or a self-exclusion: back to the main screen, which reloads its state. */
    @Override
    public final void refresh() {
        // Delegates to onDone, so the caller gets the same broadcast-then-finish sequence.
        onDone();
    }

    /** A refused fingerprint sign-in: the hosting activity opens the login screen. */
    @Override
    public final void notifyUnauthorized(String action) {
        // Forwarded with the same action string; there is no fallback when the host is not a
        // listener.
        if (this.navigationListener != null) {
            this.navigationListener.notifyUnauthorized(action);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Throws at once on a null context, before the superclass sees it.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof UiEventListener) {
            this.navigationListener = (UiEventListener) context;
        }
        // A host that tracks the session itself is told of a logout; otherwise this screen ends
        // the stored session and returns to the main screen on its own.
        this.callback = context instanceof callbacks.SettingsCallback ? (callbacks.SettingsCallback) context : this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.logoutLabel = getString(StringIds2.label_log_out);
        this.logoutConfirmMessage = getString(StringIds2.r_u_sure_logout);
        this.yesLabel = getString(StringResources.label_yes);
        this.noLabel = getString(StringResources.label_no);
        // Arguments are optional; without a bundle the boolean array simply stays unset.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.anyBoolArgs = bundle.getBooleanArray("any_bool");
        }
        // These observers use the fragment as lifecycle owner, so they run only while it is
        // started and are dropped when it is destroyed. Registering them in onCreate rather than
        // per view keeps a single observer per field across view recreation. The
        // SettingsFragmentAction index, 0 to 7, tells the action which field it serves.
        SettingsViewModel model = this.viewModel;
        if (model != null) {
            SettingsFragmentAction settingsFragmentAction = new SettingsFragmentAction(this, 0);
            model.logoutAllowedLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction));
            SettingsFragmentAction settingsFragmentAction2 = new SettingsFragmentAction(this, 1);
            model.depositLimitLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction2));
            SettingsFragmentAction settingsFragmentAction3 = new SettingsFragmentAction(this, 2);
            model.paymentsLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction3));
            SettingsFragmentAction settingsFragmentAction4 = new SettingsFragmentAction(this, 3);
            model.elroRoLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction4));
            SettingsFragmentAction settingsFragmentAction5 = new SettingsFragmentAction(this, 4);
            model.logoutEventLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction5));
            SettingsFragmentAction settingsFragmentAction6 = new SettingsFragmentAction(this, 5);
            model.logoutDoneLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction6));
            SettingsFragmentAction settingsFragmentAction7 = new SettingsFragmentAction(this, 6);
            model.accountStateLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction7));
            SettingsFragmentAction settingsFragmentAction8 = new SettingsFragmentAction(this, 7);
            model.darkThemeLiveData.observe(this, new FunctionObserver(24, settingsFragmentAction8));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tracks the id of the view being looked up, so that after a failed lookup it names the
        // missing one.
        int id;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated through the fragment's own inflater with no parent and without attaching; the
        // inflater and container passed in are not used to build the view.
        View root = layoutInflater.inflate(LayoutIds.fragment_settings, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported
        id = ViewIds.ll_account;
        View find_view = AppUtils.findViewInChildren(id, root);
        if (find_view != null) {
            id = ViewIds.ll_logout;
            View find_view2 = AppUtils.findViewInChildren(id, root);
            if (find_view2 != null) {
                id = ViewIds.tb_settings;
                View find_view3 = AppUtils.findViewInChildren(id, root);
                // The cast happens before the null check, so a tb_settings view that is not a
                // Toolbar throws ClassCastException rather than the missing-view error.
                Toolbar toolbar = (Toolbar) find_view3;
                if (toolbar != null) {
                    id = ViewIds.tv_account_title;
                    View find_view4 = AppUtils.findViewInChildren(id, root);
                    if (find_view4 != null) {
                        id = ViewIds.v_change_language;
                        View find_view5 = AppUtils.findViewInChildren(id, root);
                        if (find_view5 != null) {
                            SettingsRowBinding.bind(find_view5);
                            id = ViewIds.v_change_layout;
                            View find_view6 = AppUtils.findViewInChildren(id, root);
                            if (find_view6 != null) {
                                SettingsRowBinding.bind(find_view6);
                                id = ViewIds.v_change_theme;
                                View find_view7 = AppUtils.findViewInChildren(id, root);
                                if (find_view7 != null) {
                                    SettingsRowBinding.bind(find_view7);
                                    id = ViewIds.v_deposit_limits;
                                    View find_view8 = AppUtils.findViewInChildren(id, root);
                                    if (find_view8 != null) {
                                        SettingsRowBinding.bind(find_view8);
                                        id = ViewIds.v_edit_account;
                                        View find_view9 = AppUtils.findViewInChildren(id, root);
                                        if (find_view9 != null) {
                                            SettingsRowBinding.bind(find_view9);
                                            id = ViewIds.v_login_with_fingerprint_pattern;
                                            View find_view10 = AppUtils.findViewInChildren(id, root);
                                            if (find_view10 != null) {
                                                SettingsRowBinding.bind(find_view10);
                                                id = ViewIds.v_logout;
                                                View find_view11 = AppUtils.findViewInChildren(id, root);
                                                if (find_view11 != null) {
                                                    SettingsRowBinding.bind(find_view11);
                                                    id = ViewIds.v_payments;
                                                    View find_view12 = AppUtils.findViewInChildren(id, root);
                                                    if (find_view12 != null) {
                                                        SettingsRowBinding.bind(find_view12);
                                                        id = ViewIds.v_self_exclusion_ke;
                                                        View find_view13 = AppUtils.findViewInChildren(id, root);
                                                        if (find_view13 != null) {
                                                            SettingsRowBinding.bind(find_view13);
                                                            id = ViewIds.v_self_exclussion;
                                                            View find_view14 = AppUtils.findViewInChildren(id, root);
                                                            if (find_view14 != null) {
                                                                SettingsRowBinding.bind(find_view14);
                                                                id = ViewIds.v_separator_exclussion;
                                                                View find_view15 = AppUtils.findViewInChildren(id, root);
                                                                if (find_view15 != null) {
                                                                    // Each separator must be a LinearLayout, or this
                                                                    // cast throws ClassCastException.
                                                                    LinearLayout linearLayout = (LinearLayout) find_view15;
                                                                    id = ViewIds.v_separator_limit;
                                                                    View find_view16 = AppUtils.findViewInChildren(id, root);
                                                                    if (find_view16 != null) {
                                                                        LinearLayout linearLayout2 = (LinearLayout) find_view16;
                                                                        id = ViewIds.v_separator_payments;
                                                                        View find_view17 = AppUtils.findViewInChildren(id, root);
                                                                        if (find_view17 != null) {
                                                                            LinearLayout linearLayout3 = (LinearLayout) find_view17;
                                                                            id = ViewIds.v_separator_status;
                                                                            View find_view18 = AppUtils.findViewInChildren(id, root);
                                                                            if (find_view18 != null) {
                                                                                LinearLayout linearLayout4 = (LinearLayout) find_view18;
                                                                                id = ViewIds.v_status;
                                                                                View find_view19 = AppUtils.findViewInChildren(id, root);
                                                                                if (find_view19 != null) {
                                                                                    SettingsRowBinding.bind(find_view19);
                                                                                    // The root must be a FrameLayout for this cast; the
                                                                                    // toolbar is stored with it so onViewCreated can
                                                                                    // reach it as the binding's target.
                                                                                    this.binding = new MultiDelegate((FrameLayout) root, toolbar, 8);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id holds the first missing id. Example: if
        // ll_account and ll_logout exist but tb_settings is missing, id is ViewIds.tb_settings and
        // its full resource name is put into the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(resourceName).toString());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The profile refresh runs only on the South Africa flavor and only when a view model
        // exists.
        if (AppFlavor.isSouthAfrica()) {
            SettingsViewModel model = this.viewModel;
            if (model != null) {
                SessionManager sessionManager = ThemeUtils.getSessionManager();
                // On this flavor a session manager must exist: without one, loggedIn is null and
                // checkNotNull throws.
                Boolean loggedIn = sessionManager != null ? sessionManager.loggedIn : null;
                Intrinsics.checkNotNull(loggedIn);
                if (loggedIn) {
                    AuthUserRepository apiService = model.apiService;
                    Intrinsics.checkNotNull(apiService);
                    String str = ApiVersionDetector.Companion.getApiV4V2();
                    SessionManager sessionManager2 = ThemeUtils.getSessionManager();
                    Intrinsics.checkNotNull(sessionManager2);
                    String userId = sessionManager2.userId;
                    SessionManager sessionManager3 = ThemeUtils.getSessionManager();
                    Intrinsics.checkNotNull(sessionManager3);
                    // Requests the profile with the v4/v2 API path, the session's user id and
                    // token. The model's hooks run on subscribe and on termination, and
                    // SettingsObserver passes the result to the model.
                    Observer subscription = apiService.fetchProfile(str, userId, sessionManager3.token)
                            .doOnSubscribe(new MultiTypeDelegate(model, 27))
                            .doOnTerminate(new ViewModelResetTask(model, 0))
                            .subscribeWith(new SettingsObserver(model, 1));
                    Intrinsics.checkNotNullExpressionValue(subscription, "get() {\n            if (…)\n            }\n        }");
                    Disposable disposable = (Disposable) subscription;
                    // The subscription is stored in the model's disposableHolder instead of being
                    // held by the fragment; every resume while logged in adds one more.
                    model.disposableHolder.add(disposable);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.onViewCreated(v, savedInstanceState);
        // Amounts to a plain null check on the activity; the toolbar's navigation click goes to a
        // ClickDispatcher that wraps this fragment.
        if ((getActivity() != null) != false) {
            MultiDelegate multiDelegate = this.binding;
            // onCreateView either sets the binding or throws, so it is non-null here in a normal
            // lifecycle.
            Intrinsics.checkNotNull(multiDelegate);
            ClickDispatcher clickDispatcher = new ClickDispatcher(this, 6);
            ((Toolbar) multiDelegate.target).setNavigationOnClickListener(clickDispatcher);
        }
        SettingsViewModel model = this.viewModel;
        if (model != null) {
            FunctionObserver observer = new FunctionObserver(24, new SettingsFragmentAction(this, 8));
            // Observed with the activity as owner, so it runs at once, before the fragment-owned
            // observers that read what it sets. The previous view's observer is removed first, so
            // each view creation holds exactly one.
            model.multiLanguageLiveData.removeObservers(requireActivity());
            model.multiLanguageLiveData.observe(requireActivity(), observer);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            // canAuthenticate() returns 0 (BIOMETRIC_SUCCESS) only when the device can perform
            // biometric authentication right now.
            boolean showAllOptions = androidx.biometric.BiometricManager.from(context).canAuthenticate() == 0;
            SecurePreferences preferences = model.userSession;
            if (preferences != null) {
                if (showAllOptions) {
                    // Without biometrics the first two flags are forced false and only the PTN
                    // flag reflects storage. Example: no enrolled biometrics but stored PTN
                    // credentials gives (false, false, true). Nothing is published when
                    // userSession is null.
                    model.accountStateLiveData.setValue(new VisibilityFlags(true, preferences.hasFingerprintCredentials(), preferences.hasPtnCredentials()));
                } else {
                    model.accountStateLiveData.setValue(new VisibilityFlags(false, false, preferences.hasPtnCredentials()));
                }
            }
            AppConfigProvider appConfigProvider = model.settingsRepository;
            // True only when the stored theme is exactly "t_dark"; a null repository or a null
            // theme compares unequal and yields false.
            model.darkThemeLiveData.setValue(Intrinsics.areEqual(appConfigProvider != null ? ((SessionPreferences) appConfigProvider).getTheme() : null, "t_dark"));
        }
    }
}
