/*
 * Adapts the screen's ModuleMethod objects to Kawa's calling protocol: each matchN checks the
 * argument count and types for a selector and stores the arguments in the CallContext, and each
 * applyN calls the matching Screen14 member on form. The selector numbers are the ones passed to
 * the ModuleMethod constructors in Screen14. form must be set before any call, as Screen14's
 * constructor does right after creating the frame. Unknown selectors and unsupported argument
 * counts fall through to the ModuleBody base methods.
 */
package valvadex.ai_tkohmomo.up_BOUSAIGO_ver5;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

// Routes each module method of the screen to its member by selector.
public class Screen14Frame extends ModuleBody {
  /**
   * Set once by the Screen14 constructor; every instance-method case dereferences it.
   */
  Screen14 form;

  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
    // The casts here rely on match1 having already checked the argument types for selectors 5, 7
    // and 14.
    switch (moduleMethod.selector) {
      case 1: {
        return this.form.getSimpleName(o);
      }
      case 2: {
        this.form.onCreate((Bundle) o);
        // Void members return Values.empty as their Scheme result.
        return Values.empty;
      }
      case 3: {
        this.form.androidLogForm(o);
        return Values.empty;
      }
      case 5: {
        return this.form.lookupInFormEnvironment((Symbol) o);
      }
      case 7: {
        // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE, the values Scheme code
        // compares against.
        return this.form.isBoundInFormEnvironment((Symbol) o) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 12: {
        this.form.addToFormDoAfterCreation(o);
        return Values.empty;
      }
      case 13: {
        this.form.sendError(o);
        return Values.empty;
      }
      case 14: {
        this.form.processException(o);
        return Values.empty;
      }
      // A selector not listed here, or one whose member takes another argument count, is left to
      // ModuleBody.
      default: {
        return super.apply1(moduleMethod, o);
      }
    }
  }

  @Override
  public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 2: {
        // A first start has no saved state, so null is accepted too.
        if (o != null && !(o instanceof Bundle)) {
          // -786431 rejects the first argument for its type; match4 shows the code rising by one
          // for each later argument position.
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 3: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 5: {
        // lookup-in-form-environment and is-bound-in-form-environment need a Symbol key, so other
        // values are rejected before the cast in apply1.
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 7: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 12: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 13: {
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      case 14: {
        // process-exception accepts only Throwable objects.
        if (!(o instanceof Throwable)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      default: {
        return super.match1(moduleMethod, o, callContext);
      }
    }
  }

  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
    switch (moduleMethod.selector) {
      case 4: {
        this.form.addToFormEnvironment((Symbol) o, o2);
        return Values.empty;
      }
      case 5: {
        // Two-argument lookup with an explicit default, the second arity allowed for selector 5.
        return this.form.lookupInFormEnvironment((Symbol) o, o2);
      }
      case 8: {
        this.form.addToGlobalVarEnvironment((Symbol) o, o2);
        return Values.empty;
      }
      case 9: {
        this.form.addToEvents(o, o2);
        return Values.empty;
      }
      case 11: {
        this.form.addToGlobalVars(o, o2);
        return Values.empty;
      }
      case 17: {
        return this.form.lookupHandler(o, o2);
      }
      default: {
        return super.apply2(moduleMethod, o, o2);
      }
    }
  }

  @Override
  public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
    switch (moduleMethod.selector) {
      case 4: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 5: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 8: {
        if (!(o instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 9: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 11: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      case 17: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      default: {
        return super.match2(moduleMethod, o, o2, callContext);
      }
    }
  }

  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
    switch (moduleMethod.selector) {
      case 10: {
        this.form.addToComponents(o, o2, o3, o4);
        return Values.empty;
      }
      case 15: {
        // The Java boolean result is boxed so Scheme callers see Boolean.TRUE or Boolean.FALSE.
        return this.form.dispatchEvent((Component) o, (String) o2, (String) o3, (Object[]) o4) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 16: {
        // Anything except Boolean.FALSE counts as true here, so null or a number in o3 also yields
        // true.
        this.form.dispatchGenericEvent((Component) o, (String) o2, o3 != Boolean.FALSE, (Object[]) o4);
        return Values.empty;
      }
      default: {
        return super.apply4(moduleMethod, o, o2, o3, o4);
      }
    }
  }

  @Override
  public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
    switch (moduleMethod.selector) {
      case 10: {
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.value3 = o3;
        callContext.value4 = o4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      case 15: {
        if (!(o instanceof Component)) {
          return -786431;
        }
        callContext.value1 = o;
        if (!(o2 instanceof String)) {
          // A wrong second argument returns -786430, one above the first-argument code.
          return -786430;
        }
        callContext.value2 = o2;
        if (!(o3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = o3;
        if (!(o4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = o4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      case 16: {
        if (!(o instanceof Component)) {
          return -786431;
        }
        callContext.value1 = o;
        if (!(o2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = o2;
        // The third argument is stored without a check, since apply4 turns any value into a
        // boolean.
        callContext.value3 = o3;
        if (!(o4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = o4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      default: {
        return super.match4(moduleMethod, o, o2, o3, o4, callContext);
      }
    }
  }

  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 18: {
        return Screen14.nullValue();
      }
      case 19: {
        this.form.$define();
        return Values.empty;
      }
      case 20: {
        return Screen14.itemInit();
      }
      case 21: {
        return Screen14.screenProperties();
      }
      case 22: {
        return this.form.Screen14Initialize();
      }
      case 23: {
        return Screen14.verticalArrangementRepl();
      }
      case 24: {
        return Screen14.verticalArrangement();
      }
      case 25: {
        return Screen14.textBoxRepl();
      }
      case 26: {
        return Screen14.textBox();
      }
      case 27: {
        return Screen14.imageRepl();
      }
      case 28: {
        return Screen14.image();
      }
      case 29: {
        return Screen14.labelRepl();
      }
      case 30: {
        return Screen14.label();
      }
      case 31: {
        return Screen14.buttonRepl();
      }
      case 32: {
        return Screen14.button();
      }
      case 33: {
        return this.form.ボタン1Click();
      }
      case 34: {
        return Screen14.soundRepl();
      }
      case 35: {
        return Screen14.sound();
      }
      default: {
        return super.apply0(moduleMethod);
      }
    }
  }

  @Override
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    switch (moduleMethod.selector) {
      case 18: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
      case 19: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
      // Selectors 20 to 35 share one body because each thunk takes no arguments.
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      }
      default: {
        return super.match0(moduleMethod, callContext);
      }
    }
  }
}
