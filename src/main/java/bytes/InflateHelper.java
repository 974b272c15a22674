package bytes;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates the unread bytes of one reader into another.
 */
public final class InflateHelper {

    private InflateHelper() {
    }

    /**
     * Inflates input's remaining bytes into output (which is reset to hold only the result).
     * Returns false when the data is not complete, valid deflate data.
     */
    public static boolean inflate(ByteReader input, ByteReader output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.ensureCapacity(input.bytesLeft() * 2);
        }
        inflater.reset();
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.data, outputSize, output.data.length - outputSize);
                if (inflater.finished()) {
                    output.reset(output.data, outputSize);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.data.length) {
                    output.ensureCapacity(output.data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
