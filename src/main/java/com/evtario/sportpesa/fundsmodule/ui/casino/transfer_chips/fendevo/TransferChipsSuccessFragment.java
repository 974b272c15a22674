/*
 * Shows the confirmation screen after chips are moved between the casino and sports balances,
 * built from the fragment's arguments. onCreateView inflates the layout, checks that every
 * required view is present, and wraps them in a MarketBinding. It then fills in the balance,
 * description and tax lines from the "balance", "currency", "amount", "content" and "any_bool"
 * arguments, picking wording by direction and by the Kenya or Tanzania flavor. onCreate must run
 * before onViewCreated, because onViewCreated asks the chips balance view model created in
 * onCreate to refresh.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.binding.MarketBinding;

import app.resources.LayoutIds;
import resources.StringResources;
import app.resources.ViewIds;
import commonresources.CommonStringResources;
import app.resources2.DrawableIds;

import app.ui.listeners.SuccessClickListener;

import app.util.AppUtils;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import app.common.factory.MultiTypeDelegate;

import theme.ThemeUtils;

import java.math.BigDecimal;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import app.common.format.Decimals;

import app.config2.AppFlavor;

import rx.RxHelper;

/**
 * Every text is assembled by concatenating strings, and no lint warning is raised for it. The
 * public fields hold the parsed arguments and the binding for the current view.
 */
@SuppressLint("SetTextI18n")
public final class TransferChipsSuccessFragment extends CommonBaseFragmentMVVM<BaseViewModel> {

