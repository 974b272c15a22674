/*
 * Binds a row of three odds filter buttons and keeps the adapter's selected stake in step with
 * them. The constructor looks up and wires the buttons. A click runs onFilterClick, which passes
 * each button through setFilterButtonState so that at most the clicked one ends up active. It then
 * reports the resulting amount to the adapter's oddsSelector. The shared state lives on the
 * adapter: stakeAmount and stakeLevel decide which button counts as the current choice.
 */
package app.common.interfaces;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.JalveDorBonusBinding;
import app.common.adapters.BaseViewHolder;
import app.common.format.TypedValues;
import app.util.AppUtils;

import com.evtario.sportpesa.iom.R;

import kotlin.jvm.internal.Intrinsics;
import theme.ThemeUtils;

public final class OddFilterViewHolder extends BaseViewHolder {
    public final MatchesAdapter adapter;
    public final JalveDorBonusBinding binding;

    public OddFilterViewHolder(MatchesAdapter matchesAdapter, View view) {
        super(view);
        this.adapter = matchesAdapter;
        // The root view must be a ConstraintLayout, or this cast fails before any lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Each lookup first stores its ID in i. When one view is missing, the nested checks fall
        // through and the exception names exactly that resource, for example tv_odd_btn2.
        int i = R.id.ll_filter_btn1;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewInChildren(i, view);
        if (linearLayout != null) {
            i = R.id.ll_filter_btn2;
            LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewInChildren(i, view);
            if (linearLayout2 != null) {
                i = R.id.ll_filter_btn3;
                LinearLayout linearLayout3 = (LinearLayout) AppUtils.findViewInChildren(i, view);
                if (linearLayout3 != null) {
                    i = R.id.tv_odd_btn1;
                    TextView textView = (TextView) AppUtils.findViewInChildren(i, view);
                    if (textView != null) {
                        i = R.id.tv_odd_btn2;
                        TextView textView2 = (TextView) AppUtils.findViewInChildren(i, view);
                        if (textView2 != null) {
                            i = R.id.tv_odd_btn3;
                            TextView textView3 = (TextView) AppUtils.findViewInChildren(i, view);
                            if (textView3 != null) {
                                i = R.id.tv_title_odd_btn1;
                                TextView textView4 = (TextView) AppUtils.findViewInChildren(i, view);
                                if (textView4 != null) {
                                    i = R.id.tv_title_odd_btn2;
                                    TextView textView5 = (TextView) AppUtils.findViewInChildren(i, view);
                                    if (textView5 != null) {
                                        i = R.id.tv_title_odd_btn3;
                                        TextView textView6 = (TextView) AppUtils.findViewInChildren(i, view);
                                        if (textView6 != null) {
                                            JalveDorBonusBinding jalveDorBonusBinding = new JalveDorBonusBinding();
                                            jalveDorBonusBinding.llFilterBtn1 = linearLayout;
                                            jalveDorBonusBinding.llFilterBtn2 = linearLayout2;
                                            jalveDorBonusBinding.llFilterBtn3 = linearLayout3;
                                            jalveDorBonusBinding.tvOddBtn1 = textView;
                                            jalveDorBonusBinding.tvOddBtn2 = textView2;
                                            jalveDorBonusBinding.tvOddBtn3 = textView3;
                                            jalveDorBonusBinding.tvTitleOddBtn1 = textView4;
                                            jalveDorBonusBinding.tvTitleOddBtn2 = textView5;
                                            jalveDorBonusBinding.tvTitleOddBtn3 = textView6;
                                            this.binding = jalveDorBonusBinding;
                                            // Each button gets its own FilterClickListener. All of
                                            // them end in onFilterClick, which tells the buttons
                                            // apart by view ID.
                                            final int i2 = 0;
                                            linearLayout.setOnClickListener(new FilterClickListener(this, i2));
                                            final int i3 = 1;
                                            linearLayout2.setOnClickListener(new FilterClickListener(this, i3));
                                            linearLayout3.setOnClickListener(new FilterClickListener(this, 2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Styles one button as active or inactive. Activating parses the button's odd text into
     * stakeAmount and stores level as stakeLevel, so that text must be a number Double.parseDouble
     * accepts. Deactivating clears both to 0 only if stakeAmount equals this button's value, so
     * turning off a button that is not the current choice leaves the stake alone.
     */
    public final void setFilterButtonState(boolean z, LinearLayout linearLayout, TextView textView, TextView textView2, int i) {
        MatchesAdapter matchesAdapter = this.adapter;
        if (z) {
            Context context = matchesAdapter.getContext2();
            Intrinsics.checkNotNull(context);
            TypedValue typedValue = TypedValues.SHARED;
            Context context2 = matchesAdapter.getContext2();
            Intrinsics.checkNotNull(context2);
            linearLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, ThemeUtils.getAttrResId(context2, R.attr.bg_odd_filter_btn_active)));
            textView.setTextColor(ThemeUtils.getAttrColor(matchesAdapter.getContext2(), R.attr.odd_filter_btn_txt_active));
            textView2.setTextColor(ThemeUtils.getAttrColor(matchesAdapter.getContext2(), R.attr.odd_filter_btn_txt_active));
            // Reading the text back makes the stake exactly what the button shows: "1.5" gives
            // 1.5.
            matchesAdapter.stakeAmount = Double.parseDouble(textView.getText().toString());
            matchesAdapter.stakeLevel = i;
            return;
        }
        // With stakeAmount 2.0, deactivating the 2.0 button resets the stake to 0.0 and the level
        // to 0, while deactivating the 1.5 button changes only its colours.
        if (Double.valueOf(matchesAdapter.stakeAmount).equals(Double.parseDouble(textView.getText().toString()))) {
            matchesAdapter.stakeAmount = 0.0d;
            matchesAdapter.stakeLevel = 0;
        }
        Context context3 = matchesAdapter.getContext2();
        Intrinsics.checkNotNull(context3);
        TypedValue typedValue2 = TypedValues.SHARED;
        Context context4 = matchesAdapter.getContext2();
        Intrinsics.checkNotNull(context4);
        linearLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context3, ThemeUtils.getAttrResId(context4, R.attr.bg_odd_filter_btn)));
        textView.setTextColor(ThemeUtils.getAttrColor(matchesAdapter.getContext2(), R.attr.odd_filter_btn_txt));
        textView2.setTextColor(ThemeUtils.getAttrColor(matchesAdapter.getContext2(), R.attr.odd_filter_btn_txt));
    }

    /**
     * Recomputes all three buttons, in order 1, 2, 3, from one click. A button turns active only
     * if it was clicked and its value differs from the current stakeAmount, so clicking the active
     * button switches it off. The level argument matters only for the clicked button (1, 2 or 3).
     * The others get the current stakeLevel, which setFilterButtonState does not use when
     * deactivating.
     */
    public final void onFilterClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The adapter is a MatchesAdapter used through its BaseMatchesAdapter type. stakeAmount
        // and stakeLevel read here are therefore the same fields setFilterButtonState writes.
        final BaseMatchesAdapter baseMatchesAdapter = this.adapter;
        JalveDorBonusBinding jalveDorBonusBinding = this.binding;
        // Trace with buttons 1.5, 2.0 and 3.0 and stakeAmount 2.0. Clicking button 3 leaves button
        // 1 off, resets the stake to 0 while turning button 2 off, and then sets 3.0 and level 3
        // from button 3. Clicking button 2 instead only resets the stake to 0.
        boolean z = view.getId() == R.id.ll_filter_btn1 && !Double.valueOf(baseMatchesAdapter.stakeAmount).equals(Double.parseDouble(jalveDorBonusBinding.tvOddBtn1.getText().toString()));
        LinearLayout linearLayout = jalveDorBonusBinding.llFilterBtn1;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llFilterBtn1");
        TextView textView = jalveDorBonusBinding.tvOddBtn1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOddBtn1");
        TextView textView2 = jalveDorBonusBinding.tvTitleOddBtn1;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTitleOddBtn1");
        int i = 1;
        // Button 1 is processed first, so any reset it makes to stakeAmount is already seen by the
        // checks for buttons 2 and 3.
        setFilterButtonState(z, linearLayout, textView, textView2, view.getId() == R.id.ll_filter_btn1 ? 1 : baseMatchesAdapter.stakeLevel);
        boolean z2 = view.getId() == R.id.ll_filter_btn2 && !Double.valueOf(baseMatchesAdapter.stakeAmount).equals(Double.parseDouble(jalveDorBonusBinding.tvOddBtn2.getText().toString()));
        LinearLayout linearLayout2 = jalveDorBonusBinding.llFilterBtn2;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llFilterBtn2");
        TextView textView3 = jalveDorBonusBinding.tvOddBtn2;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvOddBtn2");
        TextView textView4 = jalveDorBonusBinding.tvTitleOddBtn2;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvTitleOddBtn2");
        if (view.getId() == R.id.ll_filter_btn2) {
            i = 2;
        } else {
            i = baseMatchesAdapter.stakeLevel;
        }
        setFilterButtonState(z2, linearLayout2, textView3, textView4, i);
        boolean z3 = view.getId() == R.id.ll_filter_btn3 && !Double.valueOf(baseMatchesAdapter.stakeAmount).equals(Double.parseDouble(jalveDorBonusBinding.tvOddBtn3.getText().toString()));
        LinearLayout linearLayout3 = jalveDorBonusBinding.llFilterBtn3;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.llFilterBtn3");
        TextView textView5 = jalveDorBonusBinding.tvOddBtn3;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvOddBtn3");
        TextView textView6 = jalveDorBonusBinding.tvTitleOddBtn3;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvTitleOddBtn3");
        setFilterButtonState(z3, linearLayout3, textView5, textView6, view.getId() == R.id.ll_filter_btn3 ? 3 : baseMatchesAdapter.stakeLevel);
        // The listener always receives the final stakeAmount, which is 0.0 when nothing is active.
        // It must be set on the adapter before any click.
        MatchesListener matchesListener = baseMatchesAdapter.oddsSelector;
        Intrinsics.checkNotNull(matchesListener);
        matchesListener.onOddsChanged(baseMatchesAdapter.stakeAmount);
    }
}
