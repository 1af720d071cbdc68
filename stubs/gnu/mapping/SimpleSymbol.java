// Stand-in for Kawa 1.x: gnu.mapping.SimpleSymbol. There is one symbol per name: readResolve and
// valueOf both give the interned one, so symbols compare by identity.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(final String name) {
    super(name);
  }

  public static SimpleSymbol valueOf(final String name) {
    return table.computeIfAbsent(name, SimpleSymbol::new);
  }

  public Object readResolve() {
    final SimpleSymbol interned = table.putIfAbsent(name, this);
    return interned == null ? this : interned;
  }
}
