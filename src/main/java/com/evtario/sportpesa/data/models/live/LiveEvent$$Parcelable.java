/*
 * Copies a LiveEvent into an Android Parcel and rebuilds it. It uses Parceler's IdentityCollection
 * so that an object reachable twice is written once and later referred to by key. write and read
 * must walk the same properties in the same order, because the Parcel holds no field names. Nested
 * selections, markets, state and sport go through their own writer classes with the shared
 * identity map. Nullable boxed values and collections carry a leading int flag or count, where -1
 * means null.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.data.models.Sport$$Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveEvent$$Parcelable implements Parcelable, ParcelWrapper<LiveEvent> {
    /**
     * The wrapped event, set by the constructor and handed back unchanged by getParcel.
     */
    private LiveEvent liveEvent$$0;

    public static final Creator<LiveEvent$$Parcelable> CREATOR = new Creator<LiveEvent$$Parcelable>() {
        @Override
        public LiveEvent$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection for each unparcel keeps keys from one Parcel from
            // resolving against objects of another.
            return new LiveEvent$$Parcelable(LiveEvent$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LiveEvent$$Parcelable[] newArray(int size) {
            return new LiveEvent$$Parcelable[size];
        }
    };

    public LiveEvent$$Parcelable(LiveEvent event) {
        liveEvent$$0 = event;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a new identity map, like CREATOR does, so shared instances are tracked only
        // within this one write.
        LiveEvent$$Parcelable.write(liveEvent$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LiveEvent event, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an event not yet written. Any other value means this instance is
        // already in the Parcel, so only its key is written and read hands back the existing
        // object.
        int identity = identityMap.getKey(event);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the event and returns its new key. The key comes before the properties
            // so read can register the rebuilt object under the same key.
            parcel.writeInt(identityMap.put(event));
            parcel.writeString(event.getDate());
            parcel.writeString(event.getAudioCommentary());
            parcel.writeString(event.getChosenMarketTitle());
            // Null flag: -1 for null, otherwise 1 followed by the value as 1 or 0. A paused event
            // writes 1 then 1.
            if (event.isPaused() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(event.isPaused() ? 1 : 0);
            }

            parcel.writeInt(event.isUpcomingSeparator() ? 1 : 0);
            // A null set writes -1. Otherwise the size comes first, e.g. two selections write 2
            // then each selection, and read uses that count to know how many to read back.
            if (event.getChosenOddsSelections() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(event.getChosenOddsSelections().size());

                for (Object item : event.getChosenOddsSelections()) {
                    LiveSelection selection = (LiveSelection) item;
                    LiveSelection$$Parcelable.write(selection, parcel, flags, identityMap);
                }
            }

            // Single markets go to the nested writer even when null, and that writer deals with
            // null itself. The order of these three single-market writes must match read.
            LiveMarket$$Parcelable.write(event.getPreviousMarket(), parcel, flags, identityMap);
            parcel.writeString(event.getErrorMessage());
            parcel.writeString(event.getWarningMessage());
            parcel.writeInt(event.isOddChanged() ? 1 : 0);
            LiveMarket$$Parcelable.write(event.getMarketWithAllSelections(), parcel, flags, identityMap);
            parcel.writeString(event.getLoadedBetCode());
            parcel.writeInt(event.getDividerCompMatchesCount());
            if (event.getMarkets() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(event.getMarkets().size());

                for (Object item : event.getMarkets()) {
                    LiveMarket market = (LiveMarket) item;
                    LiveMarket$$Parcelable.write(market, parcel, flags, identityMap);
                }
            }

            LiveMarket$$Parcelable.write(event.getLiveMarket(), parcel, flags, identityMap);
            parcel.writeString(event.getKickoffTimeUTC());
            // Long ids use the same flag scheme: id 42 writes 1 then 42L, and a null id writes
            // only -1.
            if (event.getLegacyId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(event.getLegacyId());
            }

            if (event.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(event.getId());
            }

            State$$Parcelable.write(event.getState(), parcel, flags, identityMap);
            parcel.writeInt(event.getHasError() ? 1 : 0);
            Sport$$Parcelable.write(event.getSport(), parcel, flags, identityMap);
            parcel.writeString(event.getStatus());
        }
    }

    /**
     * Reads in exactly the order write produced. The leading int is either a key already seen, for
     * a repeated instance, or the key of a new object whose properties follow.
     */
    public static LiveEvent read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        LiveEvent result;
        if (identityMap.containsKey(identity)) {
            // A key that is known but still only reserved points back to an object that is not yet
            // built. That cannot be resolved, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            result = (LiveEvent) identityMap.get(identity);
        } else {
            // The slot is reserved and the empty event placed in it before any property is read,
            // so nested readers that meet this event's key get this same instance.
            int reservation = identityMap.reserve();
            LiveEvent event = new LiveEvent();
            identityMap.put(reservation, event);
            event.setDate(parcel.readString());
            event.setAudioCommentary(parcel.readString());
            event.setChosenMarketTitle(parcel.readString());

            Boolean paused;
            // A flag below zero means null; otherwise the next int is the value, so flag and value
            // are two separate reads.
            if (parcel.readInt() < 0) {
                paused = null;
            } else {
                paused = parcel.readInt() == 1;
            }

            event.setPaused(paused);
            event.setUpcomingSeparator(parcel.readInt() == 1);
            LinkedHashSet<LiveSelection> selections;
            int selectionCount = parcel.readInt();
            if (selectionCount < 0) {
                selections = null;
            } else {
                // Rebuilt as a LinkedHashSet, which keeps the parcel order but merges selections
                // that are equal by equals.
                selections = new LinkedHashSet<>();
                for (int i = 0; i < selectionCount; ++i) {
                    LiveSelection selection = LiveSelection$$Parcelable.read(parcel, identityMap);
                    selections.add(selection);
                }
            }

            event.setChosenOddsSelections(selections);
            event.setPreviousMarket(LiveMarket$$Parcelable.read(parcel, identityMap));
            event.setErrorMessage(parcel.readString());
            event.setWarningMessage(parcel.readString());
            event.setOddChanged(parcel.readInt() == 1);
            event.setMarketWithAllSelections(LiveMarket$$Parcelable.read(parcel, identityMap));
            event.setLoadedBetCode(parcel.readString());
            event.setDividerCompMatchesCount(parcel.readInt());
            ArrayList<LiveMarket> markets;
            int marketCount = parcel.readInt();
            if (marketCount < 0) {
                markets = null;
            } else {
                // Pre-sized to the count read; a count of -1 takes the other branch and leaves
                // markets null.
                markets = new ArrayList<>(marketCount);
                for (int i = 0; i < marketCount; ++i) {
                    LiveMarket market = LiveMarket$$Parcelable.read(parcel, identityMap);
                    markets.add(market);
                }
            }

            event.setMarkets(markets);
            event.setLiveMarket(LiveMarket$$Parcelable.read(parcel, identityMap));
            event.setKickoffTimeUTC(parcel.readString());
            Long legacyId;
            if (parcel.readInt() < 0) {
                legacyId = null;
            } else {
                legacyId = parcel.readLong();
            }

            event.setLegacyId(legacyId);
            Long id;
            if (parcel.readInt() < 0) {
                id = null;
            } else {
                id = parcel.readLong();
            }

            event.setId(id);
            event.setState(State$$Parcelable.read(parcel, identityMap));
            event.setHasError(parcel.readInt() == 1);
            event.setSport(Sport$$Parcelable.read(parcel, identityMap));
            event.setStatus(parcel.readString());
            // Registers the finished event under the key read from the stream, so later references
            // with that key resolve to it.
            identityMap.put(identity, event);
            result = event;
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LiveEvent getParcel() {
        return liveEvent$$0;
    }
}
