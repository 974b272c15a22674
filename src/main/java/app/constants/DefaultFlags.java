/*
 * Holds one shared array of five boolean flags, each initially true.
 */
package app.constants;

public abstract class DefaultFlags {

    public static final boolean[] defaultFlags = {true,true,true,true,true};

}
