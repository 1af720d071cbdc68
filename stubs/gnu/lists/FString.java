// Stand-in for Kawa 1.x: gnu.lists.FString, a Scheme string.
package gnu.lists;

/**
 * Wraps an immutable String, unlike Kawa's FString, which is a mutable character vector.
 */
public class FString implements CharSequence {
  private final String value;

  public FString(final CharSequence value) {
    this.value = value.toString();
  }

  @Override
  public int length() {
    return value.length();
  }

  @Override
  public char charAt(final int index) {
    return value.charAt(index);
  }

  @Override
  public CharSequence subSequence(final int start, final int end) {
    return new FString(value.subSequence(start, end));
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof FString && value.equals(other.toString());
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
