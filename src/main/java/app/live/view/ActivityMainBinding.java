package app.live.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.iom.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The main screen's views (layout activity_main): the toolbar with the balances and profile picture, the
 * screen container, the bet slip bar, the bottom tabs and the banner.
 */
public final class ActivityMainBinding {

    /** The banner strip above the bottom tabs. */
    public static final class BannerBinding {
        public final TextView text;

        BannerBinding(TextView text) {
            this.text = text;
        }
    }

    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final FrameLayout container;
    public final TabLayout tabLayout;
    public final View balanceContainer;
    public final View amountItem;
    public final TextView balanceText;
    public final ImageView balanceIcon;
    public final ProgressWheel balanceProgress;
    public final TextView casinoBalanceText;
    public final ImageView casinoBalanceIcon;
    public final ProgressWheel casinoBalanceProgress;
    public final TextView tvBalance;
    public final TextView withAmountRefVal;
    public final ImageView fendeVoIcon;
    public final ImageView imgProfilePicture;
    public final View loginButton;
    public final View registerButton;
    public final View divider;
    public final View divider4;
    public final ImageView icFlag;
    public final View tooltipAnchor;
    public final View popupAnchor;
    public final View progressOverlay;
    public final TextView liveChatButton;
    public final View jalvedorBar;
    public final TextView jalvedorLabel;
    public final TextView betCountText;
    public final TextView betKindText;
    public final TextView betAmountText;
    public final View loggedInEmptyView;
    public final View loggedOutPrompt;
    public final View loggedOutAction;
    public final BannerBinding banner;

    private ActivityMainBinding(View v) {
        root = (CoordinatorLayout) v;
        appBarLayout = v.findViewById(R.id.main_app_bar);
        toolbar = v.findViewById(R.id.toolbar);
        container = v.findViewById(R.id.main_container);
        tabLayout = v.findViewById(R.id.main_tabs);
        balanceContainer = v.findViewById(R.id.main_balance_container);
        amountItem = v.findViewById(R.id.main_amount_item);
        balanceText = v.findViewById(R.id.main_balance_text);
        balanceIcon = v.findViewById(R.id.main_balance_icon);
        balanceProgress = v.findViewById(R.id.main_balance_progress);
        casinoBalanceText = v.findViewById(R.id.main_casino_balance_text);
        casinoBalanceIcon = v.findViewById(R.id.main_casino_balance_icon);
        casinoBalanceProgress = v.findViewById(R.id.main_casino_balance_progress);
        tvBalance = v.findViewById(R.id.tv_balance);
        withAmountRefVal = v.findViewById(R.id.main_amount_ref);
        fendeVoIcon = v.findViewById(R.id.main_fendevo_icon);
        imgProfilePicture = v.findViewById(R.id.main_profile_picture);
        loginButton = v.findViewById(R.id.main_login);
        registerButton = v.findViewById(R.id.main_register);
        divider = v.findViewById(R.id.main_divider);
        divider4 = v.findViewById(R.id.main_divider4);
        icFlag = v.findViewById(R.id.main_ic_flag);
        tooltipAnchor = v.findViewById(R.id.main_tooltip_anchor);
        popupAnchor = v.findViewById(R.id.main_popup_anchor);
        progressOverlay = v.findViewById(R.id.main_progress_overlay);
        liveChatButton = v.findViewById(R.id.main_live_chat_button);
        jalvedorBar = v.findViewById(R.id.main_jalvedor_bar);
        jalvedorLabel = v.findViewById(R.id.main_jalvedor_label);
        betCountText = v.findViewById(R.id.main_bet_count);
        betKindText = v.findViewById(R.id.main_bet_kind);
        betAmountText = v.findViewById(R.id.main_bet_amount);
        loggedInEmptyView = v.findViewById(R.id.main_logged_in_empty);
        loggedOutPrompt = v.findViewById(R.id.main_logged_out_prompt);
        loggedOutAction = v.findViewById(R.id.main_logged_out_action);
        banner = new BannerBinding(v.findViewById(R.id.main_banner_text));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
