/*
 * Two callbacks for the lucky numbers widget fragment, chosen by kind. The widget fragment's
 * webViewFragment field is the shared state: the web page fragment is built once, stored there and
 * added to the child fragment manager, so any later params are ignored. The other kind ignores its
 * argument and only builds and shows a dialog on the fragment's activity.
 */
package luckynumbers;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;

import app.garrobex.DismissClickListener;
import bridge.MessageJsBridge;
import bundles.BundleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.parceler.Parcels;
import rx.RxHelper;

/**
 * Two callbacks of the lucky numbers widget. Kind 0 takes the widget's WidgetParams and opens the
 * web page in the fl_web_view container (only the first params create it); any other kind is the
 * location mismatch and shows the geolocation error dialog.
 */
public final class FragmentCallback extends Lambda<Object> implements Function1<Object, Object> {

    public final LNWidgetFragment fragment;
    public final int kind;

    public FragmentCallback(LNWidgetFragment fragment, int kind) {
        // One is the arity of Function1, which invoke implements.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind other than zero is handled here, so value is never read on this path.
        if (kind != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
            builder.setMessage(R.string.geolocation_error_msg);
            builder.setTitle(R.string.geolocation_error_title);
            // The dialog cannot be dismissed by back press or an outside tap, only by its positive
            // button.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.label_okay, new DismissClickListener(3));
            builder.create().show();
            return Unit.INSTANCE;
        }
        WidgetParams params = (WidgetParams) value;
        // A second WidgetParams while the page exists does nothing.
        if (fragment.webViewFragment == null) {
            // Null params fail here, before any fragment or bundle is created.
            Intrinsics.checkNotNull(params);
            LNWebViewFragment webViewFragment = new LNWebViewFragment();
            // These extra keys are what the page fragment reads: "link" holds the URL, "object"
            // the Parceler-wrapped parameters, and the two booleans hold the logged-in flag and
            // the widget fragment's own flag.
            Bundle bundle = BundleUtils.stringBundle("link", params.url);
            bundle.putParcelable("object", Parcels.wrap(params.parameters));
            bundle.putBoolean("any_bool", params.loggedIn);
            bundle.putBoolean("any_new_bool", fragment.anyBool);
            webViewFragment.setArguments(bundle);
            // The bridge's callback is the widget fragment, so the page's listener reports back to
            // it.
            MessageJsBridge bridge = new MessageJsBridge();
            bridge.callback = fragment;
            webViewFragment.androidListener = bridge;
            // The field is stored before the transaction is committed, so the guard above already
            // holds for any call that comes in while the add is pending.
            fragment.webViewFragment = webViewFragment;
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = RxHelper.newTransaction(fragmentManager, fragmentManager);
            // The page goes into the fl_web_view container through the child fragment manager, so
            // it belongs to this widget fragment.
            transaction.add(R.id.fl_web_view, webViewFragment);
            transaction.commit();
        }
        return Unit.INSTANCE;
    }
}
