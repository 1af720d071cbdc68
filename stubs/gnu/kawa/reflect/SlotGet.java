// Stand-in for Kawa 1.x: gnu.kawa.reflect.SlotGet. (field obj name) reads obj's public field of that
// name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  public static final Procedure field = new Procedure("field") {
    @Override
    public Object apply2(final Object object, final Object name) throws Throwable {
      return object.getClass().getField(name.toString()).get(object);
    }
  };
}
