/*
 * Shows a deposit-success dialog whose texts depend on the payment channel. newInstance packs
 * seven values into the arguments and onCreate unpacks them. onCreateView checks that every
 * required view exists, builds the binding, shows or hides the amount section, writes the currency
 * and amount, and then picks the title and description texts. It tries the flags first, then the
 * title and content strings, and finally a resource lookup. Both the action button and the
 * background row lead to dismissOnClick.
 */
package com.evtario.sportpesa.ui.jalvedor.quick_deposit;

import a0.TextHelper;

import a9.QuickDepositSuccessBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;

import app.common.factory.MultiTypeDelegate;

import app.util.StringUtils;

import hh.ResourceMapper;

import java.util.ArrayList;

import views.ViewFinder;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public class QuickDepositSuccessFragment
        extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    public String amount;
    public String currency;
    /**
     * Together with a "safaricom" title, this selects the USSD texts.
     */
    public boolean anyBool;
    /**
     * Controls the visibility of the amount row and of both separators.
     */
    public boolean show;
    public boolean mpesa;
    /**
     * Used as a lookup key and compared with channel names, not shown directly; content is
     * compared with "GH" and passed to the resource lookup.
     */
    public String title;
    public String content;

    public QuickDepositSuccessBinding binding;

    /**
     * The keys written here match those onCreate reads back.
     */
    public static QuickDepositSuccessFragment newInstance(String amount,
                                                          String currency,
                                                          boolean anyBool,
                                                          boolean show,
                                                          boolean mpesa,
                                                          String title,
                                                          String content) {
        QuickDepositSuccessFragment f = new QuickDepositSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("currency", currency);
        bundle.putBoolean("any_bool", anyBool);
        bundle.putBoolean("show", show);
        bundle.putBoolean("mpesa", mpesa);
        bundle.putString("title", title);
        bundle.putString("content", content);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b;
        // With no arguments, the strings stay null and the flags stay false.
        if ((b = getArguments()) != null) {
            amount = b.getString("amount");
            currency = b.getString("currency");
            anyBool = b.getBoolean("any_bool");
            show = b.getBoolean("show");
            mpesa = b.getBoolean("mpesa");
            title = b.getString("title");
            content = b.getString("content");
            b.getString("safari_number1");
            b.getString("safari_number2");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, as in the other dialogs; the layout's root must be a
        // FrameLayout for the cast below.
        View view = getLayoutInflater()
                .inflate(R.layout.fragment_quick_deposit_success, null, false);

        // Stops at the first required view that is missing from the layout
        int missingId;
        do {
            missingId = R.id.btn_action;
            Button btnAction = (Button) ViewFinder.findChildViewById(view, R.id.btn_action);
            if (btnAction == null) break;
            // The root is cast only after the first required view has been found.
            FrameLayout root = (FrameLayout) view;

            missingId = R.id.img_success;
            ImageView imgSuccess = (ImageView) ViewFinder.findChildViewById(view, R.id.img_success);
            if (imgSuccess == null) break;

            missingId = R.id.ll_amount;
            LinearLayout llAmount = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_amount);
            if (llAmount == null) break;

            missingId = R.id.ll_bg;
            LinearLayout llBg = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_bg);
            if (llBg == null) break;

            missingId = R.id.tv_amount;
            TextView tvAmount = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount);
            if (tvAmount == null) break;

            missingId = R.id.tv_amount_label;
            TextView tvAmountLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_amount_label);
            if (tvAmountLabel == null) break;

            missingId = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc);
            if (tvDesc == null) break;

            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
            if (tvTitle == null) break;

            missingId = R.id.v_separator1;
            View vSeparator1 = ViewFinder.findChildViewById(view, R.id.v_separator1);
            if (vSeparator1 == null) break;

            missingId = R.id.v_separator2;
            View vSeparator2 = ViewFinder.findChildViewById(view, R.id.v_separator2);
            if (vSeparator2 == null) break;

            binding = new QuickDepositSuccessBinding(root, btnAction, root, imgSuccess, llAmount, llBg,
                    tvAmount, tvAmountLabel, tvDesc, tvTitle, vSeparator1, vSeparator2, 10);

            ((LinearLayout) binding.llAmount).setVisibility(show ? View.VISIBLE : View.GONE);
            ((View) binding.vSeparator1).setVisibility(show ? View.VISIBLE : View.GONE);
            ((View) binding.vSeparator2).setVisibility(show ? View.VISIBLE : View.GONE);

            // The prefix is a space, the currency and another space, for example " KES " for
            // currency KES; setAmountText receives it along with the raw amount string and the
            // target view.
            TextHelper.setAmountText(TextHelper.createSpannable(" ").append(currency)
                            .append(" "),
                    amount,
                    (TextView) binding.tvAmount);

            // The order of checks decides the text: anyBool or an exact, case-sensitive
            // "safaricom" title wins over mpesa, and mpesa wins over the title-based branches. For
            // example, mpesa true with title "virtualpay" still shows the mobile-money texts.
            if (anyBool || title.equals("safaricom")) {
                ((TextView) binding.tvTitle).setText(getString(R.string.ussd_sent_to_mobile));
                ((TextView) binding.tvDesc).setText(getString(R.string.ussd_operation_completed));
            } else if (mpesa) {
                ((TextView) binding.tvTitle).setText(getString(R.string.iom_mobile_money_title));
                ((TextView) binding.tvDesc).setText(getString(R.string.iom_mobile_money_desc));
            } else {
                // A virtualpay title with content exactly "GH" gets the GH texts; any other
                // content puts the UG string in the title and clears the description.
                if (title.equalsIgnoreCase("virtualpay")) {
                    if (content.equals("GH")) {
                        ((TextView) binding.tvTitle).setText(getString(R.string.iom_mm_gh_title_vp));
                        ((TextView) binding.tvDesc).setText(getString(R.string.iom_mm_gh_desc_vp));
                    } else {
                        ((TextView) binding.tvTitle).setText(getString(R.string.iom_mm_ug_desc));
                        ((TextView) binding.tvDesc).setText("");
                    }
                } else if (!title.equalsIgnoreCase("airtel")) {

                    // Reached for titles other than virtualpay and airtel, compared without case;
                    // an airtel title keeps the texts the layout already has.
                    String caption = content;
                    // The title goes through StringUtils.normalize, then spaces become underscores
                    // and it is lowercased, so a normalized "Airtel Money" becomes "airtel_money".
                    String t = StringUtils.normalize(title).replace(" ", "_").toLowerCase();
                    ArrayList<Integer> ids = (ArrayList<Integer>) ResourceMapper.getStringIds(t, caption, true);
                    // Only a result of exactly two ids changes the texts; any other size leaves
                    // the layout's texts. A second id of zero or less clears the description.
                    if (ids.size() == 2) {
                        ((TextView) binding.tvTitle).setText(getString(ids.get(0)));
                        ((TextView) binding.tvDesc).setText((ids.get(1) > 0) ? getString(ids.get(1)) : "");
                    }
                }

            }
            ((Button) binding.btnAction).setOnClickListener(v -> dismissOnClick(v));
            ((LinearLayout) binding.llBg).setOnClickListener(v -> dismissOnClick(v));
            return binding.getRoot();
        } while (false);

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The button and the background row both lead here. For either id, the call on F is made only
     * while isVisible() is true, and clicks from any other view do nothing.
     */
    public final void dismissOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_action:
            case R.id.ll_bg:
                if (isVisible()) {
                    F.dismiss();
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        // Same layout that onCreateView inflates.
        return R.layout.fragment_quick_deposit_success;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // A plain BaseViewModel from a provider scoped to this fragment, so repeated calls return
        // the same instance.
        return new ViewModelProvider(this, new MultiTypeDelegate(this, 0))
                .get(BaseViewModel.class);
    }

}
