/*
 * Builds the confirmation screen for moving funds between the casino wallet and the main wallet,
 * using the debit details passed in the fragment arguments. onCreateView looks up every required
 * view and fails with the first missing ID. It then reads the arguments into fields and fills the
 * amount, description, tax, total, balance, button, title and icon text, choosing wording by the
 * casinoTransfer flag and the AppFlavor tax checks. Last, it attaches click listeners and, if a
 * view model is present, observers for its success and error LiveData.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo;

import app.common.livedata.FunctionObserver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.binding.TeltaLorBinding;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;

import app.common.factory.MultiTypeDelegate;

import theme.ThemeUtils;

import java.math.BigDecimal;

import org.parceler.Parcels;

import app.resources.ViewIds;
import resources.StringResources;
import app.resources.LayoutIds;

import app.util.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.ConfirmClickListener;
import app.ui.listeners.TransferChipsConfirmLambda;

import app.config2.AppFlavor;

import commonresources.CommonStrings;
import app.resources2.DrawableIds;

import rx.RxHelper;

/**
 * Lint's SetTextI18n warning is suppressed because nearly every setText call below passes text
 * built by concatenating currency, amounts and resource strings rather than one formatted
 * resource.
 */
@SuppressLint("SetTextI18n")
public final class TransferChipsConfirmationFragment extends CommonBaseFragmentMVVM<TransferChipsTaxesConfirmViewModel> {

    /**
     * Set once by the constructors and returned by getLayoutResId; onCreateView inflates its own
     * fixed layout and does not read this field.
     */
    public final int layoutId;
    /**
     * Assigned in onCreateView once all required views are found; each later read checks it for
     * null and throws UninitializedPropertyAccessException if it is unset.
     */
    public TeltaLorBinding binding;
    /**
     * Unwrapped from the "object" argument; supplies the debit amount, applied tax, tax percentage
     * and current balance shown on screen.
     */
    public WalletDebitInfoResponse walletDebitInfo;
    /**
     * Read from the "currency" argument; used as a text prefix and in the description, so a
     * missing argument leaves it null.
     */
    public String currency;
    /**
     * Debit amount from walletDebitInfo, copied here after a non-null check; every text on the
     * screen except the balance derives from it.
     */
    public BigDecimal amount;
    /**
     * amount plus the applied tax, e.g. 100 + 7.5 = 107.5; displayed as the deducted amount.
     */
    public BigDecimal totalAmount;
    /**
     * Read from the "any_bool" argument, false when absent; true selects the casino wording, the
     * money icon and, under usesKraTax, the currency-first description and amount layout.
     */
    public boolean casinoTransfer;

    /**
     * A no-argument constructor lets the framework recreate the fragment; it passes defaults = 1,
     * so the three-argument constructor picks the default confirmation layout and ignores the 0.
     */
    public TransferChipsConfirmationFragment() {
        this(0, 1, null);
    }

