package codec;

import org.apache.commons.codec.DecoderException;

/**
 * Hex digit decoding.
 */
public final class HexCodec {

    public static final int RADIX = 16;

    private HexCodec() {
    }

    /** The value of one hex digit; index is the digit's place in the input, for the message. */
    public static int toDigit(char ch, int index) throws DecoderException {
        int digit = Character.digit(ch, RADIX);
        if (digit == -1) {
            throw new DecoderException("Illegal hexadecimal character " + ch + " at index " + index);
        }
        return digit;
    }
}
