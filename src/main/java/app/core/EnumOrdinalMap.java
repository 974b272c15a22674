/*
 * Lookup table sized to StateKind's constant count, sending ordinals 1, 3, 2 and 0 to case numbers
 * 1 to 4; every other ordinal stays 0.
 */
package app.core;

// Maps StateKind ordinals to switch case indices.
public abstract class EnumOrdinalMap {
   public static final int[] map = new int[StateKind.values().length];

   static {
      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[3] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[0] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
