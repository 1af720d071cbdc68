// Stand-in for Kawa 1.x: gnu.kawa.reflect.Invoke. (make class-name arg) creates an instance of the
// named class through its public one-argument constructor that takes arg.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  public static final Procedure make = new Procedure("make") {
    @Override
    public Object apply2(final Object className, final Object arg) throws Throwable {
      final Class<?> type = Class.forName(className.toString());
      for (final Constructor<?> constructor : type.getConstructors()) {
        final Class<?>[] parameters = constructor.getParameterTypes();
        if (parameters.length == 1 && parameters[0].isInstance(arg)) {
          try {
            return constructor.newInstance(arg);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + className + " takes " + arg);
    }
  };
}
