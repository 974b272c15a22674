/*
 * Shows a dialog for an account that is not yet verified. Its description joins three string
 * resources and a "content" argument, and the support e-mail and the trailing content are made
 * tappable, bold and coloured; the dialog also has an action button and a close icon. onCreate
 * loads the strings, the colour and the argument. onCreateView inflates the layout, checks its
 * required views and stores them in the binding, and onViewCreated, which runs after it, puts the
 * styled text into that binding's description view. onButtonClick opens a page on the host
 * captured in onAttach when the action button is the clicked view, then dismisses the dialog.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.TextView;

import app.jalvedor.share.UnverifiedDialogClickListener;
import app.jalvedor.share.UnverifiedDialogLinkSpan;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;
import app.binding.UnverifiedDialogBinding;
import app.funds.ui.DepositUnverifiedHost;
import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.util.StringUtils;

@SuppressLint("NonConstantResourceId")
public final class UnverifiedDialog extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    /**
     * Set in onCreateView once every required view is found; onViewCreated reads its description
     * view, so it must be non-null by then.
     */
    public UnverifiedDialogBinding binding;

    /**
     * Loaded in onCreate; onViewCreated uses their lengths to place the spans.
     */
    public String desc1Text;
    public String supportEmail;
    public String desc2Text;
    public int highlightColor;

    /**
     * Stays null when the dialog has no arguments or the "content" key is absent.
     */
    public String content;

    /**
     * Kept only when the attached context implements DepositUnverifiedHost; otherwise it stays
     * null.
     */
    public DepositUnverifiedHost listener;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(BaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unverified;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The action-button path in onButtonClick depends on this field, so the host activity has
        // to implement DepositUnverifiedHost.
        if (context instanceof DepositUnverifiedHost) {
            listener = (DepositUnverifiedHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        desc1Text = getString(R.string.deposit_unverified_desc1);
        supportEmail = getString(R.string.support_za_email);
        desc2Text = getString(R.string.deposit_unverified_desc2);
        highlightColor = getResources().getColor(R.color.reset_filters_light);

        Bundle bundle = getArguments();
        if (bundle != null) {
            content = bundle.getString("content");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false, ignoring the supplied inflater and
        // container; the root must be a FrameLayout for the cast below.
        View root = getLayoutInflater().inflate(R.layout.dialog_unverified, null, false);
        // Holds the id of the first required view that is missing; it starts as btn_action, so a
        // missing button is reported without further lookups.
        int id = R.id.btn_action;
        Button btnAction = (Button) AppUtils.findViewInChildren(R.id.btn_action, root);
        if (btnAction != null) {
            FrameLayout container2 = (FrameLayout) root;
            ImageView imgClose = (ImageView) AppUtils.findViewInChildren(R.id.img_close, root);
            if (imgClose != null) {
                TextView tvDesc = (TextView) AppUtils.findViewInChildren(R.id.tv_desc, root);
                if (tvDesc != null) {
                    // The title must exist, but it is not stored in the binding.
                    TextView tvTitle = (TextView) AppUtils.findViewInChildren(R.id.tv_title, root);
                    if (tvTitle != null) {
                        binding = new UnverifiedDialogBinding(
                                container2,
                                btnAction,
                                imgClose,
                                tvDesc
                        );
                        btnAction.setOnClickListener(new UnverifiedDialogClickListener(this, 0));
                        UnverifiedDialogBinding currentBinding = binding;
                        currentBinding.imgClose.setOnClickListener(new UnverifiedDialogClickListener(this, 1));
                        currentBinding = binding;
                        FrameLayout rootLayout = currentBinding.root;
                        return rootLayout;
                    } else {
                        id = R.id.tv_title;
                    }
                } else {
                    id = R.id.tv_desc;
                }
            } else {
                id = R.id.img_close;
            }
        }

        // Reached only when a lookup failed; the resource name of that id makes the message say
        // which view the layout lacks.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The offsets below treat the text as desc1Text, supportEmail, desc2Text and content
        // placed end to end. For lengths 20, 15, 10 and 8, the e-mail span covers [20, 35) and the
        // content span covers [45, 53).
        SpannableStringBuilder sb = new SpannableStringBuilder(StringUtils.concat(
                desc1Text, supportEmail, desc2Text, content));

        // Highlight the support e-mail that follows the first description part
        int start = desc1Text.length();
        int end = desc1Text.length() + supportEmail.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; the link,
        // bold and colour spans share one range.
        sb.setSpan(new UnverifiedDialogLinkSpan(this, 0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Highlight the trailing content after the second description part
        start = desc1Text.length() + supportEmail.length() + desc2Text.length();
        // The end is the builder length, so the span reaches the end of the text whatever length
        // content has.
        end = sb.length();
        sb.setSpan(new UnverifiedDialogLinkSpan(this, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvDesc.setText(sb);
        // LinkMovementMethod makes the TextView pass taps to clickable spans in its text; without
        // it the link spans would not react.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the action button opens the "pt_ver_id" page, which needs the host captured in onAttach
     * to be a MainActivity. Any other view, such as the close icon, only dismisses.
     */
    public void onButtonClick(View view) {
        if (view.getId() == R.id.btn_action) {
            ((MainActivity) listener).openPage("pt_ver_id");
        }
        dismissDialog();
    }
}
