/*
 * Moves a reader past a pending name. For an h_2, it takes the next map entry from a0() and passes
 * its value, then its key wrapped in s_2, to e0. Any other b_2 instead has its peek code F
 * rewritten.
 */
package je;

import ce.s_2;

import fe.h_2;

import java.util.Iterator;
import java.util.Map;

public final class a_2 {

    public static a_2 a;

    public static void a(b_2 reader) {
        if (reader instanceof h_2) {
            h_2 jsonTreeReader = (h_2) reader;
            jsonTreeReader.T(5);
            // next() on an exhausted iterator throws NoSuchElementException.
            Map.Entry entry = (Map.Entry) ((Iterator) jsonTreeReader.a0()).next();
            // The value goes to e0 before the key, in that order.
            jsonTreeReader.e0(entry.getValue());
            jsonTreeReader.e0(new s_2((String) entry.getKey()));
            return;
        }

        // Turn a pending name token into the matching value token.
        int peeked = reader.F;
        // A zero F means nothing is peeked yet, so e() supplies the code.
        if (peeked == 0)
            peeked = reader.e();

        // Only codes 13, 12 and 14 are accepted, and they become 9, 8 and 10; any other code
        // throws with text from G() and o().
        if (peeked == 13)
            reader.F = 9;
        else if (peeked == 12)
            reader.F = 8;
        else if (peeked == 14)
            reader.F = 10;
        else
            throw new IllegalStateException("Expected a name but was " +
                    j7.a_2.z(reader.G()) +
                    reader.o());
    }
}
