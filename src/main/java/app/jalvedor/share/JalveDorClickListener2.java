/*
 * Click listener whose kind picks one of four actions, with the three constructor objects cast to
 * different types for each kind. Kinds 0 and 1 open the JalveDor dialog for a Match or a
 * LiveEvent, passing the holder's JalveDor type, the sport id and the event id. Kind 2 passes a
 * withdraw method and its holder's verified icon to a ColumnCellBinding. Every other kind shows a
 * yes/no dialog whose listener is a CancelWithdrawConfirm built from the callback and the pending
 * withdraw. Objects passed in the wrong order fail only on click, as a ClassCastException.
 */
package app.jalvedor.share;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.h4_2;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import withdrawal.WithdrawMethodHolder;
import app.live.view.ColumnCellBinding;
import app.core.LanguageItemViews;
import app.resources.StringResources;
import app.callback.StringCallback;
import kotlin.jvm.internal.Intrinsics;
import app.resources2.StringIds;

public final class JalveDorClickListener2 implements View.OnClickListener {

    /**
     * Set once and read only in onClick to choose the branch; 0, 1 and 2 have their own branches
     * and any other value takes the default.
     */
    public final int kind;

    public final Object owner;

    public final Object holder;

    public final Object payload;

    /**
     * Kind 0 takes JalveDorAdapter, JalveDorViewHolder and Match. Kind 1 takes the same with
     * LiveEvent. Kind 2 takes ColumnCellBinding, WithdrawMethod and WithdrawMethodHolder. Any
     * other kind takes LanguageItemViews, StringCallback and PendingWithdraw.
     */
    public JalveDorClickListener2(Object owner, Object holder, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int a = kind;

        switch (a) {
            case 0:
                {
                    JalveDorAdapter jalveDorAdapter = (JalveDorAdapter) owner;
                    Intrinsics.checkNotNullParameter(jalveDorAdapter, "this$0");
                    JalveDorViewHolder jalveDorViewHolder = (JalveDorViewHolder) holder;
                    Intrinsics.checkNotNullParameter(jalveDorViewHolder, "this$1");
                    Match m = (Match) payload;
                    Intrinsics.checkNotNullParameter(m, "$m");
                    JalveDorListener jalveDorListener = jalveDorAdapter.listener;
                    // If the adapter has no listener, the click is ignored. In that case a null
                    // JalveDor type or null id goes unnoticed and only fails once a listener is
                    // set.
                    if (jalveDorListener != null) {
                        JalveDorType jalveDorType = jalveDorViewHolder.jalveDor;
                        // The holder's jalveDor must be bound before the row is clicked; a null
                        // value fails here.
                        Intrinsics.checkNotNull(jalveDorType);
                        int jalveDorType2 = jalveDorType.getJalveDorType();
                        long sportId = m.getSportId();
                        Long id = m.getId();
                        // getId returns a boxed Long that may be null. The check fails before the
                        // unboxing below, which would otherwise throw an unexplained
                        // NullPointerException.
                        Intrinsics.checkNotNull(id);
                        // The listener must be a JalveDorDialog, because the call below casts to
                        // it.
                        long longValue = id;
                        ((JalveDorDialog) jalveDorListener).openFromJalveDor(jalveDorType2, sportId, longValue, m);
                    }
                    return;
                }
            case 1:
                {
                    // Same as kind 0 but with a LiveEvent payload, so the same listener, type and
                    // id rules apply.
                    JalveDorAdapter jalveDorAdapter4 = (JalveDorAdapter) owner;
                    Intrinsics.checkNotNullParameter(jalveDorAdapter4, "this$0");
                    JalveDorViewHolder jalveDorViewHolder4 = (JalveDorViewHolder) holder;
                    Intrinsics.checkNotNullParameter(jalveDorViewHolder4, "this$1");
                    LiveEvent liveEvent = (LiveEvent) payload;
                    Intrinsics.checkNotNullParameter(liveEvent, "$liveEvent");
                    JalveDorListener jalveDorListener4 = jalveDorAdapter4.listener;
                    if (jalveDorListener4 != null) {
                        JalveDorType jalveDorType4 = jalveDorViewHolder4.jalveDor;
                        Intrinsics.checkNotNull(jalveDorType4);
                        int jalveDorType24 = jalveDorType4.getJalveDorType();
                        long sportId2 = liveEvent.getSportId();
                        Long id2 = liveEvent.getId();
                        Intrinsics.checkNotNull(id2);
                        long longValue2 = id2;
                        ((JalveDorDialog) jalveDorListener4).openFromJalveDor(jalveDorType24, sportId2, longValue2, liveEvent);
                    }
                    return;
                }
            case 2:
                {
                    ColumnCellBinding columnCellBinding = (ColumnCellBinding) owner;
                    Intrinsics.checkNotNullParameter(columnCellBinding, "$ft");
                    WithdrawMethod withdrawMethod = (WithdrawMethod) holder;
                    Intrinsics.checkNotNullParameter(withdrawMethod, "$wd");
                    WithdrawMethodHolder obj3 = (WithdrawMethodHolder) payload;
                    Intrinsics.checkNotNullParameter(obj3, "this$0");
                    // verifiedIcon is cast to ImageView, so a holder whose icon is another view
                    // type fails here.
                    columnCellBinding.selectWithdrawMethod(withdrawMethod, (ImageView) obj3.verifiedIcon);
                    return;
                }
            default:
                {
                    LanguageItemViews languageItemViews = (LanguageItemViews) owner;
                    Intrinsics.checkNotNullParameter(languageItemViews, "this$0");
                    StringCallback stringCallback = (StringCallback) holder;
                    Intrinsics.checkNotNullParameter(stringCallback, "$cancelWithdrawCallback");
                    PendingWithdraw pendingWithdraw = (PendingWithdraw) payload;
                    Intrinsics.checkNotNullParameter(pendingWithdraw, "$pw");
                    // The context field is cast to Context and used both to build the dialog and
                    // to resolve every string shown in it.
                    Context context = (Context) languageItemViews.context;
                    androidx.biometric.AlertDialogBuilder alertDialogBuilder = new androidx.biometric.AlertDialogBuilder(context, 13);
                    // The listener is set before show, so it is in place when the user answers.
                    alertDialogBuilder.listener = new CancelWithdrawConfirm(stringCallback, pendingWithdraw);
                    // The title comes from cancel_withdraw_title_diag, the message is empty, and
                    // the yes and no labels come from StringIds.
                    alertDialogBuilder.show(context.getString(StringResources.cancel_withdraw_title_diag), "", context.getString(StringIds.label_yes),
                            context.getString(StringIds.label_no), false, true);
                    return;
                }
        }
    }
}
