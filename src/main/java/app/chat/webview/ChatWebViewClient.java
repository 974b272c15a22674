package app.chat.webview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.Gravity;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import text.StringUtils3;

import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;

import app.casino.SslDecisionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ChatWebViewClient extends WebViewClient {
    public final ChatConnexOneActivity activity;


    public ChatWebViewClient(ChatConnexOneActivity chatConnexOneActivity) {
        this.activity = chatConnexOneActivity;
    }

    @Override 
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        ChatConnexOneActivity chatConnexOneActivity = this.activity;
        new Dialog(chatConnexOneActivity);
        // Neither proceed nor cancel is called here; the handler travels inside the callback, so
        // the decision is left to whatever the activity's dialog does with it.
        chatConnexOneActivity.showSslErrorDialog(sslError, new SslDecisionCallback(sslErrorHandler, 3));
    }

    @Override 
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String string = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(string, "request.url.toString()");
        if (StringUtils3.startsWith(string, "whatsapp://", false)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                // The WebView's own context starts the intent, so the other app opens on top of
                // the chat screen.
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // No installed app handles the link, so the user gets a short toast instead of a
                // silent failure.
                Context context = webView.getContext();
                if (context != null && "WhatsApp is not installed on your device.".length() != 0) {
                    try {
                        Toast toast = Toast.makeText(context, "WhatsApp is not installed on your device.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } catch (Exception e) {
                        // If centring or showing the toast throws, a plain toast with the same
                        // text is shown instead.
                        Toast.makeText(context, "WhatsApp is not installed on your device.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            return true;
        }
        // Every other URL gets WebViewClient's default decision.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override 
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        if (StringUtils3.startsWith(str, "whatsapp://", false)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Context context = webView.getContext();
                if (context != null && "WhatsApp is not installed on your device.".length() != 0) {
                    try {
                        Toast toast = Toast.makeText(context, "WhatsApp is not installed on your device.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } catch (Exception e) {
                        Toast.makeText(context, "WhatsApp is not installed on your device.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }


}
