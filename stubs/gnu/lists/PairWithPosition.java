// Stand-in for Kawa 1.x: gnu.lists.PairWithPosition, a Pair read from a source file. The stand-in
// does not keep the position.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(final Object car, final Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(final Object car, final Object cdr, final String fileName, final int position) {
    return new PairWithPosition(car, cdr);
  }
}
