/*
 * Kotlin one-argument function whose kind picks its job. Any non-zero kind shows a geolocation
 * error dialog over the fragment's activity. Kind 0 takes VelrimexWebArgs and, while the widget
 * fragment has no web view fragment yet, builds a VelrimexWebViewFragment from those arguments,
 * attaches its JavaScript bridge and adds it to the fl_web_view container. Both paths return Unit.
 */
package app.talrolio;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.betting.ui.DoubleCountListener;
import app.garrobex.DismissClickListener;

import kotlin.Unit;

import bridge.BetJsBridge;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;

import kotlin.jvm.functions.Function1;

import bundles.BundleUtils;

import org.parceler.Parcels;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.RxHelper;

public final class VelrimexWidgetHandler
extends Lambda<Object>
implements Function1<Object, Object> {
    public final int kind;
    public final VelrimexWidgetFragment fragment;

    public VelrimexWidgetHandler(VelrimexWidgetFragment velrimexWidgetFragment, int n) {
        super(1);
        this.kind = n;
        this.fragment = velrimexWidgetFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        if (n != 0) {
            // The argument must be a Boolean or the cast throws ClassCastException.
            object = (Boolean)object;
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireActivity());
            builder.setMessage(R.string.geolocation_error_msg);
            builder.setTitle(R.string.geolocation_error_title);
            // The dialog ignores back presses and outside taps, so it closes only through the OK
            // button.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.label_okay, new DismissClickListener(3));
            object = builder.create();
            ((AlertDialog)object).show();
            return Unit.INSTANCE;
        }
        VelrimexWebArgs velrimexWebArgs = (VelrimexWebArgs)object;
        String string = velrimexWebArgs.link;
        VelrimexWidgetFragment velrimexWidgetFragment = this.fragment;
        // The null check makes this a one-time setup: later calls with other args leave the
        // existing web view fragment in place.
        if (velrimexWidgetFragment.webViewFragment == null) {
            // The keys cross over: any_bool gets the new args' flag, which is also stored as
            // anyNewBool, while any_new_bool gets the fragment's own anyBool.
            boolean bl = velrimexWidgetFragment.anyNewBool = velrimexWebArgs.anyBool;
            VelrimexParameters velrimexParameters = velrimexWebArgs.parameters;
            Intrinsics.checkNotNull(velrimexParameters);
            boolean bl2 = velrimexWidgetFragment.anyBool;
            VelrimexWebViewFragment velrimexWebViewFragment = new VelrimexWebViewFragment();
            Bundle bundle = BundleUtils.stringBundle("link", string);
            // Parcels.wrap turns the parameters into a Parcelable so they fit in the argument
            // Bundle.
            bundle.putParcelable("object", Parcels.wrap(velrimexParameters));
            bundle.putBoolean("any_bool", bl);
            bundle.putBoolean("any_new_bool", bl2);
            bundle.putString("type", velrimexWebArgs.type);
            velrimexWebViewFragment.setArguments(bundle);
            // The field is set and the JavaScript listener attached before the transaction, so the
            // fragment is fully wired when it is added.
            velrimexWidgetFragment.webViewFragment = velrimexWebViewFragment;
            velrimexWebViewFragment.javascriptListener = new BetJsBridge(new DoubleCountListener(velrimexWidgetFragment, velrimexWebViewFragment, 28, false));
            FragmentManager fragmentManager = velrimexWidgetFragment.getChildFragmentManager();
            FragmentTransaction transaction = RxHelper.newTransaction(fragmentManager, fragmentManager);
            VelrimexWebViewFragment webViewFragment = velrimexWidgetFragment.webViewFragment;
            Intrinsics.checkNotNull(webViewFragment);
            transaction.add(R.id.fl_web_view, webViewFragment);
            // commit schedules the add on the fragment manager rather than running it at once.
            transaction.commit();
        }
        return Unit.INSTANCE;
    }
}
