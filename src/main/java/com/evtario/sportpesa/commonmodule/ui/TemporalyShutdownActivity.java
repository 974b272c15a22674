/*
 * Screen for a temporary shutdown, in two steps. onCreate checks that every expected child view
 * exists and builds the binding from seven of them. It then loads the country config, shows the
 * help number and gives each of the five contact rows a ShutdownItemClickListener. onItemClick
 * maps a clicked row's ID to a browser intent, the dialer, or a hand-off of the support address.
 * appConfig is shared by both methods and is set only in onCreate.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import app.common.factory.MultiTypeDelegate;

import app.account.loggedmenu.ShutdownItemClickListener;

import app.binding.TemporalyShutdownBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;

import androidx.lifecycle.ViewModelProvider;

/**
 * Screen shown while the service is temporarily shut down, offering the support contact options.
 */
public final class TemporalyShutdownActivity extends
        CommonBaseActivityMVVM<BaseViewModel> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled in onCreate from prefs.getCountryConfig(); onItemClick reads it but guards against
     * null only in the three social branches.
     */
    public AppConfigResponse appConfig;
    public TemporalyShutdownBinding binding;

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider keeps the instance in this activity's store, so a later call for the
        // same owner returns that view model instead of asking the MultiTypeDelegate factory
        // again.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false, so the view is set as content only
        // after every lookup below succeeds. The cast requires the layout root to be a
        // ConstraintLayout.
        View view = getLayoutInflater().inflate(LayoutIds.activity_temporaly_shutdown, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Each required child is looked up in turn; the first missing one is reported below
        int id = ViewIds.img_sportpesa_logo;
        if ((ImageView) AppUtils.findChildViewById(id, view) != null) {
            id = ViewIds.ll_call;
            LinearLayout llCall = (LinearLayout) AppUtils.findChildViewById(id, view);
            if (llCall != null) {
                id = ViewIds.ll_email;
                LinearLayout llEmail = (LinearLayout) AppUtils.findChildViewById(id, view);
                if (llEmail != null) {
                    id = ViewIds.ll_fb;
                    LinearLayout llFb = (LinearLayout) AppUtils.findChildViewById(id, view);
                    if (llFb != null) {
                        id = ViewIds.ll_ins;
                        LinearLayout llIns = (LinearLayout) AppUtils.findChildViewById(id, view);
                        if (llIns != null) {
                            id = ViewIds.ll_twitter;
                            LinearLayout llTwitter = (LinearLayout) AppUtils.findChildViewById(id, view);
                            if (llTwitter != null) {
                                id = ViewIds.tv_account_blocked_desc;
                                if ((TextView) AppUtils.findChildViewById(id, view) != null) {
                                    id = ViewIds.tv_phone;
                                    TextView tvPhone = (TextView) AppUtils.findChildViewById(id, view);
                                    if (tvPhone != null) {
                                        id = ViewIds.tv_thankyou;
                                        if ((TextView) AppUtils.findChildViewById(id, view) != null) {
                                            id = ViewIds.tv_we_back_soon;
                                            if ((TextView) AppUtils.findChildViewById(id, view) != null) {
                                                // The logo and three text views are only checked for
                                                // presence; the binding keeps the root, the five
                                                // contact rows and the phone text.
                                                binding = new TemporalyShutdownBinding(root, llCall, llEmail, llFb, llIns, llTwitter, tvPhone);
                                                // Must come before the findViewById calls for
                                                // toolbar, fl_parent and progressBar, which search
                                                // the content view set here.
                                                setContentView(root);
                                                toolbar = findViewById(ViewIds.toolbar);
                                                rootLayout = findViewById(ViewIds.fl_parent);
                                                progressWheel = findViewById(ViewIds.progressBar);

                                                // The config must be non-null here, because
                                                // getNumber1_help() is called on it directly to fill
                                                // the za_call text. Each row's listener gets its own
                                                // index: Facebook 0, Instagram 1, Twitter 2, call 3,
                                                // e-mail 4.
                                                appConfig = prefs.getCountryConfig();
                                                ((TextView) binding.tvPhone).setText(getString(StringResources.za_call, appConfig.getNumber1_help()));
                                                ((LinearLayout) binding.llFb).setOnClickListener(new ShutdownItemClickListener(this, 0));
                                                ((LinearLayout) binding.llIns).setOnClickListener(new ShutdownItemClickListener(this, 1));
                                                ((LinearLayout) binding.llTwitter).setOnClickListener(new ShutdownItemClickListener(this, 2));
                                                ((LinearLayout) binding.llCall).setOnClickListener(new ShutdownItemClickListener(this, 3));
                                                ((LinearLayout) binding.llEmail).setOnClickListener(new ShutdownItemClickListener(this, 4));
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
        }
        // id still holds the last ID tried, which is the first missing view; for example, if
        // ll_email is absent the checks stop there and the message names ll_email's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Opens the social page, the dialer or the e-mail client for the clicked contact item.
     * @param view   the clicked view.
     */
    public void onItemClick(View view) {
        // An ID matching none of the five rows falls through every branch and does nothing.
        if (view.getId() == ViewIds.ll_fb) {
            Uri uri = Uri.parse(new StringBuilder("http://www.facebook.com/")
                    .append(appConfig != null ? appConfig.getFacebook_id() : "").toString());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (view.getId() == ViewIds.ll_ins) {
            Uri uri2 = Uri.parse(new StringBuilder("http://www.instagram.com/")
                    .append(appConfig != null ? appConfig.getInstagram_id() : "").toString());
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        } else if (view.getId() == ViewIds.ll_twitter) {
            Uri uri3 = Uri.parse(new StringBuilder("http://www.twitter.com/")
                    .append(appConfig != null ? appConfig.getTwitter_id() : "").toString());
            startActivity(new Intent(Intent.ACTION_VIEW, uri3));
        } else if (view.getId() == ViewIds.ll_call) {
            // Builds a tel: URI from the help number; ACTION_DIAL opens the dialer with it filled
            // in but does not place the call.
            Uri fromParts = Uri.fromParts("tel", appConfig.getNumber1_help(), null);
            startActivity(new Intent(Intent.ACTION_DIAL, fromParts));
        } else if (view.getId() == ViewIds.ll_email) {
            String email_support = appConfig.getEmail_support();
            // Throws NullPointerException when the config has no support address, so the next call
            // never receives null.
            Intrinsics.checkNotNull(email_support);
            android.support.v4.media.session.h_2.l(this, email_support);
        }
    }
}
