package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alleto.JalveDorCalculator;
import app.common.factory.MultiTypeDelegate;
import app.jalvedor.share.JalveDorAdapter;
import app.jalvedor.share.JalveDorDialogClickListener;
import app.jalvedor.share.JalveDorLayoutListener;
import app.jalvedor.share.JalveDorListener;
import app.jalvedor.share.JalveDorRunnable;
import app.jalvedor.share.JalveDorScrollListener;
import app.layouts.IncludeBinding;
import app.live.view.NestedBinding;
import app.live.view.SettingsScreenBinding;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsDialog;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.math.BigDecimal;
import java.util.List;

/**
 * The bet slip: one row per kind of slip (prematch, live, jackpots) with its picks and stake, the
 * totals under the list, a bet code field that loads a shared slip, and the place-bet button.
 * Arguments: "id" a shared slip code to load; "amount" and "type" a stake and slip kind to rebet.
 */
public class JalveDorDialog extends CommonBaseDialogFragmentMVVM<JalveDorViewModel> implements JalveDorListener {

    /** Delay before the slip is rebuilt once the settings changed, and before place bet is re-enabled. */
    public static final long REFRESH_DELAY_MS = 1000L;

    public SettingsScreenBinding binding;
    public JalveDorAdapter jalveDorAdapter;
    /** True while the soft keyboard is open (see JalveDorLayoutListener). */
    public boolean pendingPlaceBet;
    /** Where place-bet errors are shown. */
    public TextView errorsLabel;
    /** When set, loading a bet code keeps the slip open. */
    public boolean isNewBetCodeEnabled = true;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(JalveDorViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_jalvedor;
    }

    private JalveDorViewModel model() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = bind(view);
        errorsLabel = binding.tlTwo;

        JalveDorViewModel model = model();
        model.context = requireContext();

        jalveDorAdapter = new JalveDorAdapter();
        jalveDorAdapter.setContext(requireContext());
        jalveDorAdapter.listener = this;
        jalveDorAdapter.currency = model.currency;
        jalveDorAdapter.oddsCalculator = model.getOddsCalculator();
        // Tax rates in percent from the bet restrictions: excise on the stake, withholding on the net win.
        com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions taxRestrictions = model.jalveDorRestrictions;
        jalveDorAdapter.exciseTaxRate = taxRestrictions != null ? taxRestrictions.getExciseTaxPercentage() : BigDecimal.ZERO;
        jalveDorAdapter.withholdingTaxRate = taxRestrictions != null ? taxRestrictions.getNetWinTaxPercentage() : BigDecimal.ZERO;
        // The placed bets' confirmations (ViewModelCallback kind 3, JackpotBetObserver): Kenya's name its excise tax.
        boolean excise = app.config2.AppFlavor.isKenya() && jalveDorAdapter.exciseTaxRate.compareTo(BigDecimal.ZERO) > 0;
        model.setPendingCode(getString(excise ? R.string.live_bet_success_ke : R.string.live_bet_success));
        model.setPendingSource(getString(excise ? R.string.live_multi_bet_success_ke : R.string.live_multi_bet_success));
        model.setPendingType(getString(app.config2.AppFlavor.isKenya() ? R.string.jp2020_bet_success_ke : R.string.jp2020_bet_success));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.weekdaysRv.setLayoutManager(layoutManager);
        binding.weekdaysRv.setAdapter(jalveDorAdapter);
        binding.weekdaysRv.addOnScrollListener(new JalveDorScrollListener(layoutManager, this));
        binding.frame.getViewTreeObserver().addOnGlobalLayoutListener(new JalveDorLayoutListener(this));

        binding.secondToggle.setOnClickListener(new JalveDorDialogClickListener(this, 0));
        binding.firstToggle.setOnClickListener(new JalveDorDialogClickListener(this, 1));
        binding.thirdToggle.setOnClickListener(new JalveDorDialogClickListener(this, 2));
        binding.firstIcon.setOnClickListener(new JalveDorDialogClickListener(this, 3));
        binding.secondIcon.setOnClickListener(new JalveDorDialogClickListener(this, 4));
        // Loading a code needs one: the button follows the field (SwitchTextWatcher 6).
        binding.firstToggle.setEnabled(false);
        binding.reportTypeEdit.addTextChangedListener(new app.globalsearch.SwitchTextWatcher(this, 6));

