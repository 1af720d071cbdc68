// Stand-in for Kawa 1.x: kawa.lib.misc, symbols and promises.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  public static SimpleSymbol string$To$Symbol(final CharSequence name) {
    return SimpleSymbol.valueOf(name.toString());
  }

  public static String symbol$To$String(final Symbol symbol) {
    return symbol.getName();
  }

  /** A promise's value; any other value is its own. */
  public static Object force(final Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }
}
