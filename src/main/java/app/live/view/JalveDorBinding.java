/*
 * Looks up the child views of an inflated layout once and keeps them in public final fields, so
 * callers can fill them in without searching again. The static bind walks a fixed list of ids in
 * order, recording the id under test so the first absent view is named in the NullPointerException
 * it throws; five of those ids are only checked for presence and not kept. A second constructor
 * fills the same 31 fields with views of other types, so the runtime class of several fields
 * depends on which constructor built the instance.
 */
package app.live.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.utils.views.statedbutton.StatedButton;

import app.core.ViewHolderWrapper;
import app.ui.binding.JalvedorErrorBinding;
import app.util.AppUtils;

/**
 * No constructor validates its arguments, so a null passed in stays in its field; every field is
 * assigned exactly once per constructor and the references never change afterwards.
 */
public final class JalveDorBinding {
    /**
     * tv_amount when made by bind; in the second constructor the first TextView argument.
     * amountLabel through stateCashOut follow the same pattern, taking the second to seventeenth
     * TextView arguments there.
     */
    public final TextView amount;
    public final TextView amountLabel;
    public final TextView betId;
    public final TextView boostLabel;
    public final TextView combinations;
    public final TextView combinationsLabel;
    public final TextView date;
    public final TextView exciseTax;
    public final TextView exciseTaxLabel;
    public final TextView jpId;
    public final TextView jpIdLabel;
    /**
     * An ImageView found under img_lighting from bind, but a FrameLayout from the second
     * constructor, hence the View type; cast it to ImageView only after an instanceof check.
     */
    public final View lightingImage;
    public final TextView multiplier;
    public final TextView picksTitle;
    public final TextView stake;
    public final TextView stakeLabel;
    public final TextView state;
    public final TextView stateCashOut;
    /**
     * ViewGroup so it can hold both the StatedButton from bind and the ConstraintLayout from the
     * second constructor; StatedButton-specific calls need a type check first.
     */
    public final ViewGroup statedButton;
    /**
     * tv_tax from bind, the eighteenth and last TextView argument of the second constructor.
     */
    public final TextView tax;
    /**
     * The second constructor stores an EditText here; since EditText extends TextView, setText and
     * getText work for both paths.
     */
    public final TextView taxLabel;
    /**
     * A RelativeLayout on both paths: rl_tax_row from bind, the first RelativeLayout argument of
     * the second constructor.
     */
    public final RelativeLayout taxRow;
    /**
     * Typed Object because the second constructor stores a JalvedorErrorBinding here, which is not
     * a view.
     */
    public final Object totalOdds;
    /**
     * tv_total_odds_title from bind, a ViewHolderWrapper from the second constructor; like
     * totalOdds it must be type-checked before any cast.
     */
    public final Object totalOddsTitle;
    /**
     * View rather than TextView because the second constructor stores a LinearLayout here;
     * winAfterTax and winAfterTaxLabel take the second and third LinearLayout arguments the same
     * way, while bind gives all three TextViews.
     */
    public final View win;
    public final View winAfterTax;
    public final View winAfterTaxLabel;
    /**
     * tv_win_label from bind, a ScrollView from the second constructor.
     */
    public final View winLabel;
    /**
     * rl_winnings_row from bind, the second RelativeLayout argument of the second constructor.
     */
    public final RelativeLayout winningsRow;
    /**
     * tv_winnings from bind, a Toolbar from the second constructor.
     */
    public final View winnings;
    /**
     * tv_winnings_label from bind, the final View argument of the second constructor, which may be
     * of any class.
     */
    public final View winningsLabel;

