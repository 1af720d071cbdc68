// Stand-in for Kawa 1.x: the part of gnu.mapping.Procedure that the screens call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A callable value. A subclass overrides applyN or the applyK for the counts it takes; each
 * default hands on to the other form.
 */
public abstract class Procedure {
  private final Object name;
  private final Map<Object, Object> properties = new HashMap<>();

  protected Procedure(final Object name) {
    this.name = name;
  }

  public Object getName() {
    return name;
  }

  public void setProperty(final Object key, final Object value) {
    properties.put(key, value);
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(final Object arg1) throws Throwable {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(final Object arg1, final Object arg2) throws Throwable {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(final Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default: throw new IllegalArgumentException("too many arguments to " + this);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
