/*
 * Presents a help dialog whose content depends on a link URL and a dark-theme flag that onCreate
 * reads from the arguments. onCreateView inflates the binding, and onViewCreated then fills it: it
 * joins two help strings, makes most of the second string clickable and link-coloured, wires the
 * OK button, and loads a theme-dependent logo and a fixed banner image. When the link was not
 * read, onViewCreated leaves the layout as inflated.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.DialogFragmentHelpBinding;

import app.resources3.LayoutIds;
import app.resources3.StringIds2;

import app.garrobex.LinkSpan;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import app.resources2.ResourceIds;

import app.common.factory.MultiTypeDelegate;

import app.common.format.TypedValues;

import app.util.AppUtils;

import app.listeners2.ClickDispatcher;

import theme.ThemeUtils;

import androidx.lifecycle.ViewModelProvider;

/**
 * Shows the Calrotro help text with a tappable link and two images loaded from the CDN; all of it
 * depends on a "link" argument.
 */
@SuppressLint("NonConstantResourceId")
public final class HelpCalrotroCodeDialogFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    /**
     * Set in onCreateView; onViewCreated checks it for null before touching any view.
     */
    public DialogFragmentHelpBinding binding;
    public String linkUrl;
    public boolean darkTheme;
    public int linkColor;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(BaseViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.dialog_fragment_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys must be present. If either is missing, neither field is set, linkUrl stays
        // null, and onViewCreated skips building the text and images.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("link") && bundle.containsKey("t_dark")) {
            linkUrl = bundle.getString("link");
            darkTheme = bundle.getBoolean("t_dark");
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // Inflates from the fragment's own layout inflater and ignores the inflater and container
        // passed in.
        binding = DialogFragmentHelpBinding.inflate(getLayoutInflater());
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops here when the link argument was not read, so the help text, button listener and
        // images are never set up.
        if (linkUrl == null) return;
        String helpText1 = getString(StringIds2.calrotro_register_help1);
        String helpText2 = getString(StringIds2.calrotro_register_help2);
        SpannableStringBuilder spannable = new SpannableStringBuilder(helpText1);
        spannable.append(helpText2);
        TypedValue typedValue = TypedValues.SHARED;
        // Resolved from the current theme's link attribute and kept in the field for the colour
        // span below.
        linkColor = ThemeUtils.resolveColor(getContext(), ResourceIds.link);
        // Worked numbers: a 10-character first string and a 6-character second string give
        // spanStart 10 and spanEnd 16, so the spans below end at 15, exclusive. An empty second
        // string would make that end 9, which is before the start, and SpannableStringBuilder
        // rejects that with an exception.
        int spanStart = helpText1.length();
        int spanEnd = helpText1.length() + helpText2.length();
        LinkSpan link = new LinkSpan(HelpCalrotroCodeDialogFragment.this, 7);
        // the clickable, link-coloured part is the second text, without its last character
        spannable.setSpan(link, spanStart, spanEnd - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(linkColor), spanStart, spanEnd - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (binding != null) {
            binding.imgBanner.setVisibility(View.VISIBLE);
            binding.imgLogo.setVisibility(View.VISIBLE);
            TextView helpText = binding.tvText;
            helpText.setText(spannable);
            // LinkMovementMethod is what lets the TextView pass taps to the clickable span;
            // without it the text would only be coloured.
            helpText.setMovementMethod(LinkMovementMethod.getInstance());
            helpText.setGravity(Gravity.START);
            binding.btnOk.setOnClickListener(new ClickDispatcher(this, 28));
            // The logo file name picks the "dark" or "light" variant from darkTheme, while the
            // banner below uses one name for both themes.
            String logoUrl = w1_2.B("calrotro_title_", darkTheme ? "dark" : "light", ".png");
            // Both images are loaded under "calrotro" with the same link.
            AppUtils.loadCdnImage(getContext(), binding.imgLogo, logoUrl, "calrotro", linkUrl);
            String bannerUrl = "calrotro_card.png";
            AppUtils.loadCdnImage(getContext(), binding.imgBanner, bannerUrl, "calrotro", linkUrl);
        }
    }
}
