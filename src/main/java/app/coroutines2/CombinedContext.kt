/*
 * Stores a coroutine context as a left-leaning chain: element is the newest entry, and left holds
 * everything added before it, ending in a context that is not a CombinedContext. Lookups walk the
 * chain from newest to oldest, while fold visits entries oldest-first. plus builds new chains
 * through minusKey, so each key appears only once. Equality compares entry counts and then looks
 * up every entry in the other context, so the order of entries does not matter.
 */
package app.coroutines2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) : CoroutineContext, Serializable {

    /**
     * Checks this node's element, follows left through nested nodes, and lets the final
     * non-combined tail answer the lookup.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folds left first, so operation sees the oldest entry first and this element last; toString
     * relies on this to print entries in insertion order.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing this element returns left as is; otherwise the key is removed deeper down, this
        // node is reused when nothing changed, and the wrapper is dropped when only element
        // remains.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return when {
            // Each incoming element removes any entry with the same key and is appended as the
            // newest one; for example, [A, B] plus C with A's key becomes [B, C].
            context === EmptyCoroutineContext -> this
            else -> context.fold(this as CoroutineContext) { acc, element ->
                val removed = acc.minusKey(element.key)
                when {
                    removed === EmptyCoroutineContext -> element
                    else -> CombinedContext(element, removed)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Counting starts at 2 because a chain holds its element plus a non-combined tail;
        // CombinedContext(C, CombinedContext(B, A)) counts 3.
        var otherSize = 2
        var currentOther: CombinedContext = other
        while (true) {
            val nextOther = currentOther.left
            if (nextOther is CombinedContext) {
                currentOther = nextOther
                otherSize++
            } else {
                break
            }
        }
        var thisSize = 2
        var currentThis = this
        while (true) {
            val nextThis = currentThis.left
            if (nextThis is CombinedContext) {
                currentThis = nextThis
                thisSize++
            } else {
                break
            }
        }
        if (otherSize!=thisSize)
            return false
        var cur = this
        // With equal counts and unique keys, finding every entry of this chain in other, including
        // the tail cast to Element, shows both hold the same entries.
        while(true){
            if(other[cur.element.key]!=cur.element)
                return false
            val next = cur.left
            if(next is CombinedContext)
                cur = next
            else
                return other[(next as CoroutineContext.Element).key]==next
        }
    }

    override fun hashCode(): Int {
        // Adds element hashes recursively, so the same entries give the same value in any order,
        // matching equals.
        return left.hashCode() + element.hashCode()
    }
    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) "$element" else "$acc, $element"
        } + "]"
    }
}
