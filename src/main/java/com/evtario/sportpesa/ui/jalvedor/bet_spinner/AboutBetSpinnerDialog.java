/*
 * Shows an information dialog with a close button, whose description is an about text followed by
 * a terms part that is tappable, bold and coloured. onCreate loads both strings and the highlight
 * colour. onCreateView inflates the layout, checks that the close button, description and title
 * exist, and keeps the first two in the binding. onViewCreated, which runs after it, builds the
 * styled text and wires the close button through that binding.
 */
package com.evtario.sportpesa.ui.jalvedor.bet_spinner;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.betting.ui.FilterAppliedBinding;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;
import app.garrobex.LinkSpan;
import app.listeners2.ClickDispatcher;
import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;

import app.util.StringUtils;

@SuppressLint("NonConstantResourceId")
public final class AboutBetSpinnerDialog extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    /**
     * Filled in onCreateView; onViewCreated reads it, so it must be set before then.
     */
    public FilterAppliedBinding binding;
    public int highlightColor;
    public String aboutText;
    public String termsText;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(BaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_about_bet_spinner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutText = getString(R.string.about_bet_spinner_txt);
        termsText = getString(R.string.about_bet_spinner_tc);
        // The highlight colour is applied to the terms span in onViewCreated.
        highlightColor = getResources().getColor(R.color.reset_filters_light);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates without a parent; the root must be a FrameLayout for the cast below.
        View root = getLayoutInflater().inflate(R.layout.dialog_about_bet_spinner, null, false);
        // Holds the id of the first missing view for the exception message; it starts as
        // btn_close, the first view checked.
        int id = R.id.btn_close;
        Button btnClose = (Button) AppUtils.findViewInChildren(R.id.btn_close, root);
        if (btnClose != null) {
            FrameLayout container2 = (FrameLayout) root;
            TextView tvDesc = (TextView) AppUtils.findViewInChildren(R.id.tv_desc, root);
            if (tvDesc != null) {
                // The title must exist, but it is not stored in the binding.
                TextView tvTitle = (TextView) AppUtils.findViewInChildren(R.id.tv_title, root);
                if (tvTitle != null) {
                    binding = new FilterAppliedBinding(container2, btnClose, tvDesc, 26);
                    return container2;
                } else {
                    id = R.id.tv_title;
                }
            } else {
                id = R.id.tv_desc;
            }
        }

        // Reached only when a lookup failed; the resource name tells which view the layout lacks.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The span offsets treat the text as aboutText directly followed by termsText. With
        // lengths 30 and 12, the terms span covers [30, 42).
        SpannableStringBuilder sb = new SpannableStringBuilder(StringUtils.join(aboutText, termsText));

        // Highlight the terms part that follows the description
        int start = aboutText.length();
        int end = aboutText.length() + termsText.length();
        // Link, bold and colour share the same range, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at the edges out of it. The LinkMovementMethod set below lets taps reach the
        // link span.
        sb.setSpan(new LinkSpan(this, 5), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) binding.tvDesc).setText(sb);
        ((TextView) binding.tvDesc).setMovementMethod(LinkMovementMethod.getInstance());

        // The close listener is attached here, after onCreateView has stored the button in the
        // binding.
        View.OnClickListener closeListener = new ClickDispatcher(this, 17);
        ((Button) binding.btnClose).setOnClickListener(closeListener);
    }
}
