/*
 * Acts as a map from Int keys to market lists that always reports itself empty. Every write is
 * silently dropped, and every lookup answers null, false or 0.
 */
package app.home

import com.evtario.sportpesa.commonmodule.data.models.market.Market

/** Map that never stores anything; reading its key, value or entry views throws. */
class EmptyMarketMap : MutableMap<Int, MutableList<Market>> {

    override fun clear() {
    }

    override fun containsKey(key: Int): Boolean {
        return false
    }

    override fun containsValue(o: MutableList<Market>): Boolean {
        return false
    }

    override fun get(key: Int): MutableList<Market>? {
        return null
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * The previous value is reported as null, and because nothing is stored, a later get for the
     * same key still returns null.
     */
    override fun put(key: Int, markets: MutableList<Market>): MutableList<Market>? {
        return null
    }

    override fun putAll(map: Map<out Int, MutableList<Market>>) {
    }

    override fun remove(key: Int): MutableList<Market>? {
        return null
    }

    override val size: Int
        get() = 0

    override val entries: MutableSet<MutableMap.MutableEntry<Int, MutableList<Market>>>
        get() = null as MutableSet<MutableMap.MutableEntry<Int, MutableList<Market>>>

    override val keys: MutableSet<Int>
        get() = null as MutableSet<Int>

    override val values: MutableCollection<MutableList<Market>>
        get() = null as MutableCollection<MutableList<Market>>
}
