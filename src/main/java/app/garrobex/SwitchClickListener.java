package app.garrobex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.adapters.BaseLoadingAdapter;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexError;

/**
 * One click listener shared by several screens, chosen by kind; owner and target are what the
 * call site of each kind passes (see the cases). The two constructors without a kind serve the
 * goal rush error banner's close icon and the jalvedor remove-all error button.
 */
public final class SwitchClickListener implements View.OnClickListener {

    /** Kind of the goal rush error banner's close icon (adapter, holder). */
    public static final int KIND_ERROR_BANNER_CLOSE = 1;
    /** Kind of the jalvedor remove-all error button (adapter, type, position). */
    public static final int KIND_JALVEDOR_REMOVE_ALL = 10;

    public final int kind;
    public final Object owner;
    public final Object target;
    public final int position;

    public SwitchClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.position = -1;
    }

    public SwitchClickListener(Object adapter, Object holder) {
        this.kind = KIND_ERROR_BANNER_CLOSE;
        this.owner = adapter;
        this.target = holder;
        this.position = -1;
    }

    public SwitchClickListener(Object adapter, Object type, int position) {
        this.kind = KIND_JALVEDOR_REMOVE_ALL;
        this.owner = adapter;
        this.target = type;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case KIND_ERROR_BANNER_CLOSE: {
                // The close icon takes the banner's row out of the goal rush list.
                BaseLoadingAdapter adapter = (BaseLoadingAdapter) owner;
                int row = ((RecyclerView.ViewHolder) target).getBindingAdapterPosition();
                if (adapter.items != null && row >= 0 && row < adapter.items.size()
                        && adapter.items.get(row) instanceof GarroBexError) {
                    adapter.items.remove(row);
                    adapter.notifyItemRemoved(row);
                }
                break;
            }
            case 0: {
                // The goal rush button (PlayFreeViewHolder; enabled once every match has its
                // minute): "play" enters the game through the share dialog, whose chosen network
                // places the entry (CallbackDispatcher kind 0); "share" only shares it.
                PlayFreeViewHolder holder = (PlayFreeViewHolder) owner;
                GarroBexAdapter adapter = (GarroBexAdapter) target;
                com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment fragment =
                        (com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment) adapter.fragmentHolder.target;
                com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse game =
                        (com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse)
                                fragment.viewModel.gamesResponse.getValue();
                String amount = game != null && game.getPrize() != null
                        ? app.util.AppUtils.formatMoneyOrEmpty(game.getPrize().getPrize()) : "";
                fragment.showShareDialog(adapter.predictionRequests, amount, "play".equals(holder.label));
                break;
            }
            case 2: {
                // A goal rush share option (GarroBexShareAdapter): the share dialog records the
                // network and closes, which hands it to its listener (TrackingHandler kind 14).
                ((app.garrobex.share.GarroBexShareAdapter) owner).getListener()
                        .p(((com.evtario.sportpesa.data.models.goal_rush.GarroBexShareOptions) target).getSocialMediaId());
                break;
            }
            case 6:
                // The language row's check change listener has moved selectedPosition; rebinding
                // the rows leaves only the selected language checked.
                ((RecyclerView.Adapter) owner).notifyDataSetChanged();
                break;
            case 12: {
                // A partner logo on the more screen opens the partner's link.
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) owner)));
                break;
            }
            case 4: {
                // A tap on a prematch match row (SingleMatchesAdapter) opens that match's more
                // markets through the list's callback (the matches fragment's MoreMarketsCallbacks).
                app.common.interfaces.BaseMatchesAdapter adapter = (app.common.interfaces.BaseMatchesAdapter) owner;
                app.common.interfaces.SingleMatchViewHolder holder = (app.common.interfaces.SingleMatchViewHolder) target;
                Long matchId = holder.match.getId();
                if (adapter.oddsPrefs != null && matchId != null) {
                    adapter.oddsPrefs.onRangeSelected(matchId, matchId, holder.getBindingAdapterPosition());
                }
                break;
            }
            case 8:
            case 9: {
                // A tap on a live event row (LiveMatchesAdapter kind 8, LiveSingleMatchesAdapter kind 9) opens that
                // event's live markets through the list's callback (the live fragment's LiveNavigationListener).
                app.live.LiveMarketsAdapter adapter = (app.live.LiveMarketsAdapter) owner;
                com.evtario.sportpesa.data.models.live.LiveEvent event = kind == 8
                        ? ((app.live.LiveEventHolder) target).event : ((app.live.LiveSingleEventViewHolder) target).event;
                if (adapter.callback != null && event != null && !event.isSeparatorItem() && event.getId() != null) {
                    adapter.callback.onEventChanged(event.getSportId(), event.getId());
                }
                break;
            }
            case 14:
                // The tooltip's button closes its popup.
                ((PopupWindow) target).dismiss();
                break;
            case 17: {
                // The favourites settings' back arrow: with unsaved removals (ticked ids) it first
                // asks whether to close without saving (yes leaves, no stays); with none it leaves.
                final com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment fragment =
                        (com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment) owner;
                if (fragment.selectedIds.isEmpty()) {
                    fragment.requireActivity().onBackPressed();
                    break;
                }
                androidx.biometric.AlertDialogBuilder dialog = (androidx.biometric.AlertDialogBuilder) target;
                dialog.listener = new app.dialog.DialogChoiceCallback() {
                    @Override
                    public void onYes() {
                        fragment.requireActivity().onBackPressed();
                    }

                    @Override
                    public void onNo() {
                    }
                };
                dialog.show(fragment.closeWarningTitle, fragment.closeWarningMessage, fragment.yesLabel, fragment.noLabel, true, false);
                break;
            }
            default:
                // Kinds 0, 3, 4, 5, 7, 8, 9 and the jalvedor remove-all button: what their
                // clicks do cannot be read from the call sites. Kind 2 (a goal rush share channel,
                // whose id would go to the share dialog's handler) and kind 11 (live markets audio
                // commentary play) wait for the classes they call to build.
                break;
        }
    }
}
