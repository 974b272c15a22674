package withdrawal;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import app.resources2.ColorResources;
import common.CommonViewIds;
import app.resources.StringResources;
import resources.ViewIds;
import app.jalvedor.share.JalveDorClickListener2;
import theme.ThemeUtils;
import app.common.format.TypedValues;
import app.util.AppUtils;
import app.live.view.ColumnCellBinding;

import java.util.Locale;
import java.util.Map;

/**
 * Which constructor or factory built an instance decides how the untyped fields must be cast back;
 * mixing roles fails with ClassCastException.
 */
public final class WithdrawMethodHolder {

    // The fields serve three roles: the withdraw card views, the views of a row
    // bound by bind(View), and the properties of an event assembled by build().
    public Object parentLayout;
    public Object context;
    public Object cardContainer;
    public Object withdrawalMethodText;
    public Object netDepositText;

    public Object netDepositIcon;

    public Object cardMethodIcon;
    public Object cardNameText;

    public Object cardAmountText;

    public Object verifiedIcon;

    // The settings row's views under their row names (set by bind(View)).
    public Object badgeText;
    public Object badgeIcon;
    public Object valueText;
    public Object valueIcon;
    public Object endIcon;
    public Object switchOptionIv;

    // A fourth role: the views of one upcoming live-event row kept by LiveEventViewHolder (layout
    // adapter_upcoming_live): clock icon, clickable row, league separator, date, league, team names,
    // time-to-start text and label, and the divider line.
    public Object imgClock;
    public Object layoutItem;
    public Object layoutLeagueSeparator;
    public Object txtDate;
    public Object txtLeague;
    public Object txtHomeTeam;
    public Object txtAwayTeam;
    public Object txtTimeToStart;
    public Object txtTimeToStartLbl;
    public Object vShadowDivider;

    /**
     * Looks up the card views once. If an id is missing from the layout, its field stays null and
     * bindWithdrawMethod fails when it reaches that field.
     */
    public WithdrawMethodHolder(Context context, FrameLayout parentView) {
        this.context = context;
        this.parentLayout = parentView;

        cardContainer = (ViewGroup) parentView.findViewById(ViewIds.inc_carditem);
        withdrawalMethodText = (TextView) parentView.findViewById(ViewIds.tv_withdrawal_method);
        netDepositText = (TextView) parentView.findViewById(ViewIds.tv_net_deposit);
        netDepositIcon = (ImageView) parentView.findViewById(ViewIds.img_net_deposit);
        cardMethodIcon = (ImageView) parentView.findViewById(ViewIds.img_card_method);
        cardNameText = (TextView) parentView.findViewById(ViewIds.tv_card_name);
        cardAmountText = (TextView) parentView.findViewById(ViewIds.tv_card_amount);
        verifiedIcon = (ImageView) parentView.findViewById(ViewIds.img_verified);


    }

    public WithdrawMethodHolder() {}

