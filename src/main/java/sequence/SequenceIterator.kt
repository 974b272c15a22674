/*
 * Adapts a GeneratorSequence to Iterator, computing each item lazily when hasNext or next first
 * needs it and stopping at the first null.
 */
package sequence

class SequenceIterator<T : Any>(private val generator : GeneratorSequence<T>) : Iterator<T> {
    private var nextItem : T? = null
    /**
     * -2 means not started, -1 item consumed, 0 finished, and 1 item ready.
     */
    private var state : Int = -2

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next() : T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextItem as T
        state = -1
        return result
    }

    private fun computeNext() {
        nextItem = if (state == -2) generator.c() else generator.b(nextItem!!)
        state = if (nextItem == null) 0 else 1
    }
}
