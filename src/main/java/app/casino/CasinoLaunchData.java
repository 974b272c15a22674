/*
 * Immutable launch data pairing a URL, which the constructor rejects when null, with content that
 * may be null.
 */
package app.casino;

import kotlin.jvm.internal.Intrinsics;

public final class CasinoLaunchData {

    public final String url;
    public final String content;
    public CasinoLaunchData(String url, String content) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.content = content;
    }
}
