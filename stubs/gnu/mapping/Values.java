// Stand-in for Kawa 1.x: gnu.mapping.Values, for the "no value" result and writing results out.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a result to the consumer; the empty result writes nothing. */
  public static void writeValues(final Object value, final Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
