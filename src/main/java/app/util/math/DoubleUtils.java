/*
 * Tests whether a double is a whole number by reading its exponent and significand bits.
 */
package app.util.math;

public abstract class DoubleUtils {
  
  public static final int ZERO = 0;
  
  static {
    Math.log(2.0);
  }
  
  /** Returns whether the value is finite and has no fractional part. */
  public static boolean isWholeNumber(final double value) {
    // NaN and infinities report exponent 1024, so they return false.
    if (Math.getExponent(value) <= 1023) {
      // Both 0.0 and -0.0 count as whole.
      if (value != 0.0) {
        if (Math.getExponent(value) <= 1023) {
          final int exponent = Math.getExponent(value);
          final long mantissa = Double.doubleToRawLongBits(value) & 0xFFFFFFFFFFFFFL;
          long significand;
          // Subnormals have no implicit leading bit.
          if (exponent == -1023) {
            significand = mantissa << 1;
          }
          else {
            significand = (mantissa | 0x10000000000000L);
          }
          // This compares the count of fractional significand bits with the exponent. For 3.0
          // (1.1b×2¹) it gives 52−51=1≤1, so true. For 2.5 (1.01b×2¹) it gives 52−50=2>1, so
          // false.
          if (52 - Long.numberOfTrailingZeros(significand) <= Math.getExponent(value)) {
            return true;
          }
          return false;
        }
        throw new IllegalArgumentException("not a normal value");
      }
      return true;
    }
    return false;
  }
}
