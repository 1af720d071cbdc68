// Stand-in for Kawa 1.x: kawa.lib.strings, with string-append as a function and as a procedure of
// any number of arguments.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  public static FString stringAppend(final Object... parts) {
    final StringBuilder text = new StringBuilder();
    for (final Object part : parts) {
      text.append((CharSequence) part);
    }
    return new FString(text);
  }

  @Override
  public Object applyN(final ModuleMethod proc, final Object[] args) throws Throwable {
    return proc.selector == 1 ? stringAppend(args) : super.applyN(proc, args);
  }
}
