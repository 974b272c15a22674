/*
 * Shows the quick-deposit success dialog. onCreate copies the deposit details from the fragment
 * arguments into fields, so it must run before onCreateView reads them. onCreateView then inflates
 * the layout and checks that every required child view exists. It builds the binding, shows or
 * hides the amount row, picks the title and description text from the provider flags and title,
 * and attaches click listeners. onDismissClick closes the dialog and asks the host activity to
 * refresh the profile.
 */
package com.evtario.sportpesa.fundsmodule.ui.quick_deposit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.MarketBinding;

import bundles.BundleUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import app.common.format.Decimals;

import app.betting.ui.GcmHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import app.funds.quickdeposit.QuickDepositSuccessClickListener;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import app.util.StringUtils;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment that handles Quick deposit success screen
 */
@SuppressLint("NonConstantResourceId")
public final class QuickDepositSuccessFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {
    /**
     * Null until onCreateView has found every required view; each later use checks it with
     * checkNotNull and throws if it is still null.
     */
    public MarketBinding binding;

    /**
     * All seven fields come only from the arguments bundle, so they stay null or false when there
     * are no arguments or a key is absent.
     */
    public String amount;
    public String currency;
    public boolean anyBool;
    public boolean show;
    public boolean mpesa;
    /**
     * Acts as a provider key rather than display text: it is compared with "safaricom",
     * "virtualpay" and "airtel", and otherwise turned into a lookup key.
     */
    public String title;
    public String content;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_quick_deposit_success;
    }

    /**
     * Only the action button and the background layout ids close the dialog; a click on any other
     * view does nothing.
     */
    public final void onDismissClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == ViewIds.btn_action || id == ViewIds.ll_bg) {
            // The isVisible guard stops a hidden fragment from dismissing or refreshing; getDialog
            // must be non-null here, or checkNotNull throws.
            if (isVisible()) {
                Dialog dialog = this.getDialog();
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                // the deposit is in: the main screen's header reloads the balance
                ((com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity) requireActivity()).refreshProfile();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns null for a missing key and getBoolean returns false, so a
            // partial bundle leaves defaults instead of failing.
            this.amount = arguments.getString("amount");
            this.currency = arguments.getString("currency");
            this.anyBool = arguments.getBoolean("any_bool");
            this.show = arguments.getBoolean("show");
            this.mpesa = arguments.getBoolean("mpesa");
            this.title = arguments.getString("title");
            this.content = arguments.getString("content");
            arguments.getString("safari_number1");
            arguments.getString("safari_number2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String description;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to a parent; the root returned at the end
        // becomes the dialog content.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_quick_deposit_success, (ViewGroup) null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported below
        int viewId = ViewIds.btn_action;
        Button button = (Button) AppUtils.findViewInChildren(viewId, view);
        if (button != null) {
            // The layout root must be a FrameLayout, or this cast throws a ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            viewId = ViewIds.img_success;
            if (((ImageView) AppUtils.findViewInChildren(viewId, view)) != null) {
                viewId = ViewIds.ll_amount;
                LinearLayout linearLayout = (LinearLayout) AppUtils.findViewInChildren(viewId, view);
                if (linearLayout != null) {
                    viewId = ViewIds.ll_bg;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewInChildren(viewId, view);
                    if (linearLayout2 != null) {
                        viewId = ViewIds.tv_amount;
                        TextView textView = (TextView) AppUtils.findViewInChildren(viewId, view);
                        if (textView != null) {
                            viewId = ViewIds.tv_amount_label;
                            if (((TextView) AppUtils.findViewInChildren(viewId, view)) != null) {
                                viewId = ViewIds.tv_desc;
                                TextView textView2 = (TextView) AppUtils.findViewInChildren(viewId, view);
                                if (textView2 != null) {
                                    viewId = ViewIds.tv_title;
                                    TextView textView3 = (TextView) AppUtils.findViewInChildren(viewId, view);
                                    if (textView3 != null) {
                                        viewId = ViewIds.v_separator1;
                                        View separator1 = AppUtils.findViewInChildren(viewId, view);
                                        if (separator1 != null) {
                                            viewId = ViewIds.v_separator2;
                                            View separator2 = AppUtils.findViewInChildren(viewId, view);
                                            if (separator2 != null) {
                                                this.binding = new MarketBinding(frameLayout, button, linearLayout, linearLayout2, textView, textView2, textView3, separator1, separator2);
                                                // The single show flag controls the amount row and
                                                // both separators together, so they always appear or
                                                // disappear as one group.
                                                linearLayout.setVisibility(this.show ? View.VISIBLE : View.GONE);
                                                MarketBinding marketBinding = this.binding;
                                                Intrinsics.checkNotNull(marketBinding);
                                                int firstSeparatorVisibility = this.show ? View.VISIBLE : View.GONE;
                                                marketBinding.firstSeparator.setVisibility(firstSeparatorVisibility);
                                                MarketBinding marketBinding2 = this.binding;
                                                Intrinsics.checkNotNull(marketBinding2);
                                                int secondSeparatorVisibility = this.show ? View.VISIBLE : View.GONE;
                                                marketBinding2.secondSeparator.setVisibility(secondSeparatorVisibility);
                                                MarketBinding marketBinding3 = this.binding;
                                                Intrinsics.checkNotNull(marketBinding3);
                                                marketBinding3.amountText.setText(BundleUtils.joinStrings(" ", this.currency, " ", this.amount));
                                                // The branches are checked in order: anyBool or an
                                                // exact "safaricom" title wins, then mpesa, then
                                                // virtualpay, then the lookup. A title of
                                                // "Safaricom" fails the case-sensitive match here,
                                                // and with no flag set it falls through to the
                                                // lookup with key "safaricom".
                                                if (this.anyBool || Intrinsics.areEqual(this.title, "safaricom")) {
                                                    MarketBinding marketBinding4 = this.binding;
                                                    Intrinsics.checkNotNull(marketBinding4);
                                                    marketBinding4.titleText.setText(getString(StringResources.ussd_sent_to_mobile));
                                                    MarketBinding marketBinding5 = this.binding;
                                                    Intrinsics.checkNotNull(marketBinding5);
                                                    marketBinding5.descriptionText.setText(getString(StringResources.ussd_operation_completed));
                                                } else if (this.mpesa) {
                                                    MarketBinding marketBinding6 = this.binding;
                                                    Intrinsics.checkNotNull(marketBinding6);
                                                    marketBinding6.titleText.setText(getString(StringResources.iom_mobile_money_title));
                                                    MarketBinding marketBinding7 = this.binding;
                                                    Intrinsics.checkNotNull(marketBinding7);
                                                    marketBinding7.descriptionText.setText(getString(StringResources.iom_mobile_money_desc));
                                                } else if (StringsKt.equals(this.title, "virtualpay", true)) {
                                                    // The match with "GH" is exact and case-sensitive;
                                                    // any other content uses the alternate title and
                                                    // clears the description.
                                                    if (Intrinsics.areEqual(this.content, "GH")) {
                                                        MarketBinding marketBinding8 = this.binding;
                                                        Intrinsics.checkNotNull(marketBinding8);
                                                        marketBinding8.titleText.setText(getString(StringResources.iom_mm_gh_title_vp));
                                                        MarketBinding marketBinding9 = this.binding;
                                                        Intrinsics.checkNotNull(marketBinding9);
                                                        marketBinding9.descriptionText.setText(getString(StringResources.iom_mm_gh_desc_vp));
                                                    } else {
                                                        MarketBinding marketBinding10 = this.binding;
                                                        Intrinsics.checkNotNull(marketBinding10);
                                                        marketBinding10.titleText.setText(getString(StringResources.iom_mm_ug_desc));
                                                        MarketBinding marketBinding11 = this.binding;
                                                        Intrinsics.checkNotNull(marketBinding11);
                                                        marketBinding11.descriptionText.setText("");
                                                    }
                                                } else if (!StringsKt.equals(this.title, "airtel", true)) {
                                                    BigDecimal decimals = Decimals.ZERO;
                                                    // The key is made by turning a null title into an
                                                    // empty string, replacing spaces with underscores
                                                    // and lowercasing. For example, "Mobile Money"
                                                    // becomes "mobile_money". Because the lowercasing
                                                    // uses the default locale, the result can differ on
                                                    // some locales.
                                                    String safeTitle = StringUtils.orEmpty(this.title);
                                                    String underscored = StringsKt.replace(safeTitle, " ", "_", false);
                                                    Locale locale = Locale.getDefault();
                                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                                    String lowerCase = underscored.toLowerCase(locale);
                                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                                    ArrayList<Integer> adfTextResources = GcmHelper.getAdfTextResources(lowerCase, this.content, true);
                                                    // The texts are applied only when the lookup returns
                                                    // exactly two ids; any other size leaves the title
                                                    // and description unchanged.
                                                    if (adfTextResources.size() == 2) {
                                                        MarketBinding marketBinding12 = this.binding;
                                                        Intrinsics.checkNotNull(marketBinding12);
                                                        marketBinding12.titleText.setText(getString(((Number) adfTextResources.get(0)).intValue()));
                                                        MarketBinding marketBinding13 = this.binding;
                                                        Intrinsics.checkNotNull(marketBinding13);
                                                        TextView textView4 = marketBinding13.descriptionText;
                                                        // A second id of zero or less means there is no
                                                        // description, so the text is set to an empty string
                                                        // rather than calling getString.
                                                        if (((Number) adfTextResources.get(1)).intValue() > 0) {
                                                            description = getString(((Number) adfTextResources.get(1)).intValue());
                                                        } else {
                                                            description = "";
                                                        }
                                                        textView4.setText(description);
                                                    }
                                                }
                                                MarketBinding marketBinding14 = this.binding;
                                                Intrinsics.checkNotNull(marketBinding14);
                                                // The button and the background get separate
                                                // listener instances that differ only in the integer
                                                // passed with the fragment.
                                                marketBinding14.actionButton.setOnClickListener(new QuickDepositSuccessClickListener(this, 0));
                                                MarketBinding marketBinding15 = this.binding;
                                                Intrinsics.checkNotNull(marketBinding15);
                                                marketBinding15.backgroundLayout.setOnClickListener(new QuickDepositSuccessClickListener(this, 1));
                                                MarketBinding marketBinding16 = this.binding;
                                                Intrinsics.checkNotNull(marketBinding16);
                                                FrameLayout frameLayout2 = (FrameLayout) marketBinding16.root;
                                                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding!!.root");
                                                return frameLayout2;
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
        // viewId is updated before each lookup, so it names the first view that was missing.
        // getResourceName turns it into the "package:type/entry" form for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
