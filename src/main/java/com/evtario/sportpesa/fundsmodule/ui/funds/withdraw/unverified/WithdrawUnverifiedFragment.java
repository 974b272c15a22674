/*
 * Shows the screen for a withdrawal blocked by missing verification, in one of two text variants
 * chosen by the boolean "any_bool" argument: documents text or identity text. onCreate loads three
 * pieces of each variant. onCreateView inflates the layout and requires six child views in turn.
 * It then hides the toolbar and image in documents mode, wires the toolbar navigation to a click
 * dispatcher and joins the chosen pieces into a description whose middle piece is a bold, coloured
 * link. The host is kept as listener when it implements DepositUnverifiedHost, and onCreate must
 * run before onCreateView because the span offsets come from the loaded strings.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.ui.binding.IconErrorLayoutBinding;

import app.live.view.ColumnCellBinding;

import app.funds.ui.DepositUnverifiedHost;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import app.common.format.TypedValues;

import app.garrobex.LinkSpan;

import app.listeners2.ClickDispatcher;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.resources2.ResourceIds;

import theme.ThemeUtils;

import androidx.lifecycle.ViewModelProvider;

import views.ViewFinder;

/**
 * Fragment shown when the user tries to withdraw without having verified his/her documents.
 */
@SuppressLint("NonConstantResourceId")
public final class WithdrawUnverifiedFragment extends CommonBaseFragmentMVVM<BaseViewModel> {

    /**
     * Holds the image, toolbar and description view; assigned only after every required view has
     * been found.
     */
    public ColumnCellBinding binding;

    /**
     * Documents-required text in display order; the second piece becomes the link when
     * documentsMode is true.
     */
    public String documentsText1, documentsText2, documentsText3;

    /**
     * Identity-required text with the same three-piece layout, used when documentsMode is false.
     */
    public String identifyText1, identifyText2, identifyText3;

    /**
     * Stays false unless the "any_bool" argument sets it; when true, the toolbar and image are
     * hidden and the documents text is chosen.
     */
    public boolean documentsMode;

    public DepositUnverifiedHost listener;

    /**
     * Required, empty public constructor.
     */
    public WithdrawUnverifiedFragment() {}

    @Override
    public final BaseViewModel createViewModel() {
        // Gets a plain BaseViewModel through a MultiTypeDelegate factory built for this fragment.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
          .get(BaseViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_withdraw_unverified;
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

        documentsText1 = getString(StringResources.documents_required_text_1);
        documentsText2 = getString(StringResources.documents_required_text_2);
        documentsText3 = getString(StringResources.documents_required_text_3);

        getString(StringResources.identify_required);
        identifyText1 = getString(StringResources.identify_required_text_1);
        identifyText2 = getString(StringResources.identify_required_text_2);
        identifyText3 = getString(StringResources.identify_required_text_3);

        // Without the argument documentsMode keeps its default false, so the identity variant is
        // shown.
        if (getArguments() != null && getArguments().containsKey("any_bool")) {
            documentsMode = getArguments().getBoolean("any_bool");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view; the container passed in is not used.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_withdraw_unverified, null, false);
        FrameLayout root = (FrameLayout) view;
        // Each lookup overwrites viewId before its null check, so when a view is missing the
        // exception at the end names that view.
        int viewId = ViewIds.img_withdraw_err;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, view);
        if (imageView != null) {
            viewId = ViewIds.ll_require_documents;
            // The layout, header title and title views are only checked for presence; the binding
            // doesn't keep them.
            if ((LinearLayout) ViewFinder.findChildViewById(viewId, view) != null) {
                viewId = ViewIds.tb_withdraw_err;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(viewId, view);
                if (toolbar != null) {
                    viewId = ViewIds.tv_desc;
                    TextView descView = (TextView) ViewFinder.findChildViewById(viewId, view);
                    if (descView != null) {
                        viewId = ViewIds.tv_header_title;
                        if ((TextView) ViewFinder.findChildViewById(viewId, view) != null) {
                            viewId = ViewIds.tv_title;
                            if ((TextView) ViewFinder.findChildViewById(viewId, view) != null) {
                                viewId = ViewIds.v_not_available;
                                View notAvailableView = ViewFinder.findChildViewById(viewId, view);
                                if (notAvailableView != null) {
                                    IconErrorLayoutBinding.bind(notAvailableView);
                                    // Only the image, toolbar and description are stored, because
                                    // they are the only views changed below.
                                    ColumnCellBinding binding = new ColumnCellBinding();
                                    binding.image = imageView;
                                    binding.toolbar = toolbar;
                                    binding.description = descView;
                                    this.binding = binding;

                                    TypedValue typedValue = TypedValues.SHARED;
                                    // The colour is resolved from a theme resource and applied
                                    // only to the middle, clickable piece.
                                    int color = ThemeUtils.resolveColor(getContext(), ResourceIds.reset_filters);

                                    ((Toolbar) this.binding.toolbar).setVisibility(documentsMode ? View.GONE : View.VISIBLE);
                                    ((Toolbar) this.binding.toolbar).setNavigationOnClickListener(new ClickDispatcher(this, 21));

                                    ((ImageView) this.binding.image).setVisibility(documentsMode ? View.GONE : View.VISIBLE);

                                    // The three pieces of one variant are joined in order; for
                                    // example, if identifyText1 has 7 characters and identifyText2
                                    // has 12, the link covers [7,19).
                                    SpannableStringBuilder ssb = new SpannableStringBuilder(
                                      documentsMode ? documentsText1 : identifyText1
                                    );
                                    ssb.append(documentsMode ? documentsText2 : identifyText2);
                                    ssb.append(documentsMode ? documentsText3 : identifyText3);

                                    // Every ternary in these offsets must pick the same variant as
                                    // the text built above, otherwise the range would fall on the
                                    // wrong characters or past the end.
                                    ssb.setSpan(
                                      new LinkSpan(this, 6),
                                      documentsMode ? documentsText1.length() : identifyText1.length(),
                                      documentsMode ? documentsText1.length() + documentsText2.length() : identifyText1.length() + identifyText2.length(),
                                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );
                                    // Bold uses exactly the link's range, so the styled text and
                                    // the clickable text match.
                                    ssb.setSpan(
                                      new StyleSpan(Typeface.BOLD),
                                      documentsMode ? documentsText1.length() : identifyText1.length(),
                                      documentsMode ? documentsText1.length() + documentsText2.length() : identifyText1.length() + identifyText2.length(),
                                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );
                                    // The colour span also uses the link's range; the
                                    // LinkMovementMethod set just below is what lets the text view
                                    // pass taps to clickable spans.
                                    ssb.setSpan(
                                      new ForegroundColorSpan(color),
                                      documentsMode ? documentsText1.length() : identifyText1.length(),
                                      documentsMode ? documentsText1.length() + documentsText2.length() : identifyText1.length() + identifyText2.length(),
                                      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );

                                    ((TextView) this.binding.description).setText(ssb);
                                    ((TextView) this.binding.description).setMovementMethod(LinkMovementMethod.getInstance());

                                    // The inflated root is returned directly; the binding only
                                    // holds references to its children.
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six required views is missing; the message names the resource of
        // the ID that failed.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