    /**
     * Parameters are ordered by type, not by field declaration: the image, the two rows and the
     * button come first, then the 27 TextViews sorted by id. Many arguments share a type, so
     * swapping two still compiles but stores the wrong view; bind passes them in matching order.
     * Because every field is final, adding a field means adding a parameter to both constructors.
     */
    public JalveDorBinding(ImageView lightingImage2, RelativeLayout taxRow2, RelativeLayout winningsRow2, StatedButton statedButton2, TextView amount2, TextView amountLabel2, TextView betId2, TextView boostLabel2, TextView combinations2, TextView combinationsLabel2, TextView date2, TextView exciseTax2, TextView exciseTaxLabel2, TextView jpId2, TextView jpIdLabel2, TextView multiplier2, TextView picksTitle2, TextView stake2, TextView stakeLabel2, TextView state2, TextView stateCashOut2, TextView tax2, TextView taxLabel2, TextView totalOdds2, TextView totalOddsTitle2, TextView win2, TextView winAfterTax2, TextView winAfterTaxLabel2, TextView winLabel2, TextView winnings2, TextView winningsLabel2) {
        // Assignment order does not matter here; each parameter goes to the field whose name it
        // carries with a trailing 2.
        this.lightingImage = lightingImage2;
        this.taxRow = taxRow2;
        this.winningsRow = winningsRow2;
        // Compiles only because StatedButton is a ViewGroup; its extra methods are hidden behind
        // the field type.
        this.statedButton = statedButton2;
        this.amount = amount2;
        this.amountLabel = amountLabel2;
        this.betId = betId2;
        this.boostLabel = boostLabel2;
        this.combinations = combinations2;
        this.combinationsLabel = combinationsLabel2;
        this.date = date2;
        this.exciseTax = exciseTax2;
        this.exciseTaxLabel = exciseTaxLabel2;
        this.jpId = jpId2;
        this.jpIdLabel = jpIdLabel2;
        this.multiplier = multiplier2;
        this.picksTitle = picksTitle2;
        this.stake = stake2;
        this.stakeLabel = stakeLabel2;
        this.state = state2;
        this.stateCashOut = stateCashOut2;
        this.tax = tax2;
        this.taxLabel = taxLabel2;
        // The TextView is widened to Object; readers cast it back, which succeeds only for
        // instances built here.
        this.totalOdds = totalOdds2;
        this.totalOddsTitle = totalOddsTitle2;
        this.win = win2;
        this.winAfterTax = winAfterTax2;
        this.winAfterTaxLabel = winAfterTaxLabel2;
        this.winLabel = winLabel2;
        this.winnings = winnings2;
        this.winningsLabel = winningsLabel2;
    }

