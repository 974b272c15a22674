/*
 * Shows a paged list of casino bet records in a RecyclerView with three row kinds: a trailing
 * loading row, a load-more button row and a casino card. getItemViewType picks the kind for each
 * position from the inherited showLoading flag and items list, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. Card binding shows a date label above a card
 * whose date differs from the previous item's, and emphasises the return when it exceeds the
 * stake.
 */
package app.dispatch3

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.loggedmenu.LoadMoreItem
import app.dravenor.BHFragmentBase
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.common.format.DateFormats
import app.casino.ids.CasinoLayoutIds
import app.casino.ids.CasinoStringIds
import androidx.core.content.res.ResourcesCompat
import app.resources2.FontIds
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.transactions.ActionClickListener
import app.util.AppUtils
import app.util.StringUtils
import app.util3.CommonUtils
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino

class DraveNorCasinoAdapter : BaseLoadingAdapter()
{
    @JvmField var listener: BHFragmentBase? = null

    companion object
    {
        // Layout resource ids double as view-type values, and onCreateViewHolder passes the same
        // value to inflateView.
        @JvmField
        val CASINO_ITEM_TYPE = CasinoLayoutIds.adapter_dravenor_casino_card
        @JvmField
        val LOAD_MORE_TYPE = LayoutIds.adapter_load_more_btn
    }

    override fun getItemType2(): Int
        = CASINO_ITEM_TYPE

    override fun getLoadingTextResId(): Int
        = StringResources.loading_more_items

    override fun getItemViewType(position: Int): Int
    {
        // The loading check comes first, so while showLoading is set the last position is a
        // loading row whatever items holds there. If items is null, the other positions fall
        // through to the card type.
        if (showLoading && position == itemCount - 1) return LOADING_VIEW_TYPE
        else if(items?.get(position) is LoadMoreItem) return LOAD_MORE_TYPE
        else return CASINO_ITEM_TYPE
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as BaseViewHolder

        if (holder.itemViewType == LOAD_MORE_TYPE)
        {
            val binding = (holder as DraveNorHeaderViewHolder).binding

            // The click listener gets this row's position and the adapter that owns the holder.
            binding.layout.setOnClickListener(
                ActionClickListener(
                    position,
                    1,
                    holder.adapter ) )

            binding.layout.visibility = View.VISIBLE
        }
        else if(holder.itemViewType == CASINO_ITEM_TYPE)
        {
            // Only positions whose item is not a LoadMoreItem reach this cast, and items must be
            // non-null here.
            val cardItem = items!![position] as DraveNorCasino
            val adapter: BaseLoadingAdapter = ( holder as DraveNorCardViewHolder ).adapter
            // Without a context nothing can be formatted, so the card is left unbound.
            val context = adapter.context ?: return

            val binding = holder.binding

            // -------------------------------------------- //
            // Show / Hide group label
            // -------------------------------------------- //

            val dateParts = CommonUtils.formatDateTimeRetainZone( cardItem.time,
                DateFormats.isoDateTimeFormat ).split( " ".toRegex() ).dropLastWhile { it.isEmpty() }.toTypedArray()

            // The first item always gets a label; later ones only when the date changes
            var showGroup = true

            // dateParts[0] is the first space-separated token of the formatted time. For example,
            // items at positions 0, 1 and 2 with first tokens D1, D1 and D2 get labels at 0 and 2
            // only.
            if( position != 0 )
            {
                // No label is shown for a position outside the adapter's item list.
                if( position <= 0 || position >= adapter.items!!.size )
                {
                    showGroup = false
                }
                else
                {
                    val currentDate = dateParts[0]
                    // The previous row is read as a casino record so its date token can be
                    // compared.
                    val previousItem = adapter.items!![position - 1] as DraveNorCasino

                    val previousDate = CommonUtils.formatDateTimeRetainZone( previousItem.time,
                        DateFormats.isoDateTimeFormat ).split( " ".toRegex() ).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                    if( currentDate == previousDate ) showGroup = false
                }
            }

            // The label needs at least two tokens, such as a date and a time. If the formatted
            // text has a single token, the label is hidden even for the first card.
            if( showGroup && dateParts.size > 1 )
            {
                ( binding.llDateSeparator as LinearLayout ).visibility = View.VISIBLE
                ( binding.tvDateSeparator as TextView ).text = dateParts[0]
            }
            else
            {
                ( binding.llDateSeparator as LinearLayout ).visibility = View.GONE
            }

            // -------------------------------------------- //
            // Card layout views
            // -------------------------------------------- //

            ( binding.tvDate as TextView ).text = CommonUtils.formatDateTimeRetainZone(
                    cardItem.time, DateFormats.isoDateTimeFormat )

            ( binding.tvId as TextView ).text = context.getString( StringResources.id_label_param, cardItem.short_bet_id )

            // A blank or missing game name is replaced by a localised placeholder.
            val gameName: String? = if(StringUtils.hasText( cardItem.gameName ))
            {
                cardItem.gameName
            }
            else
            {
                context.getString( StringResources.game_name_not_provided )
            }

            ( binding.tvGameName as TextView ).text = gameName

            var formatString = CasinoStringIds.chips_value
            // stake must be non-null, or the !! throws while binding.
            var chipsString = context.getString( formatString,
                AppUtils.formatMoneyFloor( cardItem.stake!! ) )

            ( binding.tvStake as TextView ).text = chipsString

            // -------------------------------------------- //
            // Return text, highlighted when above the stake
            // -------------------------------------------- //

            formatString = CasinoStringIds.chips_value
            chipsString = context.getString( formatString,
                AppUtils.formatMoneyFloor( cardItem.returnValue!! ) )

            val returnText = binding.tvReturn as TextView

            returnText.text = chipsString

            // The comparison is strict. With a stake of 10, a return of 10 stays dimmed at 0.6
            // alpha in regular type, while a return of 15 is fully opaque and bold.
            if( cardItem.stake!! < cardItem.returnValue!! )
            {
                returnText.alpha = 1.0f
                returnText.typeface = ResourcesCompat.getFont( context,
                    FontIds.roboto_bold )
            }
            else
            {
                returnText.alpha = 0.6f
                returnText.typeface = ResourcesCompat.getFont( context,
                    FontIds.roboto_regular )
            }
        }
    }

    /**
     * Each of the three view types gets its own holder, and any other value throws the exception
     * from createIncorrectViewTypeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val itemViewHolder: BaseViewHolder?

        when(viewType)
        {
            LOADING_VIEW_TYPE ->
            {
                itemViewHolder = LoadingHolder( this,
                    inflateView( parent, LOADING_VIEW_TYPE ) )
            }

            LOAD_MORE_TYPE ->
            {
                itemViewHolder = DraveNorHeaderViewHolder( this,
                    inflateView( parent, LOAD_MORE_TYPE ) )
            }

            CASINO_ITEM_TYPE ->
            {
                itemViewHolder = DraveNorCardViewHolder( this,
                    inflateView( parent, CASINO_ITEM_TYPE ) )
            }

            else -> throw createIncorrectViewTypeException()!!
        }

        return itemViewHolder
    }
}
