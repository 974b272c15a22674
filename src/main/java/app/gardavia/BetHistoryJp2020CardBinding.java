package app.gardavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one jackpot game row (adapter_dravenor_detail_jp2020_card), under the names the adapter
 * binds: the Home, Draw and Away checks (navigationIcon, leadingIcon, searchBarView), the detail
 * arrow (inputField), the clickable card (backButton), the row itself (dividerView), the kick-off
 * date (titleText), the game number (searchView), the picks (backdropView), the result
 * (containerView), the teams (contentView), the space after the last row (toolbarView) and the
 * line joining the rows (searchBarRef).
 */
public final class BetHistoryJp2020CardBinding {
    public final ImageView navigationIcon;
    public final ImageView leadingIcon;
    public final ImageView searchBarView;
    public final ImageView inputField;
    public final LinearLayout backButton;
    public final LinearLayout dividerView;
    public final TextView titleText;
    public final TextView searchView;
    public final TextView backdropView;
    public final TextView containerView;
    public final TextView contentView;
    public final View toolbarView;
    public final View searchBarRef;

    public BetHistoryJp2020CardBinding(ImageView check1, ImageView check2, ImageView check3, ImageView detailArrow,
                                       LinearLayout card, LinearLayout root, TextView date, TextView numJp,
                                       TextView pick, TextView result, TextView title, View space, View union) {
        this.navigationIcon = check1;
        this.leadingIcon = check2;
        this.searchBarView = check3;
        this.inputField = detailArrow;
        this.backButton = card;
        this.dividerView = root;
        this.titleText = date;
        this.searchView = numJp;
        this.backdropView = pick;
        this.containerView = result;
        this.contentView = title;
        this.toolbarView = space;
        this.searchBarRef = union;
    }
}
