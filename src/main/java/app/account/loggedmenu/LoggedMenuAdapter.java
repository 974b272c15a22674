/*
 * ArrayAdapter that renders a list of LoggedMenuItem rows in two layouts. A balance-type item at
 * position 0 gets the balance layout, filled with sports, casino and bonus amounts. Every other
 * position is inflated from its view-type layout and bound through LoggedMenuItemHolder, which
 * gets a positional background, label, tinted icon, separator and click handler. balanceMode
 * switches the balance labels between one balance label and separate sports and casino labels, and
 * hides the casino values. Each call to getView inflates a fresh view; the view passed in for
 * reuse is ignored.
 */
package app.account.loggedmenu;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.IncLoggedMenuItemBinding;
import app.binding.IncLoggedMenuItemBalanceBinding;
import app.config2.AppFlavor;
import app.common.format.Decimals;
import app.common.format.TypedValues;
import kotlin.jvm.internal.Intrinsics;
import app.globalsearch.ClickHandler;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import theme.ThemeUtils;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;

import java.math.BigDecimal;
import java.util.List;

public final class LoggedMenuAdapter extends ArrayAdapter {
    /**
     * Layout resource ids read once at class load. They also serve as the view type values that
     * getItemViewType returns, which getView passes straight to the inflater.
     */
    public static final int BALANCE_LAYOUT;
    public static final int ITEM_LAYOUT;
    public final Activity activity;
    /**
     * When true, the balance row labels its one amount as balance and hides the casino balance and
     * its label.
     */
    public boolean balanceMode;
    public ContextElement listener;

    static {
        int i = LayoutIds.inc_logged_menu_item;
        ITEM_LAYOUT = i;
        int i2 = LayoutIds.inc_logged_menu_item_balance;
        BALANCE_LAYOUT = i2;
    }

    /**
     * ITEM_LAYOUT goes to ArrayAdapter as its default resource, but getView inflates its own
     * layouts. Throws if the activity or list is null.
     */
    public LoggedMenuAdapter(Activity activity2, List list) {
        super(activity2, ITEM_LAYOUT, list);
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Intrinsics.checkNotNull(list);
        this.activity = activity2;
    }

    @Override
    public final long getItemId(int i) {
        Object item = getItem(i);
        Intrinsics.checkNotNull(item);
        // The item id is the icon resource id. Two items with the same icon, or both without one,
        // report the same id, so ids are not declared stable.
        return (long) ((LoggedMenuItem) item).getIconId();
    }

