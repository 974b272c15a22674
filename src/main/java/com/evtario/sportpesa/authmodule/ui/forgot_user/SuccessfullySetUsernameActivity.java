/*
 * Shows a confirmation screen with a home button and a sentence built from two string resources,
 * where the second piece is a tappable, bold, accent-coloured link. onCreate binds the required
 * children, loads both pieces and the accent colour, and joins the pieces in a
 * SpannableStringBuilder. It then covers only the second piece with three spans and sets a click
 * listener on the bound button. createViewModel supplies a plain BaseViewModel from a
 * ViewModelProvider.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.SuccessfullySetUsernameBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import forgotactions.SuccessClickListener;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import app.common.factory.MultiTypeDelegate;

import content.ContextHelper;

import forgotactions.LinkSpan;

import java.util.Objects;

import views.ViewFinder;

import spans.SpanStyle;

import androidx.lifecycle.ViewModelProvider;

import util.Utils;

import authres.AuthIds;
import authres.AuthLayouts;
import authres.AuthStrings;

import commonres.CommonColors;

@SuppressLint("NonConstantResourceId")
public final class SuccessfullySetUsernameActivity extends CommonBaseActivityMVVM<BaseViewModel> {

    //<editor-fold desc="Variables">
    public static final SpanStyle DEFAULT_SPAN = new SpanStyle(null, 18);
    /**
     * Both strings are read in onCreate. The length of the first marks where the link starts, and
     * the length of the second marks how long it is.
     */
    public String notReceivedText, tryAgainText;
    /**
     * Resolved from CommonColors.accent and used for the link's foreground span.
     */
    public int accentColor;

    public SuccessfullySetUsernameBinding binding;
    //</editor-fold>

    //<editor-fold desc="init">
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(AuthLayouts.activity_successfully_set_username, null, false);
        // each required child is looked up in turn; the first missing one is reported by its resource name
        int id = AuthIds.btn_go_home_page;
        Button goHomeButton = (Button) ViewFinder.findById(view, id);
        if (goHomeButton != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = AuthIds.img_success;
            ImageView successImage = (ImageView) ViewFinder.findById(view, id);
            if (successImage != null) {
                id = AuthIds.tv_all_set;
                TextView allSetText = (TextView) ViewFinder.findById(view, id);
                if (allSetText != null) {
                    id = AuthIds.tv_text;
                    TextView messageText = (TextView) ViewFinder.findById(view, id);
                    if (messageText != null) {
                        id = AuthIds.tv_try_again;
                        TextView tryAgainView = (TextView) ViewFinder.findById(view, id);
                        if (tryAgainView != null) {
                            // The binding is stored in its field at the same moment the content
                            // view is set, so the code below can read it.
                            setContentView((binding = new SuccessfullySetUsernameBinding(root, goHomeButton, root, successImage, allSetText,
                                    messageText, tryAgainView, 4)).l());

                            getString(AuthStrings.title_register);
                            notReceivedText = getString(AuthStrings.try_again_not_receive);
                            tryAgainText = getString(AuthStrings.try_again_txt);

                            accentColor = ContextHelper.getColor(this, CommonColors.accent);

                            // Extras are read only when both the intent and its extras bundle are
                            // non-null.
                            if (Objects.nonNull(getIntent()) && Objects.nonNull(getIntent().getExtras())) {
                                Bundle extras = getIntent().getExtras();
                                Utils.requireNotNull(extras);
                                extras.getString("title");
                            }

                            if (Objects.isNull(binding)) Utils.throwUninitialized("binding");

                            // LinkSpan variant 0 makes the second text piece clickable.
                            LinkSpan clickableSpan = new LinkSpan(this, 0);
                            SpannableStringBuilder builder = new SpannableStringBuilder(notReceivedText);
                            builder.append(tryAgainText);

                            Utils.requireNotNull(notReceivedText);
                            // For example, a first piece of 20 characters and a second of 9 give
                            // start 20 and end 29, exactly the range of the appended text.
                            int start = notReceivedText.length();

                            Utils.requireNotNull(tryAgainText);
                            int end = start + tryAgainText.length();

                            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range
                            // outside the spans.
                            builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new ForegroundColorSpan(accentColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView) binding.h).setText(builder);
                            ((TextView) binding.h).setMovementMethod(LinkMovementMethod.getInstance());
                            ((Button) binding.c).setOnClickListener(new SuccessClickListener(this, 3));
                            // Returns only after every lookup has succeeded and the text and click
                            // listener are set.
                            return;
                        }
                    }
                }
            }
        }
        // id holds the first missing child, and its resource name is reported in the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Asks for a plain BaseViewModel through factory variant 0, scoped to this activity.
        return new ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(BaseViewModel.class);
    }
}
