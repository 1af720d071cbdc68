// Stand-in for Kawa 1.x: kawa.standard.throw_name. Applied to a throwable, it throws it again.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
  public static final Procedure throwName = new Procedure("throw") {
    @Override
    public Object apply1(final Object thrown) throws Throwable {
      throw (Throwable) thrown;
    }
  };
}
