/*
 * Holds one live sports event: its sport, tournament, competitors, markets, match state and the
 * user's chosen odds selections. The same class also stands for a separator row in a list, marked
 * by divider fields that only the two separator constructors fill. Getters mostly soften missing
 * data: names fall back to empty strings, ids and order pass through StringUtils helpers, and
 * market lookups return null or a placeholder market. Parceler moves it through Android Parcels
 * with LiveEvent$$Parcelable, and equality and hashing rest on getId() alone.
 */
package com.evtario.sportpesa.data.models.live;

import app.util3.CommonUtils;
import app.common.format.DateFormats;
import app.util.StringUtils;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Competition;
import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.Objects;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.parceler.Parcel;

/**
 * With bean serialization, the companion writer reads properties through getters and restores them
 * through setters after the no-argument constructor, so renaming a getter or setter changes what
 * is carried. Competitors, tournament, country and the divider id are not among the written
 * properties.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class LiveEvent {
    private String audioCommentary = "";
    private Boolean panic;
    private Long id, externalId;
    private String updateTime;
    private String status = "", date, kickoffTimeUTC;
    private Sport sport;
    private Competition tournament;
    private List<Competitor> competitors;
    private ArrayList<LiveMarket> markets;
    private LiveMarket previousMarket, marketWithAllSelections, liveMarket;
    private State state;
    private Country country;
    private LinkedHashSet<LiveSelection> chosenOddsSelections;
    private String errorMessage, warningMessage, chosenMarketTitle, loadedBetCode;
    private boolean isOddChanged, hasError;
    private Boolean isAvailable, isPaused, hasBetBuilder;
    private Long order;
    private Long legacyId;

    private final transient DecimalFormat df = new DecimalFormat("0.00");

    // Data for the separator item
    private transient Long dividerCompId;
    private transient String dividerCompName;
    private transient String dividerSportName;
    private transient String dividerCompCountry;
    private transient int dividerCompMatchesCount;
    private boolean upcomingSeparator;

    /**
     * Placeholder that getMarket returns for a null slot, so callers get a non-null market. There
     * is one instance per event, so any change made to it shows up on later lookups.
     */
    private final LiveMarket emptyMarket = new LiveMarket();


    /**
     * Returns -1 when no sport is set, so callers can spot a missing sport without a null check.
     */
    public final long getSportId() {
        return sport != null ? sport.getId() : -1L;
    }

    public final Long getId() {
        return StringUtils.orZero(id);
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getStartDate() {
        return StringUtils.nullToEmpty(CommonUtils.formatDateTimeInZone(getKickoffTimeUTC(), DateFormats.isoOffsetFormat));
    }

    public final String getTeam1() {
        return (competitors == null || competitors.isEmpty()) ? "" : competitors.get(0).getName();
    }

    /**
     * Needs at least two competitors. With just one competitor, getTeam1 gives its name and this
     * returns an empty string.
     */
    public final String getTeam2() {
        return ((competitors == null) || (competitors.size() <= 1)) ? "" : competitors.get(1).getName();
    }

    /**
     * Returns null when there is no state, unlike most getters here, so callers that unbox it must
     * check first.
     */
    public final Long getTime() {
        return state != null ? state.getMatchTime() : null;
    }

    /**
     * Treats marketId as an index into markets. -2 returns null at once, an index at or past the
     * size returns null, and a null slot yields emptyMarket. With three markets, marketId 1
     * returns the second market and 3 returns null; any other negative index reaches get and
     * throws IndexOutOfBoundsException.
     */
    public final LiveMarket getMarket(int marketId) {
        if (marketId == -2) return null;
        return StringUtils.isNotEmpty(markets) && marketId < markets.size() ? (markets.get(marketId) != null ? markets.get(marketId) : emptyMarket) : null;
    }

    public final int getMarketsCount() {
        return StringUtils.isNotEmpty(markets) ? markets.size() : 0;
    }

    /**
     * The first entry of markets is what callers get as the three-way market; the result is null
     * when markets has no entries.
     */
    public final LiveMarket get3WayMarket() {
        return StringUtils.isNotEmpty(markets) ? markets.get(0) : null;
    }

    /**
     * True only for rows built by a separator constructor, since nothing else assigns
     * dividerCompId.
     */
    public final boolean isSeparatorItem() {
        return StringUtils.isPresent(getDividerCompId());
    }

    public final boolean isUpcomingSeparator() {
        return upcomingSeparator;
    }

    public final void setUpcomingSeparator(boolean upcomingSeparator) {
        this.upcomingSeparator = upcomingSeparator;
    }

    public final Boolean isAvailable() {
        return StringUtils.orFalse(isAvailable);
    }

    public final boolean isOddChanged() {
        return isOddChanged;
    }

    /**
     * Parses the kickoff time in the ISO offset format only; requireNonNull throws
     * NullPointerException when parsing yields null.
     */
    public final Date getStartDateField() {
        Date parsedate = CommonUtils.parseDate(getKickoffTimeUTC(), DateFormats.isoOffsetFormat);
        return Objects.requireNonNull(parsedate);
    }

    public final String getCompetitionName() {
        return tournament != null ? tournament.getName() : "";
    }

    public final Long getCompetitionId() {
        return tournament != null ? tournament.getId() : Long.valueOf(-1L);
    }

    public final String getSportName() {
        return sport != null ? sport.getName() : "";
    }

    public final Boolean isPaused() {
        return StringUtils.orFalse(isPaused);
    }

    public final void setPaused(Boolean isPaused) {
        this.isPaused = isPaused;
    }

    public final boolean getHasError() {
        return hasError;
    }

    public final String getCountryName() {
        return country != null ? country.getName() : "";
    }

    public final String getDate() {
        return StringUtils.nullToEmpty(date);
    }

    public final String getStateCurrentEventPhase() {
        return state != null ? state.getCurrentEventPhase() : "";
    }

    /**
     * Tries the ISO offset format first and falls back to dateTimeSecFormat. requireNonNull throws
     * NullPointerException only when both give null.
     */
    public final Date getDateObject() {
        Date parseDate = CommonUtils.parseDate(getKickoffTimeUTC(), DateFormats.isoOffsetFormat);
        return Objects.requireNonNull(parseDate != null ? parseDate : CommonUtils.parseDate(getKickoffTimeUTC(), DateFormats.dateTimeSecFormat));
    }

    public final void setOddChanged(boolean oddChanged) {
        isOddChanged = oddChanged;
    }

    public final Long getLegacyId() {
        return StringUtils.orZero(legacyId);
    }

    public final void setLegacyId(Long legacyId) {
        this.legacyId = legacyId;
    }

    public final String getErrorMessage() {
        return StringUtils.nullToEmpty(errorMessage);
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public final ArrayList<LiveMarket> getMarkets() {
        return markets;
    }

    /**
     * Stores a copy, so later changes to the caller's list do not reach this event. When
     * StringUtils.isNotEmpty rejects the argument, the existing markets stay as they were, so this
     * setter cannot clear them.
     */
    public final void setMarkets(ArrayList<LiveMarket> markets) {
        if (StringUtils.isNotEmpty(markets))
            this.markets = new ArrayList<>(markets);
    }

    public final Long getOrder() {
        return StringUtils.orZero(order);
    }

    public final String getLoadedBetCode() {
        return loadedBetCode;
    }

    public final LinkedHashSet<LiveSelection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    public final void setChosenOddsSelections(LinkedHashSet<LiveSelection> chosenOddsSelections) {
        this.chosenOddsSelections = chosenOddsSelections;
    }

    /**
     * With clear true, the set ends up holding just this selection. With false, the selection is
     * added, and an equal one already present is kept instead. Separator constructors leave
     * chosenOddsSelections null, so on those rows this throws NullPointerException.
     */
    public final void setChosenOddsSelections(LiveSelection selection, boolean clear) {
        if (clear)
            chosenOddsSelections.clear();
        chosenOddsSelections.add(selection);
    }

    public final String getDividerCompName() {
        return dividerCompName;
    }

    public final int getDividerCompMatchesCount() {
        return dividerCompMatchesCount;
    }

    public final void setDividerCompMatchesCount(int count) {
        dividerCompMatchesCount = count;
    }

    public final void setLoadedBetCode(String loadedBetCode) {
        this.loadedBetCode = loadedBetCode;
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    /**
     * Unlike the two-argument setter, this tolerates a null set.
     */
    public final void clearChosenOddsSelections() {
        LinkedHashSet<LiveSelection> selections = chosenOddsSelections;
        if (selections != null) {
            selections.clear();
        }

    }

    public final Long getExternalId() {
        return externalId;
    }

    public final List<Competitor> getCompetitors() {
        return competitors;
    }

    public final Country getCountry() {
        return country;
    }

    public final Competition getTournament() {
        return tournament;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getKickoffTimeUTC() {
        return StringUtils.nullToEmpty(kickoffTimeUTC);
    }

    public final void setKickoffTimeUTC(String kickoffTimeUTC) {
        this.kickoffTimeUTC = kickoffTimeUTC;
    }

    public final State getState() {
        return state;
    }

    public final void setState(State state) {
        this.state = state;
    }

    public final Sport getSport() {
        return sport;
    }

    public final void setSport(Sport sport) {
        this.sport = sport;
    }

    public final LiveMarket getLiveMarket() {
        return liveMarket;
    }

    public final void setLiveMarket(LiveMarket liveMarket) {
        this.liveMarket = liveMarket;
    }

    public final void setLiveMarketWithAllSelections(LiveMarket liveMarket) {
        this.liveMarket = liveMarket;
    }

    public final LiveMarket getMarketWithAllSelections() {
        return marketWithAllSelections;
    }

    public final void setMarketWithAllSelections(LiveMarket marketWithAllSelections) {
        this.marketWithAllSelections = marketWithAllSelections;
    }

    public final String getChosenMarketTitle() {
        return chosenMarketTitle;
    }

    public final void setChosenMarketTitle(String chosenMarketTitle) {
        this.chosenMarketTitle = chosenMarketTitle;
    }

    public final LiveMarket getPreviousMarket() {
        return previousMarket;
    }

    public final void setPreviousMarket(LiveMarket previousMarket) {
        this.previousMarket = previousMarket;
    }

    public final String getAudioCommentary() {
        return audioCommentary;
    }

    public final void setAudioCommentary(String audioCommentary) {
        this.audioCommentary = audioCommentary;
    }

    public final String getDividerCompCountry() {
        return dividerCompCountry;
    }

    public final Long getDividerCompId() {
        return dividerCompId;
    }

    public final String getWarningMessage() {
        return warningMessage;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Used by LiveEvent$$Parcelable.read. It starts with an empty selection set, which the reader
     * then replaces with the parcelled one.
     */
    public LiveEvent() {
        chosenOddsSelections = new LinkedHashSet<>();
    }

    /**
     * Separator row carrying sport and kickoff time. id stays null and chosenOddsSelections is
     * left null.
     */
    public LiveEvent(long dividerCompId, String dividerCompName, String dividerCompCountry, int dividerCompMatchesCount, Sport sport, String kickoffTimeUTC) {

        this.dividerCompId = dividerCompId;
        this.dividerCompName = dividerCompName;
        this.dividerCompCountry = dividerCompCountry;
        this.dividerCompMatchesCount = dividerCompMatchesCount;
        this.sport = sport;
        this.kickoffTimeUTC = kickoffTimeUTC;
    }

    /**
     * Separator row flagged as upcoming, carrying a State in place of sport and kickoff time.
     */
    public LiveEvent(long dividerCompId, String dividerCompName, String dividerCompCountry, int dividerCompMatchesCount, boolean upcomingSeparator, State state) {

        this.dividerCompId = dividerCompId;
        this.dividerCompName = dividerCompName;
        this.dividerCompCountry = dividerCompCountry;
        this.dividerCompMatchesCount = dividerCompMatchesCount;
        this.upcomingSeparator = upcomingSeparator;
        this.state = state;
    }

    /**
     * Builds a match event with an empty selection set, so the two-argument
     * setChosenOddsSelections works on it.
     */
    public LiveEvent(Long id, Sport sport, List<Competitor> competitorList, String marketTitle, String kickoffTime) {
        chosenOddsSelections = new LinkedHashSet<>();
        this.id = id;
        this.sport = sport;
        this.competitors = competitorList;
        this.chosenMarketTitle = marketTitle;
        this.kickoffTimeUTC = kickoffTime;
    }

    /**
     * Two events are equal when getId() matches, whatever their markets, state or selections
     * differ, so sets and map keys merge copies of one match. hashCode hashes the same value to
     * stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Objects.equals(LiveEvent.class, o.getClass())) {
            LiveEvent event = (LiveEvent) o;
            return Objects.equals(getId(), event.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
