// Stand-in for Kawa 1.x: gnu.math.IntNum, an exact integer (here up to 64 bits).
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(final long value) {
    this.value = value;
  }

  public static IntNum make(final int value) {
    return new IntNum(value);
  }

  public static IntNum make(final long value) {
    return new IntNum(value);
  }

  /** Builds the value from two's-complement 32-bit words, low word first; the top word's sign is the value's. */
  public static IntNum make(final int[] words) {
    long value = words[words.length - 1];
    for (int i = words.length - 1; --i >= 0; ) {
      value = (value << 32) | (words[i] & 0xFFFFFFFFL);
    }
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof IntNum && ((IntNum) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
