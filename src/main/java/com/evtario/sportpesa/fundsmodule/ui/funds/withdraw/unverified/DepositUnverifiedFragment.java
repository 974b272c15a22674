/*
 * Shows a screen telling the user that deposits need verification. onCreate loads three text
 * pieces from resources and an optional "content" argument. onCreateView inflates the layout,
 * requires the upload button and the description view, and builds a description in which the
 * support email and the trailing content are clickable, bold and theme-coloured. onAttach keeps
 * the host as listener when it implements DepositUnverifiedHost. onCreate must run before
 * onCreateView because the span offsets are computed from the loaded strings.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.live.view.RecyclerViewBinding;

import app.funds.ui.DepositUnverifiedHost;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import app.common.format.TypedValues;

import app.listeners2.ClickDispatcher;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.spans.ContactLinkSpan;

import app.resources2.ResourceIds;

import app.util.StringUtils;

import theme.ThemeUtils;

import androidx.lifecycle.ViewModelProvider;

import views.ViewFinder;

/**
 * Fragment telling the user that deposits require verification.
 */
@SuppressLint("NonConstantResourceId")
public final class DepositUnverifiedFragment extends CommonBaseFragmentMVVM<BaseViewModel> {

    /**
     * Set in onCreateView; first is the root FrameLayout, second the upload button and third the
     * description text view, matching the casts used below.
     */
    public RecyclerViewBinding binding;

    /**
     * Intro text, support email and closing text, in display order; their lengths fix every span
     * offset below.
     */
    public String descText1, descText2, descText3;

    public DepositUnverifiedHost listener;

    /**
     * Optional trailing text from the "content" argument; it stays null when the argument is
     * absent.
     */
    public String content;

    /**
     * Required empty constructor.
     */
    public DepositUnverifiedFragment() {}

    @Override
    public final BaseViewModel createViewModel() {
        // Gets a plain BaseViewModel through a MultiTypeDelegate factory built for this fragment.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
          .get(BaseViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_deposit_unverified;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[] {false, false, false, false, false};
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that doesn't implement the host interface leaves listener null.
        if (context instanceof DepositUnverifiedHost) {
            listener = (DepositUnverifiedHost) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        descText1 = getString(StringResources.deposit_unverified_desc1);
        descText2 = getString(StringResources.support_za_email);
        descText3 = getString(StringResources.deposit_unverified_desc2);

        if (getArguments() != null && getArguments().containsKey("content")) {
            content = getArguments().getString("content");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view; the container passed in is not used.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_deposit_unverified, null, false);
        // viewId always holds the ID of the last lookup, so the exception at the end names the
        // view that was missing.
        int viewId = ViewIds.btn_upload;
        Button uploadButton = (Button) ViewFinder.findChildViewById(viewId, view);
        if (uploadButton != null) {
            FrameLayout root = (FrameLayout) view;
            viewId = ViewIds.tv_desc;
            TextView descView = (TextView) ViewFinder.findChildViewById(viewId, view);
            if (descView != null) {
                binding = new RecyclerViewBinding(root, uploadButton, descView, 9);

                TypedValue typedValue = TypedValues.SHARED;
                int color = ThemeUtils.resolveColor(getContext(), ResourceIds.reset_filters);

                // The span offsets assume the four parts are joined in this order, for example
                // lengths 10, 15 and 8 put the email at [10,25) and the content from 33 to the
                // end.
                SpannableStringBuilder ssb = new SpannableStringBuilder(
                  StringUtils.concat(descText1, descText2, descText3, content)
                );
                // The email segment runs from the end of descText1 for descText2.length()
                // characters; exclusive-exclusive bounds keep text inserted at either edge outside
                // the span.
                ssb.setSpan(
                  new ContactLinkSpan(this, 0),
                  descText1.length(), descText1.length() + descText2.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // Bold and colour use exactly the same range as the link, so the clickable text
                // and the styled text match.
                ssb.setSpan(
                  new StyleSpan(Typeface.BOLD),
                  descText1.length(), descText1.length() + descText2.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                ssb.setSpan(
                  new ForegroundColorSpan(color),
                  descText1.length(), descText1.length() + descText2.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // This range starts after all three resource texts and ends at the builder's end,
                // so it covers only the content part; if content adds no characters, start equals
                // end and the span is empty.
                ssb.setSpan(
                  new ContactLinkSpan(this, 1),
                  descText1.length() + descText2.length() + descText3.length(),
                  ssb.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // Same range as the second link, so the trailing content is bold as well as
                // clickable.
                ssb.setSpan(
                  new StyleSpan(Typeface.BOLD),
                  descText1.length() + descText2.length() + descText3.length(),
                  ssb.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                ssb.setSpan(
                  new ForegroundColorSpan(color),
                  descText1.length() + descText2.length() + descText3.length(),
                  ssb.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                ((TextView) this.binding.third).setText(ssb);
                ((TextView) this.binding.third).setMovementMethod(LinkMovementMethod.getInstance());

                ((Button) this.binding.second).setOnClickListener(new ClickDispatcher(this, 20));
                // The binding's first element is the inflated root, so the view returned is the
                // one that was inflated above.
                return (FrameLayout) this.binding.first;
            }
        }
        // Reached when either required view is missing; the message names the resource of the ID
        // that failed the lookup.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
