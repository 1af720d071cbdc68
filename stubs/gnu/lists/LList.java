// Stand-in for Kawa 1.x: gnu.lists.LList, a Scheme list. Empty is the one empty list; every other
// list is a chain of Pairs ending in Empty.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  public static LList makeList(final Object[] values, final int offset) {
    LList list = Empty;
    for (int i = values.length; --i >= offset; ) {
      list = new Pair(values[i], list);
    }
    return list;
  }

  public static Pair list2(final Object first, final Object second) {
    return new Pair(first, new Pair(second, Empty));
  }

  public static Pair list4(final Object first, final Object second, final Object third, final Object fourth) {
    return new Pair(first, new Pair(second, new Pair(third, new Pair(fourth, Empty))));
  }

  public static LList reverseInPlace(final Object list) {
    Object rest = list;
    LList reversed = Empty;
    while (rest != Empty) {
      final Pair pair = (Pair) rest;
      rest = pair.getCdr();
      pair.setCdr(reversed);
      reversed = pair;
    }
    return reversed;
  }

  /** The elements of a proper list, in order. */
  public Object[] toArray() {
    final List<Object> values = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).getCdr()) {
      values.add(((Pair) rest).getCar());
    }
    return values.toArray();
  }
}
