// Stand-in for Kawa 1.x: gnu.kawa.functions.AddOp, Scheme's + and - on numbers. Two exact integers
// give an exact integer; any other number makes the result a double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp("+", 1);
  public static final AddOp $Mn = new AddOp("-", -1);

  private final int sign;

  private AddOp(final String name, final int sign) {
    super(name);
    this.sign = sign;
  }

  @Override
  public Object apply2(final Object arg1, final Object arg2) {
    final Number first = (Number) arg1;
    final Number second = (Number) arg2;
    if (first instanceof IntNum && second instanceof IntNum) {
      return IntNum.make(first.longValue() + sign * second.longValue());
    }
    return first.doubleValue() + sign * second.doubleValue();
  }
}
