/*
 * One TextWatcher class serves input fields in search, registration, deposit, withdrawal and
 * counter views. The kind given at construction fixes both which type target is cast to and which
 * callback does the work. Kind 0 drives search suggestions on each change, and kinds 4 and 5 keep
 * counter inputs to allowed digits and amounts. The other kinds hide error text, refresh fees or
 * form state, strip leading zeros, or re-check buttons after an edit. beforeTextChanged only
 * checks its argument, so all work happens in onTextChanged and afterTextChanged.
 */
package app.globalsearch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.binding.JalveDorBonusBinding;
import app.binding.GlobalSearchBinding;
import app.binding.MarketBinding;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import bindings.PendingWithdrawBinding;
import ln.CountChangeListener;
import app.live.view.ColumnCellBinding;
import databinding.FragmentWithdrawAmountBinding;
import app.funds.quickdeposit.QuickDepositBinding;
import app.live.view.SettingsScreenBinding;
import app.util.AppUtils;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputLayout;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

public final class SwitchTextWatcher implements TextWatcher {
    // Selects which of the shared watcher behaviours runs for the target
    public final int kind;
    /**
     * Cast per kind: GlobalSearchFragment for 0, PlusMinusCountJPView for 4, PlusMinusCountView
     * for 5, JalveDorDialog for 6, WithdrawDepositAmountFragment for 7, WithdrawOTPCodeFragment
     * for 8, RegaPhoneFragment for 9, QuickDepositFragment for 10, RegaCalrotroFragment for 11,
     * and IdentificationNumberFragment for 12 or any unlisted value. A mismatch throws
     * ClassCastException in the first callback that casts.
     */
    public final Object target;

    private final void clearAfterEdit(Editable editable) {
    }

