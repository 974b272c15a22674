package app.flow

// Yields the explicit values of [owner] first, then every set bit of its two 64-bit masks relative to its offset.
suspend fun SequenceScope<Int>.collectBitIndices(owner: BitIndexSet) {
    // Explicit values come first, in array order; a null array is skipped.
    owner.values?.let { array ->
        for (value in array) {
            yield(value)
        }
    }
    if (owner.highBits != 0L) {
        for (index in 0 until 64) {
            if (owner.highBits and (1L shl index) != 0L) {
                yield(owner.offset + index)
            }
        }
    }
    if (owner.lowBits != 0L) {
        for (index in 0 until 64) {
            if (owner.lowBits and (1L shl index) != 0L) {
                // The low mask maps past the high mask: with offset 10, bit 3 yields 77.
                yield(index + 64 + owner.offset)
            }
        }
    }
}
