/*
 * Holds one match row, or a divider row that separates groups of matches. Real matches are filled
 * through the no-argument constructor and setters, which Match$$Parcelable also uses. The
 * constructors taking divider arguments build separator rows, and isSeparatorItem recognises them
 * by dividerCompId. Read accessors turn missing data into defaults: absent competitions, sports,
 * states and competitors yield empty strings, 0 or -1. Market lookups may hand back the shared
 * emptyMarket placeholder instead of a real market. The chosen odds selections are kept as an
 * insertion-ordered set that can be cleared, replaced, added to or pruned by id.
 */
package com.evtario.sportpesa.data.models.match;

import app.util3.CommonUtils;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the getter/setter pairs, and Match$$Parcelable is
 * the wrapper built from those properties.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class Match {

    /**
     * getMarket returns null for this index before touching the list.
     */
    public static final int EMPTY_POS = -2;

    public static final Companion Companion = new Companion(null);

    /**
     * This placeholder is shared by getMarket and getMarketById for this match, and getMarketById
     * overwrites its columns on every miss, so all holders see the last value set.
     */
    private final Market emptyMarket;
    private Long betgeniusId;
    private String chosenMarketTitle;
    private LinkedHashSet<Selection> chosenOddsSelections;
    private Competition competition;
    private List<Competitor> competitors;
    private Country country;
    private Date date;
    private Long dateTimestamp;
    /**
     * These divider fields are set only by the divider constructors. Of them, only
     * dividerCompMatchesCount goes through Match$$Parcelable, by way of its getter and setter.
     */
    private transient Long dividerCompId;
    private transient String dividerCompName;
    private transient String dividerCompCountry;
    private transient boolean isDividerToCountriesTab;
    private transient int dividerCompMatchesCount;
    private transient String dividerSportName;
    private transient boolean isDividerToHighlightsTab;
    private String errMsg;
    private Long gameId;
    private Integer hasCustomBet;
    /**
     * id and gameId are alternative identifiers: getId returns gameId when it has a value and
     * falls back to id.
     */
    private Long id;
    private boolean isGameAlreadyStarted;
    private boolean isT1Favorited;
    private boolean isT2Favorited;
    private Integer jackpotGamesCount;
    private String jp2020Id;
    private String loadedBetCode;
    private Market marketWithAllSelections;
    private List<Market> markets;
    private Integer marketsCount;
    private Integer pos;
    private Integer position;
    private Integer smsId;
    private Sport sport;
    /**
     * When non-null, this wins over date in getStartDateField.
     */
    private Long start_date;
    private MatchState state;
    /**
     * When non-null, tournament takes precedence over competition in getCompetition.
     */
    private Competition tournament;
    private String warnMsg;

    /**
     * Only this constructor creates the selections set. Divider rows start with
     * chosenOddsSelections null, so removeSpecificSelection and the two-argument
     * setChosenOddsSelections hit checkNotNull and throw NullPointerException on them, while
     * clearChosenOddsSelections skips the null.
     */
    public Match() {
        emptyMarket = new Market();
        chosenOddsSelections = new LinkedHashSet();
    }

    /**
     * This builds a divider for the countries tab: isDividerToCountriesTab is true and no match
     * count is stored.
     */
    public Match(Long dividerCompId, String dividerCompName, String dividerCompCountry) {
        emptyMarket = new Market();
        this.dividerCompId = dividerCompId;
        this.dividerCompName = dividerCompName;
        this.dividerCompCountry = dividerCompCountry;
        isDividerToCountriesTab = true;
    }

    /**
     * This divider carries a match count, and isDividerToCountriesTab stays false.
     */
    public Match(Long dividerCompId, String dividerCompName, String dividerCompCountry, int dividerCompMatchesCount) {
        emptyMarket = new Market();
        this.dividerCompId = dividerCompId;
        this.dividerCompName = dividerCompName;
        this.dividerCompCountry = dividerCompCountry;
        this.dividerCompMatchesCount = dividerCompMatchesCount;
        isDividerToCountriesTab = false;
    }

    public Match(Long dividerCompId, String dividerCompName, String dividerCompCountry, int dividerCompMatchesCount,
            String dividerSportName) {
        emptyMarket = new Market();
        this.dividerCompId = dividerCompId;
        this.dividerCompName = dividerCompName;
        this.dividerCompCountry = dividerCompCountry;
        this.dividerCompMatchesCount = dividerCompMatchesCount;
        this.dividerSportName = dividerSportName;
        isDividerToCountriesTab = false;
    }

    /**
     * This builds the highlights divider. dividerCompId is fixed to 1L, so isSeparatorItem reports
     * true even though no competition id is passed.
     */
    public Match(String dividerCompName, int dividerCompMatchesCount) {
        emptyMarket = new Market();
        dividerCompId = 1L;
        this.dividerCompName = dividerCompName;
        this.dividerCompMatchesCount = dividerCompMatchesCount;
        isDividerToHighlightsTab = true;
    }

    public static void getChosenOddsSelections$annotations() {
    }

    public final void clearChosenOddsSelections() {
        LinkedHashSet<Selection> selections = this.chosenOddsSelections;
        if (selections != null) {
            Intrinsics.checkNotNull(selections);
            selections.clear();
        }
    }

    /**
     * Returns true only when hasCustomBet, converted by StringUtils.toInt, equals 1.
     */
    public final boolean customBetEnabled() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.toInt(this.hasCustomBet) == 1;
    }

    public final String dividerSportName() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.safeString(this.dividerSportName);
    }

    /**
     * The market at index 0 is treated as the three-way market, and the result is null when
     * markets has no items.
     */
    public final Market get3WayMarket() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.hasItems(this.markets) ? this.markets.get(0) : null;
    }

    public final long getBetGeniusId() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.toLong(this.betgeniusId);
    }

    public final String getChosenMarketTitle() {
        return this.chosenMarketTitle;
    }

    public final LinkedHashSet<Selection> getChosenOddsSelections() {
        return this.chosenOddsSelections;
    }

    public final Competition getCompetition() {
        return this.tournament == null ? this.competition : this.tournament;
    }

    /**
     * Returns -1 when neither tournament nor competition is set.
     */
    public final Long getCompetitionId() {
        return getCompetition() != null ? getCompetition().getId() : Long.valueOf(-1L);
    }

    public final String getCompetitionName() {
        String name;
        if (getCompetition() != null) {
            name = getCompetition().getName();
        } else {
            name = "";
        }
        return name;
    }

    public final List<Competitor> getCompetitors() {
        return this.competitors;
    }

    public final Country getCountry() {
        return this.country;
    }

    public final String getCountryName() {
        Country country = this.country;
        return country != null ? country.getName() : "";
    }

    public final String getDividerCompCountry() {
        return this.dividerCompCountry;
    }

    public final int getDividerCompMatchesCount() {
        return this.dividerCompMatchesCount;
    }

    public final String getDividerCompName() {
        return this.dividerCompName;
    }

    public final String getErrorMsg() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.safeString(this.errMsg);
    }

    public final Long getGameId() {
        return this.gameId;
    }

    /**
     * Example: gameId 42 and id 7 give 42, and a gameId that StringUtils.hasValue rejects with id
     * 7 gives 7. Either value passes through StringUtils.toLong before boxing.
     */
    public final Long getId() {
        Long matchId;
        BigDecimal ZERO = Decimals.ZERO;
        if (StringUtils.hasValue(this.gameId)) {
            matchId = Long.valueOf(StringUtils.toLong(this.gameId));
        } else {
            matchId = Long.valueOf(StringUtils.toLong(this.id));
        }
        return matchId;
    }

    public final Integer getJackpotGamesCount() {
        return this.jackpotGamesCount;
    }

    public final String getJp2020Id() {
        return this.jp2020Id;
    }

    public final String getLoadedBetCode() {
        return this.loadedBetCode;
    }

    /**
     * Returns null for EMPTY_POS, for a list without items, and for an index at or past the end. A
     * market whose getSelectionsSize is 0 or less is replaced by emptyMarket. Example: with three
     * markets, index 1 holding no selections gives emptyMarket, and index 3 gives null. Negative
     * indexes other than EMPTY_POS are not screened and go straight to List.get.
     */
    public final Market getMarket(int index) {
        Market market;
        if (index == EMPTY_POS) {
            return null;
        }
        BigDecimal ZERO = Decimals.ZERO;
        if (StringUtils.hasItems(this.markets) && index < this.markets.size()) {
            if (this.markets.get(index).getSelectionsSize() <= 0) {
                market = this.emptyMarket;
            } else {
                market = this.markets.get(index);
            }
            return market;
        }
        return null;
    }

    /**
     * Finds the first market with the same id as market, and also the same specValue when
     * matchSpecValue is true. A hit whose columns is 0 takes market's columns before it is
     * returned. A miss returns emptyMarket carrying market's columns. With no markets at all the
     * result is null, so callers must handle both the placeholder and null.
     */
    public final Market getMarketById(Market market, boolean matchSpecValue) {
        Intrinsics.checkNotNullParameter(market, "market");
        BigDecimal ZERO = Decimals.ZERO;
        if (StringUtils.hasItems(this.markets)) {
            List<Market> list = this.markets;
            Intrinsics.checkNotNull(list);
            Iterator<Market> iterator = list.iterator();
            while (iterator.hasNext()) {
                Market candidate = iterator.next();
                if (matchSpecValue) {
                    if (Intrinsics.areEqual(candidate.getId(), market.getId())
                            && Intrinsics.areEqual(candidate.getSpecValue(), market.getSpecValue())) {
                        Integer columns = candidate.getColumns();
                        // A null columns is left untouched, and only an explicit 0 is replaced.
                        if (columns != null && columns.intValue() == 0) {
                            candidate.setColumns(market.getColumns());
                        }
                        return candidate;
                    }
                } else if (Intrinsics.areEqual(candidate.getId(), market.getId())) {
                    Integer columns = candidate.getColumns();
                    if (columns != null && columns.intValue() == 0) {
                        candidate.setColumns(market.getColumns());
                    }
                    return candidate;
                }
            }
            this.emptyMarket.setColumns(market.getColumns());
            return this.emptyMarket;
        }
        return null;
    }

    public final Market getMarketWithAllSelections() {
        return this.marketWithAllSelections;
    }

    public final List<Market> getMarkets() {
        return this.markets;
    }

    public final Integer getMarketsCount() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.toInt(this.marketsCount);
    }

    public final Integer getPos() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.toInt(this.pos);
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Integer getSmsId() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.toInt(this.smsId);
    }

    public final Sport getSport() {
        return this.sport;
    }

    public final long getSportId() {
        long id;
        if (this.sport != null) {
            id = this.sport.getId();
        } else {
            id = 0;
        }
        return id;
    }

    public final String getSportName() {
        String name;
        if (this.sport != null) {
            name = this.sport.getName();
        } else {
            name = "";
        }
        return name;
    }

    /**
     * Formats the value of getStartDateField with CommonUtils.formatDate, and
     * StringUtils.safeString wraps the result.
     */
    public final String getStartDate() {
        BigDecimal ZERO = Decimals.ZERO;
        SimpleDateFormat isoTimestampFormat = DateFormats.isoTimestampFormat;
        return StringUtils.safeString(CommonUtils.formatDate(getStartDateField()));
    }

    /**
     * Otherwise returns the date set by setStartDateField, which may be null.
     */
    public final Date getStartDateField() {
        if (!(this.start_date == null)) {
            return getUnifiedDate();
        }
        return this.date;
    }

    public final String getStateResult() {
        String result;
        MatchState matchState = this.state;
        if (matchState != null) {
            result = matchState.getResult();
        } else {
            result = "";
        }
        return result;
    }

    /**
     * The first competitor is team 1 and the second is team 2. Missing entries give an empty name
     * or an ID of 0.
     */
    public final String getTeam1() {
        String name;
        BigDecimal ZERO = Decimals.ZERO;
        if (StringUtils.hasItems(this.competitors)) {
            name = this.competitors.get(0).getName();
        } else {
            name = "";
        }
        return name;
    }

    public final long getTeam1ID() {
        List<Competitor> competitors = this.competitors;
        if (competitors != null && !competitors.isEmpty()) {
            BigDecimal ZERO = Decimals.ZERO;
            return StringUtils.toLong(this.competitors.get(0).getId());
        }
        return 0;
    }

    public final String getTeam2() {
        String name;
        BigDecimal ZERO = Decimals.ZERO;
        if (StringUtils.hasItems(this.competitors) && this.competitors.size() > 1) {
            name = this.competitors.get(1).getName();
        } else {
            name = "";
        }
        return name;
    }

    public final long getTeam2ID() {
        List<Competitor> competitors = this.competitors;
        if (competitors != null && competitors.size() > 1) {
            BigDecimal ZERO = Decimals.ZERO;
            return StringUtils.toLong(this.competitors.get(1).getId());
        }
        return 0;
    }

    /**
     * Requires start_date to be non-null, since checkNotNull throws otherwise. Example: a
     * start_date of 90 gives a Date 90000 ms after the epoch.
     */
    public final Date getUnifiedDate() {
        Long startDate = this.start_date;
        Intrinsics.checkNotNull(startDate);
        // start_date is in seconds
        return new Date(startDate.longValue() * 1000);
    }

    public final String getWarningMsg() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.safeString(this.warnMsg);
    }

    public final boolean isDividerToCountriesTab() {
        return this.isDividerToCountriesTab;
    }

    public final boolean isDividerToHighlightsTab() {
        return this.isDividerToHighlightsTab;
    }

    public final boolean isGameAlreadyStarted() {
        return this.isGameAlreadyStarted;
    }

    /**
     * The divider constructors store dividerCompId, with the highlights constructor fixing it to
     * 1L, and a value here marks the row as a separator.
     */
    public final boolean isSeparatorItem() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.hasValue(this.dividerCompId);
    }

    public final boolean isT1Favorited() {
        return this.isT1Favorited;
    }

    public final boolean isT2Favorited() {
        return this.isT2Favorited;
    }

    /**
     * Removes the first chosen selection whose getId matches the argument's id, compared with ==,
     * and leaves the set unchanged when nothing matches. Matching by id lets a different Selection
     * object stand in for one already chosen.
     */
    public final void removeSpecificSelection(Selection selection) {
        Intrinsics.checkNotNullParameter(selection, "s");
        LinkedHashSet<Selection> selections = this.chosenOddsSelections;
        Intrinsics.checkNotNull(selections);
        Iterator<Selection> iterator = selections.iterator();
        Selection found;
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (selection.getId() == found.getId()) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        if (found != null) {
            Intrinsics.checkNotNull(this.chosenOddsSelections);
            this.chosenOddsSelections.remove(found);
        }
    }

    public final void setChosenMarketTitle(String chosenMarketTitle) {
        this.chosenMarketTitle = chosenMarketTitle;
    }

    public final void setChosenOddsSelections(LinkedHashSet<Selection> chosenOddsSelections) {
        this.chosenOddsSelections = chosenOddsSelections;
    }

    /**
     * With clearExisting true the set ends up holding only selection. Otherwise selection is
     * appended, and the LinkedHashSet ignores it if an equal element is already present.
     */
    public final void setChosenOddsSelections(Selection selection, boolean clearExisting) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        if (clearExisting) {
            LinkedHashSet<Selection> selections = this.chosenOddsSelections;
            Intrinsics.checkNotNull(selections);
            selections.clear();
        }
        LinkedHashSet<Selection> selections = this.chosenOddsSelections;
        Intrinsics.checkNotNull(selections);
        selections.add(selection);
    }

    public final void setCompetitors(List<Competitor> competitors) {
        this.competitors = competitors;
    }

    public final void setDividerCompMatchesCount(int dividerCompMatchesCount) {
        this.dividerCompMatchesCount = dividerCompMatchesCount;
    }

    public final void setErrorMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public final void setGameAlreadyStarted(boolean isGameAlreadyStarted) {
        this.isGameAlreadyStarted = isGameAlreadyStarted;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setJackpotGamesCount(Integer jackpotGamesCount) {
        this.jackpotGamesCount = jackpotGamesCount;
    }

    public final void setJp2020Id(String jp2020Id) {
        this.jp2020Id = jp2020Id;
    }

    public final void setLoadedBetCode(String loadedBetCode) {
        this.loadedBetCode = loadedBetCode;
    }

    public final void setMarketWithAllSelections(Market marketWithAllSelections) {
        this.marketWithAllSelections = marketWithAllSelections;
    }

    public final void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    public final void setPos(Integer pos) {
        this.pos = pos;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setSmsId(Integer smsId) {
        this.smsId = smsId;
    }

    public final void setSport(Sport sport) {
        this.sport = sport;
    }

    public final void setStartDateField(Date date) {
        this.date = date;
    }

    public final void setT1Favorited(boolean isT1Favorited) {
        this.isT1Favorited = isT1Favorited;
    }

    public final void setT2Favorited(boolean isT2Favorited) {
        this.isT2Favorited = isT2Favorited;
    }

    public final void setWarningMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    /**
     * Checks the raw errMsg, not the safeString form that getErrorMsg returns.
     */
    public final boolean showError() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.hasText(this.errMsg);
    }

    public final boolean showWarning() {
        BigDecimal ZERO = Decimals.ZERO;
        return StringUtils.hasText(this.warnMsg);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
