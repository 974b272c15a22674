/*
 * Binds one bet-spinner card in a list: the constructor looks up the card's views, and onClick
 * then handles taps by view id to advance to the next spin queue, remove the card, show a payout
 * breakdown dialog, request a share image link, open an info dialog, or reveal the result. State
 * is shared through jalveDorType, which holds the queue list and the current index, and through
 * currentQueue, the entry whose result is shown. The spin-again tap advances both, and showResult
 * and the details tap read currentQueue, so it must be set before either runs. showResult writes
 * the result texts, stops the three wheels, and posts a delayed SwitchRunnable when more queues
 * remain. Money values are BigDecimal, and the AppFlavor checks pick the formula and the rounding
 * scale.
 */
package app.jalvedor.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.common.adapters.BaseViewHolder;
import app.alleto.BetConstants;
import app.alleto.JalveDorCalculator;
import app.melvotec.BetSpinnerShareDataSource;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.data.preferences.AppPreferences;
import app.messaging.FcmBetUtils;
import app.preferences.SessionPreferences;
import app.tasks2.SwitchRunnable;
import app.util.AppUtils;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.params.bet_spinner_share.BetSpinnerShareParams;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import com.evtario.sportpesa.ui.jalvedor.bet_spinner.AboutBetSpinnerDialog;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import androidx.core.content.ContextCompat;
import app.dialog.DialogDismissListener;
import keyboard.DismissKeyboardListener;
import rx.RxHelper;
import sponsors.ui.SponsorGridAdapter;
import schedulers.RxSchedulers;
import ui.wheel.WheelScroller;
import withdrawal.WithdrawMethodHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

public final class BetSpinnerViewHolder extends BaseViewHolder {
    /**
     * Shared source of context, listener, items, currency, tax rates, oddsCalculator and helper.
     * Each is null-checked where it is used, so a field the adapter has not set throws at the
     * first tap that needs it.
     */
    public final JalveDorAdapter adapter;
    public final WithdrawMethodHolder views;
    /**
     * Index of this card in adapter.items. The close tap removes that index and spin again calls
     * notifyItemChanged with it, so it must match the card's current place in the list.
     */
    public int position;
    /**
     * Holds the bet-spinner queue list and the current spinner queue index. Spin again increments
     * the index, while the share tap and scheduleNextSpin read it.
     */
    public JalveDorType jalveDorType;
    public final Random random = new Random();
    /**
     * The three slot wheels in order slot_1, slot_2, slot_3. resetWheels and both result loops in
     * showResult walk every entry.
     */
    public final ArrayList<WheelView> wheelViews = new ArrayList<>();
    /**
     * Queue entry whose numbers and result are on screen. Spin again replaces it with the next
     * list entry. showResult and the details tap null-check it and throw if it was never set.
     */
    public BSpinPreMatchLiveQueue currentQueue;
    /**
     * Colour ints read once from a resource array when the holder is created.
     */
    public final int[] congratsColors;
    public final int defaultTitleColor;
    public final int winColor;
    public final int congratsColor;
    /**
     * Pixel size, truncated to int, of the sp_15 dimension. getDimension returns pixels, and that
     * matches the pixel-based AbsoluteSizeSpan used in showResult.
     */
    public final int titleTextSize;
    /**
     * Bonus percentage recomputed on every showResult call from the current queue's type and the
     * adapter items, then passed to calcBoostedWin.
     */
    public int multiBetBonus;

