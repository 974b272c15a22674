/*
 * Observers for the casino bet history page, chosen by caseId. Case 0 shows or hides the parent
 * screen's progress, case 1 opens the chip transfer screen, case 2 shows the complete-profile
 * dialog, and case 3 updates the filter chips. Any other caseId appends a page of results to the
 * list. The progress and chip cases reach the parent screen through the static
 * BHCasinoFragment.draveNorCallback, which they cast to DraveNorFragment.
 */
package app.dravenor;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.bet_history.BHCasinoFragment;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import app.common.adapters.BaseLoadingAdapter;
import app.account.loggedmenu.LoadMoreItem;
import ui.callbacks.DraveNorCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View model observers of the casino bet history page; {@code caseId} picks the observer.
 */
public final class BHCasinoLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value above 3 selects the page-append branch.
     */
    public final int caseId;
    public final BHCasinoFragment fragment;

    public BHCasinoLambda(BHCasinoFragment casinoFragment, int i) {
        // Arity 1: each observer takes exactly one emitted value.
        super(1);
        this.caseId = i;
        this.fragment = casinoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        BHCasinoFragment casinoFragment = this.fragment;
        switch (i) {
            case 0: {
                boolean show = (Boolean) obj;
                // A missing callback is skipped here, so progress updates before the parent screen
                // is attached are ignored rather than failing.
                DraveNorCallback callback = BHCasinoFragment.draveNorCallback;
                if (callback != null) {
                    if (show) {
                        ((DraveNorFragment) callback).showProgress();
                    } else {
                        ((DraveNorFragment) callback).hideProgress();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The listener is bound to this page, so the transfer screen's callbacks come back
                // to it.
                FendeVoListener listener = new FendeVoListener(casinoFragment, 0);
                FendeVoFragment walletFragment = new FendeVoFragment(0, 1, null);
                Bundle bundle = new Bundle();
                bundle.putBoolean("any_bool", false);
                walletFragment.callbacks = listener;
                walletFragment.setArguments(bundle);
                FragmentManager parentFragmentManager = casinoFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // Added rather than replaced in the parent's fl_parent container, so the transfer
                // screen sits on top of the existing content.
                transaction.add(R.id.fl_parent, walletFragment, "TransferChipsFragment");
                transaction.commit();
                return Unit.INSTANCE;
            }
            case 2: {
                CompleteProfileDialogFragment dialog = new CompleteProfileDialogFragment();
                // The dialog is a fresh instance for each emission; it is made non-cancelable
                // before it is shown in this page's child fragment manager.
                if (!dialog.isAdded()) {
                    dialog.setCancelable(false);
                    dialog.show(casinoFragment.getChildFragmentManager(), "");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean active = (Boolean) obj;
                DraveNorCallback callback = BHCasinoFragment.draveNorCallback;
                // Unlike case 0, a null callback throws here instead of being skipped.
                Intrinsics.checkNotNull(callback);
                ((DraveNorFragment) callback).updateFilterChips(active);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                BaseLoadingAdapter adapter = casinoFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                ArrayList items = adapter.items;
                Intrinsics.checkNotNull(items);
                // Requires at least one existing item; on an empty list lastIndex is -1 and get
                // throws. With 21 items and a loader at index 20, the loader is removed and row 20
                // is notified before the page is appended.
                int lastIndex = items.size() - 1;
                Object lastItem = items.get(lastIndex);
                // Drop the trailing loading item before appending the next page
                if (lastItem instanceof LoadMoreItem) {
                    items.remove(lastItem);
                    adapter.notifyItemRemoved(lastIndex);
                }
                // The adapter field is read again, so the append goes to whatever adapter the
                // fragment holds at this point.
                BaseLoadingAdapter currentAdapter = casinoFragment.adapter;
                Intrinsics.checkNotNull(currentAdapter);
                Intrinsics.checkNotNull(list);
                currentAdapter.addItems(list);
                return Unit.INSTANCE;
            }
        }
    }
}
