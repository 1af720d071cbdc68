// Stand-in for Kawa 1.x: gnu.expr.ModuleBody, the frame that a compiled module's procedures are
// routed through. A frame overrides the matchK and applyK it serves; what it does not list is
// rejected here.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  private static final int NO_MATCH = -1 << 20;

  public int match0(final ModuleMethod proc, final CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(final ModuleMethod proc, final Object arg1, final CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(final ModuleMethod proc, final Object arg1, final Object arg2, final CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(final ModuleMethod proc) throws Throwable {
    throw noProcedure(proc);
  }

  public Object apply1(final ModuleMethod proc, final Object arg1) throws Throwable {
    throw noProcedure(proc);
  }

  public Object apply2(final ModuleMethod proc, final Object arg1, final Object arg2) throws Throwable {
    throw noProcedure(proc);
  }

  public Object apply4(final ModuleMethod proc, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    throw noProcedure(proc);
  }

  public Object applyN(final ModuleMethod proc, final Object[] args) throws Throwable {
    throw noProcedure(proc);
  }

  IllegalArgumentException noProcedure(final ModuleMethod proc) {
    return new IllegalArgumentException("no procedure " + proc.getName() + " (selector " + proc.selector + ") for these arguments in " + getClass().getName());
  }

  /** Ends a module run: puts the saved consumer back, then rethrows the run's failure if any. */
  public static void runCleanup(final CallContext ctx, final Throwable failure, final Consumer savedConsumer) {
    ctx.consumer = savedConsumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(final Throwable failure) throws T {
    throw (T) failure;
  }
}