    @Override
    public final int getItemViewType(int i) {
        Object item = getItem(i);
        Intrinsics.checkNotNull(item);
        // Items with id 9 are balance rows, so id 9 gives BALANCE_LAYOUT and id 3 gives
        // ITEM_LAYOUT. Throws if the item at that position is null.
        return ((LoggedMenuItem) item).getId() == 9 ? BALANCE_LAYOUT : ITEM_LAYOUT;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only a balance-type item at position 0 takes the balance path below. Any other item,
        // including a balance-type item at a later position, is inflated from its view-type layout
        // and bound as a plain row.
        if (getItemViewType(i) != BALANCE_LAYOUT || i != 0) {
            // Inflating with a null parent means layout params on the XML root are not applied.
            View inflate = LayoutInflater.from(this.activity).inflate(getItemViewType(i), (ViewGroup) null);
            // The holder throws if the icon, label or separator is missing. Setting it as the tag
            // lets the view carry its holder.
            LoggedMenuItemHolder loggedMenuItemHolder = new LoggedMenuItemHolder(this, inflate);
            inflate.setTag(loggedMenuItemHolder);
            LoggedMenuItem loggedMenuItem = (LoggedMenuItem) getItem(i);
            if (loggedMenuItem != null) {
                // menuId is kept on the holder, and that holder is what the click handler below
                // receives.
                loggedMenuItemHolder.menuId = loggedMenuItem.getId();
                IncLoggedMenuItemBinding multiBinder = loggedMenuItemHolder.binding;
                // The background follows the position: the first row gets the top shape, the last
                // row the bottom shape and the rest the rectangle. In a one-row list, position 0
                // is checked first, so that row gets the top background.
                if (i == 0) {
                    TypedValue typedValue = TypedValues.SHARED;
                    RelativeLayout relativeLayout = multiBinder.handler;
                    Activity activity2 = this.activity;
                    relativeLayout.setBackgroundResource(ThemeUtils.resolveAttrResource(activity2, ResourceIds.btn_logged_menu_top));
                } else if (i == getCount() - 1) {
                    TypedValue typedValue2 = TypedValues.SHARED;
                    RelativeLayout relativeLayout2 = multiBinder.handler;
                    Activity activity3 = this.activity;
                    relativeLayout2.setBackgroundResource(ThemeUtils.resolveAttrResource(activity3, ResourceIds.btn_logged_menu_bottom));
                } else {
                    TypedValue typedValue3 = TypedValues.SHARED;
                    RelativeLayout relativeLayout3 = multiBinder.handler;
                    Activity activity4 = this.activity;
                    relativeLayout3.setBackgroundResource(ThemeUtils.resolveAttrResource(activity4, ResourceIds.btn_logged_menu_rect));
                }
                // A null label leaves the layout's default text in place.
                if (loggedMenuItem.getLabel() != null) {
                    multiBinder.state.setText(loggedMenuItem.getLabel());
                }
                // Every plain row reads item 0's balance value. A null balance there is tolerated.
                Object item = getItem(0);
                Intrinsics.checkNotNull(item);
                String balanceValue = ((LoggedMenuItem) item).getBalanceValue();
                BigDecimal zero = Decimals.ZERO;
                if (balanceValue != null) {
                    StringUtils.hasValue(balanceValue);
                }
                // Alpha, enabled and clickable are reset to their normal values each time, so
                // every plain row appears active and accepts taps.
                multiBinder.state.setAlpha(1.0f);
                AppCompatImageView appCompatImageView = multiBinder.owner;
                appCompatImageView.setAlpha(1.0f);
                RelativeLayout relativeLayout4 = multiBinder.handler;
                relativeLayout4.setEnabled(true);
                relativeLayout4.setClickable(true);
                // An icon id of 0 means no icon, and the image is set to GONE so it takes no
                // space. Otherwise the drawable is tinted with the theme's menu text colour.
                if (loggedMenuItem.getIconId() != 0) {
                    appCompatImageView.setImageResource(loggedMenuItem.getIconId());
                    appCompatImageView.setVisibility(View.VISIBLE);
                    Drawable drawable = appCompatImageView.getDrawable();
                    Intrinsics.checkNotNullExpressionValue(drawable, "binding.imgMenuIcon.drawable");
                    Activity activity5 = this.activity;
                    appCompatImageView.setImageDrawable(ThemeUtils.tintDrawable(drawable, ThemeUtils.resolveAttrColor(activity5, ResourceIds.logged_menu_text)));
                } else {
                    appCompatImageView.setVisibility(View.GONE);
                }
                // The separator shows under every row except the last. With 5 items, positions 0
                // to 3 show it and position 4 hides it.
                int i2 = getCount() - 1;
                View view2 = multiBinder.extra;
                if (i != i2) {
                    view2.setVisibility(View.VISIBLE);
                } else {
                    view2.setVisibility(View.GONE);
                }
                relativeLayout4.setOnClickListener(new ClickHandler(loggedMenuItemHolder, 20));
            }
            return inflate;
        }
        // The balance row is bound with its own generated binding, which is stored as the tag. A
        // null item returns the bare inflated view.
        View inflate2 = LayoutInflater.from(this.activity).inflate(getItemViewType(i), (ViewGroup) null);
        IncLoggedMenuItemBalanceBinding balanceBinding = IncLoggedMenuItemBalanceBinding.bind(inflate2);
        inflate2.setTag(balanceBinding);
        LoggedMenuItem loggedMenuItem2 = (LoggedMenuItem) getItem(i);
        if (loggedMenuItem2 == null) {
            return inflate2;
        }
        View rootLayout = balanceBinding.root;
        TextView bonusText = balanceBinding.casinoBonusBalance;
        TypedValue shared = TypedValues.SHARED;
        // The balance row always takes the top background, because this path runs only at position
        // 0.
        rootLayout.setBackgroundResource(ThemeUtils.resolveAttrResource(this.activity, ResourceIds.btn_logged_menu_top));
        String balanceValue2 = loggedMenuItem2.getBalanceValue();
        // An empty balance string hides the sports label and value. A null one throws here.
        Intrinsics.checkNotNull(balanceValue2);
        TextView balanceText = balanceBinding.sportsBalance;
        TextView sportsLabel = balanceBinding.sportsLabel;
        if (balanceValue2.length() == 0) {
            sportsLabel.setVisibility(View.GONE);
            balanceText.setVisibility(View.GONE);
        } else {
            // The label reads balance in balanceMode and sports otherwise, followed by a colon.
            sportsLabel.setText(getContext().getString(this.balanceMode ? StringResources.label_balance : StringResources.label_sports) + ":");
            balanceText.setText(loggedMenuItem2.getBalanceValue());
        }
        TextView casinoBalanceText = balanceBinding.casinoBalance;
        // In balanceMode the casino value and label are hidden, but their text is still set below.
        casinoBalanceText.setVisibility(this.balanceMode ? View.GONE : View.VISIBLE);
        TextView casinoLabel = balanceBinding.casinoLabel;
        casinoLabel.setVisibility(this.balanceMode ? View.GONE : View.VISIBLE);
        casinoBalanceText.setText(loggedMenuItem2.getCasinoBalanceValue());
        casinoLabel.setText(getContext().getString(this.balanceMode ? StringResources.label_balance : StringResources.label_casino) + ":");
        // The bonus amount is parsed from the display string by dropping commas and splitting on
        // spaces. The Kenya flavour takes the first part and other flavours take the second, so
        // 'CUR 1,250.00' in another flavour yields '1250.00'.
        try {
            String casinoBonusBalanceValue = loggedMenuItem2.getCasinoBonusBalanceValue();
            Intrinsics.checkNotNull(casinoBonusBalanceValue);
            String str = casinoBonusBalanceValue.replace(",", "").split(" ", -1)[!AppFlavor.isKenya() ? 1 : 0];
            BigDecimal bigDecimal2 = new BigDecimal(str);
            BigDecimal zero2 = Decimals.ZERO;
            // The bonus line and its label show only when the raw string has a value and the
            // parsed amount is above zero.
            boolean showBonus = StringUtils.hasValue(loggedMenuItem2.getCasinoBonusBalanceValue()) && bigDecimal2.compareTo(BigDecimal.ZERO) > 0;
            bonusText.setVisibility(showBonus ? View.VISIBLE : View.GONE);
            balanceBinding.casinoBonusLabel.setVisibility(showBonus ? View.VISIBLE : View.GONE);
            bonusText.setText(loggedMenuItem2.getCasinoBonusBalanceValue());
        } catch (Exception e) {
        }
        return inflate2;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }
}
