/*
 * Shows the country's configured languages in a list and reacts when the user picks one. onCreate
 * gets the two edit-account view models. onViewCreated wires the toolbar and six LiveData
 * observers, then fills the list from the cached country config, marking the entry whose locale
 * matches the stored language. Picking a language compares its tag with the stored language and
 * sets either languageUpdated or errorMessage. The host activity is reached through the
 * BaseCallback kept from onAttach, which is cast to MainActivity when going back to the main
 * screen.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import app.common.adapters.BaseLoadingAdapter;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.util.StringUtils;

import app.common.factory.MultiTypeDelegate;

import app.config2.AppFlavor;

import app.common.format.Decimals;

import app.listeners2.BaseCallback;
import app.listeners2.ClickDispatcher;
import app.listeners2.LanguageAdapter;
import app.listeners2.LanguageCallback;
import app.listeners2.OnLanguageSelectedListener;

import app.account.editaccount.FunctionObserver;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import text.StringUtils3;

import app.live.odds.TaskDispatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public final class ChangeLanguageFragment extends CommonBaseRViewFragmentMVVM<com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageViewModel> implements OnLanguageSelectedListener {

    public EditAccountViewModel editAccount;
    public EditAccountIomViewModel editAccountIom;
    public LanguageAdapter adapter;
    public BaseCallback listener;

    /**
     * createViewModel and createRecyclerViewModel ask a provider owned by this fragment for the
     * same class, so they get back the same ChangeLanguageViewModel instance.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChangeLanguageViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_change_language;
    }

    /**
     * Gives the base fragment five flags, all false.
     */
    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChangeLanguageViewModel.class);
    }

    /**
     * The adapter is built once and kept in the field, so repeated calls return the same adapter,
     * with this fragment as its selection listener.
     */
    @Override
    public final BaseLoadingAdapter createAdapter() {
        if (adapter == null) {
            adapter = new LanguageAdapter(AppFlavor.countryCode());
            adapter.setContext(getContext());
            Intrinsics.checkNotNull(adapter);
            adapter.listener = this;
        }
        Intrinsics.checkNotNull(adapter);
        return adapter;
    }

    /**
     * The empty-state resources are all zero, because the list is filled from local config in
     * onViewCreated and not by a loading request.
     */
    @Override
    public final int getEmptyMessageRes() {
        return 0;
    }

    @Override
    public final int getEmptyIconRes() {
        return 0;
    }

    @Override
    public final int getEmptyTitleRes() {
        return 0;
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * There is nothing to fetch, so pull-to-refresh only stops the spinner.
     */
    @Override
    public final void loadData() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The host must be MainActivity, because the listener is cast to it; when no BaseCallback host
     * was attached, nothing happens.
     */
    public final void navigateToMain() {
        if (listener != null) {
            Context context = getContext();
            ((MainActivity) listener).onLanguageChanged(context);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that doesn't implement BaseCallback leaves listener null, which turns
        // navigateToMain into a no-op.
        if (context instanceof BaseCallback) {
            listener = (BaseCallback) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are scoped to this fragment, so they are separate from any edit-account view models
        // the activity holds.
        editAccount = (new ViewModelProvider(this, new MultiTypeDelegate(this))).get(EditAccountViewModel.class);
        editAccountIom = (new ViewModelProvider(this, new MultiTypeDelegate(this))).get(EditAccountIomViewModel.class);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.onViewCreated(v, savedInstanceState);
        Toolbar toolbar = (Toolbar) v.findViewById(ViewIds.tb_language);
        Intrinsics.checkNotNull(toolbar);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 0));
        ChangeLanguageViewModel viewModel = recyclerViewModel;

        if (viewModel != null) {
            // These observers use the fragment's view as lifecycle owner, so they stay registered
            // only for as long as the fragment's view lives.
            viewModel.selectedPosition.observe(getViewLifecycleOwner(), new FunctionObserver(14, new LanguageCallback(this, 0)));
            viewModel.saveSuccess.observe(getViewLifecycleOwner(), new FunctionObserver(14, new LanguageCallback(this, 1)));
            viewModel.languageUpdated.observe(getViewLifecycleOwner(), new FunctionObserver(14, new LanguageCallback(this, 2)));
            viewModel.errorMessage.observe(getViewLifecycleOwner(), new FunctionObserver(14, new LanguageCallback(this, 3)));
        }

        EditAccountViewModel editAccountModel = editAccount;
        Intrinsics.checkNotNull(editAccountModel);
        // The edit-account observers get LanguageCallback indexes 4 and 5, after 0 to 3 above, so
        // every source has its own index.
        editAccountModel.loadingState5.observe(getViewLifecycleOwner(), new FunctionObserver(14, new LanguageCallback(this, 4)));
        EditAccountIomViewModel editAccountIomModel = editAccountIom;
        Intrinsics.checkNotNull(editAccountIomModel);
        editAccountIomModel.saveSuccessEvent.observe(getViewLifecycleOwner(), new FunctionObserver(14, new LanguageCallback(this, 5)));
        ChangeLanguageViewModel languageModel = recyclerViewModel;

        if (languageModel != null) {
            // The language list comes from the country config cached in settings, not from the
            // network.
            AppConfigProvider settings = languageModel.settings;
            Intrinsics.checkNotNull(settings);
            // Extract AppConfigResponse object needed for fetching languages
            AppConfigResponse cachedConfig = ((SessionPreferences) settings).getCountryConfig();
            MutableLiveData success = languageModel.dataFetched;
            if (cachedConfig != null) {
                BigDecimal defaultAmount = Decimals.defaultAmount;
                // With a config holding a non-empty language list, the method publishes the list
                // and returns with dataFetched FALSE; a missing config or an empty list falls
                // through and sets dataFetched to TRUE.
                if (StringUtils.isNotEmpty(cachedConfig.getLanguages())) {
                    List<Language> languages = cachedConfig.getLanguages();
                    success.setValue(Boolean.FALSE);

                    Intrinsics.checkNotNull(languages);
                    int end = languages.size();
                    // selected stays -1 when no locale matches and is one-based otherwise: with
                    // languages en and sw and a stored lang of sw, the loop marks sw and sets 2. A
                    // later match overwrites an earlier one, and entries that don't match are left
                    // as they are.
                    int selected = -1;
                    for (int index = 0; index < end; ++index) {
                        AppConfigProvider languageSettings = languageModel.settings;
                        Intrinsics.checkNotNull(languageSettings);
                        if (StringUtils3.equalsIgnoreCase(((SessionPreferences) languageSettings).getLang(), languages.get(index).getLocale(), true)) {
                            languages.get(index).setSelected(true);
                            selected = index + 1;
                        }
                    }
                    languageModel.selectedPosition.setValue(selected);
                    languageModel.disposables.setValue(languages);
                    return;
                }
            }
            success.setValue(Boolean.TRUE);
        }

    }

    @Override
    public final void onLanguageSelected(int position, String languageTag) {
        if (recyclerView != null) {

            // post queues TaskDispatcher on the view's message queue, so it runs after this
            // callback returns.
            recyclerView.post(new TaskDispatcher(this, 28));
        }

        ChangeLanguageViewModel model = recyclerViewModel;
        if (model != null) {

            AppConfigProvider settings = model.settings;
            Intrinsics.checkNotNull(settings);
            // Picking the language that is already stored sets languageUpdated to TRUE. Any other
            // tag is sent through errorMessage as the raw tag, for the observer with index 3.
            if (StringUtils3.equalsIgnoreCase(((SessionPreferences) settings).getLang(), languageTag, true)) {
                model.languageUpdated.setValue(Boolean.TRUE);
            } else {
                model.errorMessage.setValue(languageTag);
            }
        }

    }


}
