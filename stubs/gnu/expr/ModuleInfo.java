// Stand-in for Kawa 1.x: gnu.expr.ModuleInfo, the table of loaded module instances.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  /** Records the module as the current instance of its class. */
  public static void register(final Object module) {
    instances.put(module.getClass().getName(), module);
  }
}