    /**
     * These strings are copied straight from the arguments with no validation; amount is shown as
     * given and is never parsed.
     */
    public String amount;
    public String content;
    public String currency;
    /**
     * Parsed from the "balance" argument with new BigDecimal, so a missing value throws
     * NullPointerException and non-numeric text throws NumberFormatException, both during
     * onCreateView.
     */
    public BigDecimal balance;
    /**
     * True only until arguments are read, after which it holds "any_bool"; true means chips went
     * from sports to casino, false means casino to sports.
     */
    public boolean withChips = true;
    /**
     * Holds the views found in onCreateView and is replaced with a new instance on every call.
     */
    public MarketBinding binding;
    /**
     * Scoped to this fragment and created in onCreate, so it already exists when onViewCreated
     * calls refreshBalance.
     */
    public ChipsBalanceViewModel chipsBalanceViewModel;

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment; the provider returns the same TransferChipsViewModel instance
        // across configuration changes while the fragment lives.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(TransferChipsViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_transfer_chips_success;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Builds a new array of five false flags on every call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class may create its own view model in onCreate, so this one is set up after
        // the super call.
        chipsBalanceViewModel = new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChipsBalanceViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated anew on every call; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(LayoutIds.fragment_transfer_chips_success, null, false);
        // viewId is reassigned before each lookup, so when the nested checks fall through, the
        // final throw names the first id that was not found.
        int viewId = ViewIds.button_close;
        View view2 = AppUtils.findViewInChildren(viewId, view);
        if (view2 != null) {
            Button button = (Button) view2;
            viewId = ViewIds.card_view_amount;
            View view3 = (CardView) AppUtils.findViewInChildren(viewId, view);
            if (view3 != null) {

                // The root of the inflated layout must be a FrameLayout; otherwise this cast
                // throws ClassCastException.
                FrameLayout frameLayout = (FrameLayout) view;
                viewId = ViewIds.image_view_success;
                View view4 = (ImageView) AppUtils.findViewInChildren(viewId, view);
                if (view4 != null) {
                    viewId = ViewIds.image_view_to;
                    View view5 = AppUtils.findViewInChildren(viewId, view);
                    if (view5 != null) {
                        ImageView imageView2 = (ImageView) view5;
                        viewId = ViewIds.text_view_balance;
                        View view6 = AppUtils.findViewInChildren(viewId, view);
                        if (view6 != null) {
                            TextView textView = (TextView) view6;
                            viewId = ViewIds.text_view_description;
                            View view7 = AppUtils.findViewInChildren(viewId, view);
                            if (view7 != null) {
                                TextView textView2 = (TextView) view7;
                                viewId = ViewIds.text_view_success;
                                View view8 = (TextView) AppUtils.findViewInChildren(viewId, view);
                                if (view8 != null) {
                                    viewId = ViewIds.text_view_tax;
                                    View view9 = AppUtils.findViewInChildren(viewId, view);
                                    if (view9 != null) {
                                        TextView textView3 = (TextView) view9;
                                        viewId = ViewIds.text_view_title;
                                        View view10 = AppUtils.findViewInChildren(viewId, view);
                                        if (view10 != null) {
                                            TextView textView4 = (TextView) view10;
                                            viewId = ViewIds.toolbar_casino_wallet;
                                            View view11 = AppUtils.findViewInChildren(viewId, view);
                                            if (view11 != null) {
                                                Toolbar toolbar = (Toolbar) view11;
                                                viewId = ViewIds.tv_header_title;
                                                View view12 = (TextView) AppUtils.findViewInChildren(viewId, view);
                                                if (view12 != null) {
                                                    // Only the root, the close button, the destination
                                                    // image, four text views and the toolbar go into the
                                                    // binding; the other ids are just checked for
                                                    // presence.
                                                    binding = new MarketBinding(frameLayout, button, imageView2, textView, textView2, textView3, textView4, toolbar);

                                                    // With no arguments, the binding is still returned,
                                                    // but nothing below runs: no text is set and neither
                                                    // the close button nor the toolbar gets a click
                                                    // listener.
                                                    Bundle bundle = getArguments();
                                                    if (bundle != null) {
                                                        balance = new BigDecimal(bundle.getString("balance"));
                                                        currency = bundle.getString("currency");
                                                        amount = bundle.getString("amount");
                                                        content = bundle.getString("content");
                                                        // getBoolean returns false when the key is absent,
                                                        // so arguments without "any_bool" take the
                                                        // casino-to-sports branch.
                                                        withChips = bundle.getBoolean("any_bool");

                                                        Intrinsics.checkNotNull(binding);
                                                        MarketBinding binding = this.binding;
                                                        Intrinsics.checkNotNull(balance);
                                                        // Kenya with chips puts the formatted balance first
                                                        // and the chips label after it. Otherwise the
                                                        // currency comes first: with currency "TZS", the
                                                        // result is "TZS " followed by the formatted
                                                        // balance.
                                                        String balanceText = StringUtils.concatAll((AppFlavor.isKenya() && withChips) ? "" : StringUtils.concat(currency, " "), AppUtils.formatMoneyOrEmpty(balance), AppFlavor.isKenya() && withChips ? RxHelper.concat(" ", getString(StringResources.chips)) : "");
                                                        binding.textViewBalance.setText(balanceText);

                                                        Intrinsics.checkNotNull(this.binding);
                                                        // Sets the default title for the casino-to-sports
                                                        // case; the withChips branch below sets the same
                                                        // string again.
                                                        this.binding.textViewTitle.setText(getString(StringResources.updated_casino_balance));

                                                        Intrinsics.checkNotNull(this.binding);
                                                        // Builds the casino-to-sports description: outside
                                                        // Kenya the amount is prefixed, so "100" with "TZS"
                                                        // becomes "TZS 100", while Kenya leaves it bare and
                                                        // appends " " plus the chips label.
                                                        String descriptionText = getString(StringResources.transfered_from_casino_to_sports,
                                                                StringUtils.concat((AppFlavor.isKenya() ? "" : StringUtils.concat(currency, " ")), amount));
                                                        descriptionText = StringUtils.concat(descriptionText, (AppFlavor.isKenya() ? RxHelper.concat(" ", getString(StringResources.chips)) : ""));

                                                        this.binding.textViewDescription.setText(descriptionText);

                                                        Intrinsics.checkNotNull(this.binding);
                                                        Intrinsics.checkNotNull(this.binding);
                                                        // The context comes from the binding's root view so
                                                        // the themed icon resolves against this screen's
                                                        // theme.
                                                        this.binding.imageViewTo.setImageDrawable(ThemeUtils.getDrawable(((FrameLayout) binding.root).getContext(), DrawableIds.ic_transfer_chips));

                                                        // Sports to casino: the generic description above is
                                                        // replaced, and in Kenya the tax note is shown.
                                                        if (withChips) {
                                                            String balance = StringUtils.concatAll((AppFlavor.isKenya() ? "" : StringUtils.concat(currency, " ")), amount, AppFlavor.isKenya() ? RxHelper.concat(" ", getString(StringResources.chips)) : "");

                                                            if (AppFlavor.isKenya()) {
                                                                // For Kenya the transfer line becomes a conversion:
                                                                // the builder holds "KES 100 = 100" for currency
                                                                // "KES" and amount "100", and appendAndBuild
                                                                // receives a space and the chips label.
                                                                String tax = StringUtils.appendAndBuild(new StringBuilder().append(currency).append(" ").append(amount).append(" = ").append(amount), " ", getString(StringResources.chips));
                                                                balance = (tax);

                                                                Intrinsics.checkNotNull(this.binding);
                                                                // The tax view is made visible only here; in other
                                                                // flavors it keeps whatever visibility the layout
                                                                // declares.
                                                                this.binding.textViewTax.setVisibility(View.VISIBLE);
                                                                Intrinsics.checkNotNull(this.binding);
                                                                this.binding.textViewTax.setText(StringResources.excise_tax_applicable);
                                                            }

                                                            Intrinsics.checkNotNull(this.binding);
                                                            this.binding.textViewTitle.setText(getString(StringResources.updated_casino_balance));
                                                            Intrinsics.checkNotNull(this.binding);
                                                            // Overwrites the description set earlier, inserting
                                                            // either the prefixed amount or the Kenya conversion
                                                            // line.
                                                            this.binding.textViewDescription.setText(getString(StringResources.transfered_from_sports_to_casino, balance));
                                                            Intrinsics.checkNotNull(this.binding);
                                                            Intrinsics.checkNotNull(this.binding);
                                                            this.binding.imageViewTo.setImageDrawable(ThemeUtils.getDrawable(((FrameLayout) binding.root).getContext(), DrawableIds.ic_transfer_chips));
                                                        } else {
                                                            // Kenya casino-to-sports text is a reverse
                                                            // conversion: amount "100" and currency "KES" build
                                                            // "100 <chips> = KES", and appendAndBuild is given a
                                                            // space and the amount.
                                                            if (AppFlavor.isKenya() && AppFlavor.isKenya()) {
                                                                String txt = StringUtils.appendAndBuild(new StringBuilder().append(amount).append(" ").append(getString(StringResources.chips)).append(" = ").append(currency), " ", amount);
                                                                Intrinsics.checkNotNull(this.binding);
                                                                txt = getString(StringResources.transfered_from_casino_to_sports, txt);
                                                                this.binding.textViewDescription.setText(txt);
                                                            }

                                                            // Stays zero, with the tax view untouched, when
                                                            // content is not numeric.
                                                            BigDecimal exciseTax = Decimals.ZERO;

                                                            // The parse happens only after the numeric check, so
                                                            // a bad "content" argument hides the tax line rather
                                                            // than throwing.
                                                            if (StringUtils.isNumeric(content)) {
                                                                Intrinsics.checkNotNull(content);
                                                                // Goes through double, so content "150.5" becomes a
                                                                // BigDecimal of 150.5, subject to double rounding.
                                                                exciseTax = BigDecimal.valueOf(Double.parseDouble(content));

                                                                if (AppFlavor.isKenya()) {
                                                                    Intrinsics.checkNotNull(this.binding);
                                                                    this.binding.textViewTax.setVisibility(View.VISIBLE);
                                                                    Intrinsics.checkNotNull(this.binding);
                                                                    String label = getString(CommonStringResources.kra_tax_label);
                                                                    Intrinsics.checkNotNullExpressionValue(exciseTax, "withHoldingTax");
                                                                    // The Kenya tax line has no space after the colon:
                                                                    // label, ":", currency, a space, then the formatted
                                                                    // tax.
                                                                    this.binding.textViewTax.setText(label + ":" + currency + " " + AppUtils.formatMoneyUk(exciseTax));
                                                                } else if (AppFlavor.isTanzania()) {
                                                                    Intrinsics.checkNotNull(this.binding);
                                                                    this.binding.textViewTax.setVisibility(View.VISIBLE);
                                                                    Intrinsics.checkNotNull(this.binding);
                                                                    String label = getString(CommonStringResources.tra_tax_label);
                                                                    Intrinsics.checkNotNullExpressionValue(exciseTax, "withHoldingTax");
                                                                    // The Tanzania tax line separates label, currency
                                                                    // and formatted tax with single spaces and has no
                                                                    // colon.
                                                                    this.binding.textViewTax.setText(label + " " + currency + " " + AppUtils.formatMoneyUk(exciseTax));
                                                                } else {
                                                                    Intrinsics.checkNotNull(this.binding);
                                                                    // Any other flavor hides the tax view even though a
                                                                    // numeric tax was parsed.
                                                                    this.binding.textViewTax.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }

                                                        Intrinsics.checkNotNull(this.binding);
                                                        // The close button and the toolbar navigation get
                                                        // separate listener instances, told apart by the
                                                        // second argument.
                                                        SuccessClickListener clickListener = new SuccessClickListener(this, 0);
                                                        this.binding.buttonClose.setOnClickListener(clickListener);

                                                        Intrinsics.checkNotNull(this.binding);
                                                        clickListener = new SuccessClickListener(this, 1);
                                                        this.binding.toolbar.setNavigationOnClickListener(clickListener);
                                                    }
                                                    // On the no-arguments path the field is still set,
                                                    // so this check passes either way.
                                                    Intrinsics.checkNotNull(this.binding);
                                                    FrameLayout root = (FrameLayout) binding.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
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
        // Reached only when some lookup returned null; getResourceName turns viewId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Intrinsics.checkNotNull(chipsBalanceViewModel);
        // Runs on every view creation, so the balance is refreshed each time the screen is shown.
        chipsBalanceViewModel.refreshBalance(true, false);
    }
}
