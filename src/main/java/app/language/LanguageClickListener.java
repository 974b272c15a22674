/*
 * Click listener that reports a tapped language to the listener stored on its host, passing the
 * item index and the language's locale.
 */
package app.language;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;

import app.auth.key.TaggedDelegate;
import app.listeners2.OnLanguageSelectedListener;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {

    public final TaggedDelegate host;
    public final Language language;
    /**
     * Position passed back unchanged; this class does not check its range.
     */
    public final int index;

    public LanguageClickListener(TaggedDelegate host, Language language, int index) {
        this.host = host;
        this.language = language;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        TaggedDelegate host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Language language = this.language;
        Intrinsics.checkNotNullParameter(language, "$language");
        // The host's secondary object must be set and must implement OnLanguageSelectedListener.
        // Otherwise the cast or the null check throws on click.
        OnLanguageSelectedListener listener = (OnLanguageSelectedListener) host.secondary;
        Intrinsics.checkNotNull(listener);
        String locale = language.getLocale();
        listener.onLanguageSelected(index, locale);
    }
}