    /**
     * The provider is scoped to this fragment, so the same TransferChipsTaxesConfirmViewModel is
     * returned while the fragment's ViewModelStore lives; MultiTypeDelegate is passed as the
     * factory that creates it.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(TransferChipsTaxesConfirmViewModel.class);
    }

    /**
     * Returns the layout chosen at construction, normally fragment_transfer_chips_confirmation
     * through the default constructor.
     */
    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Binds views by hand, fills them from the arguments and returns the root; a required view
     * that is missing ends in a NullPointerException naming it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The inflater argument must be non-null even though inflation below goes through
        // getLayoutInflater().
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the fragment framework attaches the
        // returned root itself.
        View rootView = getLayoutInflater().inflate(LayoutIds.fragment_transfer_chips_confirmation, null, false);
        // viewId is updated before each lookup so that, when a lookup returns null, the code falls
        // out of the nesting with viewId still naming the missing view for the error below.
        int viewId = ViewIds.button_transfer;
        Button transferButton = (Button) AppUtils.findViewInChildren(viewId, rootView);
        if (transferButton != null) {
            viewId = ViewIds.card_view_amount;
            if (((CardView) AppUtils.findViewInChildren(viewId, rootView)) != null) {
                // The root is cast to FrameLayout; a layout whose root is another type throws
                // ClassCastException here.
                FrameLayout frameLayout = (FrameLayout) rootView;
                // Some lookups, like this one, only check that the view exists and do not keep it
                // in the binding.
                viewId = ViewIds.image_view_success;
                if (((ImageView) AppUtils.findViewInChildren(viewId, rootView)) != null) {
                    viewId = ViewIds.image_view_to;
                    ImageView imageViewTo = (ImageView) AppUtils.findViewInChildren(viewId, rootView);
                    if (imageViewTo != null) {
                        viewId = ViewIds.relative_layout_tax;
                        RelativeLayout relativeLayoutTax = (RelativeLayout) AppUtils.findViewInChildren(viewId, rootView);
                        if (relativeLayoutTax != null) {
                            viewId = ViewIds.text_view_amount;
                            TextView textViewAmount = (TextView) AppUtils.findViewInChildren(viewId, rootView);
                            if (textViewAmount != null) {
                                viewId = ViewIds.text_view_balance;
                                TextView textViewBalance = (TextView) AppUtils.findViewInChildren(viewId, rootView);
                                if (textViewBalance != null) {
                                    viewId = ViewIds.text_view_deducted_amount;
                                    TextView textViewDeductedAmount = (TextView) AppUtils.findViewInChildren(viewId, rootView);
                                    if (textViewDeductedAmount != null) {
                                        viewId = ViewIds.text_view_description;
                                        TextView textViewDescription = (TextView) AppUtils.findViewInChildren(viewId, rootView);
                                        if (textViewDescription != null) {
                                            viewId = ViewIds.text_view_success;
                                            if (((TextView) AppUtils.findViewInChildren(viewId, rootView)) != null) {
                                                viewId = ViewIds.text_view_tax_amount;
                                                TextView textViewTaxAmount = (TextView) AppUtils.findViewInChildren(viewId, rootView);
                                                if (textViewTaxAmount != null) {
                                                    viewId = ViewIds.text_view_tax_type;
                                                    TextView textViewTaxType = (TextView) AppUtils.findViewInChildren(viewId, rootView);
                                                    if (textViewTaxType != null) {
                                                        viewId = ViewIds.text_view_title;
                                                        TextView textViewTitle = (TextView) AppUtils.findViewInChildren(viewId, rootView);
                                                        if (textViewTitle != null) {
                                                            viewId = ViewIds.toolbar_casino_wallet;
                                                            Toolbar toolbar = (Toolbar) AppUtils.findViewInChildren(viewId, rootView);
                                                            if (toolbar != null) {
                                                                viewId = ViewIds.tv_header_title;
                                                                if (((TextView) AppUtils.findViewInChildren(viewId, rootView)) != null) {
                                                                    // view1 to view8 are checked only for presence; they
                                                                    // are not stored and not otherwise used.
                                                                    viewId = ViewIds.view1;
                                                                    if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                        viewId = ViewIds.view2;
                                                                        if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                            viewId = ViewIds.view3;
                                                                            if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                                viewId = ViewIds.view4;
                                                                                if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                                    viewId = ViewIds.view5;
                                                                                    if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                                        viewId = ViewIds.view6;
                                                                                        if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                                            viewId = ViewIds.view7;
                                                                                            if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                                                viewId = ViewIds.view8;
                                                                                                if (AppUtils.findViewInChildren(viewId, rootView) != null) {
                                                                                                    // Reached only after every required lookup
                                                                                                    // succeeded; the binding keeps just the views that
                                                                                                    // are updated below.
                                                                                                    TeltaLorBinding newBinding = new TeltaLorBinding(0);
                                                                                                    newBinding.root = frameLayout;
                                                                                                    newBinding.buttonTransfer = transferButton;
                                                                                                    newBinding.imageViewTo = imageViewTo;
                                                                                                    newBinding.relativeLayoutTax = relativeLayoutTax;
                                                                                                    newBinding.textViewAmount = textViewAmount;
                                                                                                    newBinding.textViewBalance = textViewBalance;
                                                                                                    newBinding.textViewDeductedAmount = textViewDeductedAmount;
                                                                                                    newBinding.textViewDescription = textViewDescription;
                                                                                                    newBinding.textViewTaxAmount = textViewTaxAmount;
                                                                                                    newBinding.textViewTaxType = textViewTaxType;
                                                                                                    newBinding.textViewTitle = textViewTitle;
                                                                                                    newBinding.toolbarFendeVo = toolbar;
                                                                                                    this.binding = newBinding;
                                                                                                    // With no arguments this block is skipped, so the
                                                                                                    // binding is returned with the views left as
                                                                                                    // inflated and no listeners or observers attached.
                                                                                                    Bundle arguments = getArguments();
                                                                                                    if (arguments != null) {
                                                                                                        // Parcels.unwrap turns the Parcelable under "object"
                                                                                                        // back into its model; a null result throws
                                                                                                        // NullPointerException, and a different type throws
                                                                                                        // ClassCastException on the cast below.
                                                                                                        Object unwrap = Parcels.unwrap(arguments.getParcelable("object"));
                                                                                                        Intrinsics.checkNotNullExpressionValue(unwrap, "unwrap(bundle.getParcela\u2026monConstants.KEY_OBJECT))");
                                                                                                        this.walletDebitInfo = (WalletDebitInfoResponse) unwrap;
                                                                                                        this.currency = arguments.getString("currency");
                                                                                                        this.casinoTransfer = arguments.getBoolean("any_bool");
                                                                                                        // Rereads the field just assigned; the uninitialized
                                                                                                        // check throws, so the throw null after it is never
                                                                                                        // reached.
                                                                                                        WalletDebitInfoResponse walletDebitInfoResponse = this.walletDebitInfo;
                                                                                                        if (walletDebitInfoResponse == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("walletDebitInfoResponse");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // A null debit amount throws NullPointerException
                                                                                                        // here, before any text is built from it.
                                                                                                        BigDecimal debitAmount = walletDebitInfoResponse.getAmount();
                                                                                                        Intrinsics.checkNotNull(debitAmount);
                                                                                                        this.amount = debitAmount;
                                                                                                        String description;
                                                                                                        // Under usesKraTax the default description puts
                                                                                                        // chips first, e.g. an amount of 250 reads as
                                                                                                        // formatted 250, the chips string, "=", currency,
                                                                                                        // formatted 250; both figures come from the same
                                                                                                        // amount, so chips and money are shown one to one.
                                                                                                        if (AppFlavor.usesKraTax()) {
                                                                                                            BigDecimal chipsAmount = this.amount;
                                                                                                            if (chipsAmount != null) {
                                                                                                                String formattedChips = AppUtils.formatAmount(chipsAmount);
                                                                                                                String chips = getString(StringResources.chips);
                                                                                                                String chipsCurrency = this.currency;
                                                                                                                BigDecimal moneyAmount = this.amount;
                                                                                                                if (moneyAmount != null) {
                                                                                                                    description = StringUtils.appendAndBuild(new StringBuilder().append(formattedChips).append(" ").append(chips).append(" = ").append(chipsCurrency), " ", AppUtils.formatAmount(moneyAmount));
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("amount");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("amount");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            String moneyCurrency = this.currency;
                                                                                                            BigDecimal moneyAmount = this.amount;
                                                                                                            if (moneyAmount != null) {
                                                                                                                description = StringUtils.concat(moneyCurrency, " ", AppUtils.formatAmount(moneyAmount));
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("amount");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                        // For a casino transfer under usesKraTax this
                                                                                                        // replaces the description built above with currency
                                                                                                        // first and the chips string last; it appends the
                                                                                                        // amount directly rather than through formatAmount,
                                                                                                        // so both figures show the BigDecimal's own string
                                                                                                        // form.
                                                                                                        if (AppFlavor.usesKraTax() && this.casinoTransfer) {
                                                                                                            String moneyCurrency = this.currency;
                                                                                                            BigDecimal transferAmount = this.amount;
                                                                                                            if (transferAmount != null) {
                                                                                                                String chips = getString(StringResources.chips);
                                                                                                                description = StringUtils.appendAndBuild(new StringBuilder().append(moneyCurrency).append(" ").append(transferAmount).append(" = ").append(transferAmount), " ", chips);
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("amount");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                        // binding was assigned earlier in this method, so
                                                                                                        // this check does not throw here.
                                                                                                        TeltaLorBinding teltaLorBinding = this.binding;
                                                                                                        if (teltaLorBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The amount line has two forms: under usesKraTax
                                                                                                        // with casinoTransfer false it is the formatted
                                                                                                        // amount followed by a space and the chips string
                                                                                                        // with no currency; in every other case it is
                                                                                                        // currency, a space and the formatted amount.
                                                                                                        String amountPrefix = AppFlavor.usesKraTax() && !this.casinoTransfer ? "" : StringUtils.concat(this.currency, " ");
                                                                                                        BigDecimal shownAmount = this.amount;
                                                                                                        if (shownAmount == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("amount");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        String amountText = StringUtils.concat(amountPrefix, AppUtils.formatAmount(shownAmount), AppFlavor.usesKraTax() && !this.casinoTransfer ? RxHelper.concat(" ", getString(StringResources.chips)) : "");
                                                                                                        ((TextView) teltaLorBinding.textViewAmount).setText(amountText);
                                                                                                        ((TextView) teltaLorBinding.textViewDescription).setText(getString(this.casinoTransfer ? CommonStrings.review_and_confirm_transfer_description_from_sp : CommonStrings.review_and_confirm_transfer_description, description));
                                                                                                        // A null tax_applied throws NullPointerException;
                                                                                                        // BigDecimal.valueOf goes through Double.toString,
                                                                                                        // so 7.5 becomes exactly 7.5 instead of a long
                                                                                                        // binary expansion.
                                                                                                        Double tax_applied = walletDebitInfoResponse.getTax_applied();
                                                                                                        Intrinsics.checkNotNull(tax_applied);
                                                                                                        BigDecimal taxAmount = BigDecimal.valueOf(tax_applied.doubleValue());
                                                                                                        String taxCurrency = this.currency;
                                                                                                        Intrinsics.checkNotNullExpressionValue(taxAmount, "kraTax");
                                                                                                        ((TextView) teltaLorBinding.textViewTaxAmount).setText(StringUtils.concat(taxCurrency, " ", AppUtils.formatAmount(taxAmount)));
                                                                                                        BigDecimal baseAmount = this.amount;
                                                                                                        if (baseAmount == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("amount");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Example: amount 100 and tax_applied 7.5 give a
                                                                                                        // total of 107.5.
                                                                                                        this.totalAmount = baseAmount.add(taxAmount);
                                                                                                        // The deducted amount takes the same prefix rule as
                                                                                                        // the amount line, but without the chips suffix, so
                                                                                                        // under usesKraTax with casinoTransfer false it is
                                                                                                        // the bare formatted total.
                                                                                                        String totalPrefix = AppFlavor.usesKraTax() && !this.casinoTransfer ? "" : StringUtils.concat(this.currency, " ");
                                                                                                        BigDecimal total = this.totalAmount;
                                                                                                        Intrinsics.checkNotNull(total);
                                                                                                        ((TextView) teltaLorBinding.textViewDeductedAmount).setText(StringUtils.concat(totalPrefix, AppUtils.formatAmount(total)));
                                                                                                        // Checked here but used further down, so a null
                                                                                                        // balance throws before the button, title and icon
                                                                                                        // are set.
                                                                                                        BigDecimal current_balance = walletDebitInfoResponse.getCurrent_balance();
                                                                                                        Intrinsics.checkNotNull(current_balance);
                                                                                                        ((Button) teltaLorBinding.buttonTransfer).setText(getString(this.casinoTransfer ? CommonStrings.transfer_to_casino : CommonStrings.transfer_to_sportpesa));
                                                                                                        ((TextView) teltaLorBinding.textViewTitle).setText(getString(this.casinoTransfer ? CommonStrings.current_balance_title : CommonStrings.current_casino_balance));
                                                                                                        // Reread only to get the root view's context for
                                                                                                        // resolving the icon drawable.
                                                                                                        TeltaLorBinding teltaLorBinding2 = this.binding;
                                                                                                        if (teltaLorBinding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) teltaLorBinding.imageViewTo).setImageDrawable(ThemeUtils.getDrawable(((FrameLayout) teltaLorBinding2.root).getContext(), this.casinoTransfer ? DrawableIds.ic_money : DrawableIds.ic_transfer_chips));
                                                                                                        TextView textView = (TextView) teltaLorBinding.textViewBalance;
                                                                                                        // Unlike the amount line, the balance follows
                                                                                                        // usesKraTax alone: chips suffix and no currency
                                                                                                        // under it, currency prefix and no suffix otherwise,
                                                                                                        // whatever casinoTransfer is.
                                                                                                        String balancePrefix = AppFlavor.usesKraTax() ? "" : StringUtils.concat(this.currency, " ");
                                                                                                        String formattedBalance = AppUtils.formatAmount(current_balance);
                                                                                                        String balanceSuffix = AppFlavor.usesKraTax() ? RxHelper.concat(" ", getString(StringResources.chips)) : "";
                                                                                                        textView.setText(StringUtils.concat(balancePrefix, formattedBalance, balanceSuffix));
                                                                                                        // The tax row is shown for usesKraTax or usesTraTax
                                                                                                        // and hidden otherwise; usesKraTax is tested first,
                                                                                                        // so it decides the label when both hold.
                                                                                                        if (AppFlavor.usesKraTax()) {
                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) teltaLorBinding.relativeLayoutTax;
                                                                                                            relativeLayout.setVisibility(View.VISIBLE);
                                                                                                            TextView textView2 = (TextView) teltaLorBinding.textViewTaxType;
                                                                                                            String taxLabel;
                                                                                                            if (this.casinoTransfer) {
                                                                                                                // Only a casino transfer shows the percentage; a
                                                                                                                // null tax_percentage throws NullPointerException,
                                                                                                                // and the double goes through String.valueOf so 20.0
                                                                                                                // becomes the BigDecimal 20.0 before formatting.
                                                                                                                Double tax_percentage = walletDebitInfoResponse.getTax_percentage();
                                                                                                                Intrinsics.checkNotNull(tax_percentage);
                                                                                                                taxLabel = getString(CommonStrings.kra_excise_tax_label, AppUtils.formatAmount(new BigDecimal(String.valueOf(tax_percentage.doubleValue()))));
                                                                                                            } else {
                                                                                                                taxLabel = getString(CommonStrings.kra_tax_label);
                                                                                                            }
                                                                                                            textView2.setText(taxLabel);
                                                                                                        } else if (AppFlavor.usesTraTax()) {
                                                                                                            ((RelativeLayout) teltaLorBinding.relativeLayoutTax).setVisibility(View.VISIBLE);
                                                                                                            ((TextView) teltaLorBinding.textViewTaxType).setText(getString(CommonStrings.tra_tax_label));
                                                                                                        } else {
                                                                                                            ((RelativeLayout) teltaLorBinding.relativeLayoutTax).setVisibility(View.GONE);
                                                                                                        }
                                                                                                        // binding is still the instance assigned above, so
                                                                                                        // the check passes and listeners go on the same
                                                                                                        // views that were filled.
                                                                                                        TeltaLorBinding teltaLorBinding3 = this.binding;
                                                                                                        if (teltaLorBinding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((Button) teltaLorBinding3.buttonTransfer).setOnClickListener(new ConfirmClickListener(this, 0));
                                                                                                        ((Toolbar) teltaLorBinding3.toolbarFendeVo).setNavigationOnClickListener(new ConfirmClickListener(this, 1));
                                                                                                        // viewModel is read from the base class; if it is
                                                                                                        // still null, no observers are added and results
                                                                                                        // from the view model do not reach this screen.
                                                                                                        TransferChipsTaxesConfirmViewModel vm = this.viewModel;
                                                                                                        if (vm != null) {
                                                                                                            // Observing with the view lifecycle owner removes
                                                                                                            // these observers when the view is destroyed, so a
                                                                                                            // recreated view registers fresh ones without
                                                                                                            // duplicates.
                                                                                                            vm.successState.observe(getViewLifecycleOwner(), new FunctionObserver(8, new TransferChipsConfirmLambda(this, 0)));
                                                                                                            vm.errorState.observe(getViewLifecycleOwner(), new FunctionObserver(8, new TransferChipsConfirmLambda(this, 1)));
                                                                                                        }
                                                                                                    }
                                                                                                    // Runs whether or not arguments were present;
                                                                                                    // binding was set above, so the root is always
                                                                                                    // returned once all views were found.
                                                                                                    TeltaLorBinding teltaLorBinding4 = this.binding;
                                                                                                    if (teltaLorBinding4 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    FrameLayout frameLayout2 = (FrameLayout) teltaLorBinding4.root;
                                                                                                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.root");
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
        // Reached only when a lookup returned null; getResourceName turns the last viewId into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the layout reported by getLayoutResId; the other constructors end here.
     */
    public TransferChipsConfirmationFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Returns a new array of five false values on each call.
     */
    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    // Bit 0 of defaults set means the default layout is used instead of the given one.
    public TransferChipsConfirmationFragment(int layoutId, int defaults, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes defaults = 1, so 1 & 1 is nonzero and the
        // default layout replaces the 0 it also passed; defaults = 0 keeps the given layoutId.
        this((defaults & 1) != 0 ? LayoutIds.fragment_transfer_chips_confirmation : layoutId);
    }
}