        // The slip's settings (updateJalveDorState): the multi-bet bonus rows name its minimum odd (message).
        model.getRestrictionsData().observe(getViewLifecycleOwner(), config -> jalveDorAdapter.pendingTitle = config == null ? null : config.message);
        model.disposables.observe(getViewLifecycleOwner(), items -> {
            // The slip list the view model places from (onBetConfirmed) and shows in the adapter.
            model.setJalveDorItems((List) items);
            jalveDorAdapter.setItems((List) items);
            updateBonusView();
            updateTotals(jalveDorAdapter.currency);
        });
        model.dataFetched.observe(getViewLifecycleOwner(), empty -> {
            binding.include.root.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
            binding.stakeFooter.setVisibility(Boolean.TRUE.equals(empty) ? View.GONE : View.VISIBLE);
        });
        model.getLoadingData().observe(getViewLifecycleOwner(), loading -> setProgressVisible(Boolean.TRUE.equals(loading)));
        // The place-bet requests report through betSpinnerHandler: v when a slip's bet is sent
        // (progress shown), t with the slip type once its request has ended (progress hidden).
        model.betSpinnerHandler = new com.google.android.gms.internal.measurement.h4_2(
                (java.util.function.Consumer<Object>) slip -> setProgressVisible(true),
                (java.util.function.IntConsumer) type -> setProgressVisible(false), false);
        model.messageData.observe(getViewLifecycleOwner(), message -> showError(message));
        // The balance check passed and asks for confirmation (direct bet off): on OK the slip is placed.
        model.confirmBet.observe(getViewLifecycleOwner(), confirm -> new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(R.string.action_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> model().onBetConfirmed())
                .setNegativeButton(R.string.label_cancel, null)
                .show());
        // The balance does not cover the stakes and the config enables quick deposit: the quick
        // deposit dialog opens with the balance and the missing amount (as the casino opens it).
        model.quickDeposit.observe(getViewLifecycleOwner(), offer -> {
            app.elrevia.QuickDepositData data = (app.elrevia.QuickDepositData) offer;
            com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment quick = new com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment();
            Bundle quickArgs = new Bundle();
            quickArgs.putString("balance", data.balance);
            quickArgs.putString("amount", data.missingAmount);
            quickArgs.putString("currency", model.currency);
            quick.setArguments(quickArgs);
            quick.show(getChildFragmentManager(), "quick_deposit");
        });
        // A slip's place-bet answer (PlaceBetObserver, ViewModelCallback): the rows are rebuilt with
        // what the answer changed (new odds), and the slip shows its message or odds-change prompt.
        model.getLinkedBetData().observe(getViewLifecycleOwner(), data -> {
            if (data == null || model.getJalveDorItems() == null) {
                return;
            }
            jalveDorAdapter.setItems(model.getJalveDorItems());
            jalveDorAdapter.updateItem(data.code, data.live, data.eventId, data.oddsMessage, data.acceptOddsChanges);
            updateTotals(jalveDorAdapter.currency);
        });
        // A bet went through (or its spinner is ready): the slip rows show their new state.
        model.getSpinnerReadyData().observe(getViewLifecycleOwner(), ready -> jalveDorAdapter.notifyDataSetChanged());
        // A bet placed (toastData) or a place-bet request ended without one (betPlacedData: refused or failed):
        // the main screen's header reloads the balance.
        androidx.lifecycle.Observer<Object> reloadBalance = done -> ((BaseNavActivity) requireActivity()).refreshProfile();
        model.betPlacedData.observe(getViewLifecycleOwner(), reloadBalance);
        model.getToastData().observe(getViewLifecycleOwner(), reloadBalance);
        model.getMultiBetData().observe(getViewLifecycleOwner(), multi -> binding.containerSix.setVisibility(Boolean.TRUE.equals(multi) ? View.VISIBLE : View.GONE));
        // A slip can be shared (its rows show the share button) when the config enables sharing.
        jalveDorAdapter.setShowFooter(model.appConfig != null && Boolean.TRUE.equals(model.appConfig.getSharable_enabled()));
        // A row's share button generated a code (JalveDorShareObserver2 kind 0): the share dialog shows its link and code.
        model.emptyStateData.observe(getViewLifecycleOwner(), response -> {
            if (response instanceof com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse) {
                com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog share = new com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog();
                Bundle shareArgs = new Bundle();
                shareArgs.putParcelable(com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog.OBJECT, org.parceler.Parcels.wrap(response));
                share.setArguments(shareArgs);
                share.show(getChildFragmentManager(), "share");
            }
        });
        // A bet code the server does not know (or no longer offers): the code field shows its error.
        model.usedShareData.observe(getViewLifecycleOwner(), used -> binding.tlSix.setVisibility(View.VISIBLE));
        // The bet spinner's wheels show the sponsors of the config; a spinner row added or updated is shown.
        model.getSponsorData().observe(getViewLifecycleOwner(), state -> {
            if (state != null) {
                jalveDorAdapter.setSponsors(state.items);
                jalveDorAdapter.spinnerDone = state.enabled;
            }
        });
        model.getSpinnerUpdateData().observe(getViewLifecycleOwner(), updated -> {
            jalveDorAdapter.setItems(model.getJalveDorItems());
            updateTotals(jalveDorAdapter.currency);
        });

