package codec;

import java.util.Base64;

/**
 * Streaming Base64 encoder: encode() gathers input, and a call with a negative length ends the
 * input and fills the context's buffer, wrapped into lines of lineLength characters (none when 0)
 * separated by the chunk separator.
 */
public final class Base64Codec {

    public static final byte[] CHUNK_SEPARATOR = {'\r', '\n'};

    public final int lineLength;
    public final byte[] chunkSeparator;
    public final int chunkSeparatorLength;

    public Base64Codec(int lineLength, byte[] chunkSeparator) {
        this.lineLength = lineLength > 0 ? lineLength / 4 * 4 : 0;
        this.chunkSeparator = chunkSeparator;
        this.chunkSeparatorLength = chunkSeparator == null ? 0 : chunkSeparator.length;
    }

    public void encode(byte[] data, int length, Base64Context context) {
        if (context.eof) {
            return;
        }
        if (length >= 0) {
            context.pending.write(data, 0, length);
            return;
        }
        context.eof = true;
        byte[] input = context.pending.toByteArray();
        byte[] out = lineLength > 0
                ? Base64.getMimeEncoder(lineLength, chunkSeparator).encode(input)
                : Base64.getEncoder().encode(input);
        if (lineLength > 0 && out.length > 0) {
            // every started line ends with a separator, the last one too
            byte[] withEnd = new byte[out.length + chunkSeparatorLength];
            System.arraycopy(out, 0, withEnd, 0, out.length);
            System.arraycopy(chunkSeparator, 0, withEnd, out.length, chunkSeparatorLength);
            out = withEnd;
        }
        context.buffer = out;
        context.readPos = 0;
        context.pos = out.length;
    }
}
