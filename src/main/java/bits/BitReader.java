/*
 * Keeps the read position as a byte offset plus a bit offset (0 to 7) within that byte.
 * setPosition splits a bit position into the two, and readBits walks one bit at a time from there,
 * advancing both.
 */
package bits;

/**
 * Reads bit fields, most significant bit first, from a byte array; the position counts bits.
 */
public final class BitReader {

    public byte[] data;
    private int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        // A byte offset equal to the limit is allowed only on a byte boundary: with limit 2,
        // position 16 passes, while 17 (byte 2, bit 1) throws.
        if (byteOffset < 0 || byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException("position out of range: " + position);
        }
    }

    /** Reads numBits (0 to 32) bits as an int. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            if (byteOffset >= byteLimit) {
                throw new IllegalStateException("read past limit");
            }
            // Bit offset 0 takes the byte's top bit, so bits come out most significant first.
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            bitOffset++;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }
}
