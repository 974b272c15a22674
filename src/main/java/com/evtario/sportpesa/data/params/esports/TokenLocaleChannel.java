/*
 * Pairs a mutable int channel id with a provider string. The constructor and setProvider both keep
 * the provider non-null, while channel_id takes any int value.
 */
package com.evtario.sportpesa.data.params.esports;

import kotlin.jvm.internal.Intrinsics;

public final class TokenLocaleChannel {

    private int channel_id;

    private String provider;

    public TokenLocaleChannel(int channel_id, String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.channel_id = channel_id;
        this.provider = provider;
    }

    public final int getChannel_id() {
        return this.channel_id;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * A null provider throws here, leaving the previous value in place.
     */
    public final void setProvider(String provider) {
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        this.provider = provider;
    }
}
