// Stand-in for Kawa 1.x: gnu.kawa.functions.GetNamedPart. (getNamedPart obj name) gives a
// procedure that calls obj's public method of that name with the arguments it is applied to.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure("get-named-part") {
    @Override
    public Object apply2(final Object object, final Object name) {
      return new Procedure(name) {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
          for (final Method method : object.getClass().getMethods()) {
            if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
              try {
                return method.invoke(object, args);
              }
              catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name);
        }
      };
    }
  };
}
