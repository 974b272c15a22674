/*
 * Holds the sixteen uppercase hexadecimal digit characters, indexed by value 0 to 15.
 */
package util.hex;

public abstract class HexDigits {

    public static final char[] hexDigits;

    static {
        String inp = "0123456789ABCDEF";
        hexDigits = inp.toCharArray();
    }
}