    /**
     * Each child is looked up in turn. The first missing one stops the chain, and id still holds
     * its resource id, so the exception names that view.
     */
    public static WithdrawMethodHolder bind(View view) {
        int id = CommonViewIds.img_arrow;
        ImageView imgArrow = (ImageView) AppUtils.findViewInChildren(id, view);
        if (imgArrow != null) {
            id = CommonViewIds.img_pre_verified;
            ImageView imgPreVerified = (ImageView) AppUtils.findViewInChildren(id, view);
            if (imgPreVerified != null) {
                id = CommonViewIds.img_verified;
                ImageView imgVerified = (ImageView) AppUtils.findViewInChildren(id, view);
                if (imgVerified != null) {
                    // The root must be a LinearLayout. It is stored in both parentLayout and
                    // cardAmountText.
                    LinearLayout root = (LinearLayout) view;
                    id = CommonViewIds.radio_button_language;
                    RadioButton radioLanguage = (RadioButton) AppUtils.findViewInChildren(id, view);
                    if (radioLanguage != null) {
                        id = CommonViewIds.sw_dark_mode;
                        SwitchCompat swDarkMode = (SwitchCompat) AppUtils.findViewInChildren(id, view);
                        if (swDarkMode != null) {
                            id = CommonViewIds.tv_pre_verified;
                            TextView tvPreVerified = (TextView) AppUtils.findViewInChildren(id, view);
                            if (tvPreVerified != null) {
                                id = CommonViewIds.tv_title;
                                TextView tvTitle = (TextView) AppUtils.findViewInChildren(id, view);
                                if (tvTitle != null) {
                                    id = CommonViewIds.tv_verified;
                                    TextView tvVerified = (TextView) AppUtils.findViewInChildren(id, view);
                                    if (tvVerified != null) {
                                        WithdrawMethodHolder holder = new WithdrawMethodHolder();
                                        holder.parentLayout = root;
                                        holder.netDepositIcon = imgArrow;
                                        holder.context = imgPreVerified;
                                        holder.cardContainer = imgVerified;
                                        holder.cardAmountText = root;
                                        holder.cardMethodIcon = radioLanguage;
                                        holder.verifiedIcon = swDarkMode;
                                        holder.withdrawalMethodText = tvPreVerified;
                                        holder.netDepositText = tvTitle;
                                        holder.cardNameText = tvVerified;
                                        holder.badgeText = tvPreVerified;
                                        holder.badgeIcon = imgPreVerified;
                                        holder.valueText = tvVerified;
                                        holder.valueIcon = imgVerified;
                                        holder.endIcon = imgArrow;
                                        holder.switchOptionIv = swDarkMode;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id is the lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires netDepositText to already hold the metadata map. A repeated key overwrites the
     * earlier value.
     */
    public void addMetadata(String key, String value) {
        Map metadata = (Map) netDepositText;
        if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        metadata.put(key, value);
    }

    /**
     * Collects every missing required property before throwing, so one message lists them all. The
     * fields not checked here may stay null.
     */
    // Library-internal branch (the transport library's event builder, which keeps its own copy); not reachable from the app.
    /*
    public j7.i_2 build() {
        String missing;
        if (context == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if (parentLayout == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (cardContainer == null) {
            missing = missing + " eventMillis";
        }
        if (withdrawalMethodText == null) {
            missing = missing + " uptimeMillis";
        }
        if (netDepositText == null) {
            missing = missing + " autoMetadata";
        }
        // Each name carries a leading space, e.g. "Missing required properties: eventMillis
        // autoMetadata".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Field order here must match the constructor's parameters. A field holding a value of
        // another type throws ClassCastException.
        return new j7.i_2((String) context, (Integer) netDepositIcon, (j7.m_2) parentLayout,
                (Long) cardContainer, (Long) withdrawalMethodText, (Map) netDepositText,
                (Integer) cardNameText, (String) cardAmountText, (byte[]) cardMethodIcon, (byte[]) verifiedIcon);
    }
    */

    /**
     * Rejects null when the payload is set, so this setter never leaves a null payload for
     * build().
     */
    // Library-internal branch (the transport library's event builder); not reachable from the app.
    /*
    public void setEncodedPayload(j7.m_2 payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.parentLayout = payload;
    }
    */

    /**
     * Needs a holder built by the two-argument constructor, since the fields are cast back to the
     * view types it stored.
     */
    public void bindWithdrawMethod(WithdrawMethod withdrawMethod,
                                   String netDeposit,
                                   String cardName,
                                   double withdrawAmount,
                                   String currencyCode) {
        ((ViewGroup) cardContainer).setVisibility(View.VISIBLE);
        Context context = (Context) this.context;
        ((TextView) withdrawalMethodText).setText(context.getString(StringResources.withdrawal_method));
        ((TextView) netDepositText).setVisibility(View.VISIBLE);
        ((ImageView) netDepositIcon).setVisibility(View.VISIBLE);

        // Derives a drawable name from netDeposit, e.g. "Credit Card" becomes
        // "ic_card_credit_card". Lowercasing uses the default locale.
        String cardIconResId = netDeposit.toLowerCase(Locale.getDefault())
                .replaceAll(" ", "_");

        cardIconResId = "ic_card_".concat(cardIconResId);
        int resId = context.getResources().getIdentifier(
                cardIconResId,
                "drawable",
                context.getPackageName());


        // getIdentifier returns 0 when no drawable has that name, so the generic card icon is used
        // instead.
        if (resId == 0)
            resId = context.getResources().getIdentifier("ic_card_default",
                    "drawable", context.getPackageName());


        ((ImageView) cardMethodIcon).setImageResource(resId);
        ((TextView) cardNameText).setText(cardName);

        // The currency code is appended after a single space.
        String amountDisplay = AppUtils.formatMoneyFloor(withdrawAmount);
        String amountText = amountDisplay + " " + currencyCode;
        ((TextView) cardAmountText).setText(amountText);

        ImageView verifiedIcon = (ImageView) this.verifiedIcon;
        // There are three states. When verify > 0 and verified > 1, the tick is shown tinted
        // green. When verify > 0 and verified ≤ 1, it is shown untinted. Otherwise it is
        // INVISIBLE, which keeps its layout space.
        if (withdrawMethod.getVerify() > 0 && withdrawMethod.getVerified() > 1) {
            verifiedIcon.setVisibility(View.VISIBLE);
            TypedValue typedValue = TypedValues.SHARED;
            verifiedIcon.setImageDrawable(ThemeUtils.tint(
                    verifiedIcon.getDrawable(),
                    ContextCompat.getColor(context, ColorResources.tick_green)));
        } else if (withdrawMethod.getVerify() > 0
                && withdrawMethod.getVerified() <= 1) {
            verifiedIcon.setVisibility(View.VISIBLE);
        } else {
            verifiedIcon.setVisibility(View.INVISIBLE);
        }

        // A new binding is set up from the parent layout on every call and handed to the verified
        // icon's click listener.
        ColumnCellBinding binding =
                new ColumnCellBinding();
        binding.setup(context, (FrameLayout) parentLayout);
        verifiedIcon.setOnClickListener(new JalveDorClickListener2(binding, withdrawMethod, this, 2));
    }

}
