/*
 * Immutable share target pairing a channel id and a social media id with a name. The
 * @ParcelConstructor constructor is the one GarroBexShareOptions$$Parcelable.read calls, so its
 * arguments must line up with the order in which the fields are written.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public final class GarroBexShareOptions {
    private final int channelId;
    private final int socialMediaId;
    private final String socialMediaName;

    @ParcelConstructor
    public GarroBexShareOptions(int channelId, int socialMediaId,
                                String socialMediaName) {
        this.channelId = channelId;
        this.socialMediaId = socialMediaId;
        this.socialMediaName = socialMediaName;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    public final int getSocialMediaId() {
        return this.socialMediaId;
    }

    public final String getSocialMediaName() {
        return this.socialMediaName;
    }
}
