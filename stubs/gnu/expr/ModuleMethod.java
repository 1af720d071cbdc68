// Stand-in for Kawa 1.x: gnu.expr.ModuleMethod, a procedure of a compiled module that its frame
// (a ModuleBody) routes by selector: the frame's match checks the arguments and leaves them in the
// CallContext, and its apply runs the procedure on them.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  /** min + max * 4096 arguments; negative for any number, which goes straight to applyN. */
  final int numArgs;

  public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
    super(name);
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public Object apply0() throws Throwable {
    accept(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(final Object arg1) throws Throwable {
    final CallContext ctx = CallContext.getInstance();
    accept(module.match1(this, arg1, ctx), arg1);
    return module.apply1(this, ctx.value1);
  }

  @Override
  public Object apply2(final Object arg1, final Object arg2) throws Throwable {
    final CallContext ctx = CallContext.getInstance();
    accept(module.match2(this, arg1, arg2, ctx), arg1, arg2);
    return module.apply2(this, ctx.value1, ctx.value2);
  }

  @Override
  public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    final CallContext ctx = CallContext.getInstance();
    accept(module.match4(this, arg1, arg2, arg3, arg4, ctx), arg1, arg2, arg3, arg4);
    return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
  }

  @Override
  public Object applyN(final Object[] args) throws Throwable {
    if (numArgs < 0) {
      return module.applyN(this, args);
    }
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default: throw module.noProcedure(this);
    }
  }

  /**
   * A match result of 0 accepts. A negative one rejects: its low 16 bits give the position of the
   * argument of the wrong type, or 0 when the module has no such procedure.
   */
  private void accept(final int matchResult, final Object... args) {
    if (matchResult == 0) {
      return;
    }
    final int position = matchResult & 0xFFFF;
    if (position == 0 || position > args.length) {
      throw module.noProcedure(this);
    }
    throw new WrongType(null, String.valueOf(getName()), position, args[position - 1]);
  }
}