    /**
     * Resolves every required child of rootView and returns a binding only when all 36 lookups
     * succeed. Before each lookup i is set to the id about to be tested, so when one returns null
     * the nesting falls through to the throw with i naming it, and later ids are never searched.
     * For example, if every view exists except tv_date, the chain stops after
     * tv_combinations_label and the message names tv_date.
     */
    public static JalveDorBinding bind(View rootView) {
        // cl_title only has to exist: its result is null-checked and then dropped, as are
        // ll_header, rl_market, tv_bet_info and v_divider_helper further down.
        int i = R.id.cl_title;
        if (((ConstraintLayout) AppUtils.findChildViewById(R.id.cl_title, rootView)) != null) {
            i = R.id.img_lighting;
            // The casts are unchecked at compile time: a view found under an id but of another
            // class makes bind throw ClassCastException instead of the missing-view
            // NullPointerException.
            ImageView imageView = (ImageView) AppUtils.findChildViewById(R.id.img_lighting, rootView);
            if (imageView != null) {
                i = R.id.ll_header;
                if (((LinearLayout) AppUtils.findChildViewById(R.id.ll_header, rootView)) != null) {
                    i = R.id.rl_market;
                    if (((LinearLayout) AppUtils.findChildViewById(R.id.rl_market, rootView)) != null) {
                        i = R.id.rl_tax_row;
                        // rl_tax_row and rl_winnings_row are kept as RelativeLayouts and become
                        // taxRow and winningsRow.
                        RelativeLayout relativeLayout = (RelativeLayout) AppUtils.findChildViewById(R.id.rl_tax_row, rootView);
                        if (relativeLayout != null) {
                            i = R.id.rl_winnings_row;
                            RelativeLayout relativeLayout2 = (RelativeLayout) AppUtils.findChildViewById(R.id.rl_winnings_row, rootView);
                            if (relativeLayout2 != null) {
                                i = R.id.stated_button;
                                // Must be a StatedButton, not just any ViewGroup, or this cast
                                // throws.
                                StatedButton statedButton = (StatedButton) AppUtils.findChildViewById(R.id.stated_button, rootView);
                                if (statedButton != null) {
                                    i = R.id.tv_amount;
                                    // From tv_amount on come 28 text-view lookups; all but
                                    // tv_bet_info are kept, in the same order as the constructor's
                                    // TextView parameters.
                                    TextView textView = (TextView) AppUtils.findChildViewById(R.id.tv_amount, rootView);
                                    if (textView != null) {
                                        i = R.id.tv_amount_label;
                                        TextView textView2 = (TextView) AppUtils.findChildViewById(R.id.tv_amount_label, rootView);
                                        if (textView2 != null) {
                                            i = R.id.tv_bet_id;
                                            TextView textView3 = (TextView) AppUtils.findChildViewById(R.id.tv_bet_id, rootView);
                                            if (textView3 != null) {
                                                i = R.id.tv_bet_info;
                                                // tv_bet_info is checked but not stored, so removing
                                                // it from the layout makes every bind call fail
                                                // here.
                                                if (((TextView) AppUtils.findChildViewById(R.id.tv_bet_info, rootView)) != null) {
                                                    i = R.id.tv_boost_label;
                                                    TextView textView4 = (TextView) AppUtils.findChildViewById(R.id.tv_boost_label, rootView);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_combinations;
                                                        TextView textView5 = (TextView) AppUtils.findChildViewById(R.id.tv_combinations, rootView);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_combinations_label;
                                                            TextView textView6 = (TextView) AppUtils.findChildViewById(R.id.tv_combinations_label, rootView);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_date;
                                                                TextView textView7 = (TextView) AppUtils.findChildViewById(R.id.tv_date, rootView);
                                                                if (textView7 != null) {
                                                                    i = R.id.tv_excise_tax;
                                                                    TextView textView8 = (TextView) AppUtils.findChildViewById(R.id.tv_excise_tax, rootView);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tv_excise_tax_label;
                                                                        TextView textView9 = (TextView) AppUtils.findChildViewById(R.id.tv_excise_tax_label, rootView);
                                                                        if (textView9 != null) {
                                                                            i = R.id.tv_jp_id;
                                                                            TextView textView10 = (TextView) AppUtils.findChildViewById(R.id.tv_jp_id, rootView);
                                                                            if (textView10 != null) {
                                                                                i = R.id.tv_jp_id_label;
                                                                                TextView textView11 = (TextView) AppUtils.findChildViewById(R.id.tv_jp_id_label, rootView);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.tv_multiplier;
                                                                                    TextView textView12 = (TextView) AppUtils.findChildViewById(R.id.tv_multiplier, rootView);
                                                                                    if (textView12 != null) {
                                                                                        i = R.id.tv_picks_title;
                                                                                        TextView textView13 = (TextView) AppUtils.findChildViewById(R.id.tv_picks_title, rootView);
                                                                                        if (textView13 != null) {
                                                                                            i = R.id.tv_stake;
                                                                                            TextView textView14 = (TextView) AppUtils.findChildViewById(R.id.tv_stake, rootView);
                                                                                            if (textView14 != null) {
                                                                                                i = R.id.tv_stake_label;
                                                                                                TextView textView15 = (TextView) AppUtils.findChildViewById(R.id.tv_stake_label, rootView);
                                                                                                if (textView15 != null) {
                                                                                                    i = R.id.tv_state;
                                                                                                    TextView textView16 = (TextView) AppUtils.findChildViewById(R.id.tv_state, rootView);
                                                                                                    if (textView16 != null) {
                                                                                                        i = R.id.tv_state_cash_out;
                                                                                                        TextView textView17 = (TextView) AppUtils.findChildViewById(R.id.tv_state_cash_out, rootView);
                                                                                                        if (textView17 != null) {
                                                                                                            i = R.id.tv_tax;
                                                                                                            TextView textView18 = (TextView) AppUtils.findChildViewById(R.id.tv_tax, rootView);
                                                                                                            if (textView18 != null) {
                                                                                                                i = R.id.tv_tax_label;
                                                                                                                TextView textView19 = (TextView) AppUtils.findChildViewById(R.id.tv_tax_label, rootView);
                                                                                                                if (textView19 != null) {
                                                                                                                    i = R.id.tv_total_odds;
                                                                                                                    // Found as a TextView, so on bind-made instances a
                                                                                                                    // cast of totalOdds back to TextView succeeds.
                                                                                                                    TextView textView20 = (TextView) AppUtils.findChildViewById(R.id.tv_total_odds, rootView);
                                                                                                                    if (textView20 != null) {
                                                                                                                        i = R.id.tv_total_odds_title;
                                                                                                                        TextView textView21 = (TextView) AppUtils.findChildViewById(R.id.tv_total_odds_title, rootView);
                                                                                                                        if (textView21 != null) {
                                                                                                                            i = R.id.tv_win;
                                                                                                                            // tv_win through tv_winnings_label are TextViews
                                                                                                                            // here, whereas the second constructor fills the
                                                                                                                            // matching fields with LinearLayouts, a ScrollView,
                                                                                                                            // a Toolbar and a plain View.
                                                                                                                            TextView textView22 = (TextView) AppUtils.findChildViewById(R.id.tv_win, rootView);
                                                                                                                            if (textView22 != null) {
                                                                                                                                i = R.id.tv_win_after_tax;
                                                                                                                                TextView textView23 = (TextView) AppUtils.findChildViewById(R.id.tv_win_after_tax, rootView);
                                                                                                                                if (textView23 != null) {
                                                                                                                                    i = R.id.tv_win_after_tax_label;
                                                                                                                                    TextView textView24 = (TextView) AppUtils.findChildViewById(R.id.tv_win_after_tax_label, rootView);
                                                                                                                                    if (textView24 != null) {
                                                                                                                                        i = R.id.tv_win_label;
                                                                                                                                        TextView textView25 = (TextView) AppUtils.findChildViewById(R.id.tv_win_label, rootView);
                                                                                                                                        if (textView25 != null) {
                                                                                                                                            i = R.id.tv_winnings;
                                                                                                                                            TextView textView26 = (TextView) AppUtils.findChildViewById(R.id.tv_winnings, rootView);
                                                                                                                                            if (textView26 != null) {
                                                                                                                                                i = R.id.tv_winnings_label;
                                                                                                                                                TextView textView27 = (TextView) AppUtils.findChildViewById(R.id.tv_winnings_label, rootView);
                                                                                                                                                if (textView27 != null) {
                                                                                                                                                    i = R.id.v_divider_helper;
                                                                                                                                                    // The only lookup with no cast, so any view class is
                                                                                                                                                    // accepted under v_divider_helper.
                                                                                                                                                    if (AppUtils.findChildViewById(R.id.v_divider_helper, rootView) != null) {
                                                                                                                                                        // Requires the root itself to be a RelativeLayout; a
                                                                                                                                                        // root of another class throws ClassCastException at
                                                                                                                                                        // this point, after all children were found.
                                                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) rootView;
                                                                                                                                                        // Arguments go in the order the constructor declares
                                                                                                                                                        // them, which pairs each lookup with the field named
                                                                                                                                                        // after the same id.
                                                                                                                                                        return new JalveDorBinding(imageView, relativeLayout, relativeLayout2, statedButton, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27);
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
        // Reached only when a lookup returned null, because the success path returns from the
        // innermost branch. getResourceName turns i into the full package:type/entry resource name
        // for the message; i always holds one of the R.id constants tested above, so the
        // conversion gets a valid id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    // Fills the same fields from the views of a second layout.
    public JalveDorBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, EditText editText, JalvedorErrorBinding errorBinding, ViewHolderWrapper holderWrapper, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ScrollView scrollView, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, View view) {
        // No lookups, null checks or type checks happen here; every argument goes straight to a
        // field by position.
        this.lightingImage = frameLayout;
        this.statedButton = constraintLayout;
        this.taxLabel = editText;
        this.totalOdds = errorBinding;
        // ViewHolderWrapper is not a View either, so totalOddsTitle shares the Object type with
        // totalOdds.
        this.totalOddsTitle = holderWrapper;
        // The three LinearLayouts fill win, winAfterTax and winAfterTaxLabel in argument order.
        this.win = linearLayout;
        this.winAfterTax = linearLayout2;
        this.winAfterTaxLabel = linearLayout3;
        // relativeLayout and relativeLayout2 land in taxRow and winningsRow, the same fields bind
        // fills with RelativeLayouts.
        this.taxRow = relativeLayout;
        this.winningsRow = relativeLayout2;
        // The ScrollView and Toolbar go into winLabel and winnings, fields that hold TextViews
        // when bind built the instance.
        this.winLabel = scrollView;
        this.winnings = toolbar;
        // textView to textView17 follow field order from amount to stateCashOut, and textView18
        // goes to tax; taxLabel got the EditText instead.
        this.amount = textView;
        this.amountLabel = textView2;
        this.betId = textView3;
        this.boostLabel = textView4;
        this.combinations = textView5;
        this.combinationsLabel = textView6;
        this.date = textView7;
        this.exciseTax = textView8;
        this.exciseTaxLabel = textView9;
        this.jpId = textView10;
        this.jpIdLabel = textView11;
        this.multiplier = textView12;
        this.picksTitle = textView13;
        this.stake = textView14;
        this.stakeLabel = textView15;
        this.state = textView16;
        this.stateCashOut = textView17;
        this.tax = textView18;
        // The trailing View argument is stored without any cast.
        this.winningsLabel = view;
    }
}
