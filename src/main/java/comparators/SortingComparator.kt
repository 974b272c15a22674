package comparators

// import androidx.media3.common.b_2  // library-internal (see the commented branches below)
import text.StringUtils3
import com.evtario.sportpesa.authmodule.data.models.CountryItem
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.data.models.match.Match
// import hc.KeyedEntry  // library-internal (see the commented branches below)
// import hc.SortableEntry  // library-internal (see the commented branches below)
// import kc.FileNames  // library-internal (see the commented branches below)
import app.account.editaccount.IomFirstComparator
// import q2.OrderedKey  // library-internal (see the commented branches below)
// import q2.RankedItem  // library-internal (see the commented branches below)
// import q2.SlotHolder  // library-internal (see the commented branches below)
// import q2.SortKeyItem  // library-internal (see the commented branches below)
// import q2.VersionOrder  // library-internal (see the commented branches below)
// import r2.ScoreEntry  // library-internal (see the commented branches below)
// import r3.Bucket  // library-internal (see the commented branches below)
// import za.ComparisonChain  // library-internal (see the commented branches below)
// import za.Slot  // library-internal (see the commented branches below)
import java.io.File
import java.util.Collections
import java.util.Comparator

/**
 * Selects one ordering by type; an argument of the wrong class throws ClassCastException, and a
 * null name or field under !! throws NullPointerException.
 */
