// Stand-in for Kawa 1.x: kawa.lib.lists, the list procedures the screens call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * The list accessors cast each step to Pair, so a non-pair argument fails with a bare
 * ClassCastException here; Kawa's compiled car and its kin wrap that in WrongType.
 */
public class lists {
  public static final Procedure car = new Accessor("car", 0, false);
  public static final Procedure cdr = new Accessor("cdr", 0, true);
  public static final Procedure cadr = new Accessor("cadr", 1, false);
  public static final Procedure caddr = new Accessor("caddr", 2, false);
  public static final Procedure cadddr = new Accessor("cadddr", 3, false);

  public static Pair cons(final Object car, final Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(final LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Takes the cdr the given number of times, then the car, or the cdr once more. */
  private static final class Accessor extends Procedure {
    private final int cdrs;
    private final boolean endWithCdr;

    Accessor(final String name, final int cdrs, final boolean endWithCdr) {
      super(name);
      this.cdrs = cdrs;
      this.endWithCdr = endWithCdr;
    }

    @Override
    public Object apply1(final Object list) {
      Pair pair = (Pair) list;
      for (int i = 0; i < cdrs; i++) {
        pair = (Pair) pair.getCdr();
      }
      return endWithCdr ? pair.getCdr() : pair.getCar();
    }
  }
}
