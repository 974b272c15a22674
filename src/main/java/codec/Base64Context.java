package codec;

import java.io.ByteArrayOutputStream;

/**
 * The state of one streaming Base64 encode: the input gathered so far and, once finished, the
 * encoded buffer with its read and write positions.
 */
public final class Base64Context {

    public Object buffer;
    public int pos;
    public int readPos;
    public boolean eof;
    final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public Base64Context(int initialPos) {
        this.pos = initialPos;
        this.readPos = initialPos;
    }
}