    private final void onChangeCount(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeEnd(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeFinish(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeStart(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void resetAfterEdit(Editable editable) {
    }

    /**
     * Does no validation. The pairing of kind and target is checked only by the casts in the
     * callbacks.
     */
    public SwitchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind does any work here. The listed kinds only reject a null sequence, and kinds 1 to
        // 3 skip even that check.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "cs");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "cs");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // VISIBLE is the shown value for the kind 0 clear button and the fallback in the other
        // branches that set visibility.
        int visibility = View.VISIBLE;
        Object target = this.target;
        switch (this.kind) {
            // The fragment's recyclerViewModel must be a non-null GlobalSearchViewModel by the
            // time three characters are typed, or the null check throws.
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                int length = charSequence.length();
                GlobalSearchFragment globalSearchFragment = (GlobalSearchFragment) target;
                // Searching starts at three characters: "ab" clears suggestions, while "abc"
                // stores the text and schedules a search.
                if (length > 2) {
                    globalSearchFragment.searchText = charSequence.toString();
                    BaseRecyclerViewModel baseRecyclerViewModel = globalSearchFragment.recyclerViewModel;
                    Intrinsics.checkNotNull(baseRecyclerViewModel);
                    GlobalSearchViewModel globalSearchViewModel = (GlobalSearchViewModel) baseRecyclerViewModel;
                    String keyword = globalSearchFragment.searchText;
                    Intrinsics.checkNotNullParameter(keyword, "keyword");
                    if (keyword.length() != 0) {
                        // Restart the delayed search on every change so only the last input is searched
                        Timer timer = globalSearchViewModel.refreshTimer;
                        // The first search finds no timer. Later keystrokes cancel the pending
                        // task, so typing "man", "manc" and "manch" within 500 ms runs one
                        // SearchSuggestionTask, for "manch".
                        if (timer != null) {
                            timer.cancel();
                        }
                        (globalSearchViewModel.refreshTimer = new Timer()).schedule(new SearchSuggestionTask(globalSearchViewModel, keyword), 500L);
                    }
                } else {
                    // Dropping below three characters removes earlier suggestions rather than
                    // leaving results for text that is gone.
                    globalSearchFragment.clearSuggestions();
                }
                GlobalSearchBinding globalSearchBinding = globalSearchFragment.binding;
                Intrinsics.checkNotNull(globalSearchBinding);
                // The clear button follows the raw length, not the three-character threshold, so
                // it shows for one or two characters even though no search runs.
                int clearVisibility = charSequence.length() == 0 ? View.GONE : visibility;
                globalSearchBinding.clearSearch.setVisibility(clearVisibility);
                return;
            }
            case 1: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                SearchView searchView = (SearchView) target;
                // Kind 1 reads the text back from the SearchView's own N field into w0_3. It
                // ignores the charSequence argument.
                boolean empty = TextUtils.isEmpty(searchView.w0_3 = searchView.N.getText());
                searchView.x(!empty);
                if (searchView.v0 && !searchView.o0 && empty) {
                    searchView.S.setVisibility(8);
                } else {
                    visibility = 8;
                }
                searchView.U.setVisibility(visibility);
                searchView.t();
                searchView.w();
                charSequence.toString();
                */
                return;
            }
            case 2:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                ((com.google.android.material.search.SearchView) target).I.setVisibility(charSequence.length() <= 0 ? 8 : visibility);
                */
                return;
            case 3:
                break;
            // Keeps the count field to one digit in the range 0 to getMaxDoublePredict(). It reads
            // the field's own text through getTxt() rather than the charSequence argument.
            case 4: {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                PlusMinusCountJPView plusMinusCountJPView = (PlusMinusCountJPView) target;
                ColumnCellBinding columnCellBinding = plusMinusCountJPView.binding;
                Intrinsics.checkNotNull(columnCellBinding);
                String txt = ((SettingsEditText) columnCellBinding.countInput).getTxt();
                // Two or more characters, or a leading dot, mean the user typed past the single
                // allowed digit, so the first character is dropped. With a maximum of 3, "12"
                // becomes "2" and is kept, "15" becomes "5" and is then cleared, and "." becomes
                // "" and is cleared.
                if (txt.length() > 1 || kotlin.text.StringsKt.startsWith(txt, ".", false)) {
                    ColumnCellBinding columnCellBinding2 = plusMinusCountJPView.binding;
                    Intrinsics.checkNotNull(columnCellBinding2);
                    String substring = txt.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    ((SettingsEditText) columnCellBinding2.countInput).setText(substring);
                    // The pattern is a single character class used with matches(), so it accepts
                    // exactly one digit from 0 to maxDoublePredict. With maxDoublePredict 3 it
                    // accepts "0" to "3" and rejects "25". It is checked against the cut
                    // text.
                    String str = "^[0-" + plusMinusCountJPView.getMaxDoublePredict() + "]";
                    Intrinsics.checkNotNullParameter(str, "pattern");
                    Pattern compile = Pattern.compile(str);
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    if (!compile.matcher(substring).matches()) {
                        ColumnCellBinding columnCellBinding3 = plusMinusCountJPView.binding;
                        Intrinsics.checkNotNull(columnCellBinding3);
                        ((SettingsEditText) columnCellBinding3.countInput).setText("");
                    }
                } else {
                    // A single character updates the summary only when it is an allowed digit. An
                    // empty field, or a digit above the maximum, leaves the summary as it was.
                    String str2 = "^[0-" + plusMinusCountJPView.getMaxDoublePredict() + "]";
                    Intrinsics.checkNotNullParameter(str2, "pattern");
                    Pattern compile2 = Pattern.compile(str2);
                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                    if (compile2.matcher(txt).matches()) {
                        plusMinusCountJPView.updateSummary();
                        return;
                    }
                    return;
                }
                return;
            }
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "cs");
                return;
            // Any edit hides tlSix. firstToggle is enabled only while reportTypeEdit holds text,
            // so emptying that field disables the toggle again.
            case 6: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                JalveDorDialog jalveDorDialog = (JalveDorDialog) target;
                SettingsScreenBinding settingsScreenBinding = jalveDorDialog.binding;
                Intrinsics.checkNotNull(settingsScreenBinding);
                settingsScreenBinding.tlSix.setVisibility(View.GONE);
                SettingsScreenBinding settingsScreenBinding2 = jalveDorDialog.binding;
                Intrinsics.checkNotNull(settingsScreenBinding2);
                BigDecimal bigDecimal = Decimals.ZERO;
                SettingsScreenBinding settingsScreenBinding3 = jalveDorDialog.binding;
                Intrinsics.checkNotNull(settingsScreenBinding3);
                boolean enabled = StringUtils.isNotEmpty(String.valueOf(settingsScreenBinding3.reportTypeEdit.getText()));
                settingsScreenBinding2.firstToggle.setEnabled(enabled);
                return;
            }
            // The fee text is recomputed on every change. Trimming a leading zero happens later,
            // in afterTextChanged for the same kind.
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "cs");
                ((WithdrawDepositAmountFragment) target).updateFeeText();
                return;
            // Typing again hides any earlier errorText. Nothing in this watcher shows it again.
            case 8: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                app.binding.WithdrawConfirmBinding otpBinding = ((WithdrawOTPCodeFragment) target).binding;
                Intrinsics.checkNotNull(otpBinding);
                otpBinding.errorText.setVisibility(View.GONE);
                return;
            }
            // Here kind 9 only hides messageLayout. The error text and the continue button are
            // reset in afterTextChanged.
            case 9: {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                JalveDorBonusBinding jalveDorBonusBinding = ((RegaPhoneFragment) target).binding;
                Intrinsics.checkNotNull(jalveDorBonusBinding);
                ((LinearLayout) jalveDorBonusBinding.messageLayout).setVisibility(View.GONE);
                return;
            }
            // The form state is refreshed on every change. Leading-zero trimming for this kind
            // runs in afterTextChanged.
            case 10:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                ((QuickDepositFragment) target).refreshFormState();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Assigned inside the kind 5 condition, so minAmount is read only when the input starts
        // with 0 or a dot.
        BigDecimal singleInitialAmount;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 1:
            case 2:
                break;
            case 3: {
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.t(!textInputLayout.V0, false);
                if (textInputLayout.I) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.Q) {
                    textInputLayout.u(editable);
                }
                */
                break;
            }
            case 4:
                Intrinsics.checkNotNullParameter(editable, "editable");
                return;
            // Normalises an amount in order. The first rule that applies rewrites the Editable and
            // stops, and only text that passes every rule reaches the count listener.
            case 5: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                String obj = editable.toString();
                String str = "^0";
                Pattern compile = Pattern.compile(str);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Intrinsics.checkNotNullParameter(obj, "input");
                // matches() needs the whole string to fit the pattern, so this is true only for
                // exactly "0", not for "05".
                boolean matches = compile.matcher(obj).matches();
                PlusMinusCountView plusMinusCountView = (PlusMinusCountView) target;
                // A lone "0" empties the field.
                if (matches) {
                    editable.clear();
                    editable.append("");
                } else if ((kotlin.text.StringsKt.startsWith(obj, "0", false) || kotlin.text.StringsKt.startsWith(obj, ".", false)) && (singleInitialAmount = plusMinusCountView.minAmount) != null && singleInitialAmount.doubleValue() >= 1.0d) {
                    // Reached when the text starts with 0 or a dot and minAmount is at least 1, so
                    // "05" becomes "5" and ".5" becomes "5". With minAmount null or below 1, such
                    // text goes on to the later rules.
                    String substring = obj.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    editable.clear();
                    editable.append(substring);
                } else if (!AppFlavor.isSouthAfrica() && !AppFlavor.isKenya() && !AppFlavor.isIom() && kotlin.text.StringsKt.contains(obj, ".", false)) {
                    // When isSouthAfrica, isKenya and isIom are all false, amounts are whole
                    // numbers and every dot is removed, so "12.5" becomes "125".
                    String replace = kotlin.text.StringsKt.replace(obj, ".", "", false);
                    editable.clear();
                    editable.append(replace);
                } else {
                    // Text within maxAmount, or any text when there is no maximum, sends
                    // getMoneyAmount() to countChangeListener, which must not be null. Above the
                    // maximum, for example "600" with a maximum of 500, the text is replaced by
                    // String.valueOf(maxAmount). Changing the Editable here calls afterTextChanged
                    // again, so the replaced value then passes through these rules and reaches the
                    // listener.
                    BigDecimal bigDecimal = plusMinusCountView.maxAmount;
                    if (bigDecimal == null || AppUtils.parseMoney(obj).compareTo(bigDecimal) <= 0) {
                        CountChangeListener amountChangeListener = plusMinusCountView.countChangeListener;
                        Intrinsics.checkNotNull(amountChangeListener);
                        amountChangeListener.onCountChanged(plusMinusCountView.getMoneyAmount());
                    } else {
                        String valueOf = String.valueOf(plusMinusCountView.maxAmount);
                        editable.clear();
                        editable.append(valueOf);
                    }
                }
                return;
            }
            case 6:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            // Reads etAmount directly rather than the editable argument.
            case 7: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment = (WithdrawDepositAmountFragment) target;
                FragmentWithdrawAmountBinding detailedWithdrawBinding = withdrawDepositAmountFragment.binding;
                Intrinsics.checkNotNull(detailedWithdrawBinding);
                String obj2 = detailedWithdrawBinding.etAmount.getText().toString();
                // && binds tighter than ||, so a leading dot is always trimmed. A leading zero is
                // trimmed outside South Africa, or in South Africa only when keyword equals the
                // one compared value. For example, in South Africa with another keyword, "05"
                // stays and ".5" becomes "5".
                if ((!AppFlavor.isSouthAfrica() || Intrinsics.areEqual(withdrawDepositAmountFragment.keyword, "capitec_peach")) && kotlin.text.StringsKt.startsWith(obj2, "0", false)
                        || kotlin.text.StringsKt.startsWith(obj2, ".", false)) {
                    FragmentWithdrawAmountBinding detailedWithdrawBinding2 = withdrawDepositAmountFragment.binding;
                    Intrinsics.checkNotNull(detailedWithdrawBinding2);
                    String substring = obj2.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    detailedWithdrawBinding2.etAmount.setText(substring);
                }
                return;
            }
            case 8:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            // Hides and empties the error text and enables continueButton before
            // updateButtonStates runs, so any state that method sets overrides this one.
            case 9: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                RegaPhoneFragment regaPhoneFragment = (RegaPhoneFragment) target;
                JalveDorBonusBinding jalveDorBonusBinding = regaPhoneFragment.binding;
                Intrinsics.checkNotNull(jalveDorBonusBinding);
                ((TextView) jalveDorBonusBinding.errorText).setVisibility(View.GONE);
                JalveDorBonusBinding jalveDorBonusBinding2 = regaPhoneFragment.binding;
                Intrinsics.checkNotNull(jalveDorBonusBinding2);
                ((TextView) jalveDorBonusBinding2.errorText).setText("");
                JalveDorBonusBinding jalveDorBonusBinding3 = regaPhoneFragment.binding;
                Intrinsics.checkNotNull(jalveDorBonusBinding3);
                ((Button) jalveDorBonusBinding3.continueButton).setEnabled(true);
                regaPhoneFragment.updateButtonStates();
                return;
            }
            // The binding, field, text and method list are each null-checked, and a null at any
            // step ends the callback with no change.
            case 10: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                QuickDepositFragment quickDepositFragment = (QuickDepositFragment) target;
                QuickDepositBinding quickDepositBinding = quickDepositFragment.binding;
                if (quickDepositBinding != null) {
                    EditText amountInput = quickDepositBinding.etAmount;
                    if (amountInput != null) {
                        Editable text = amountInput.getText();
                        if (text != null) {
                            String obj3 = text.toString();
                            if (obj3 != null) {
                                List list = quickDepositFragment.fundMethods;
                                if (list != null) {
                                    BigDecimal bigDecimal = Decimals.ZERO;
                                    boolean hasItems = StringUtils.hasItems(list);
                                    Object selected = null;
                                    // An empty method list is treated like a missing one.
                                    if (!hasItems) {
                                        list = null;
                                    }
                                    if (list != null) {
                                        int index = quickDepositFragment.selectedIndex;
                                        // A negative index, or one above kotlin.collections.CollectionsKt.getLastIndex(list), leaves no
                                        // method selected and the text untouched.
                                        if (index >= 0 && index <= kotlin.collections.CollectionsKt.getLastIndex(list)) {
                                            selected = list.get(index);
                                        }
                                        if (selected != null) {
                                            String keyword;
                                            // The keyword comes from a FundMethod or a
                                            // DepositLimitIoM. Any other item type ends the
                                            // callback unchanged.
                                            if (selected instanceof FundMethod) {
                                                keyword = ((FundMethod) selected).getKeyword();
                                            } else {
                                                if (!(selected instanceof DepositLimitIoM)) {
                                                    return;
                                                }
                                                keyword = ((DepositLimitIoM) selected).getKeyword();
                                            }
                                            // Strips one leading 0 or dot only when the text is
                                            // longer than one character, so a lone "0" or "."
                                            // stays. In South Africa this happens only when the
                                            // selected keyword equals the one compared value, and
                                            // elsewhere for any selected method. For example, "05"
                                            // becomes "5".
                                            if ((kotlin.text.StringsKt.startsWith(obj3, "0", false) || kotlin.text.StringsKt.startsWith(obj3, ".", false))
                                                    && (!AppFlavor.isSouthAfrica() || keyword != null && StringUtils.isNotEmpty(keyword)
                                                    && Intrinsics.areEqual(keyword, "capitec_peach")) && obj3.length() > 1) {
                                                QuickDepositBinding quickDepositBinding2 = quickDepositFragment.binding;
                                                if (quickDepositBinding2 != null) {
                                                    TextView amountView = quickDepositBinding2.etAmount;
                                                    if (amountView != null) {
                                                        String substring = obj3.substring(1);
                                                        Intrinsics.checkNotNullExpressionValue(substring,
                                                                "this as java.lang.String).substring(startIndex)");
                                                        amountView.setText(substring);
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
                return;
            }
            // Hides and empties tvCalrotroErr, then lets updateButtonStates re-evaluate the form
            // with the new text.
            case 11: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                RegaCalrotroFragment regaCalrotroFragment = (RegaCalrotroFragment) target;
                MarketBinding marketBinding = regaCalrotroFragment.binding;
                Intrinsics.checkNotNull(marketBinding);
                ((TextView) marketBinding.tvCalrotroErr).setVisibility(View.GONE);
                MarketBinding marketBinding2 = regaCalrotroFragment.binding;
                Intrinsics.checkNotNull(marketBinding2);
                ((TextView) marketBinding2.tvCalrotroErr).setText("");
                regaCalrotroFragment.updateButtonStates();
                return;
            }
            // Kind 12 and every unlisted kind, including negatives, land here. The error text is
            // hidden and emptied before updateInputState runs.
            default: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                IdentificationNumberFragment identificationNumberFragment = (IdentificationNumberFragment) target;
                PendingWithdrawBinding pendingWithdrawBinding = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding);
                ((TextView) pendingWithdrawBinding.errorText).setVisibility(View.GONE);
                PendingWithdrawBinding pendingWithdrawBinding2 = identificationNumberFragment.binding;
                Intrinsics.checkNotNull(pendingWithdrawBinding2);
                ((TextView) pendingWithdrawBinding2.errorText).setText("");
                identificationNumberFragment.updateInputState();
                return;
            }
        }
    }
}