        Bundle args = getArguments();
        if (args != null) {
            String code = args.getString("id");
            if (code != null && !code.trim().isEmpty()) {
                // A shared slip link: the code is loaded as if typed into the bet code field.
                binding.reportTypeEdit.setText(code);
                loadBetCode(code);
            } else if (args.containsKey("amount")) {
                Object amount = args.get("amount");
                int type = args.getInt("type", JalveDorType.JALVEDOR_TYPE_PREMATCH);
                if (amount instanceof BigDecimal) {
                    model.setStakeAmount(type, (BigDecimal) amount);
                }
            }
        }
        model.updateJalveDorState(model.jalveDorRestrictions);
    }

    /**
     * Looks up the bet slip views; the first missing one is named in the exception.
     */
    private SettingsScreenBinding bind(View root) {
        return new SettingsScreenBinding(
                (FrameLayout) root,
                (Button) find(root, R.id.btn_jalvedor_load_code),
                (Button) find(root, R.id.btn_jalvedor_place_bet),
                (Button) find(root, R.id.btn_jalvedor_remove_all),
                (ConstraintLayout) find(root, R.id.cl_jalvedor),
                (SettingsEditText) find(root, R.id.et_jalvedor_code),
                (FrameLayout) find(root, R.id.fl_jalvedor_list),
                (ImageView) find(root, R.id.img_jalvedor_close),
                (ImageView) find(root, R.id.img_jalvedor_settings),
                (ImageView) find(root, R.id.img_jalvedor_share),
                new IncludeBinding(find(root, R.id.ll_jalvedor_empty)),
                (LinearLayout) find(root, R.id.ll_jalvedor_header),
                (LinearLayout) find(root, R.id.ll_jalvedor_code),
                (LinearLayout) find(root, R.id.ll_jalvedor_total_odds),
                (LinearLayout) find(root, R.id.ll_jalvedor_total_stake),
                (LinearLayout) find(root, R.id.ll_jalvedor_possible_win),
                (RelativeLayout) find(root, R.id.rl_jalvedor_error),
                (LinearLayout) find(root, R.id.ll_jalvedor_bonus),
                (LinearLayout) find(root, R.id.ll_jalvedor_tax),
                (LinearLayout) find(root, R.id.ll_jalvedor_buttons),
                (RecyclerView) find(root, R.id.rv_jalvedor),
                (RelativeLayout) find(root, R.id.rl_jalvedor_footer),
                (TextView) find(root, R.id.tv_jalvedor_title),
                (TextView) find(root, R.id.tv_jalvedor_error),
                (TextView) find(root, R.id.tv_jalvedor_total_odds_label),
                (TextView) find(root, R.id.tv_jalvedor_total_odds),
                (TextView) find(root, R.id.tv_jalvedor_total_stake_label),
                (TextView) find(root, R.id.tv_jalvedor_code_error),
                (TextView) find(root, R.id.tv_jalvedor_total_stake),
                (TextView) find(root, R.id.tv_jalvedor_possible_win_label),
                (TextView) find(root, R.id.tv_jalvedor_possible_win),
                (TextView) find(root, R.id.tv_jalvedor_bonus_label),
                (TextView) find(root, R.id.tv_jalvedor_bonus),
                (TextView) find(root, R.id.tv_jalvedor_tax_label),
                (TextView) find(root, R.id.tv_jalvedor_tax),
                (TextView) find(root, R.id.tv_jalvedor_balance),
                new NestedBinding(find(root, R.id.progressBar)));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Sums the stakes of the slips and their possible wins (total odds times stake) and shows them,
     * with the total odds of a single slip. Place bet is only offered with a stake above zero.
     */
    @Override
    public void updateTotals(String currency) {
        if (binding == null || jalveDorAdapter == null) {
            return;
        }
        updateBonusView();
        String prefix = currency == null ? "" : currency + " ";
        BigDecimal stake = BigDecimal.ZERO;
        BigDecimal win = BigDecimal.ZERO;
        BigDecimal odds = null;
        int slips = 0;
        for (Object item : jalveDorAdapter.items) {
            if (!(item instanceof JalveDorType)) {
                continue;
            }
            JalveDorType type = (JalveDorType) item;
            if (type.getItemType() != JalveDorType.ITEM_TYPE_BET || type.getMatches() == null || type.getMatches().isEmpty()) {
                continue;
            }
            slips++;
            BigDecimal amount = type.getBetMoneySum() == null ? BigDecimal.ZERO : type.getBetMoneySum();
            stake = stake.add(amount);
            if (type.getTotalOdds() != null) {
                odds = type.getTotalOdds();
                win = win.add(JalveDorCalculator.Companion.calcGrossWin(type.getTotalOdds(), amount));
            }
        }
        binding.tlFour.setText(slips == 1 && odds != null ? app.live.odds.AppUtils.formatDecimal(odds) : "-");
        binding.tlSeven.setText(prefix + app.live.odds.AppUtils.formatDecimal(stake));
        binding.tlNine.setText(prefix + app.live.odds.AppUtils.formatDecimal(win));
        boolean canPlace = stake.compareTo(BigDecimal.ZERO) > 0;
        binding.secondToggle.setEnabled(canPlace);
        binding.secondToggle.setAlpha(canPlace ? 1.0f : 0.5f);
    }

    /**
     * Refreshes the multi-bet bonus rows of the list: their bonus follows the stake (each row is drawn
     * again, unless the list is laying out its rows now).
     */
    public void updateBonusView() {
        if (jalveDorAdapter == null) {
            return;
        }
        for (int i = 0; i < jalveDorAdapter.items.size(); i++) {
            Object item = jalveDorAdapter.items.get(i);
            if (item instanceof JalveDorType && ((JalveDorType) item).getJalveDorMultiBonus() != null) {
                jalveDorAdapter.updateMultiBonus(((JalveDorType) item).getJalveDorMultiBonus());
                if (((JalveDorType) item).getItemType() == 5 && !binding.weekdaysRv.isComputingLayout()) {
                    jalveDorAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Closes the bet slip once no slip with picks is left.
     */
    @Override
    public void checkEmptyJalveDor() {
        if (jalveDorAdapter == null) {
            return;
        }
        for (Object item : jalveDorAdapter.items) {
            if (item instanceof JalveDorType) {
                JalveDorType type = (JalveDorType) item;
                if (type.getItemType() == JalveDorType.ITEM_TYPE_BET && type.getMatches() != null && !type.getMatches().isEmpty()) {
                    return;
                }
            }
        }
        dismissSelf();
    }

    public void dismissSelf() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public void setBetCodeVisible(Boolean visible) {
        if (binding != null) {
            binding.containerTwo.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The odds-change prompt is not shown again on this slip.
     */
    public void clearOddsChangesFlag() {
        JalveDorViewModel model = model();
        model.setPrematchOddsChanges(null);
        model.setLiveOddsChanges(null);
    }

    /**
     * After the bet settings changed, the slip is rebuilt with the new default stake.
     */
    public void postDelayedCallback() {
        handler.postDelayed(() -> {
            if (isAdded()) {
                JalveDorViewModel model = model();
                model.updateJalveDorState(model.jalveDorRestrictions);
            }
        }, REFRESH_DELAY_MS);
    }

    /**
     * Places the slip: a slip without stake is refused with an error, a guest is sent to the login
     * page, otherwise the view model confirms the bet. Place bet is disabled until the request had time to start.
     */
    public void obtainBet(TextView errorsLabel, boolean acceptOddsChanges, boolean fromKeyboard) {
        hideKeyboard();
        errorsLabel.setVisibility(View.GONE);
        for (Object item : jalveDorAdapter.items) {
            if (item instanceof JalveDorType) {
                JalveDorType type = (JalveDorType) item;
                if (type.getItemType() == JalveDorType.ITEM_TYPE_BET && type.getMatches() != null && !type.getMatches().isEmpty()
                        && (type.getBetMoneySum() == null || type.getBetMoneySum().compareTo(BigDecimal.ZERO) <= 0)) {
                    showError(getString(R.string.bets_error_min_stake));
                    return;
                }
            }
        }
        session.SessionManager user = session.SessionManager.instance();
        if (user == null || !user.loggedIn) {
            // A guest: the login page action (as the toolbar's login), which returns to this slip.
            ((com.evtario.sportpesa.ui.main.MainActivity) requireActivity()).openPage("pt_login");
            return;
        }
        binding.secondToggle.setAlpha(0.5f);
        binding.secondToggle.setClickable(false);
        handler.postDelayed(new JalveDorRunnable(this, 0), REFRESH_DELAY_MS);
        // First the balance check (ViewModelSubscriber kind 7): it confirms or places the bet.
        model().checkBalance();
    }

    /**
     * Clicks of the header icons and the buttons under the list.
     */
    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.img_jalvedor_close) {
            dismissSelf();
        } else if (id == R.id.btn_jalvedor_load_code) {
            String code = String.valueOf(binding.reportTypeEdit.getText()).trim();
            if (code.isEmpty()) {
                binding.tlSix.setVisibility(View.VISIBLE);
                return;
            }
            loadBetCode(code);
        } else if (id == R.id.btn_jalvedor_remove_all) {
            JalveDorViewModel model = model();
            model.getJalveDorCache().clearAll();
            model.updateJalveDorState(model.jalveDorRestrictions);
            dismissSelf();
        } else if (id == R.id.img_jalvedor_settings) {
            JalveDorSettingsDialog settings = new JalveDorSettingsDialog();
            if (!settings.isAdded()) {
                settings.show(getChildFragmentManager(), "");
            }
        }
    }

    /**
     * Loads a shared slip by its code; the view model replaces the slip with it.
     */
    public void loadBetCode(String code) {
        hideKeyboard();
        binding.tlSix.setVisibility(View.GONE);
        // The code is the path of getShareable (the view model's "sportType") and the slip's loaded code.
        model().fetchShareable(true, code, code, null);
    }

    /**
     * Opens the markets of a pick: live picks (slip kind 4) open the live markets of the event,
     * the others the more-markets screen of the match. The slip closes.
     */
    public void openFromJalveDor(int jalveDorType, long sportId, long eventId, Object event) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putLong("id", eventId);
        bundle.putLong("sport", sportId);
        if (jalveDorType == JalveDorType.JALVEDOR_TYPE_LIVE || event instanceof LiveEvent) {
            fragment = new LiveMarketsFragment();
        } else {
            fragment = new MoreMarketsFragment();
            bundle.putBoolean("any_bool", true);
        }
        fragment.setArguments(bundle);
        if (getActivity() instanceof BaseNavActivity) {
            ((BaseNavActivity) getActivity()).showFragment(fragment);
        }
        dismissSelf();
    }

    private void showError(String message) {
        if (binding == null || message == null || message.isEmpty()) {
            return;
        }
        binding.tlTwo.setText(message);
        binding.tlTwo.setVisibility(View.VISIBLE);
        binding.dialogError.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard() {
        if (binding == null) {
            return;
        }
        Context context = binding.frame.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.frame.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
