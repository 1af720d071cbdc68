/*
 * Routes calls to Screen5's procedures, keyed by each ModuleMethod's selector, either to methods
 * of the Screen5 instance held in form or to Screen5's static methods. Each argument count has a
 * pair of methods. A matchN method type-checks the arguments, stores them in the CallContext, sets
 * proc to the method and pc to N, and returns 0, or returns a negative code at the first failing
 * argument. An applyN method casts the arguments, turns a failed cast into WrongType naming the
 * procedure and the argument position, and then makes the call. Boolean results come back as
 * Boolean.TRUE or Boolean.FALSE, and calls without a result return Values.empty.
 */
package valvadex.ai_tkohmomo.up_BOUSAIGO_ver5;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch table for Screen5's procedures. Each ModuleMethod carries a numeric selector, and the
 * match/apply methods below route on it by argument count. A selector must mean the same procedure
 * in every method that lists it. The form field must be set before any selector that calls an
 * instance method runs, or the call throws NullPointerException.
 */
public class Screen5Frame extends ModuleBody {
  /**
   * Target of every non-static call below. Selectors that call Screen5's static thunks do not touch
   * it.
   */
  Screen5 form;

  
    /**
     * Handles one-argument selectors. Selector 5 also appears in apply2, where the same procedure
     * takes a second argument; both routes cast the first argument to Symbol.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
	switch (moduleMethod.selector) {
	case 2:  {
	    Bundle bundle;
	    try {
		// match1 lets null through for selector 2, and casting null to Bundle succeeds, so
		// onCreate can receive null here.
		bundle = (Bundle) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "onCreate", 1, object);
	    }
	    form.onCreate(bundle);
	    return Values.empty;
	}
	// For selectors 3, 1, 12 and 13 the argument reaches the form method as Object, with no cast
	// and no WrongType path.
	case 3:  form.androidLogForm(object);
	    return Values.empty;
	case 5:  {
	    Symbol symbol;
	    try {
		symbol = (Symbol) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "lookup-in-form-environment", 1, object);
	    }
	    return form.lookupInFormEnvironment(symbol);
	}
	case 1:  return form.getSimpleName(object);
	case 7:  {
	    Symbol symbol;
	    try {
		symbol = (Symbol) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "is-bound-in-form-environment", 1, object);
	    }
	    // The primitive boolean is boxed to one of the two shared Boolean constants.
	    return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
	}
	case 12:  form.addToFormDoAfterCreation(object);
	    return Values.empty;
	case 13:  form.sendError(object);
	    return Values.empty;
	// This route does no cast of its own; the Throwable requirement for selector 14 is enforced
	// only in match1.
	case 14:  form.processException(object);
	    return Values.empty;
	}
	// Selectors not listed here are handed to ModuleBody's apply1.
	return super.apply1(moduleMethod, object);
    }

    
    /**
     * Each accepting case stores the argument in value1, records the method in proc and sets pc to
     * 1, then returns 0. A rejected call returns before proc and pc are written.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
	switch (moduleMethod.selector) {
	// The rejection codes rise by one per argument position: -786431 for argument 1, -786430 for
	// 2, -786429 for 3 and -786428 for 4 (see match4). A new check must use the code for the
	// argument it tests.
	// A first start has no saved state, so null is accepted too.
	case 2:  if (object != null && ! (object instanceof Bundle))
	    return -786431;
	callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	// Selectors 3, 1, 12 and 13 have no check, so any value, including null, is accepted.
	case 3:  callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	// instanceof is false for null, so a null symbol is rejected here with the argument-1 code,
	// unlike selector 2.
	case 5:  if (! (object instanceof Symbol))
	    return -786431;
	callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	case 1:  callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	case 7:  if (! (object instanceof Symbol))
	    return -786431;
	callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	case 12:  callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	case 13:  callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	// Only Throwable values pass, so selector 14 rejects null or a plain message string.
	case 14:  if (! (object instanceof Throwable))
	    return -786431;
	callContext.value1 = object;
	callContext.proc = moduleMethod;
	callContext.pc = 1;
	return 0;
	}
	return super.match1(moduleMethod, object, callContext);
    }

    
    /**
     * Handles two-argument selectors. Only the first argument is ever cast, to Symbol for
     * selectors 4, 5 and 8; the second argument always goes through as Object.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) throws Throwable {
	switch (moduleMethod.selector) {
	case 4:  {
	    Symbol symbol;
	    try {
		symbol = (Symbol) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "add-to-form-environment", 1, object);
	    }
	    form.addToFormEnvironment(symbol, object2);
	    return Values.empty;
	}
	case 5:  {
	    Symbol symbol;
	    try {
		symbol = (Symbol) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "lookup-in-form-environment", 1, object);
	    }
	    // This is the same selector as the one-argument lookup in apply1. Here the second argument
	    // is passed on to the two-argument overload of lookupInFormEnvironment.
	    return form.lookupInFormEnvironment(symbol, object2);
	}
	case 8:  {
	    Symbol symbol;
	    try {
		symbol = (Symbol) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "add-to-global-var-environment", 1, object);
	    }
	    form.addToGlobalVarEnvironment(symbol, object2);
	    return Values.empty;
	}
	case 9:  form.addToEvents(object, object2);
	    return Values.empty;
	case 11:  form.addToGlobalVars(object, object2);
	    return Values.empty;
	// Selectors 5 and 17 return the form method's result, while 4, 8, 9 and 11 return
	// Values.empty.
	case 17:  return form.lookupHandler(object, object2);
	}
	return super.apply2(moduleMethod, object, object2);
    }

    
    /**
     * Stores both arguments in value1 and value2 and sets pc to 2. Only the first argument is ever
     * type-checked, so every rejection here carries the argument-1 code.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
	switch (moduleMethod.selector) {
	case 4:  if (! (object instanceof Symbol))
	    return -786431;
	callContext.value1 = object;
	callContext.value2 = object2;
	callContext.proc = moduleMethod;
	callContext.pc = 2;
	return 0;
	case 5:  if (! (object instanceof Symbol))
	    return -786431;
	callContext.value1 = object;
	callContext.value2 = object2;
	callContext.proc = moduleMethod;
	callContext.pc = 2;
	return 0;
	case 8:  if (! (object instanceof Symbol))
	    return -786431;
	callContext.value1 = object;
	callContext.value2 = object2;
	callContext.proc = moduleMethod;
	callContext.pc = 2;
	return 0;
	// Selectors 9, 11 and 17 check neither argument.
	case 9:  callContext.value1 = object;
	callContext.value2 = object2;
	callContext.proc = moduleMethod;
	callContext.pc = 2;
	return 0;
	case 11:  callContext.value1 = object;
	callContext.value2 = object2;
	callContext.proc = moduleMethod;
	callContext.pc = 2;
	return 0;
	case 17:  callContext.value1 = object;
	callContext.value2 = object2;
	callContext.proc = moduleMethod;
	callContext.pc = 2;
	return 0;
	}
	return super.match2(moduleMethod, object, object2, callContext);
    }

    
    /**
     * Handles four-argument selectors. Selector 15 casts all four arguments and returns the boxed
     * result of dispatchEvent. Selector 16 casts arguments 1, 2 and 4 and returns Values.empty.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) throws Throwable {
	switch (moduleMethod.selector) {
	// Selector 10 passes all four arguments uncast.
	case 10:  form.addToComponents(object, object2, object3, object4);
	    return Values.empty;
	case 15:  {
	    Component component;
	    try {
		// Each cast for selector 15 reports its own position, from 1 to 4, so the WrongType names
		// the argument that failed.
		component = (Component) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "dispatchEvent", 1, object);
	    }
	    String componentName;
	    try {
		componentName = (String) object2;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "dispatchEvent", 2, object2);
	    }
	    String eventName;
	    try {
		eventName = (String) object3;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "dispatchEvent", 3, object3);
	    }
	    Object[] args;
	    try {
		// The cast fails for a List or for a primitive array such as int[], because neither is an
		// Object[].
		args = (Object[]) object4;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "dispatchEvent", 4, object4);
	    }
	    return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
	}
	case 16:  {
	    Component component;
	    try {
		component = (Component) object;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "dispatchGenericEvent", 1, object);
	    }
	    String eventName;
	    try {
		eventName = (String) object2;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "dispatchGenericEvent", 2, object2);
	    }
	    Object[] args;
	    try {
		// match4 does not check argument 4 for selector 16, so a non-array value first fails here,
		// as a WrongType at position 4.
		args = (Object[]) object4;
	    } catch (ClassCastException e) {
		throw new WrongType(e, "dispatchGenericEvent", 4, object4);
	    }
	    // This is an identity test against Boolean.FALSE. Only that instance gives false; null,
	    // Boolean.TRUE or any other value gives true. For example, a call with object3 = null
	    // dispatches with true.
	    form.dispatchGenericEvent(component, eventName, object3 != Boolean.FALSE, args);
	    return Values.empty;
	}
	}
	// Selectors not listed here are handed to ModuleBody's apply4.
	return super.apply4(moduleMethod, object, object2, object3, object4);
    }

    
    /**
     * Checks the arguments from left to right and writes each value slot only after its own check
     * passes. A call rejected at argument 3 therefore has value1 and value2 written but leaves
     * proc and pc unset.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
	switch (moduleMethod.selector) {
	// Selector 10 accepts any four values.
	case 10:  callContext.value1 = object;
	callContext.value2 = object2;
	callContext.value3 = object3;
	callContext.value4 = object4;
	callContext.proc = moduleMethod;
	callContext.pc = 4;
	return 0;
	case 15:  if (! (object instanceof Component))
	    return -786431;
	callContext.value1 = object;
	if (! (object2 instanceof String))
	    return -786430;
	callContext.value2 = object2;
	if (! (object3 instanceof String))
	    return -786429;
	callContext.value3 = object3;
	if (! (object4 instanceof Object[]))
	    return -786428;
	callContext.value4 = object4;
	callContext.proc = moduleMethod;
	callContext.pc = 4;
	return 0;
	// Selector 16 checks only arguments 1 and 2, so a rejection here is either -786431 or -786430.
	case 16:  if (! (object instanceof Component))
	    return -786431;
	callContext.value1 = object;
	if (! (object2 instanceof String))
	    return -786430;
	callContext.value2 = object2;
	// Argument 3 is the notAlreadyHandled flag, which apply4 reads as any value.
	callContext.value3 = object3;
	callContext.value4 = object4;
	callContext.proc = moduleMethod;
	callContext.pc = 4;
	return 0;
	}
	return super.match4(moduleMethod, object, object2, object3, object4, callContext);
    }

    
    /**
     * Handles zero-argument selectors. Most call static methods of Screen5 and never read form.
     * Selectors 19, 22, 29, 32, 35, 50, 55, 60 and 65 call the form instance. Selector 19 is the
     * only one that returns Values.empty; the others return whatever the called method returns.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
	switch (moduleMethod.selector) {
	case 18:  return Screen5.nullValue();
	case 19:  form.$define();
	    return Values.empty;
	case 20:  return Screen5.itemInit();
	case 21:  return Screen5.screenProperties();
	case 22:  return form.Screen5Initialize();
	case 23:  return Screen5.label1Repl();
	// From 23 onward each component name has a pair of static selectors, with the Repl variant
	// first. For some names a form click method follows, for example 27, 28 and 29 for
	// kariyadoSyo.
	case 24:  return Screen5.label1();
	case 25:  return Screen5.arrangement1Repl();
	case 26:  return Screen5.arrangement1();
	case 27:  return Screen5.kariyadoSyoRepl();
	case 28:  return Screen5.kariyadoSyo();
	case 29:  return form.kariyado_syoClick();
	case 30:  return Screen5.hoshizakiRepl();
	case 31:  return Screen5.hoshizaki();
	case 32:  return form.hoshizakiClick();
	case 33:  return Screen5.kariyadoKoenRepl();
	case 34:  return Screen5.kariyadoKoen();
	case 35:  return form.kariyado_koenClick();
	case 36:  return Screen5.canvas1Repl();
	case 37:  return Screen5.canvas1();
	case 38:  return Screen5.ball1Repl();
	case 39:  return Screen5.ball1();
	case 40:  return Screen5.ball2Repl();
	case 41:  return Screen5.ball2();
	case 42:  return Screen5.ball3Repl();
	case 43:  return Screen5.ball3();
	case 44:  return Screen5.ball4Repl();
	case 45:  return Screen5.ball4();
	case 46:  return Screen5.arrangement2Repl();
	case 47:  return Screen5.arrangement2();
	case 48:  return Screen5.ueRepl();
	case 49:  return Screen5.ue();
	case 50:  return form.ueClick();
	case 51:  return Screen5.arrangement3Repl();
	case 52:  return Screen5.arrangement3();
	case 53:  return Screen5.hidariRepl();
	case 54:  return Screen5.hidari();
	case 55:  return form.hidariClick();
	case 56:  return Screen5.label2Repl();
	case 57:  return Screen5.label2();
	case 58:  return Screen5.migiRepl();
	case 59:  return Screen5.migi();
	case 60:  return form.migiClick();
	case 61:  return Screen5.arrangement4Repl();
	case 62:  return Screen5.arrangement4();
	case 63:  return Screen5.sitaRepl();
	case 64:  return Screen5.sita();
	case 65:  return form.sitaClick();
	case 66:  return Screen5.arrangement5Repl();
	case 67:  return Screen5.arrangement5();
	case 68:  return Screen5.label3Repl();
	case 69:  return Screen5.label3();
	case 70:  return Screen5.label4Repl();
	case 71:  return Screen5.label4();
	}
	// Selectors outside 18 to 71 reach ModuleBody's apply0.
	return super.apply0(moduleMethod);
    }

    
    /**
     * There are no arguments to check, so each listed selector sets proc, sets pc to 0 and returns
     * 0. A selector added to apply0 must also be listed here so that this method accepts it.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
	switch (moduleMethod.selector) {
	case 18:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 19:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 20:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 21:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 22:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 23:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 24:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 25:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 26:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 27:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 28:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 29:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 30:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 31:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 32:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 33:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 34:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 35:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 36:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 37:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 38:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 39:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 40:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 41:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 42:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 43:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 44:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 45:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 46:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 47:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 48:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 49:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 50:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 51:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 52:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 53:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 54:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 55:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 56:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 57:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 58:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 59:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 60:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 61:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 62:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 63:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 64:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 65:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 66:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 67:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 68:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 69:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 70:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	case 71:  callContext.proc = moduleMethod;
	callContext.pc = 0;
	return 0;
	}
	// Any selector outside 18 to 71 goes to ModuleBody's match0.
	return super.match0(moduleMethod, callContext);
    }

}