    /**
     * Resolves every required child view and throws NullPointerException for the first one that is
     * missing. It then stores the views, reads colours and the title size from adapter.context,
     * and attaches a JalveDorClickListener with its own index to each tappable view. The adapter's
     * context must be non-null before construction, because each resource read first calls
     * checkNotNull on it.
     */
    public BetSpinnerViewHolder(JalveDorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Updated before each lookup, so after a break it still names the view that was not found.
        int id;
        // Looks up every required view in turn; the first missing one is reported after the block.
        bind: {
            id = R.id.btn_spin_again;
            Button btnSpinAgain = AppUtils.findViewInChildren(id, view);
            if (btnSpinAgain == null) {
                break bind;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.img_close;
            ImageView imgClose = AppUtils.findViewInChildren(id, view);
            if (imgClose == null) {
                break bind;
            }
            id = R.id.ll_bspin;
            LinearLayout llBSpin = AppUtils.findViewInChildren(id, view);
            if (llBSpin == null) {
                break bind;
            }
            id = R.id.ll_details;
            LinearLayout llDetails = AppUtils.findViewInChildren(id, view);
            if (llDetails == null) {
                break bind;
            }
            id = R.id.ll_share;
            LinearLayout llShare = AppUtils.findViewInChildren(id, view);
            if (llShare == null) {
                break bind;
            }
            id = R.id.ll_spin_again;
            LinearLayout llSpinAgain = AppUtils.findViewInChildren(id, view);
            if (llSpinAgain == null) {
                break bind;
            }
            id = R.id.slot_1;
            WheelView slot1 = AppUtils.findViewInChildren(id, view);
            if (slot1 == null) {
                break bind;
            }
            id = R.id.slot_2;
            WheelView slot2 = AppUtils.findViewInChildren(id, view);
            if (slot2 == null) {
                break bind;
            }
            id = R.id.slot_3;
            WheelView slot3 = AppUtils.findViewInChildren(id, view);
            if (slot3 == null) {
                break bind;
            }
            id = R.id.tv_bet_id;
            TextView tvBetId = AppUtils.findViewInChildren(id, view);
            if (tvBetId == null) {
                break bind;
            }
            id = R.id.tv_bet_money;
            TextView tvBetMoney = AppUtils.findViewInChildren(id, view);
            if (tvBetMoney == null) {
                break bind;
            }
            id = R.id.tv_bspinner_title;
            TextView tvBspinnerTitle = AppUtils.findViewInChildren(id, view);
            if (tvBspinnerTitle == null) {
                break bind;
            }
            id = R.id.tv_details;
            TextView tvDetails = AppUtils.findViewInChildren(id, view);
            if (tvDetails == null) {
                break bind;
            }
            id = R.id.tv_learn_more;
            TextView tvLearnMore = AppUtils.findViewInChildren(id, view);
            if (tvLearnMore == null) {
                break bind;
            }
            id = R.id.tv_placed_bet;
            TextView tvPlacedBet = AppUtils.findViewInChildren(id, view);
            if (tvPlacedBet == null) {
                break bind;
            }
            id = R.id.tv_share;
            TextView tvShare = AppUtils.findViewInChildren(id, view);
            if (tvShare == null) {
                break bind;
            }
            id = R.id.tv_skip;
            TextView tvSkip = AppUtils.findViewInChildren(id, view);
            if (tvSkip == null) {
                break bind;
            }
            id = R.id.tv_your_possible_winnings;
            TextView tvYourPossibleWinnings = AppUtils.findViewInChildren(id, view);
            if (tvYourPossibleWinnings == null) {
                break bind;
            }
            id = R.id.v_confetti;
            KonfettiView viewConfetti = AppUtils.findViewInChildren(id, view);
            if (viewConfetti == null) {
                break bind;
            }

            // Views are kept in a WithdrawMethodHolder: parentLayout is the details row, context
            // the share row, netDepositIcon the spin-again row, withdrawalMethodText the bet id,
            // netDepositText the bet money, cardNameText the title, cardAmountText the placed-bet
            // text, cardMethodIcon the skip text, verifiedIcon the possible-winnings label and
            // cardContainer the confetti view. Later code casts these fields back to TextView or
            // LinearLayout, so changing a pairing here breaks those casts.
            WithdrawMethodHolder holder = new WithdrawMethodHolder();
            holder.parentLayout = llDetails;
            holder.context = llShare;
            holder.netDepositIcon = llSpinAgain;
            holder.withdrawalMethodText = tvBetId;
            holder.netDepositText = tvBetMoney;
            holder.cardNameText = tvBspinnerTitle;
            holder.cardAmountText = tvPlacedBet;
            holder.cardMethodIcon = tvSkip;
            holder.verifiedIcon = tvYourPossibleWinnings;
            holder.cardContainer = viewConfetti;
            this.views = holder;
            this.wheelViews.add(slot1);
            this.wheelViews.add(slot2);
            this.wheelViews.add(slot3);
            Context context = adapter.context;
            // Throws if the adapter has no context yet, which stops construction before any colour
            // is read.
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            int[] colors = context.getResources().getIntArray(R.array.congrats_view);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(colors, "context!!.resources.getI…sa.R.array.congrats_view)");
            this.congratsColors = colors;
            context = adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            this.defaultTitleColor = ContextCompat.getColor(context, R.color.spinner_default_title);
            context = adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            this.winColor = ContextCompat.getColor(context, R.color.spinner_win);
            context = adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            this.congratsColor = ContextCompat.getColor(context, R.color.spinner_win);
            context = adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            // The cast truncates the pixel value, so 15.75 px becomes 15.
            this.titleTextSize = (int) context.getResources().getDimension(R.dimen.sp_15);
            // Each listener gets a distinct index from 0 to 4 for its view. The skip text gets
            // index 5 later, in resetLayout.
            imgClose.setOnClickListener(new JalveDorClickListener(this, 0));
            llDetails.setOnClickListener(new JalveDorClickListener(this, 1));
            llShare.setOnClickListener(new JalveDorClickListener(this, 2));
            tvLearnMore.setOnClickListener(new JalveDorClickListener(this, 3));
            btnSpinAgain.setOnClickListener(new JalveDorClickListener(this, 4));
            return;
        }
        // getResourceName gives the full package:type/name string for the id, so the message names
        // the exact layout id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dispatches on the tapped view's id: spin again, close, details, share, learn more and skip
     * each have a branch, and any other id does nothing.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_spin_again) {
            if (id != R.id.img_close) {
                if (id != R.id.ll_details) {
                    if (id != R.id.ll_share) {
                        if (id != R.id.tv_learn_more) {
                            // Skip reveals the result at once through showResult.
                            if (id == R.id.tv_skip) {
                                this.showResult();
                            }
                        } else {
                            JalveDorListener listener = this.adapter.listener;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
                            // The adapter's listener must be a JalveDorDialog. Its child fragment
                            // manager hosts the info dialog.
                            Fragment fragment = (JalveDorDialog) listener;
                            AboutBetSpinnerDialog dialogFrag = new AboutBetSpinnerDialog();
                            if (!dialogFrag.isAdded()) {
                                dialogFrag.setCancelable(true);
                                // The info dialog is shown with an empty tag in the dialog's child
                                // fragment manager, with cancel by back press or outside touch
                                // allowed.
                                dialogFrag.show(fragment.getChildFragmentManager(), "");
                            }
                        }
                    } else {
                        // Share path: it needs the listener, which must be a JalveDorDialog so
                        // that its viewModel can be cast to JalveDorViewModel, and it needs
                        // jalveDorType. Each of these throws if null or of the wrong type.
                        JalveDorListener listener = this.adapter.listener;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
                        JalveDorType type = this.jalveDorType;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(type);
                        int q = type.getSpinnerQueueIndex();
                        BaseViewModel model = ((JalveDorDialog) listener).viewModel;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(model);
                        JalveDorViewModel vm = (JalveDorViewModel) model;
                        BigDecimal defaultValue = Decimals.DEFAULT;
                        // With no queue entries the tap does nothing and no request is made.
                        if (StringUtils.hasItems(type.getBetSpinnerQueueList())) {
                            List<BSpinPreMatchLiveQueue> queueList = type.getBetSpinnerQueueList();
                            // The entry comes from the stored spinner index, which must be within
                            // the list.
                            BSpinPreMatchLiveQueue qObj = queueList.get(q);
                            AppPreferences preferences = vm.betSettings;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                            // Falls back to "en" when the session language is blank, and uses the
                            // session value otherwise.
                            String lang = "en";
                            if (StringUtils.hasText(((SessionPreferences) preferences).getLang())) {
                                preferences = vm.betSettings;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                                lang = ((SessionPreferences) preferences).getLang();
                            }

                            // Current epoch milliseconds as a decimal string, sent as the slip
                            // time.
                            String slipTime = System.currentTimeMillis() + "";
                            BetSpinnerShareDataSource dataSource = vm.jackpotBetApi;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(dataSource);
                            // The int multiplier becomes a string, so 3 is sent as "3".
                            String multiplier = qObj.getMultiplier() + "";
                            String possibleWin = qObj.getPossibleWin();
                            preferences = vm.betSettings;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                            String currency = ((SessionPreferences) preferences).getCurrency();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(currency);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(lang);
                            // The currency and language are null-checked before the params are
                            // built, so a missing currency setting throws here before any request.
                            BetSpinnerShareParams params = new BetSpinnerShareParams(multiplier, possibleWin, currency, slipTime, lang);

                            // The link request is subscribed on RxSchedulers.background and
                            // observed on the main thread. DismissKeyboardListener runs on
                            // subscribe and ViewModelRunnable on terminate, for success and error
                            // alike. JalveDorShareObserver2 receives the result, and the returned
                            // subscription is not kept by this holder.
                            RxHelper.observeOnMainThread(dataSource.api.generateSpinnerImageLink(params)
                                            .subscribeOn(RxSchedulers.background),
                                    "api.generateSpinnerImage…dSchedulers.mainThread())")
                                    .doOnSubscribe(new DismissKeyboardListener(vm, 12))
                                    .doOnTerminate(new ViewModelRunnable(vm, 2))
                                    .subscribeWith(new JalveDorShareObserver2(vm, 1));
                        }
                    }
                } else {
                    // Details path: it builds a payout breakdown dialog. The helper, calculator,
                    // currentQueue, currency and both tax rates must all be set, or checkNotNull
                    // throws before any dialog exists.
                    androidx.biometric.AlertDialogBuilder d = this.adapter.helper;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(d);
                    JalveDorCalculator oddsCalculator = this.adapter.oddsCalculator;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(oddsCalculator);

                    BSpinPreMatchLiveQueue qObj = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(qObj);
                    String currency = this.adapter.currency;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currency);
                    BigDecimal withholdingTaxRate = this.adapter.withholdingTaxRate;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(withholdingTaxRate);
                    BigDecimal exciseTaxRate = this.adapter.exciseTaxRate;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(exciseTaxRate);
                    JalveDorRestrictions restrictions = BetConstants.jalveDorRestrictions;

                    ArrayList items = this.adapter.items;
                    BSpinPreMatchLiveQueue queue = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                    // Bonus percentage looked up from the queue's type and the adapter's items.
                    // The multibonus steps below use it only when isValidValue accepts it.
                    int bonus = FcmBetUtils.findBonusPercentage(queue.getJalveDorType(), items);
                    BigDecimal total;
                    BigDecimal tax;
                    BigDecimal exciseTax;
                    BigDecimal netStake;
                    BigDecimal possibleWin;
                    BigDecimal netBoostedWin;
                    BigDecimal totalWithMultiBonus;
                    // Kenya path worked example: possible win 300, net stake 100, bonus 10,
                    // multiplier 2, withholding 20 gives ww = 200 and multibonus = 20.00.
                    // totalWithMultiBonus is 320, netBoostedWin = 200 × 2 + 20 = 420, total = 520,
                    // tax = 84.00, and so the payout is 436.
                    if (AppFlavor.isKenya()) {
                        // Both the net stake and the excise amount come from the gross bet sum and
                        // the excise rate through the calculator. The net stake then feeds the win
                        // calculation.
                        netStake = JalveDorCalculator.calcNetStake(exciseTaxRate, qObj.getBetMoneySum());
                        exciseTax = JalveDorCalculator.calcExciseTax(exciseTaxRate, qObj.getBetMoneySum());
                        // A queue type of 1 uses capJalveDorWin, and every other type uses
                        // capLiveWin, with the same odds, stake and multi-bet flag.
                        if (qObj.getJalveDorType() == 1) {
                            possibleWin = oddsCalculator.capJalveDorWin(qObj.getTotalOdds(), netStake, qObj.isMultiBet());
                        } else {
                            possibleWin = oddsCalculator.capLiveWin(qObj.getTotalOdds(), netStake, qObj.isMultiBet());
                        }

                        // Winnings above the stake. Both the bonus and the multiplier apply only
                        // to this part, never to the stake.
                        BigDecimal ww = possibleWin.subtract(netStake);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ww, "possibleWin.subtract(stake)");
                        BigDecimal multibonus = BigDecimal.ZERO;
                        if (FcmBetUtils.isValidValue(bonus)) {
                            // Rounding mode 1 is ROUND_DOWN. The scale expression gives 2 when
                            // isKenya() holds, so 10% of 123.456 becomes 12.34.
                            multibonus = ww.multiply(BigDecimal.valueOf(bonus)).divide(JalveDorCalculator.HUNDRED, AppFlavor.isKenya() ? 2 : 0, 1);
                        }

                        totalWithMultiBonus = possibleWin.add(multibonus);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(totalWithMultiBonus, "possibleWin.add(multiBetBonus)");
                        // The multiplier boosts only the net winnings, and the bonus is added once
                        // and is not multiplied.
                        netBoostedWin = ww.multiply(BigDecimal.valueOf(qObj.getMultiplier())).add(multibonus);
                        total = netBoostedWin.add(netStake);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(total, "netBoostedWin.add(stake)");
                        // Rounding mode 4 is ROUND_HALF_UP, so 83.995 rounds to 84.00 at scale 2.
                        tax = netBoostedWin.multiply(withholdingTaxRate).divide(JalveDorCalculator.HUNDRED, AppFlavor.isKenya() ? 2 : 0, 4);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tax, "netBoostedWin.multiply(t…HALF_UP\n                )");
                    } else {
                        // Outside Kenya there is no excise step: the gross bet sum is the stake,
                        // and exciseTax stays null. Only the Kenya display path reads exciseTax.
                        netStake = qObj.getBetMoneySum();
                        if (qObj.getJalveDorType() == 1) {
                            possibleWin = oddsCalculator.capJalveDorWin(qObj.getTotalOdds(), qObj.getBetMoneySum(), qObj.isMultiBet());
                        } else {
                            possibleWin = oddsCalculator.capLiveWin(qObj.getTotalOdds(), qObj.getBetMoneySum(), qObj.isMultiBet());
                        }

                        BigDecimal ww = possibleWin.subtract(netStake);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ww, "possibleWin.subtract(stake)");
                        BigDecimal multibonus = BigDecimal.ZERO;
                        if (FcmBetUtils.isValidValue(bonus)) {
                            // Scale is 2 for the Kenya, South Africa or Iom flavors, and 0
                            // otherwise, always rounding down. At scale 0, 10% of 255 gives 25
                            // rather than 25.5.
                            multibonus = ww.multiply(BigDecimal.valueOf(bonus)).divide(JalveDorCalculator.HUNDRED, !AppFlavor.isKenya() && !AppFlavor.isSouthAfrica() && !AppFlavor.isIom() ? 0 : 2, 1);
                        }

                        totalWithMultiBonus = possibleWin.add(multibonus);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(totalWithMultiBonus, "possibleWin.add(multiBetBonus)");
                        netBoostedWin = ww.multiply(BigDecimal.valueOf(qObj.getMultiplier())).add(multibonus);
                        // Example: stake 100, possible win 250, multiplier 3, no bonus gives ww
                        // 150, netBoostedWin 450 and total 550.
                        total = netBoostedWin.add(netStake);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(total, "netBoostedWin.add(stake)");
                        // The rate is divided by 100 first, and the product is then rounded
                        // half-up. For netBoostedWin 450 and rate 15 this gives 67.5, which is 68
                        // at scale 0 or 67.50 at scale 2.
                        tax = netBoostedWin.multiply(withholdingTaxRate.divide(JalveDorCalculator.HUNDRED)).setScale(!AppFlavor.isKenya() && !AppFlavor.isSouthAfrica() && !AppFlavor.isIom() ? 0 : 2, 4);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tax, "netBoostedWin.multiply(t…UND_HALF_UP\n            )");
                        exciseTax = null;
                    }

                    BigDecimal possiblePayout;
                    // For queue type 4 the payout comes straight from the queue entry. In every
                    // other case it is the total minus the withholding tax.
                    if (qObj.getJalveDorType() == 4) {
                        possiblePayout = qObj.getPossiblePayout();
                    } else {
                        possiblePayout = total.subtract(tax);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(possiblePayout, "boostedWin.subtract(withholdingTax)");
                    }

                    Context context = d.context;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);

                    Dialog dialog = new Dialog(context);
                    Window window = dialog.getWindow();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(window);

                    // A transparent background lets the layout's own shape show. The no-title
                    // feature (1) is requested before setContentView, which Android requires.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bet_spinner_price_detail);
                    window = dialog.getWindow();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(window);

                    // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), set after the content
                    // view is attached.
                    window.setLayout(-1, -2);
                    TextView odds = dialog.findViewById(R.id.tv_odds_value);
                    TextView stakeTitle = dialog.findViewById(R.id.tv_stake);
                    TextView stakeLW = dialog.findViewById(R.id.tv_stake_value);
                    View stakeLWSepa = dialog.findViewById(R.id.v_separator_stake);
                    TextView exciseDutyTitle = dialog.findViewById(R.id.tv_excise_tax);
                    TextView exciseDutyAmount = dialog.findViewById(R.id.tv_excise_tax_value);
                    View exciseDutySepa = dialog.findViewById(R.id.v_separator_excise_tax);
                    TextView amount = dialog.findViewById(R.id.tv_bet_amount);
                    TextView amountLW = dialog.findViewById(R.id.tv_bet_amount_value);
                    TextView possibleWinT = dialog.findViewById(R.id.tv_possible_win);
                    TextView possibleWinLW = dialog.findViewById(R.id.tv_possible_win_value);
                    TextView multiplierT = dialog.findViewById(R.id.tv_multiplier);
                    TextView multiplierLW = dialog.findViewById(R.id.tv_multiplier_value);
                    View multiplierSpace = dialog.findViewById(R.id.v_separator6);
                    TextView boostedWinT = dialog.findViewById(R.id.tv_boosted_win);
                    TextView boostedWinLW = dialog.findViewById(R.id.tv_boosted_win_value);
                    TextView taxesT = dialog.findViewById(R.id.tv_taxes);
                    TextView taxesAmount = dialog.findViewById(R.id.tv_taxes_value);
                    TextView totalPWinT = dialog.findViewById(R.id.tv_total_pwin);
                    TextView totalPWinLW = dialog.findViewById(R.id.tv_total_pwin_value);
                    View spaceTop = dialog.findViewById(R.id.v_separator7);
                    View spaceMiddle = dialog.findViewById(R.id.v_separator8);
                    View spaceBottom = dialog.findViewById(R.id.v_separator9);
                    // With a multiplier above 1 the multiplier and boosted-win rows show, and
                    // boosted win is the pre-tax total. Otherwise those rows and their separators
                    // are hidden.
                    if (qObj.getMultiplier() > 1) {
                        multiplierLW.setText("X" + qObj.getMultiplier());
                        RxHelper.setJoinedText(currency, " ", JalveDorCalculator.formatWin(total), boostedWinLW);
                    } else {
                        multiplierT.setVisibility(View.GONE);
                        multiplierLW.setVisibility(View.GONE);
                        multiplierSpace.setVisibility(View.GONE);
                        boostedWinT.setVisibility(View.GONE);
                        boostedWinLW.setVisibility(View.GONE);
                        spaceTop.setVisibility(View.GONE);
                    }

                    // Odds are truncated to two places for display, so 2.4567 shows as 2.45.
                    BigDecimal roundedOdds = qObj.getTotalOdds().setScale(2, RoundingMode.DOWN);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(roundedOdds, "q.totalOdds.setScale(\n  …ngMode.DOWN\n            )");
                    odds.setText(app.util.AppUtils.formatAmount(roundedOdds));
                    String valueText;
                    // Kenya shows the gross amount and a separate stake row with the net stake.
                    // The three excise views show only when the excise rate is above zero.
                    if (AppFlavor.isKenya()) {
                        amount.setText(R.string.amount_label_lw);
                        RxHelper.setJoinedText(currency, " ", JalveDorCalculator.formatWin(qObj.getBetMoneySum()), amountLW);
                        stakeTitle.setVisibility(View.VISIBLE);
                        stakeLW.setVisibility(View.VISIBLE);
                        stakeLWSepa.setVisibility(View.VISIBLE);

                        RxHelper.setJoinedText(currency, " ", JalveDorCalculator.formatWin(netStake), stakeLW);
                        exciseDutySepa.setVisibility(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                        exciseDutyAmount.setVisibility(exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
                        exciseDutyTitle.setVisibility(
                                exciseTaxRate.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE
                        );
                        exciseDutyTitle.setText(context.getString(R.string.label_excisetax, exciseTaxRate.toString()));

                        // Here exciseTax was computed in the Kenya branch above, so the null check
                        // passes whenever this line runs.
                        if (exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(exciseTax);
                            valueText = app.util.AppUtils.formatDecimal(exciseTax);
                            RxHelper.setJoinedText(currency, " ", valueText, exciseDutyAmount);
                        }

                        possibleWinT.setText(R.string.label_win_lw);
                        RxHelper.setJoinedText(currency, " ", JalveDorCalculator.formatWin(totalWithMultiBonus), possibleWinLW);
                        // The withholding rate label is truncated to a whole number, so 20.5
                        // appears as 20.
                        taxesT.setText(context.getString(R.string.label_withholdingtax, withholdingTaxRate.setScale(0, 1)));
                        totalPWinT.setText(R.string.possible_payout_label);
                        boostedWinT.setText(R.string.spin_boosted_win);
                    } else {
                        // Other flavors show one bet amount equal to the gross stake and hide the
                        // stake and excise rows. Iom and South Africa also hide the taxes and
                        // total rows with their separators.
                        amount.setText(R.string.bet_amount_label_uppercase);
                        RxHelper.setJoinedText(currency, " ", JalveDorCalculator.formatWin(netStake), amountLW);
                        stakeTitle.setVisibility(View.GONE);
                        stakeLW.setVisibility(View.GONE);
                        stakeLWSepa.setVisibility(View.GONE);
                        exciseDutyTitle.setVisibility(View.GONE);
                        exciseDutyAmount.setVisibility(View.GONE);
                        exciseDutySepa.setVisibility(View.GONE);
                        taxesT.setVisibility(AppFlavor.isIom() || AppFlavor.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        taxesAmount.setVisibility(AppFlavor.isIom() || AppFlavor.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        spaceMiddle.setVisibility(AppFlavor.isIom() || AppFlavor.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        possibleWinT.setText(R.string.label_possible_win);
                        valueText = currency + " " + JalveDorCalculator.formatWin(totalWithMultiBonus);
                        possibleWinLW.setText(valueText);
                        String taxesLabel = AppFlavor.isTanzania()
                                ? context.getString(R.string.spin_tz_taxes)
                                : context.getString(R.string.spin_taxes);
                        taxesT.setText(taxesLabel);
                        totalPWinT.setText(
                                AppFlavor.isTanzania() ? R.string.spin_winning_after_tax_label : R.string.total_possible_win
                        );
                        totalPWinT.setVisibility(AppFlavor.isIom() || AppFlavor.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        totalPWinLW.setVisibility(AppFlavor.isIom() || AppFlavor.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        spaceBottom.setVisibility(AppFlavor.isIom() || AppFlavor.isSouthAfrica() ? View.GONE : View.VISIBLE);
                        boostedWinT.setText(R.string.spin_boosted_possible_winnings);
                    }

                    // The tax and payout values are set even when their rows are hidden, so
                    // switching visibility alone is enough to show them.
                    valueText = currency + " " + JalveDorCalculator.formatWin(tax);
                    taxesAmount.setText(valueText);
                    RxHelper.setJoinedText(currency, " ", JalveDorCalculator.formatWin(possiblePayout), totalPWinLW);
                    View btnAction = dialog.findViewById(R.id.btn_action);
                    // Because the dialog is not cancelable, back presses and outside touches do
                    // not close it, and only the btn_action listener can.
                    btnAction.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.setCancelable(false);
                    dialog.show();
                }
            } else {
                // Close path: it removes this card's entry by position, redraws the whole list,
                // then lets the dialog react through checkEmptyJalveDor.
                ArrayList items = this.adapter.items;
                kotlin.jvm.internal.Intrinsics.checkNotNull(items);
                items.remove(this.position);
                this.adapter.notifyDataSetChanged();
                JalveDorListener listener = this.adapter.listener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
                ((JalveDorDialog) listener).checkEmptyJalveDor();
            }

        } else {
            // Spin-again path: it needs an entry at index + 1, or queueList.get throws
            // IndexOutOfBoundsException. For example, with 3 entries and index 0, currentQueue
            // becomes entry 1 and the stored index becomes 1.
            JalveDorType jalveDorType = this.jalveDorType;
            kotlin.jvm.internal.Intrinsics.checkNotNull(jalveDorType);
            List<BSpinPreMatchLiveQueue> queueList = jalveDorType.getBetSpinnerQueueList();
            JalveDorType type = this.jalveDorType;
            kotlin.jvm.internal.Intrinsics.checkNotNull(type);
            this.currentQueue = queueList.get(type.getSpinnerQueueIndex() + 1);
            type = this.jalveDorType;
            kotlin.jvm.internal.Intrinsics.checkNotNull(type);

            JalveDorType currentType = this.jalveDorType;
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentType);
            type.setSpinnerQueueIndex(currentType.getSpinnerQueueIndex() + 1);
            // The layout is reset before the wheels, and the item is then redrawn at this position
            // so the new queue is shown.
            this.resetLayout();
            ((TextView) this.views.cardNameText).setText(R.string.bet_spinner);
            ((TextView) this.views.cardNameText).setTextColor(this.defaultTitleColor);

            this.resetWheels();
            this.adapter.notifyItemChanged(this.position);
        }

    }

    /**
     * Puts every wheel back to item 0 and resets the title text and colour to their default state.
     */
    public final void resetWheels() {
        int index = 0;

        for (int length = this.wheelViews.size(); index < length; ++index) {
            WheelView wheel = this.wheelViews.get(index);
            wheel.setCurrentItem(0);

            ((TextView) this.views.cardNameText).setText(R.string.bet_spinner);
            ((TextView) this.views.cardNameText).setTextColor(this.defaultTitleColor);
        }
    }

    /**
     * Restores the pre-result state: the skip text is visible and rewired with listener index 5,
     * while the results, bet id, details, share and spin-again views are hidden. INVISIBLE keeps
     * the space of the result texts and details row, and GONE collapses the share and spin-again
     * rows.
     */
    public final void resetLayout() {

        ((TextView) this.views.cardMethodIcon).setOnClickListener(new JalveDorClickListener(this, 5));
        ((TextView) this.views.cardMethodIcon).setVisibility(View.VISIBLE);
        ((LinearLayout) this.views.netDepositIcon).setVisibility(View.GONE);

        ((TextView) this.views.verifiedIcon).setVisibility(View.INVISIBLE);
        ((TextView) this.views.netDepositText).setVisibility(View.INVISIBLE);
        ((TextView) this.views.withdrawalMethodText).setVisibility(View.INVISIBLE);
        ((LinearLayout) this.views.context).setVisibility(View.GONE);
        ((LinearLayout) this.views.parentLayout).setVisibility(View.INVISIBLE);
    }

    /**
     * Posts a SwitchRunnable only when another queue entry follows the current index. With 3
     * entries, index 1 posts (1 < 2) and index 2 does not.
     */
    public final void scheduleNextSpin() {
        JalveDorType type = this.jalveDorType;
        kotlin.jvm.internal.Intrinsics.checkNotNull(type);
        int q = type.getSpinnerQueueIndex();
        type = this.jalveDorType;
        kotlin.jvm.internal.Intrinsics.checkNotNull(type);
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one. The runnable fires after 2000 ms.
        if (q < type.getBetSpinnerQueueList().size() - 1) {
            (new Handler()).postDelayed(new SwitchRunnable(7, this, this.adapter), 2000L);
        }
    }

    /**
     * Computes the payout for currentQueue, writes it with the bet id into the card, and sets the
     * title to congrats or the default text. It stops all wheels, posts the next switch if more
     * queues remain, and finally clears the queue's initial-spinning flag.
     */
    public final void showResult() {
        JalveDorRestrictions restrictions = BetConstants.jalveDorRestrictions;
        ArrayList items = this.adapter.items;
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);

        BSpinPreMatchLiveQueue queue = this.currentQueue;
        kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
        this.multiBetBonus = FcmBetUtils.findBonusPercentage(queue.getJalveDorType(), items);
        BigDecimal possiblePayout;
        // The Kenya flavor with a positive excise rate uses the net stake from calcNetStake. Kenya
        // with a zero rate, and all other flavors, pass the gross bet sum. Queue type 4 always
        // uses the entry's stored payout.
        if (AppFlavor.isKenya()) {
            BigDecimal exciseTaxRate = this.adapter.exciseTaxRate;
            kotlin.jvm.internal.Intrinsics.checkNotNull(exciseTaxRate);
            if (exciseTaxRate.compareTo(BigDecimal.ZERO) > 0) {
                queue = this.currentQueue;
                kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                if (queue.getJalveDorType() == 4) {
                    queue = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                    possiblePayout = queue.getPossiblePayout();
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(this.adapter.oddsCalculator);
                    exciseTaxRate = this.adapter.exciseTaxRate;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(exciseTaxRate);

                    queue = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);

                    BigDecimal netStake = JalveDorCalculator.calcNetStake(exciseTaxRate, queue.getBetMoneySum());
                    queue = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                    JalveDorCalculator oddsCalculator = this.adapter.oddsCalculator;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(oddsCalculator);
                    BigDecimal withholdingTaxRate = this.adapter.withholdingTaxRate;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(withholdingTaxRate);
                    // The boosted payout comes from calcBoostedWin, using the stake chosen above,
                    // the queue, the calculator, the withholding rate and the bonus just stored.
                    possiblePayout = FcmBetUtils.calcBoostedWin(netStake, queue, oddsCalculator, withholdingTaxRate, this.multiBetBonus);
                }
            } else {
                queue = this.currentQueue;
                kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                if (queue.getJalveDorType() == 4) {
                    queue = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                    possiblePayout = queue.getPossiblePayout();
                } else {
                    queue = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);

                    BigDecimal betMoneySum = queue.getBetMoneySum();
                    queue = this.currentQueue;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                    JalveDorCalculator oddsCalculator = this.adapter.oddsCalculator;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(oddsCalculator);
                    BigDecimal withholdingTaxRate = this.adapter.withholdingTaxRate;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(withholdingTaxRate);
                    possiblePayout = FcmBetUtils.calcBoostedWin(betMoneySum, queue, oddsCalculator, withholdingTaxRate, this.multiBetBonus);
                }
            }
        } else {
            queue = this.currentQueue;
            kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
            if (queue.getJalveDorType() == 4) {
                queue = this.currentQueue;
                kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                possiblePayout = queue.getPossiblePayout();
            } else {
                queue = this.currentQueue;
                kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                BigDecimal betMoneySum = queue.getBetMoneySum();
                queue = this.currentQueue;
                kotlin.jvm.internal.Intrinsics.checkNotNull(queue);
                JalveDorCalculator oddsCalculator = this.adapter.oddsCalculator;
                kotlin.jvm.internal.Intrinsics.checkNotNull(oddsCalculator);
                BigDecimal withholdingTaxRate = this.adapter.withholdingTaxRate;
                kotlin.jvm.internal.Intrinsics.checkNotNull(withholdingTaxRate);
                possiblePayout = FcmBetUtils.calcBoostedWin(betMoneySum, queue, oddsCalculator, withholdingTaxRate, this.multiBetBonus);
            }
        }

        String currency = this.adapter.currency;
        kotlin.jvm.internal.Intrinsics.checkNotNull(this.adapter.oddsCalculator);
        // The text is the currency, one space, then the formatted amount, so the currency occupies
        // the first currency.length() characters.
        String winLabel = app.util.StringUtils.concat(currency, " ", JalveDorCalculator.formatWin(possiblePayout));
        SpannableString spannable = new SpannableString(winLabel);
        // The size is in pixels, taken from titleTextSize.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(this.titleTextSize);
        String currencyPrefix = this.adapter.currency;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currencyPrefix);
        // Shows the currency part of the amount at the smaller title size.
        spannable.setSpan(span, 0, currencyPrefix.length(), 18);
        queue = this.currentQueue;
        kotlin.jvm.internal.Intrinsics.checkNotNull(queue);

        // A multiplier above 1 gives the win state: the win-coloured amount, the share and details
        // rows, and the congrats title. Otherwise the amount and title keep the default colour,
        // and the share row stays hidden.
        if (queue.getMultiplier() > 1) {
            ((TextView) this.views.cardMethodIcon).setVisibility(View.GONE);
            int winningsRes = AppFlavor.isTanzania()
                    ? R.string.your_possible_winnings_tz
                    : R.string.your_possible_winnings;
            TextView winningsText = (TextView) this.views.verifiedIcon;
            winningsText.setText(winningsRes);
            winningsText.setVisibility(View.VISIBLE);
            TextView amountText = (TextView) this.views.netDepositText;
            amountText.setTextColor(this.winColor);
            amountText.setText(spannable);
            amountText.setVisibility(View.VISIBLE);
            TextView betIdText = (TextView) this.views.withdrawalMethodText;
            betIdText.setVisibility(View.VISIBLE);
            ((LinearLayout) this.views.context).setVisibility(View.VISIBLE);
            ((LinearLayout) this.views.parentLayout).setVisibility(View.VISIBLE);
            Context context = this.adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            Context titleContext = this.adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(titleContext);
            BSpinPreMatchLiveQueue titleQueue = this.currentQueue;
            kotlin.jvm.internal.Intrinsics.checkNotNull(titleQueue);
            String title = titleContext.getString(titleQueue.getTitleRes());
            BSpinPreMatchLiveQueue idQueue = this.currentQueue;
            kotlin.jvm.internal.Intrinsics.checkNotNull(idQueue);
            // The bet id line combines the queue's title string with its short bet id.
            betIdText.setText(context.getString(R.string.spinner_bet_id, title, idQueue.getShortBetId()));
            TextView titleText = (TextView) this.views.cardNameText;
            titleText.setText(R.string.spinner_congrats);
            titleText.setTextColor(this.congratsColor);
            int index = 0;

            // Each wheel jumps to its adapter's startIndex, and any running scroll is
            // force-finished so the wheel stays on that item.
            for (int length = this.wheelViews.size(); index < length; ++index) {
                WheelView wheel = this.wheelViews.get(index);
                SponsorGridAdapter adapter = (SponsorGridAdapter) wheel.getViewAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);

                wheel.setCurrentItem(adapter.startIndex);
                WheelScroller wheelScroller = wheel.wheelScroller;
                kotlin.jvm.internal.Intrinsics.checkNotNull(wheelScroller);
                Scroller scroller = wheelScroller.scroller;
                // Throws if the wheel's scroller was never initialized, so wheels must be laid out
                // before a result is shown.
                if (scroller == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                // After this loop the win state posts an AnimationTask on a new Handler after 50
                // ms.
                scroller.forceFinished(true);
            }
            (new Handler()).postDelayed(new AnimationTask(this, 1), 50L);
        } else {
            ((TextView) this.views.cardMethodIcon).setVisibility(View.GONE);
            TextView winningsText = (TextView) this.views.verifiedIcon;
            winningsText.setVisibility(View.VISIBLE);
            winningsText.setText(AppFlavor.isTanzania()
                    ? R.string.lost_your_possible_winnings_same_tz
                    : R.string.lost_your_possible_winnings_same);
            TextView amountText = (TextView) this.views.netDepositText;
            amountText.setVisibility(View.VISIBLE);
            TextView betIdText = (TextView) this.views.withdrawalMethodText;
            betIdText.setVisibility(View.VISIBLE);
            ((LinearLayout) this.views.context).setVisibility(View.GONE);
            ((LinearLayout) this.views.parentLayout).setVisibility(View.VISIBLE);
            // Same text as the win state, but coloured with the default title colour.
            amountText.setText(spannable);
            int titleColor = this.defaultTitleColor;
            amountText.setTextColor(titleColor);
            Context context = this.adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            Context titleContext = this.adapter.context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(titleContext);
            BSpinPreMatchLiveQueue titleQueue = this.currentQueue;
            kotlin.jvm.internal.Intrinsics.checkNotNull(titleQueue);
            String title = titleContext.getString(titleQueue.getTitleRes());
            BSpinPreMatchLiveQueue idQueue = this.currentQueue;
            kotlin.jvm.internal.Intrinsics.checkNotNull(idQueue);
            betIdText.setText(context.getString(R.string.spinner_bet_id, title, idQueue.getShortBetId()));
            TextView titleText = (TextView) this.views.cardNameText;
            titleText.setText(R.string.bet_spinner);
            titleText.setTextColor(titleColor);
            int index = 0;

            for (int length = this.wheelViews.size(); index < length; ++index) {
                WheelView wheel = this.wheelViews.get(index);
                SponsorGridAdapter adapter = (SponsorGridAdapter) wheel.getViewAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);

                wheel.setCurrentItem(adapter.startIndex);
                WheelScroller wheelScroller = wheel.wheelScroller;
                kotlin.jvm.internal.Intrinsics.checkNotNull(wheelScroller);
                Scroller scroller = wheelScroller.scroller;
                if (scroller == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                scroller.forceFinished(true);
            }
        }

        // The next switch is scheduled before the spinning flag is cleared, and the post is
        // skipped when this was the last queue entry.
        this.scheduleNextSpin();
        queue = this.currentQueue;
        kotlin.jvm.internal.Intrinsics.checkNotNull(queue);

        queue.setInitialSpinning(false);
    }
}