class SortingComparator(val type: Int) : Comparator<Any?>{
    override fun compare(p0: Any?, p1: Any?): Int {
        when(type){
            0->{
                val league1 = p0 as Market
                val league2 = p1 as Market
                return StringUtils3.compare(league1.name!!, league2.name!!)
            }
            1->{
                val comparison1 = p0 as File
                val comparison2 = p1 as File
                // Arguments are swapped so the newest file comes first.
                return comparison2.lastModified().compareTo(comparison1.lastModified())
            }
            /* Library-internal kinds 2 (a file store's, a media library's and a collections library's orderings, which those libraries serve with their own comparators); no app caller passes them.
            2->{
                val comparison1 = p0 as SortableEntry
                val comparison2 = p1 as SortableEntry
                return (comparison1 as KeyedEntry).key.compareTo((comparison2 as KeyedEntry).key)
            }
            */
            3->{
                val comparison1 = p0 as Market
                val comparison2 = p1 as Market
                return StringUtils3.compare(comparison1.name!!, comparison2.name!!)
            }
            4->{
                val comparison1 = p0 as Market
                val comparison2 = p1 as Market
                return comparison1.name.compareTo(comparison2.name, ignoreCase = true)
            }
            5->{
                return (IomFirstComparator.DEFAULT_ORDER.invoke(p0,p1) as Number).toInt()
            }
            6->{
                return (IomFirstComparator.ALT_ORDER.invoke(p0,p1) as Number).toInt()
            }
            7->{
                val comparison1 = p0 as File
                val comparison2 = p1 as File
                // Swapped arguments, so names sort in descending order.
                return comparison2.name.compareTo(comparison1.name)
            }
            /* Library-internal kinds 8 (a file store's, a media library's and a collections library's orderings, which those libraries serve with their own comparators); no app caller passes them.
            8->{
                val comparison1 = p0 as File
                val comparison2 = p1 as File
                // Only the first PREFIX_LENGTH characters count, so files sharing that prefix
                // compare equal; a shorter name throws StringIndexOutOfBoundsException.
                return comparison1.name.substring(0,FileNames.PREFIX_LENGTH)
                    .compareTo(comparison2.name.substring(0,FileNames.PREFIX_LENGTH))
            }
            */
            9->{
                val comparison1 = p0 as LiveMarket
                val comparison2 = p1 as LiveMarket
                return StringUtils3.compare(comparison1.name!!, comparison2.name!!)
            }
            10->{
                val comparison1 = p0 as LiveMarket
                val comparison2 = p1 as LiveMarket
                return comparison1.name.compareTo(comparison2.name, ignoreCase = true)
            }
            11->{
                val comparison1 = p0 as LiveMarket
                val comparison2 = p1 as LiveMarket
                return StringUtils3.compare(comparison1.name!!, comparison2.name!!)
            }
            12->{
                val comparison1 = p0 as Match
                val comparison2 = p1 as Match
                return comparison1.position!!.compareTo(comparison2.position!!)
            }

            13->{
                val comparison1 = p0 as Selection
                val comparison2 = p1 as Selection
                return comparison1.id.compareTo(comparison2.id)
            }
            14->{
                val comparison1 = p0 as Match
                val comparison2 = p1 as Match
                return comparison1.startDateField!!.compareTo(comparison2.startDateField)
            }
            15->{
                val comparison1 = p0 as LiveEvent
                val comparison2 = p1 as LiveEvent
                return comparison1.dateObject.compareTo(comparison2.dateObject)
            }
            /* Library-internal kinds 16 (a file store's, a media library's and a collections library's orderings, which those libraries serve with their own comparators); no app caller passes them.
            16->{
                val comparison1 = p0 as b_2
                val comparison2 = p1 as b_2
                // Descending by i: an entry with i = 5 sorts before one with i = 2.
                return comparison2.i - comparison1.i
            }
            */
            17->{
                val comparison1 = p0 as Int
                val comparison2 = p1 as Int
                // -1 sorts before every other value, the rest ascend: [3, -1, 1] becomes [-1, 1,
                // 3].
                return if(comparison1 == -1) if(comparison2 == -1) 0 else -1 else if(comparison2 == -1) 1 else comparison1 - comparison2
            }
            /* Library-internal kinds 18 to 27 (a file store's, a media library's and a collections library's orderings, which those libraries serve with their own comparators); no app caller passes them.
            18->{
                val comparison1 = p0 as Int
                val comparison2 = p1 as Int
                val slot: Slot = SlotHolder.slot
                return 0
            }
            19->{
                val comparison1 = p0 as List<RankedItem>
                val comparison2 = p1 as List<RankedItem>
                // Only each list's first element is compared; an empty list throws
                // IndexOutOfBoundsException.
                return comparison1[0].score.compareTo(comparison2[0].score)
            }
            20->{
                val comparison1 = p0 as List<OrderedKey>
                val comparison2 = p1 as List<OrderedKey>
                // Each list is ranked by its largest key under natural ordering; an empty list
                // throws NoSuchElementException.
                val key1 = Collections.max(comparison1)
                val key2 = Collections.max(comparison2)
                return key1.compareKey(key2)
            }
            21->{
                val comparison1 = p0 as List<VersionOrder>
                val comparison2 = p1 as List<VersionOrder>
                // Compares the lists' maxima under order 23, then list size, then their maxima
                // under order 24; an empty list throws.
                return ComparisonChain.start(VersionOrder.compareByKey(Collections.max(comparison1,SortingComparator(23)),
                    Collections.max(comparison2,SortingComparator(23))))
                    .compareInt(comparison1.size,comparison2.size)
                    .compareWith(Collections.max(comparison1,SortingComparator(24)),
                        Collections.max(comparison2,SortingComparator(24)),
                        SortingComparator(24)).result()
            }
            22->{
                val comparison1 = p0 as List<SortKeyItem>
                val comparison2 = p1 as List<SortKeyItem>
                // Only each list's first element is compared; an empty list throws
                // IndexOutOfBoundsException.
                return comparison1[0].compareKey(comparison2[0])
            }

            23->

            {
                val p0 = p0 as VersionOrder
                val p1 = p1 as VersionOrder
                return VersionOrder.compareByKey(p0,p1)
            }
            24->{
                val p0 = p0 as VersionOrder
                val p1 = p1 as VersionOrder
                return VersionOrder.compareByKeyReversed(p0,p1)
            }
            25->{
                val p0 = p0 as ScoreEntry
                val p1 = p1 as ScoreEntry
                return p0.order - p1.order
            }
            26->{
                val p0 = p0 as ScoreEntry
                val p1 = p1 as ScoreEntry
                return p0.weight.compareTo(p1.weight)
            }
            27->{
                val p0 = p0 as Bucket
                val p1 = p1 as Bucket
                // Arguments are swapped, so the largest count comes first.
                return p1.count.compareTo(p0.count)
            }
            */
            28->{
                val p0 = p0 as CountryItem
                val p1 = p1 as CountryItem
                return p0.name.compareTo(p1.name)
            }
            else->{
                val a = p0 as ByteArray
                val b = p1 as ByteArray

                // Length decides first: a shorter array sorts before a longer one whatever its
                // contents, e.g. [9] before [0, 0] (result -1).
                if (a.size == b.size) {
                    // Arrays are equal length, compare contents
                    for (i in a.indices) {
                        val ai = a[i]
                        val bi = b[i]
                        if (ai != bi) {
                            // Arrays differ at this index, use the difference as ordering
                            return ai - bi
                        }
                    }
                    // All array elements equal, arrays equal
                    return 0
                }
                // Obtain the difference in their lengths
                val difference = a.size - b.size
                return difference
            }
        }
    }

}
