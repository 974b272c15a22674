/*
 * Binds one row of a match list, which is either a competition separator header or a match with up
 * to four odds columns. The constructor checks that every required child view exists, builds a
 * MatchRowBinding from them and creates one OddsButtonBinder per odds button, all styled with
 * colours from the adapter. bind() must run before bindMarket(), because bindMarket() reads match,
 * isFootball and isMatchSelected, which bind() sets first. bindMarket() raises hasSelectedOdds,
 * which bind() reset, and bind() then reads it at its end. updateMarketColumn() writes a market
 * into the adapter's column map and redraws the whole list.
 */
package app.common.interfaces

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.globalsearch.ClickHandler
import app.common.adapters.BaseViewHolder
import app.common.callbacks.OddClickCallback
import app.garrobex.SelectionFilter
import app.common.format.DateFormats
import app.util.AppUtils as HtmlUtils
import app.config2.AppFlavor
import app.common.interfaces.MatchRowBinding
import comparators.IntTriple
import app.markets.selection.OddsButtonBinder
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import org.joda.time.DateTime
import org.joda.time.Days
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Holds its own view lookups and per-row selection state; the adapter owns the shared data (items,
 * chosen odds, market lists, colours and drawables) that every holder reads.
 */
class MatchViewHolder(adapter: MatchesAdapter, view: View) : BaseViewHolder(view) {

    val adapter: MatchesAdapter
    val binding: MatchRowBinding

    /**
     * Null until the first bind(); the many match!! reads in bindMarket() throw if it is called
     * before bind().
     */
    var match: Match? = null
    @JvmField
    var position = 0
    /**
     * Set in bind() and read by bindMarket() for the arrow icon and for draw-button visibility.
     */
    var isFootball = false
    /**
     * True when adapter.chosenOdds has an entry for this match id; passed to every odds button
     * binding.
     */
    var isMatchSelected = false
    /**
     * Reset to false in each bind() and set to true by bindMarket() whenever a button reports a
     * selection.
     */
    var hasSelectedOdds = false

    /**
     * Buttons of the first column, bound from the match's 3-way market.
     */
    val homeOdd: OddsButtonBinder
    val drawOdd: OddsButtonBinder
    val awayOdd: OddsButtonBinder

    /**
     * Buttons of the second column, bound from a market picked from column2Markets.
     */
    val dcHomeOdd: OddsButtonBinder
    val dcDrawOdd: OddsButtonBinder
    val dcAwayOdd: OddsButtonBinder

    /**
     * Buttons of the third column, bound from a market picked from column3Markets.
     */
    val overOdd: OddsButtonBinder
    val middleOuOdd: OddsButtonBinder
    val underOdd: OddsButtonBinder

    /**
     * The fourth column has only two buttons, so bind() passes null for its middle binder.
     */
    val bothYesOdd: OddsButtonBinder
    val bothNoOdd: OddsButtonBinder

