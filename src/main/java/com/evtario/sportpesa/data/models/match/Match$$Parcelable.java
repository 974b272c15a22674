/*
 * Flattens a Match into an Android Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand it to the static write
 * and read, which pass it on to the Selection, Market, Competitor and Sport wrappers. read must
 * consume values in exactly the order write emits them, so any field added, removed or moved on
 * one side has to be mirrored on the other or every later value is misread. Nullable numbers and
 * collections carry a leading int, with -1 meaning null, and booleans travel as 1 or 0.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Market$$Parcelable;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection$$Parcelable;
import com.evtario.sportpesa.data.models.Sport$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Match$$Parcelable implements Parcelable, ParcelWrapper<Match> {
    /**
     * Android calls this to rebuild the wrapper, and each parcel gets its own identity map, so a
     * shared reference is resolved only within one parcel.
     */
    public static final Parcelable.Creator<Match$$Parcelable> CREATOR = new Parcelable.Creator<Match$$Parcelable>() {
        @Override
        public Match$$Parcelable createFromParcel(Parcel parcel) {
            return new Match$$Parcelable(Match$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Match$$Parcelable[] newArray(int i) {
            return new Match$$Parcelable[i];
        }
    };
    private Match wrappedMatch;

    public Match$$Parcelable(Match match) {
        this.wrappedMatch = match;
    }

    /**
     * Reads one Match from the parcel's current position, starting with the identity key that
     * write emitted. If the key is unseen, the full field list follows. If the key is already
     * filled in, the stored instance is returned and nothing more is consumed. If the key is only
     * reserved, the object is still being built, and read throws ParcelerRuntimeException.
     */
    public static Match read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // The new instance is registered under a reserved slot before any nested object is
            // read, and under its own key once every field is set.
            int reservation = identityMap.reserve();
            Match match = new Match();
            identityMap.put(reservation, match);
            match.setChosenMarketTitle(parcel.readString());
            // The flag comes first and then the value: write emits -1 for null, or 1 followed by
            // the number, so the second int is read only when the flag is not negative.
            match.setJackpotGamesCount(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            // A negative count stands for a null set and 0 gives an empty set. LinkedHashSet keeps
            // the order in which write iterated the selections.
            int selectionsSize = parcel.readInt();
            boolean t2Favorited = false;
            LinkedHashSet<Selection> selections;
            if (selectionsSize < 0) {
                selections = null;
            } else {
                selections = new LinkedHashSet<>();
                for (int i = 0; i < selectionsSize; i++) {
                    selections.add(Selection$$Parcelable.read(parcel, identityMap));
                }
            }
            match.setChosenOddsSelections(selections);
            // Any value other than 1 reads as false.
            if (parcel.readInt() == 1) {
                t2Favorited = true;
            }
            match.setT2Favorited(t2Favorited);
            match.setMarketWithAllSelections(Market$$Parcelable.read(parcel, identityMap));
            match.setLoadedBetCode(parcel.readString());
            // The start date arrives as a Serializable Date and goes into the plain date field,
            // not into start_date.
            match.setStartDateField((Date) parcel.readSerializable());
            match.setErrorMsg(parcel.readString());
            match.setDividerCompMatchesCount(parcel.readInt());
            int competitorsSize = parcel.readInt();
            ArrayList<Market> markets = null;
            ArrayList<Competitor> competitors;
            if (competitorsSize < 0) {
                competitors = null;
            } else {
                competitors = new ArrayList<>(competitorsSize);
                for (int i = 0; i < competitorsSize; i++) {
                    competitors.add(Competitor$$Parcelable.read(parcel, identityMap));
                }
            }
            match.setCompetitors(competitors);
            int marketsSize = parcel.readInt();
            if (marketsSize >= 0) {
                markets = new ArrayList<>(marketsSize);
                for (int i = 0; i < marketsSize; i++) {
                    markets.add(Market$$Parcelable.read(parcel, identityMap));
                }
            }
            match.setMarkets(markets);
            match.setGameAlreadyStarted(parcel.readInt() == 1);
            match.setT1Favorited(parcel.readInt() == 1);
            match.setSmsId(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            match.setPos(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            match.setWarningMsg(parcel.readString());
            match.setJp2020Id(parcel.readString());
            // The flag is an int, but the value is read with readLong to match writeLong.
            match.setId(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
            match.setPosition(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            match.setSport(Sport$$Parcelable.read(parcel, identityMap));
            identityMap.put(identity, match);
            return match;
        } else if (!identityMap.isReserved(identity)) {
            return (Match) identityMap.get(identity);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    /**
     * Writes match using the same identity rules that read expects. If identityMap already holds
     * this instance, only its key is written and the fields are skipped. Otherwise put assigns a
     * new key, which is written first, followed by every field in read's order.
     */
    public static void write(Match match, Parcel parcel, int i, IdentityCollection identityMap) {
        int identity = identityMap.getKey(match);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(match));
        parcel.writeString(match.getChosenMarketTitle());
        if (match.getJackpotGamesCount() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(match.getJackpotGamesCount().intValue());
        }
        if (match.getChosenOddsSelections() == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes first so read knows how many elements to pull, and -1 is reserved for
            // null, so a size-0 collection comes back empty rather than null.
            parcel.writeInt(match.getChosenOddsSelections().size());
            Iterator<Selection> selectionIterator = match.getChosenOddsSelections().iterator();
            while (selectionIterator.hasNext()) {
                Selection selection = selectionIterator.next();
                Selection$$Parcelable.write(selection, parcel, i, identityMap);
            }
        }
        parcel.writeInt(match.isT2Favorited() ? 1 : 0);
        Market$$Parcelable.write(match.getMarketWithAllSelections(), parcel, i, identityMap);
        parcel.writeString(match.getLoadedBetCode());
        // getStartDateField prefers start_date over the plain date field, but read always stores
        // the value in the plain date field.
        parcel.writeSerializable(match.getStartDateField());
        parcel.writeString(match.getErrorMsg());
        parcel.writeInt(match.getDividerCompMatchesCount());
        if (match.getCompetitors() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(match.getCompetitors().size());
            Iterator<Competitor> competitorIterator = match.getCompetitors().iterator();
            while (competitorIterator.hasNext()) {
                Competitor competitor = competitorIterator.next();
                Competitor$$Parcelable.write(competitor, parcel, i, identityMap);
            }
        }
        if (match.getMarkets() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(match.getMarkets().size());
            Iterator<Market> marketIterator = match.getMarkets().iterator();
            while (marketIterator.hasNext()) {
                Market market = marketIterator.next();
                Market$$Parcelable.write(market, parcel, i, identityMap);
            }
        }
        parcel.writeInt(match.isGameAlreadyStarted() ? 1 : 0);
        parcel.writeInt(match.isT1Favorited() ? 1 : 0);
        if (match.getSmsId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(match.getSmsId().intValue());
        }
        if (match.getPos() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(match.getPos().intValue());
        }
        parcel.writeString(match.getWarningMsg());
        parcel.writeString(match.getJp2020Id());
        // getId picks gameId when it has a value and id otherwise, and read stores whichever was
        // picked into id.
        if (match.getId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(match.getId().longValue());
        }
        if (match.getPosition() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(match.getPosition().intValue());
        }
        Sport$$Parcelable.write(match.getSport(), parcel, i, identityMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Match getParcel() {
        return this.wrappedMatch;
    }

    /**
     * Each call starts a new identity map, so repeated references are collapsed only within this
     * one write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.wrappedMatch, parcel, i, new IdentityCollection());
    }
}
