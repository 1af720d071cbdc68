// Stand-in for the App Inventor runtime (the host framework): the YAIL runtime that the compiled
// blocks of the screens call. Components and globals live in the current form's environments;
// properties and methods are reached by name.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime {
  public static final runtime $instance = new runtime();
  /** Set to true by the companion: the blocks of a screen being built then take effect at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that blocks run in. */
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  private static final Object NOT_COERCED = new Object();

  public static final Procedure get$Mnstart$Mnvalue = new Procedure("get-start-value") {
    @Override
    public Object apply0() {
      return ((Form) $Stthis$Mnform$St).getStartValue();
    }
  };

  /** Starts the screen of this package with the given name, the value as its start value. */
  public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure("open-another-screen-with-start-value") {
    @Override
    public Object apply2(final Object screenName, final Object startValue) throws Throwable {
      final Form form = (Form) $Stthis$Mnform$St;
      final Intent intent = new Intent(form, Class.forName(form.getPackageName() + "." + screenName));
      intent.putExtra(Form.START_VALUE, (startValue == null) ? "" : startValue.toString());
      form.startActivity(intent);
      return Values.empty;
    }
  };

  /** Running the module makes Scheme this thread's language. */
  public void run() {
    Language.setDefaults(Scheme.getInstance());
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value, final Object type) throws Throwable {
    final Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      throw new YailRuntimeError("Property setter was expecting a " + type + " value but got " + value, "Problem with property " + property);
    }
    return invoke(lookupComponent(component), property.toString(), coerced);
  }

  public static Object getProperty(final Object component, final Object property) throws Throwable {
    return invoke(lookupComponent(component), property.toString());
  }

  public static Object callComponentMethod(final Object component, final Object method, final Object args, final Object types) throws Throwable {
    return invoke(lookupComponent(component), method.toString(), coerceArgs(args, types, method));
  }

  /** Applies the primitive to its arguments, each coerced to its declared type. */
  public static Object callYailPrimitive(final Object primitive, final Object args, final Object types, final Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(args, types, name));
  }

  public static Object addGlobalVarToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
    formEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(final Symbol name, final Object defaultValue) throws Throwable {
    final Environment globals = formEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
    formEnvironment("form$Mnenvironment").put(name, value);
  }

  /** Creates a component in its container at once, binds it by name and applies its properties. */
  public static Object addComponentWithinRepl(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) throws Throwable {
    final Form form = (Form) $Stthis$Mnform$St;
    final Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    form.callInitialize(component);
    return Values.empty;
  }

  private static Environment formEnvironment(final String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** The component bound under the name in the current form, or the form itself under its own name. */
  private static Object lookupComponent(final Object name) throws Throwable {
    if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    return formEnvironment("form$Mnenvironment").get((Symbol) name);
  }

  private static Object[] coerceArgs(final Object args, final Object types, final Object name) {
    final Object[] values = ((LList) args).toArray();
    final Object[] typeNames = ((LList) types).toArray();
    final Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], typeNames[i]);
      if (coerced[i] == NOT_COERCED) {
        final List<String> shown = new ArrayList<>();
        for (final Object value : values) {
          shown.add("[" + value + "]");
        }
        throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + String.join(", ", shown), "Bad arguments to " + name);
      }
    }
    return coerced;
  }

  /** The value as the YAIL type names it (number, text or boolean; any other type takes it as it is), or NOT_COERCED. */
  private static Object coerce(final Object value, final Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        if (value instanceof CharSequence) {
          final String text = value.toString().trim();
          try {
            return IntNum.make(Long.parseLong(text));
          }
          catch (NumberFormatException notInteger) {
            try {
              return Double.parseDouble(text);
            }
            catch (NumberFormatException notNumber) {
              return NOT_COERCED;
            }
          }
        }
        return NOT_COERCED;
      case "text":
        return (value == null) ? NOT_COERCED : value.toString();
      case "boolean":
        return (value instanceof Boolean) ? value : NOT_COERCED;
      default:
        return value;
    }
  }

  /** Calls the target's public method of that name that takes as many arguments, numbers converted to its parameter types. */
  private static Object invoke(final Object target, final String name, final Object... args) throws Throwable {
    for (final Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        final Class<?>[] parameters = method.getParameterTypes();
        final Object[] converted = args.clone();
        for (int i = 0; i < args.length; i++) {
          if (args[i] instanceof Number) {
            final Number number = (Number) args[i];
            converted[i] = (parameters[i] == int.class) ? (Object) number.intValue()
                : (parameters[i] == float.class) ? (Object) number.floatValue()
                : (parameters[i] == double.class) ? (Object) number.doubleValue() : number;
          }
        }
        try {
          return method.invoke(target, converted);
        }
        catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError("No method " + name + " in " + target.getClass().getSimpleName(), "Runtime Error");
  }
}