    /**
     * Any required child that is missing throws NullPointerException naming its resource, and a
     * child of the wrong type throws ClassCastException, so a broken layout fails at creation
     * rather than during binding.
     */
    init {
        this.adapter = adapter

        // Looks up a child the layout must contain and fails with its resource name when it is missing.
        fun requireChild(id: Int): View = AppUtils.findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The barrier is looked up only to check that it exists; its result is not kept.
        requireChild(R.id.barrier) as Barrier
        val constraintLayoutBet: ConstraintLayout = requireChild(R.id.cl_bet) as ConstraintLayout
        val imgBoostedOddBM: ImageView = requireChild(R.id.img_boosted_odd) as ImageView
        val imgCloseT: ImageView = requireChild(R.id.img_close) as ImageView
        val imgFavT1: ImageView = requireChild(R.id.img_fav1) as ImageView
        val imgFavT2: ImageView = requireChild(R.id.img_fav2) as ImageView
        val imgMarketCount: ImageView = requireChild(R.id.img_market_count) as ImageView
        val linearLayout1: LinearLayout = requireChild(R.id.ll_1) as LinearLayout
        val linearLayoutBothTeamsScore: LinearLayout = requireChild(R.id.ll_both_teams_score) as LinearLayout
        val linearLayoutDateSeparator: LinearLayout = requireChild(R.id.ll_date_separator) as LinearLayout
        val linearLayoutDC: LinearLayout = requireChild(R.id.ll_dc) as LinearLayout
        val linearLayoutOverUnder: LinearLayout = requireChild(R.id.ll_over_under) as LinearLayout
        // The root view itself must be a LinearLayout, or this cast throws.
        val linearLayoutYetToStart: LinearLayout = view as LinearLayout
        val linearLayout2: LinearLayout = requireChild(R.id.ll_separator) as LinearLayout

        val tv1: TextView = requireChild(R.id.tv_1) as TextView
        val tvBoostedOddM: TextView = requireChild(R.id.tv_boosted_odds_lbl) as TextView
        val tvBs: TextView = requireChild(R.id.tv_bs) as TextView
        val tvDateGameId: TextView = requireChild(R.id.tv_date_game_id) as TextView
        val tvDateSeparator: TextView = requireChild(R.id.tv_date_separator) as TextView
        val tvDC: TextView = requireChild(R.id.tv_dc) as TextView
        val tvGameIdT: TextView = requireChild(R.id.tv_game_id) as TextView
        val tvLeague: TextView = requireChild(R.id.tv_league_name) as TextView
        val tvMarketCount: TextView = requireChild(R.id.tv_market_count) as TextView
        val tvMatchesCount: TextView = requireChild(R.id.tv_matches_count) as TextView
        val tvOU: TextView = requireChild(R.id.tv_ou) as TextView
        val tvTeam1: TextView = requireChild(R.id.tv_team1_name) as TextView
        val tvTeam2: TextView = requireChild(R.id.tv_team2_name) as TextView

        // The odds TextViews are checked here for presence and type; the binders below fetch them
        // again with findViewById.
        requireChild(R.id.v_away_1) as TextView
        requireChild(R.id.v_both_no) as TextView
        requireChild(R.id.v_both_yes) as TextView
        requireChild(R.id.v_dc_away) as TextView
        requireChild(R.id.v_dc_draw) as TextView
        requireChild(R.id.v_dc_home) as TextView
        val vDivider: View = requireChild(R.id.v_divider_line)
        requireChild(R.id.v_draw_1) as TextView
        requireChild(R.id.v_home_1) as TextView
        requireChild(R.id.v_middle_ou) as TextView
        requireChild(R.id.v_over) as TextView
        requireChild(R.id.v_separator_left)
        requireChild(R.id.v_separator_right)
        requireChild(R.id.v_under) as TextView
        val vTopSelBoostedOdd: View = requireChild(R.id.v_with_odds_selected)

        // Arguments are passed by position, so their order must match the MatchRowBinding
        // constructor.
        binding = MatchRowBinding(
            constraintLayoutBet,
            imgBoostedOddBM,
            imgCloseT,
            imgFavT1,
            imgFavT2,
            imgMarketCount,
            linearLayout1,
            linearLayoutBothTeamsScore,
            linearLayoutDateSeparator,
            linearLayoutDC,
            linearLayoutOverUnder,
            linearLayout2,
            tv1,
            tvBoostedOddM,
            tvBs,
            tvDateGameId,
            tvDateSeparator,
            tvDC,
            tvGameIdT,
            tvLeague,
            tvMarketCount,
            tvMatchesCount,
            tvOU,
            tvTeam1,
            tvTeam2,
            vDivider,
            vTopSelBoostedOdd
        )

        // All eleven binders take the same four adapter values: the selected-count colour, the
        // disabled background, and the normal and selected text colours.
        homeOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_home_1)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        drawOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_draw_1)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        awayOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_away_1)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)

        dcHomeOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_dc_home)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        dcDrawOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_dc_draw)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        dcAwayOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_dc_away)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)

        overOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_over)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        middleOuOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_middle_ou)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        underOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_under)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)

        bothYesOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_both_yes)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        bothNoOdd = OddsButtonBinder(view.findViewById<TextView>(R.id.v_both_no)!!, adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)

        // The close icon, shown only on countries-tab separator rows, is handled by a ClickHandler
        // that receives this holder and the code 12.
        imgCloseT.setOnClickListener(ClickHandler(this, 12))
    }

    /**
     * A non-null prevDate shows the date separator above the row; null hides it.
     */
    fun bind(match: Match, position: Int, prevDate: Calendar?) {
        this.match = match
        this.position = position

        if (prevDate != null) {
            // Despite its name, currentDate holds prevDate, and that is the date the separator
            // shows.
            val currentDate = DateTime(prevDate.time)

            // Index of the first match row, after any header rows shown above the list.
            val headerSection = this.adapter.jackpotBanner
            val firstMatchIndex: Int
            // Header rows push the first match down. Main market set and banner entries present
            // gives 2. No main market gives 1 if banner entries are present, else 0. Main market
            // set without banner entries gives 1.
            if (StringUtils.isNotEmpty(this.adapter.mainMarket) && headerSection != null && StringUtils.isNotEmpty(headerSection.entries)) {
                firstMatchIndex = 2
            } else if (!StringUtils.isNotEmpty(this.adapter.mainMarket)) {
                firstMatchIndex = if (headerSection != null && StringUtils.isNotEmpty(headerSection.entries)) 1 else 0
            } else {
                firstMatchIndex = 1
            }

            // items!! throws if the adapter has no list, and the item at firstMatchIndex must be a
            // Match or the cast throws.
            val items = this.adapter.items!!
            // Separator items have no usable start time, so an empty list or a separator at that
            // index falls back to the current time.
            val nextItemTime: DateTime = if (items.isNotEmpty() && !(items[firstMatchIndex] as Match).isSeparatorItem()) {
                DateTime((items[firstMatchIndex] as Match).startDateField)
            } else {
                DateTime()
            }

            // The count is positive when the separator date is after the first match. For example,
            // first match Monday and separator Thursday gives 3.
            val date = Days.daysBetween(nextItemTime, currentDate)

            var dateStr = ""
            // Under six days, including any negative count, the separator shows the weekday with
            // dd/MM/yy. Six or more uses the shared short date format.
            if (date.isLessThan(Days.SIX)) {
                val context = this.adapter.getContext()
                // Uses the context's configured locale when a context exists, else the device
                // default.
                val format = if (context != null)
                    SimpleDateFormat("EEEE dd/MM/yy", context.resources.configuration.locale)
                else
                    SimpleDateFormat("EEEE dd/MM/yy", Locale.getDefault())
                // dateStr stays empty when the formatted text is blank.
                if (StringUtils.hasText(format.format(currentDate.toDate()))) {
                    dateStr = format.format(currentDate.toDate())
                }
            } else {
                if (StringUtils.hasText(DateFormats.shortDateYyFormat.format(currentDate.toDate()))) {
                    dateStr = DateFormats.shortDateYyFormat.format(currentDate.toDate());
                }
            }

            this.binding.llDateSeparator.visibility = View.VISIBLE;
            this.binding.tvDateSeparator.text = dateStr;
        } else {
            this.binding.llDateSeparator.visibility = View.GONE;
        }

        // When hideSeparatorDate is set, separator rows never show the date bar, even if prevDate
        // was given.
        if (prevDate != null && adapter.hideSeparatorDate && match.isSeparatorItem()) {
            binding.llDateSeparator.visibility = View.GONE
        }
        // The divider is read from items[position], not from the match argument. A non-separator
        // Match shows it unless it is the last item, a separator hides it, and any non-Match item
        // shows it.
        val items = this.adapter.items!!
        if (items[position] is Match) {
            if (!(items[position] as Match).isSeparatorItem()) {
                this.binding.vDividerLine.visibility = if (position < items.size - 1) View.VISIBLE else View.GONE;
            } else {
                this.binding.vDividerLine.visibility = View.GONE;
            }
        } else {
            this.binding.vDividerLine.visibility = View.VISIBLE;
        }

        // Separator rows hide the bet area and return early, so their odds are never bound and the
        // holder's selection fields keep their values from the last match bind.
        if (match.isSeparatorItem()) {
            this.binding.llSeparator.visibility = View.VISIBLE;

            if (match.isDividerToCountriesTab()) {
                // On the countries tab the label is country › competition, with two spaces around
                // the mark, and the close icon replaces the matches count.
                val countryAndLeague: String = "${match.dividerCompCountry}  \u203a  ${match.dividerCompName}"
                this.binding.tvLeagueName.text = countryAndLeague;
                this.binding.tvLeagueName.visibility = View.VISIBLE;
                this.binding.tvMatchesCount.visibility = View.GONE;
                this.binding.imgClose.visibility = View.VISIBLE;
            } else if (match.isDividerToHighlightsTab()) {
                // The highlights label shows the competition name alone and leaves the label's
                // visibility as it was.
                this.binding.tvLeagueName.text = match.dividerCompName.toString();
                this.binding.tvMatchesCount.visibility = View.VISIBLE;
                this.binding.imgClose.visibility = View.GONE;
            } else {
                val countryAndLeague: String = "${match.dividerCompCountry} - ${match.dividerCompName}"
                this.binding.tvLeagueName.text = countryAndLeague;
                this.binding.tvMatchesCount.visibility = View.VISIBLE;
                this.binding.imgClose.visibility = View.GONE;
            }
            this.binding.clBet.visibility = View.GONE;
            // The count is wrapped in parentheses, so 7 becomes "(7)".
            val matchesCount: String = "(${match.dividerCompMatchesCount})";
            this.binding.tvMatchesCount.text = matchesCount;
            return;
        }
        this.binding.llSeparator.visibility = View.GONE;
        this.binding.clBet.visibility = View.VISIBLE;

        val startDate = this.match!!.getStartDate()
        this.binding.tvDateGameId.text = startDate
        // Flavors that hide the game id never set its text.
        if (!AppFlavor.hidesGameId()) {
            this.binding.tvGameId.text = this.adapter.idLabel + " " + this.match!!.getSmsId();
        }

        // anyMatch is true when any competitor passes SelectionFilter(2); competitors!! throws if
        // the list is null.
        val anyMatch: Boolean = match.competitors!!.stream().anyMatch(SelectionFilter(2));
        // When anyMatch is true, the game id moves into the date line through the
        // date_game_id_label format string, and the separate id view is hidden.
        this.binding.tvGameId.visibility = if (!anyMatch && !AppFlavor.hidesGameId()) View.VISIBLE else View.GONE;
        if (anyMatch) {
            this.binding.tvDateGameId.text = this.adapter.getContext()!!.getString(R.string.date_game_id_label, startDate, this.match!!.getSmsId());
        }

        // The boosted-odd label and icon are shown only when anyMatch is true.
        this.binding.tvBoostedOddsLbl.setVisibility(if (anyMatch) View.VISIBLE else View.GONE);
        this.binding.imgBoostedOdd.setVisibility(if (anyMatch) View.VISIBLE else View.GONE);

        // isFootball is true only for sport id 1.
        isFootball = this.match!!.getSportId() == 1L;

        // hasSelectedOdds must be reset here because bindMarket() only ever sets it to true.
        isMatchSelected = this.adapter.chosenOdds.containsKey(this.match!!.getId());
        hasSelectedOdds = false;

        // While refreshSportMarkets is set, each bind gathers the markets of every sportMarkets
        // entry with this sport id and hands them to the adapter with its current secondary
        // markets.
        if (this.adapter.refreshSportMarkets) {
            val sportId: Long = this.match!!.getSportId();
            val markets = ArrayList<Market>();

            for (next in this.adapter.sportMarkets!!) {
                if (next.sportId.toLong() == sportId) {
                    markets.addAll(next.markets);
                }
            }

            this.adapter.setMarkets(markets, this.adapter.secondaryMarkets, sportId);
        }

        // The first column uses the match's own 3-way market and its name as the label. A null
        // market binds to "" but returns before the label is used. is3Way true means this column
        // never gets the arrow icon.
        val market1 = this.match!!.get3WayMarket()
        bindMarket(
            market1,
            binding.ll1,
            binding.tv1,
            homeOdd,
            drawOdd,
            awayOdd,
            market1?.nameWithSpecVal ?: "",
            true
        )

        // The second to fourth columns look up a market from the match's markets using the
        // adapter's column list and the matching IntTriple component, and take their label from
        // the same pair.
        val market2 = AppUtils.findMarket(
            this.match!!.markets,
            this.adapter.column2Markets,
            IntTriple.instance!!.first,
            false
        )
        bindMarket(
            market2,
            binding.llDc,
            binding.tvDc,
            dcHomeOdd,
            dcDrawOdd,
            dcAwayOdd,
            AppUtils.marketLabel(
                IntTriple.instance!!.first, this.adapter.column2Markets
            ), false
        )

        // Unlike the other columns, the third column passes true as findMarket's last argument.
        val market3 = AppUtils.findMarket(
            this.match!!.markets,
            this.adapter.column3Markets,
            IntTriple.instance!!.second,
            true
        )
        bindMarket(
            market3,
            binding.llOverUnder,
            binding.tvOu,
            overOdd,
            middleOuOdd,
            underOdd,
            AppUtils.marketLabel(
                IntTriple.instance!!.second, this.adapter.column3Markets
            ), false
        )

        val market4 = AppUtils.findMarket(
            this.match!!.markets,
            this.adapter.column4Markets,
            IntTriple.instance!!.third,
            false
        )
        // The fourth column passes null for the middle binder, so only its two outer buttons are
        // bound.
        bindMarket(
            market4,
            binding.llBothTeamsScore,
            binding.tvBs,
            bothYesOdd,
            null,
            bothNoOdd,
            AppUtils.marketLabel(
                IntTriple.instance!!.third, this.adapter.column4Markets
            ), false
        )

        // Team names go through fromHtml, so markup in the names is rendered rather than shown as
        // text.
        binding.tvTeam1Name.text = HtmlUtils.fromHtml(this.match!!.getTeam1())
        binding.imgFav1.visibility = if (this.match!!.isT1Favorited) View.VISIBLE else View.GONE
        binding.imgFav2.visibility = if (this.match!!.isT2Favorited) View.VISIBLE else View.GONE
        binding.tvTeam2Name.text = HtmlUtils.fromHtml(this.match!!.getTeam2())

        // Four or more markets shows the count plus one, so 5 shows "6" with no icon. Any other
        // non-zero count, such as 2, shows the icon with empty text. Zero makes both invisible
        // while keeping their space.
        if (this.match!!.getMarketsCount()!! >= 4) {
            binding.tvMarketCount.visibility = View.VISIBLE
            val string: String = (this.match!!.getMarketsCount()!! + 1).toString()
            binding.tvMarketCount.text = string
            binding.imgMarketCount.visibility = View.GONE
        } else if (this.match!!.getMarketsCount() == null || this.match!!.getMarketsCount() != 0) {
            binding.tvMarketCount.visibility = View.VISIBLE
            binding.tvMarketCount.text = ""
            binding.imgMarketCount.visibility = View.VISIBLE
        } else {
            binding.imgMarketCount.visibility = View.INVISIBLE
            binding.tvMarketCount.visibility = View.INVISIBLE
        }

        // The marker is shown only when the match is in chosenOdds but no bound button reported a
        // selected odd.
        binding.vWithOddsSelected.visibility = if (!(!isMatchSelected || hasSelectedOdds)) View.VISIBLE else View.GONE
    }

    /**
     * A null market hides the column's layout and label and returns before any button is touched.
     * Otherwise it sets the label, binds two or three buttons and attaches a shared click
     * callback.
     */
    fun bindMarket(
        market: Market?,
        layout: LinearLayout?,
        textView: TextView,
        oddHome: OddsButtonBinder,
        oddDraw: OddsButtonBinder?,
        oddAway: OddsButtonBinder,
        selKey: String,
        is3Way: Boolean
    ) {
        // layout!! throws if no layout is passed.
        layout!!.visibility = if (market == null) View.GONE else View.VISIBLE
        textView.visibility = if (market == null) View.GONE else View.VISIBLE
        if (market == null) {
            return
        }
        val columns: Int? = market.columns
        // Drops a trailing "0" from the market label.
        val substring1: String = selKey.substring(0, selKey.length - 1)
        // selKey must be non-empty, because substring(0, -1) throws. Only the last character loses
        // a "0", so "Total 2.50" becomes "TOTAL 2.5" and "10" becomes "1".
        val substring2: String = selKey.substring(selKey.length - 1)
        val str2: String = substring1 + substring2.replace("0", "")
        // A blank label falls back to the market's own name, and both are uppercased in the
        // default locale.
        textView.text = if (StringUtils.hasText(str2))
            str2.uppercase(Locale.getDefault())
        else
            market.nameWithSpecVal.uppercase(Locale.getDefault())

        var linkedHashSet: LinkedHashSet<Selection>? = null;
        if (!is3Way) {
            // The arrow appears only when the adapter is enhanced and the sport is football.
            // Otherwise it is cleared to null, so a recycled row does not keep an old icon.
            val iconRight: Drawable? =
                if (this.adapter.isEnhanced && this.isFootball) this.adapter.arrowDrawable else null
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, iconRight, null)
        }

        // The chosen selections are used only when the chosenOdds entry for this match is itself a
        // Match. Otherwise null is passed, meaning no chosen set.
        if (this.adapter.chosenOdds.get(this.match!!.getId()) != null && (this.adapter.chosenOdds.get(match!!.getId()) is Match)) {
            val item: Match = (this.adapter.chosenOdds.get(this.match!!.getId()) as Match?)!!;
            linkedHashSet = item.getChosenOddsSelections();
        }

        // A two-column market binds selection 0 to the home button and selection 1 to the away
        // button, then hides the middle button. Any bind call that returns true marks the row as
        // having a selected odd.
        if (columns != null && columns.toInt() == 2) {
            if (oddHome.bindSelectionText(
                    textView,
                    market.selections!!,
                    0,
                    0,
                    isMatchSelected,
                    linkedHashSet,
                    match!!.isGameAlreadyStarted(),
                    this.adapter.stakeAmount
                )
            ) {
                hasSelectedOdds = true
            }
            if (oddAway.bindSelectionText(
                    textView,
                    market.selections!!,
                    1,
                    2,
                    isMatchSelected,
                    linkedHashSet,
                    match!!.isGameAlreadyStarted(),
                    this.adapter.stakeAmount
                )
            ) {
                hasSelectedOdds = true
            }
            if (oddDraw != null) {
                oddDraw.setVisible(false)
            }
        } else {
            // Other markets, including those with null columns, bind selections 0, 1 and 2 to the
            // home, middle and away buttons in order.
            if (oddHome.bindSelectionText(
                    textView,
                    market.selections!!,
                    0,
                    0,
                    isMatchSelected,
                    linkedHashSet,
                    match!!.isGameAlreadyStarted(),
                    this.adapter.stakeAmount
                )
            ) {
                hasSelectedOdds = true
            }
            if (oddDraw != null && oddDraw.bindSelectionText(
                    textView,
                    market.selections!!,
                    1,
                    1,
                    isMatchSelected,
                    linkedHashSet,
                    match!!.isGameAlreadyStarted(),
                    this.adapter.stakeAmount
                )
            ) {
                hasSelectedOdds = true
            }
            if (oddAway.bindSelectionText(
                    textView,
                    market.selections!!,
                    2,
                    2,
                    isMatchSelected,
                    linkedHashSet,
                    match!!.isGameAlreadyStarted(),
                    this.adapter.stakeAmount
                )
            ) {
                hasSelectedOdds = true
            }
            if (oddDraw != null) {
                // The middle button is shown for football without reading columns; for other
                // sports columns!! throws when columns is null.
                oddDraw.setVisible(this.isFootball || columns!! > 1)
            }
        }

        // One callback, created fresh on each bind with this market and the code 14, is shared by
        // every button of the column.
        val oddClickCallback: OddClickCallback = OddClickCallback(this, this.adapter, market, 14)
        oddHome.callback = oddClickCallback
        oddDraw?.callback = oddClickCallback
        oddAway.callback = oddClickCallback
    }

    /**
     * Finds an entry whose market has the column equal to market.inColumn and replaces it. If
     * there is none, it stores the market under inColumn. Both paths end by telling oddsSelector
     * the map changed and redrawing every row.
     */
    fun updateMarketColumn(market: Market) {
        val iterator = this.adapter.marketsByColumn.entries.iterator()

        val map = this.adapter.marketsByColumn
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Matching uses each stored market's column field, not the map key; the value cast
            // throws if an entry is not a Market.
            if ((next.value as Market).column == market.inColumn) {
                val column: Int = (next.value as Market).column!!
                map[column] = market
                this.adapter.oddsSelector!!.onCustomMarketsChanged(map)
                this.adapter.notifyDataSetChanged()
                return
            }
        }

        // inColumn!! throws if the new market has no column.
        val inColumn: Int = market.inColumn!!
        map[inColumn] = market
        this.adapter.oddsSelector!!.onCustomMarketsChanged(map)
        this.adapter.notifyDataSetChanged()
    }
}
