// Stand-in for Kawa 1.x: gnu.kawa.functions.IsEqual, Scheme's equal?: strings of any kind compare by
// their characters, other values by equals.
package gnu.kawa.functions;

public class IsEqual {
  public static boolean apply(final Object first, final Object second) {
    if (first instanceof CharSequence && second instanceof CharSequence) {
      return first.toString().equals(second.toString());
    }
    return first == null ? second == null : first.equals(second);
  }
}
