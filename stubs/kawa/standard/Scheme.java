// Stand-in for Kawa 1.x: kawa.standard.Scheme, the language of the screens, with apply and the
// procedure-call procedure.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc list): calls proc with the elements of the list. */
  public static final Procedure apply = new Procedure("apply") {
    @Override
    public Object apply2(final Object proc, final Object args) throws Throwable {
      return ((Procedure) proc).applyN(((LList) args).toArray());
    }
  };

  /** (proc arg ...): calls the first argument with the others. */
  public static final Procedure applyToArgs = new Procedure("apply-to-args") {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
