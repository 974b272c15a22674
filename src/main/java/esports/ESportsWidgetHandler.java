package esports;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;

import app.auth.key.TaggedDelegate;
import app.common.interfaces.BufferHolder;
import app.common.interfaces.JackpotInfo;
import app.garrobex.DismissClickListener;
import app.jackpot.JackpotBannerKt;
import bridge.ActionCallback;
import bridge.LoginJsBridge;
import bundles.BundleUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.parceler.Parcels;
import rx.RxHelper;

/**
 * Three callbacks of the e-sports widget. Kind 0 takes the ESportsLaunchParams and opens the web
 * page in the fl_web_view container (only the first params create it); kind 1 is the location
 * mismatch and shows the geolocation error dialog; kind 2 takes the JackpotInfo of the jackpot
 * banner and shows the banner row only while a jackpot has an upcoming event.
 */
public final class ESportsWidgetHandler extends Lambda<Object> implements Function1<Object, Object> {

    public final ESportsWidgetFragment fragment;
    public final int kind;

    public ESportsWidgetHandler(ESportsWidgetFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                openWebView((ESportsLaunchParams) value);
                return Unit.INSTANCE;
            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                builder.setMessage(R.string.geolocation_error_msg);
                builder.setTitle(R.string.geolocation_error_title);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.label_okay, new DismissClickListener(3));
                builder.create().show();
                return Unit.INSTANCE;
            }
            default: {
                JackpotInfo info = (JackpotInfo) value;
                if (fragment.esportsBinding == null || info == null) {
                    return Unit.INSTANCE;
                }
                BufferHolder banners = JackpotBannerKt.buildBanners(fragment.getContext(), info.summary,
                        info.jp2020Summary, info.enabled);
                boolean show = !banners.entries.isEmpty() && JackpotBannerKt.hasUpcomingBanner(banners);
                fragment.esportsBinding.vJpBanner.llBanner.setVisibility(show ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }
    }

    private void openWebView(ESportsLaunchParams params) {
        if (fragment.esportsWebViewFragment != null) {
            return;
        }
        Intrinsics.checkNotNull(params);
        ESportsWebViewFragment webViewFragment = new ESportsWebViewFragment();
        Bundle bundle = BundleUtils.stringBundle("link", params.url);
        bundle.putParcelable("object", Parcels.wrap(params.parameters));
        bundle.putBoolean("any_bool", params.loggedIn);
        bundle.putBoolean("any_new_bool", fragment.anyFlavor);
        bundle.putString("sport", params.sportCode);
        // the page's site locale (the language), which the player-creation message carries
        bundle.putString("type", params.lang);
        webViewFragment.setArguments(bundle);
        // The page's messages go to the widget; a success also hands the player data to the page.
        final ESportsWidgetFragment widget = fragment;
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onBetButtonTrigger() {
                widget.onBetButtonTrigger();
            }

            @Override
            public void onError(String error, String rawMessage) {
                widget.onError(error, rawMessage);
            }

            @Override
            public void onSuccess() {
                widget.onSuccess();
            }

            @Override
            public void onUnauthorized() {
                widget.onUnauthorized();
            }
        };
        webViewFragment.androidListener = new LoginJsBridge(new TaggedDelegate(0, callback, webViewFragment));
        fragment.esportsWebViewFragment = webViewFragment;
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = RxHelper.newTransaction(fragmentManager, fragmentManager);
        transaction.add(R.id.fl_web_view, webViewFragment);
        transaction.commit();
    }
}
