/*
 * Holds one jackpot match: its id, country, sport, competition, competitors, start date, two
 * position numbers and the odds selections picked for it. Parceler's BEAN mode copies it through
 * its getters and setters, which the Jp2020Match$$Parcelable wrapper calls in a fixed order.
 * Reading helpers turn some missing values into defaults, such as an empty sport name or a sport
 * id of 0. The selection methods add, replace, remove or clear entries in the one LinkedHashSet
 * they share.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import kotlin.text.StringsKt;

import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Competition;
import com.evtario.sportpesa.data.models.match.Competitor;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.common.format.DateFormats;
import app.common.format.Decimals;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;

import app.util3.CommonUtils;

@Parcel(Parcel.Serialization.BEAN)
public final class Jp2020Match {
    /**
     * Starts empty and keeps insertion order; a parcel with a -1 count, or the plain setter, can
     * replace it with null, and the add and remove methods reject a null set.
     */
    private LinkedHashSet<Selection> chosenOddsSelections
            = new LinkedHashSet<Selection>();
    private Competition competition;
    private List<Competitor> competitors;
    private Country country;
    private String id;
    /**
     * pos and position are independent fields; only getPos passes its value through nullToZero.
     */
    private Integer pos;
    private Integer position;
    private Sport sport;
    private Date startDateField;

    public Jp2020Match() {
    }

    // Strips the "sr:match:" prefix so the id can be parsed as a number
    private final String getReplacedId() {
        // The prefix is removed from the id as getId returns it, not from the raw field.
        String str = this.getId();
        Intrinsics.checkNotNull(str);
        return StringsKt.replace(str, "sr:match:", "", false);
    }

    public static void getChosenOddsSelections$annotations() {
    }

    /**
     * Unlike the add and remove methods, this accepts a null set and then does nothing.
     */
    public final void clearChosenOddsSelections() {
        LinkedHashSet<Selection> selections = this.chosenOddsSelections;
        if (selections != null) {
            Intrinsics.checkNotNull(selections);
            selections.clear();
        }
    }

    public final LinkedHashSet<Selection> getChosenOddsSelections() {
        return this.chosenOddsSelections;
    }

    public final Competition getCompetition() {
        return this.competition;
    }

    public final List<Competitor> getCompetitors() {
        return this.competitors;
    }

    public final Country getCountry() {
        return this.country;
    }

    public final String getId() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nullToEmpty(this.id);
    }

    /**
     * Strips the prefix and parses the rest as a long, for example "sr:match:41234567" gives
     * 41234567; Long.parseLong throws NumberFormatException for an empty or non-numeric remainder.
     */
    public final long getIdLong() {
        BigDecimal zero = Decimals.ZERO;
        String replacedId = this.getReplacedId();
        return Long.parseLong(replacedId);
    }

    public final Integer getPos() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nullToZero(this.pos);
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Sport getSport() {
        return this.sport;
    }

    /**
     * A missing sport yields 0 instead of failing.
     */
    public final long getSportId() {
        long l;
        Sport sport = this.sport;
        if (sport == null) {
            l = 0L;
        } else {
            Intrinsics.checkNotNull(sport);
            l = sport.getId();
        }
        return l;
    }

    /**
     * A missing sport yields an empty string.
     */
    public final String getSportName() {
        String name;
        Sport sport = this.sport;
        if (sport == null) {
            name = "";
        } else {
            Intrinsics.checkNotNull(sport);
            name = sport.getName();
        }
        return name;
    }

    /**
     * Formats startDateField with CommonUtils.formatDate and passes the result through nullToEmpty
     * before returning it.
     */
    public final String getStartDate() {
        BigDecimal zero = Decimals.ZERO;
        SimpleDateFormat format = DateFormats.isoTimestampFormat;
        String formatted = CommonUtils.formatDate(this.startDateField);
        return StringUtils.nullToEmpty(formatted);
    }

    public final Date getStartDateField() {
        return this.startDateField;
    }

    /**
     * Walks the set in insertion order and stops at the first element whose getId() compares equal
     * to the argument's, since the loop runs while they differ. It then removes that stored
     * element rather than the argument, so matching is by id alone. If nothing matches, found ends
     * null and the set is left unchanged; a null set fails the checkNotNull.
     */
    public final void removeSpecificSelection(Selection selection) {
        Selection found;
        Intrinsics.checkNotNullParameter(selection, "s");
        LinkedHashSet<Selection> selections = this.chosenOddsSelections;
        Intrinsics.checkNotNull(selections);
        Iterator<Selection> iterator = selections.iterator();
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (selection.getId() != found.getId());
        if (found != null) {
            selections = this.chosenOddsSelections;
            Intrinsics.checkNotNull(selections);
            selections.remove(found);
        }
    }

    public final void setChosenOddsSelections(LinkedHashSet<Selection> chosenOddsSelections) {
        this.chosenOddsSelections = chosenOddsSelections;
    }

    public final void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public final void setCompetitors(List<Competitor> list) {
        this.competitors = list;
    }

    public final void setCountry(Country country) {
        this.country = country;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPos(Integer n) {
        this.pos = n;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setSport(Sport sport) {
        this.sport = sport;
    }

    public final void setStartDateField(Date date) {
        this.startDateField = date;
    }

    /**
     * With clearFirst true the set ends up holding only this selection; with false the selection
     * is added beside the existing picks. LinkedHashSet.add ignores a selection that is already
     * present by equals, and a null set fails the checkNotNull.
     */
    public final void setChosenOddsSelections(Selection selection, boolean clearFirst) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        if (clearFirst) {
            LinkedHashSet<Selection> linkedHashSet = this.chosenOddsSelections;
            Intrinsics.checkNotNull(linkedHashSet);
            linkedHashSet.clear();
        }
        LinkedHashSet<Selection> linkedHashSet = this.chosenOddsSelections;
        Intrinsics.checkNotNull(linkedHashSet);
        linkedHashSet.add(selection);
    }
}
