/*
 * Builds an App Inventor screen with a canvas holding four balls, three buttons that send ボール1 to
 * a marker ball, and four buttons that step it up, left, right or down. Setup happens in two
 * passes. run(CallContext) either applies each global, property, handler and component at once
 * when the runtime is in REPL mode, or queues it into consed lists. $define() later replays those
 * lists in a fixed order, creating components through the form environment, where every component
 * object and handler is bound by symbol. Events come back in through dispatchEvent, which finds
 * the handler by component and event name and applies it.
 */
package valvadex.ai_tkohmomo.up_BOUSAIGO_ver5;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.throw_name;

/**
 * The map screen and the app's launcher, built like Screen14: run(CallContext) records the setup
 * and $define() replays it. The player's ball (ボール1) moves to a shelter marker or by 10 px.
 */
public class Screen5 extends Form implements Runnable
{
  // Null until $define() has run.
  public static Screen5 Screen5;
  // Created in the constructor with the selectors that Screen5Frame switches on.
  static ModuleMethod nullValueThunk = null;
  /**
   * Value thunk stored with g$item by addToGlobalVars; $define applies it with no arguments to get
   * the starting 0.
   */
  static ModuleMethod itemInitThunk = null;
  /**
   * Wrapped in a Promise outside REPL mode; $define forces it before any component is created, so
   * the six screen properties are set first.
   */
  static ModuleMethod screenPropertiesThunk = null;
  /**
   * Each component has two thunks. The ...ReplThunk one goes to addComponentWithinRepl. The other
   * is kept as the fourth element of a componentsToCreate entry and applied by $define only after
   * every component exists. These static fields are reassigned by each Screen5 constructor, so a
   * later instance replaces the wrappers an earlier one set.
   */
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod arrangement1ReplThunk = null;
  static ModuleMethod arrangement1Thunk = null;
  static ModuleMethod kariyadoSyoReplThunk = null;
  static ModuleMethod kariyadoSyoThunk = null;
  static ModuleMethod hoshizakiReplThunk = null;
  static ModuleMethod hoshizakiThunk = null;
  static ModuleMethod kariyadoKoenReplThunk = null;
  static ModuleMethod kariyadoKoenThunk = null;
  static ModuleMethod canvas1ReplThunk = null;
  static ModuleMethod canvas1Thunk = null;
  static ModuleMethod ball1ReplThunk = null;
  static ModuleMethod ball1Thunk = null;
  static ModuleMethod ball2ReplThunk = null;
  static ModuleMethod ball2Thunk = null;
  static ModuleMethod ball3ReplThunk = null;
  static ModuleMethod ball3Thunk = null;
  static ModuleMethod ball4ReplThunk = null;
  static ModuleMethod ball4Thunk = null;
  static ModuleMethod arrangement2ReplThunk = null;
  static ModuleMethod arrangement2Thunk = null;
  static ModuleMethod ueReplThunk = null;
  static ModuleMethod ueThunk = null;
  static ModuleMethod arrangement3ReplThunk = null;
  static ModuleMethod arrangement3Thunk = null;
  static ModuleMethod hidariReplThunk = null;
  static ModuleMethod hidariThunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod migiReplThunk = null;
  static ModuleMethod migiThunk = null;
  static ModuleMethod arrangement4ReplThunk = null;
  static ModuleMethod arrangement4Thunk = null;
  static ModuleMethod sitaReplThunk = null;
  static ModuleMethod sitaThunk = null;
  static ModuleMethod arrangement5ReplThunk = null;
  static ModuleMethod arrangement5Thunk = null;
  static ModuleMethod label3ReplThunk = null;
  static ModuleMethod label3Thunk = null;
  static ModuleMethod label4ReplThunk = null;
  static ModuleMethod label4Thunk = null;
  /**
   * Symbols for the form's own methods, the names they are known by on the Scheme side; the
   * constructor passes them to the matching ModuleMethod wrappers.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  /**
   * Fully qualified class names stored as the component type in each queued entry; $define hands
   * one to Invoke.make together with the container object to build the component.
   */
  static final FString labelClass;
  static final FString horizontalArrangementClass;
  static final FString buttonClass;
  static final FString canvasClass;
  static final FString ballClass;
  /**
   * Property names given to setAndCoerceProperty$Ex and getProperty, matched against the
   * component's property of that name.
   */
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol xSymbol;
  static final SimpleSymbol ySymbol;
  static final SimpleSymbol radiusSymbol;
  static final SimpleSymbol paintColorSymbol;
  /**
   * Type tags that tell setAndCoerceProperty$Ex and callYailPrimitive what to coerce a value to
   * before using it.
   */
  static final SimpleSymbol textTypeSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  /**
   * -2 used as a Width so the component spans its parent's width; the canvas and every arrangement
   * except 水平配置1's siblings use it.
   */
  static final IntNum fillParent;
  /**
   * Canvas height in pixels; the balls' Y values, up to 250 for ボール1, sit inside it.
   */
  static final IntNum canvasHeight;
  /**
   * Shared X of ボール1's start and of the ボール4 marker, so both begin in the same column and the
   * kariyado_koen move is purely vertical.
   */
  static final IntNum x150;
  static final IntNum y250;
  /**
   * Used for both X and Y of ボール2 and for the Y of ボール3, so those two markers sit on the same row.
   */
  static final IntNum xy40;
  static final IntNum x260;
  static final IntNum y120;
  /**
   * AlignHorizontal value given to 水平配置2, 3 and 4 so their buttons are centred.
   */
  static final IntNum alignCenter;
  /**
   * Width of ラベル2, which sits between hidari and migi and has no text set.
   */
  static final IntNum label2Width;
  // 10: the step of the direction buttons, also ボール1's Radius.
  static final IntNum moveStep;
  /**
   * ボール1 is painted red; the three marker balls share blue, and the canvas background is
   * lightGreen.
   */
  static final IntNum red;
  static final IntNum blue;
  static final IntNum lightGreen;
  /**
   * Component names. Each must equal the name of a Java field above, because $define stores the
   * created object with SlotSet by this name and reads it back with SlotGet.
   */
  static final SimpleSymbol label1Symbol;
  static final SimpleSymbol arrangement1Symbol;
  static final SimpleSymbol kariyadoSyoSymbol;
  static final SimpleSymbol hoshizakiSymbol;
  static final SimpleSymbol kariyadoKoenSymbol;
  static final SimpleSymbol canvas1Symbol;
  static final SimpleSymbol ball1Symbol;
  static final SimpleSymbol ball2Symbol;
  static final SimpleSymbol ball3Symbol;
  static final SimpleSymbol ball4Symbol;
  static final SimpleSymbol arrangement2Symbol;
  static final SimpleSymbol ueSymbol;
  static final SimpleSymbol arrangement3Symbol;
  static final SimpleSymbol hidariSymbol;
  static final SimpleSymbol label2Symbol;
  static final SimpleSymbol migiSymbol;
  static final SimpleSymbol arrangement4Symbol;
  static final SimpleSymbol sitaSymbol;
  static final SimpleSymbol arrangement5Symbol;
  static final SimpleSymbol label3Symbol;
  static final SimpleSymbol label4Symbol;
  /**
   * The only component event this screen listens for; every button registers it.
   */
  static final SimpleSymbol clickEventSymbol;
  /**
   * Handler names of the form component$Event. The form environment binds each to its
   * ModuleMethod, and lookupHandler rebuilds the same name from the strings a dispatched event
   * carries.
   */
  static final SimpleSymbol kariyadoSyoClickSymbol;
  static final SimpleSymbol hoshizakiClickSymbol;
  static final SimpleSymbol kariyadoKoenClickSymbol;
  static final SimpleSymbol ueClickSymbol;
  static final SimpleSymbol hidariClickSymbol;
  static final SimpleSymbol migiClickSymbol;
  static final SimpleSymbol sitaClickSymbol;
  /**
   * Ball method that takes the new X and Y as two numbers.
   */
  static final SimpleSymbol moveToSymbol;
  /**
   * Two number tags, used both as MoveTo's argument types and as the argument types of the binary
   * - and + primitives in the direction handlers.
   */
  static final LList numberPairArgTypes;
  /**
   * Form event handled by Screen5Initialize; its handler name follows the same component$Event
   * pattern as the Click handlers.
   */
  static final SimpleSymbol initializeEventSymbol;
  static final SimpleSymbol initializeHandlerSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol themeSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol showListsAsJsonSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol appNameSymbol;
  /**
   * 0, the value g$item holds until Screen5Initialize replaces it.
   */
  static final IntNum itemInitialValue;
  static final SimpleSymbol itemSymbol;
  /**
   * Registered by $define as a global whose thunk, nullValue, returns Java null.
   */
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  /**
   * The form's name. It names both environments, is the container of every top-level component,
   * and is the symbol $define binds this form under.
   */
  static final SimpleSymbol screen5Symbol;
  /**
   * Set to FALSE at the start of every run(CallContext).
   */
  public Boolean debugForm;
  /**
   * Each of these four lists is newest first, since the add-to methods cons onto the front.
   * $define reverses three of them before use; eventsToRegister is walked as it stands.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Maps component and handler symbols to their objects. It is only made in run(CallContext), so
   * lookupInFormEnvironment checks it for null.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the form's globals, such as g$item and *the-null-value*, filled by
   * addToGlobalVarEnvironment.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList globalVarsToCreate;
  /**
   * Component fields, each null until $define creates the component and assigns it by name.
   * run(CallContext) clears each one just before queueing that component.
   */
  public Label ラベル1;
  public HorizontalArrangement 水平配置1;
  public Button kariyado_syo;
  public Button hoshizaki;
  public Button kariyado_koen;
  public Canvas キャンバス1;
  public Ball ボール1;
  public Ball ボール2;
  public Ball ボール3;
  public Ball ボール4;
  public HorizontalArrangement 水平配置2;
  public Button ue;
  public HorizontalArrangement 水平配置3;
  public Button hidari;
  public Label ラベル2;
  public Button migi;
  public HorizontalArrangement 水平配置4;
  public Button sita;
  public HorizontalArrangement 水平配置5;
  public Label ラベル3;
  public Label ラベル4;
  /**
   * Scheme-callable wrappers for this form's methods, built in the constructor and carrying the
   * arity each call must match.
   */
  public final ModuleMethod getSimpleName;
  public final ModuleMethod onCreate;
  public final ModuleMethod androidLogForm;
  public final ModuleMethod addToFormEnvironment;
  public final ModuleMethod lookupInFormEnvironment;
  public final ModuleMethod isBoundInFormEnvironment;
  public final ModuleMethod addToGlobalVarEnvironment;
  public final ModuleMethod addToEvents;
  public final ModuleMethod addToComponents;
  public final ModuleMethod addToGlobalVars;
  public final ModuleMethod addToFormDoAfterCreation;
  public final ModuleMethod sendError;
  public final ModuleMethod processException;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookupHandler;
  public final ModuleMethod define;
  /**
   * Handler wrappers bound in the form environment by run(CallContext); dispatchEvent applies them
   * with the event's arguments. All of them take none.
   */
  public final ModuleMethod Screen5Initialize;
  public final ModuleMethod kariyado_syoClick;
  public final ModuleMethod hoshizakiClick;
  public final ModuleMethod kariyado_koenClick;
  public final ModuleMethod ueClick;
  public final ModuleMethod hidariClick;
  public final ModuleMethod migiClick;
  public final ModuleMethod sitaClick;

  static {
    // Runs once when the class loads. readResolve swaps each new SimpleSymbol for the interned one
    // of the same name, so every use of a name is the same object and Environment lookups by
    // symbol match.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      labelClass = new FString("com.google.appinventor.components.runtime.Label");
      horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      buttonClass = new FString("com.google.appinventor.components.runtime.Button");
      canvasClass = new FString("com.google.appinventor.components.runtime.Canvas");
      ballClass = new FString("com.google.appinventor.components.runtime.Ball");
      textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      xSymbol = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      ySymbol = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      radiusSymbol = (SimpleSymbol) new SimpleSymbol("Radius").readResolve();
      paintColorSymbol = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Sizes and coordinates in pixels, except fillParent and alignCenter, which are special
      // values of their properties.
      fillParent = IntNum.make(-2);
      canvasHeight = IntNum.make(300);
      x150 = IntNum.make(150);
      y250 = IntNum.make(250);
      xy40 = IntNum.make(40);
      x260 = IntNum.make(260);
      y120 = IntNum.make(120);
      alignCenter = IntNum.make(3);
      label2Width = IntNum.make(50);
      moveStep = IntNum.make(10);
      // Colours as in Screen14: two words, low first, so the value stays positive (0xFFRRGGBB).
      red = IntNum.make(new int[] { -65536, 0 });
      blue = IntNum.make(new int[] { -16776961, 0 });
      lightGreen = IntNum.make(new int[] { -3342388, 0 });
      label1Symbol = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb1").readResolve();
      arrangement1Symbol = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u914d\u7f6e1").readResolve();
      kariyadoSyoSymbol = (SimpleSymbol) new SimpleSymbol("kariyado_syo").readResolve();
      hoshizakiSymbol = (SimpleSymbol) new SimpleSymbol("hoshizaki").readResolve();
      kariyadoKoenSymbol = (SimpleSymbol) new SimpleSymbol("kariyado_koen").readResolve();
      canvas1Symbol = (SimpleSymbol) new SimpleSymbol("\u30ad\u30e3\u30f3\u30d0\u30b91").readResolve();
      ball1Symbol = (SimpleSymbol) new SimpleSymbol("\u30dc\u30fc\u30eb1").readResolve();
      ball2Symbol = (SimpleSymbol) new SimpleSymbol("\u30dc\u30fc\u30eb2").readResolve();
      ball3Symbol = (SimpleSymbol) new SimpleSymbol("\u30dc\u30fc\u30eb3").readResolve();
      ball4Symbol = (SimpleSymbol) new SimpleSymbol("\u30dc\u30fc\u30eb4").readResolve();
      arrangement2Symbol = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u914d\u7f6e2").readResolve();
      ueSymbol = (SimpleSymbol) new SimpleSymbol("ue").readResolve();
      arrangement3Symbol = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u914d\u7f6e3").readResolve();
      hidariSymbol = (SimpleSymbol) new SimpleSymbol("hidari").readResolve();
      label2Symbol = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb2").readResolve();
      migiSymbol = (SimpleSymbol) new SimpleSymbol("migi").readResolve();
      arrangement4Symbol = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u914d\u7f6e4").readResolve();
      sitaSymbol = (SimpleSymbol) new SimpleSymbol("sita").readResolve();
      arrangement5Symbol = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u914d\u7f6e5").readResolve();
      label3Symbol = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb3").readResolve();
      label4Symbol = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb4").readResolve();
      clickEventSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      // The Click handler names, e.g. ue$Click for the ue button, built as component name, $,
      // event name.
      kariyadoSyoClickSymbol = (SimpleSymbol) new SimpleSymbol("kariyado_syo$Click").readResolve();
      hoshizakiClickSymbol = (SimpleSymbol) new SimpleSymbol("hoshizaki$Click").readResolve();
      kariyadoKoenClickSymbol = (SimpleSymbol) new SimpleSymbol("kariyado_koen$Click").readResolve();
      ueClickSymbol = (SimpleSymbol) new SimpleSymbol("ue$Click").readResolve();
      hidariClickSymbol = (SimpleSymbol) new SimpleSymbol("hidari$Click").readResolve();
      migiClickSymbol = (SimpleSymbol) new SimpleSymbol("migi$Click").readResolve();
      sitaClickSymbol = (SimpleSymbol) new SimpleSymbol("sita$Click").readResolve();
      moveToSymbol = (SimpleSymbol) new SimpleSymbol("MoveTo").readResolve();
      // One list object shared by every call that passes two numbers.
      numberPairArgTypes = LList.list2(numberTypeSymbol, numberTypeSymbol);
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Screen5$Initialize").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeSymbol = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showListsAsJsonSymbol = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      itemInitialValue = IntNum.make(0);
      // The name under which the global item is stored in both REPL and queued setup.
      itemSymbol = (SimpleSymbol) new SimpleSymbol("g$item").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen5Symbol = (SimpleSymbol) new SimpleSymbol("Screen5").readResolve();
    }
    catch (Throwable thrown) {
      // Rethrows the failure unchanged through sneakyThrow. Java then reports the class
      // initialization as failed, and every later use of the class fails as well.
      throw sneakyThrow(thrown);
    }
  }

  // Records (or, in the REPL, applies at once) the global, screen properties, handlers and components.
  public final void run(final CallContext context) throws Throwable {
    // Where REPL-mode results are written. When this is reached through run(), the consumer is a
    // VoidConsumer, so those values are discarded.
    final Consumer result = context.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    final SimpleSymbol formName = screen5Symbol;
    // A fresh environment named Screen5, and another named Screen5-global-vars. Each call replaces
    // the previous ones, so every binding made before is dropped.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again only near the start of $define's replay, after recording has
    // finished.
    Screen5 = null;
    this.form$Mnname$Mnsymbol = formName;
    // The queues start empty on every call, so a second run records the setup afresh rather than
    // appending to old entries.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag decides, block by block, whether each step is applied now against the
    // runtime's current form or queued on this instance for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode g$item is bound to 0 at once. Otherwise the pair of g$item and itemInitThunk
      // waits in globalVarsToCreate.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(itemSymbol, itemInitialValue), result);
    }
    else {
      this.addToGlobalVars(itemSymbol, itemInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formName, appNameSymbol, "BOUSAIGO", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, screenOrientationSymbol, "unspecified", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, sizingSymbol, "Responsive", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, themeSymbol, "Classic", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleSymbol, "Screen5", textTypeSymbol), result);
    }
    else {
      // The Promise delays screenProperties until $define forces it. That happens before any
      // component is created.
      this.addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Bound under Screen5$Initialize, the name lookupHandler builds from "Screen5" and
      // "Initialize".
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.Screen5Initialize);
    }
    else {
      this.addToFormEnvironment(initializeHandlerSymbol, this.Screen5Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode registration targets the runtime's current form object, not necessarily this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen5", "Initialize");
    }
    else {
      // Recorded as the pair of Screen5 and Initialize. $define later passes both parts to
      // EventDispatcher as strings.
      this.addToEvents(formName, initializeEventSymbol);
    }
    // Containers are queued before their children.
    this.ラベル1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Parent formName means the form itself. $define binds the form under that symbol before it
      // creates any component, so the lookup finds this instance.
      Values.writeValues(runtime.addComponentWithinRepl(formName, labelClass, label1Symbol, label1ReplThunk), result);
    }
    else {
      this.addToComponents(formName, labelClass, label1Symbol, label1Thunk);
    }
    this.水平配置1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementClass, arrangement1Symbol, arrangement1ReplThunk), result);
    }
    else {
      this.addToComponents(formName, horizontalArrangementClass, arrangement1Symbol, arrangement1Thunk);
    }
    this.kariyado_syo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The container is 水平配置1, so this button can only be built after 水平配置1 exists. That is why
      // its queue entry comes after the arrangement's.
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Symbol, buttonClass, kariyadoSyoSymbol, kariyadoSyoReplThunk), result);
    }
    else {
      this.addToComponents(arrangement1Symbol, buttonClass, kariyadoSyoSymbol, kariyadoSyoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each button gets three steps in the same order: queue the component, bind its Click
      // handler, register the Click event.
      runtime.addToCurrentFormEnvironment(kariyadoSyoClickSymbol, this.kariyado_syoClick);
    }
    else {
      this.addToFormEnvironment(kariyadoSyoClickSymbol, this.kariyado_syoClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "kariyado_syo", "Click");
    }
    else {
      this.addToEvents(kariyadoSyoSymbol, clickEventSymbol);
    }
    this.hoshizaki = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Symbol, buttonClass, hoshizakiSymbol, hoshizakiReplThunk), result);
    }
    else {
      this.addToComponents(arrangement1Symbol, buttonClass, hoshizakiSymbol, hoshizakiThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(hoshizakiClickSymbol, this.hoshizakiClick);
    }
    else {
      this.addToFormEnvironment(hoshizakiClickSymbol, this.hoshizakiClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "hoshizaki", "Click");
    }
    else {
      this.addToEvents(hoshizakiSymbol, clickEventSymbol);
    }
    this.kariyado_koen = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement1Symbol, buttonClass, kariyadoKoenSymbol, kariyadoKoenReplThunk), result);
    }
    else {
      this.addToComponents(arrangement1Symbol, buttonClass, kariyadoKoenSymbol, kariyadoKoenThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(kariyadoKoenClickSymbol, this.kariyado_koenClick);
    }
    else {
      this.addToFormEnvironment(kariyadoKoenClickSymbol, this.kariyado_koenClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "kariyado_koen", "Click");
    }
    else {
      this.addToEvents(kariyadoKoenSymbol, clickEventSymbol);
    }
    this.キャンバス1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The canvas is a direct child of the form; the four balls below name it as their container.
      Values.writeValues(runtime.addComponentWithinRepl(formName, canvasClass, canvas1Symbol, canvas1ReplThunk), result);
    }
    else {
      this.addToComponents(formName, canvasClass, canvas1Symbol, canvas1Thunk);
    }
    this.ボール1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ボール1 is the ball that the Click handlers move; ボール2 to 4 only supply target coordinates.
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, ballClass, ball1Symbol, ball1ReplThunk), result);
    }
    else {
      this.addToComponents(canvas1Symbol, ballClass, ball1Symbol, ball1Thunk);
    }
    this.ボール2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, ballClass, ball2Symbol, ball2ReplThunk), result);
    }
    else {
      this.addToComponents(canvas1Symbol, ballClass, ball2Symbol, ball2Thunk);
    }
    this.ボール3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, ballClass, ball3Symbol, ball3ReplThunk), result);
    }
    else {
      this.addToComponents(canvas1Symbol, ballClass, ball3Symbol, ball3Thunk);
    }
    this.ボール4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, ballClass, ball4Symbol, ball4ReplThunk), result);
    }
    else {
      this.addToComponents(canvas1Symbol, ballClass, ball4Symbol, ball4Thunk);
    }
    this.水平配置2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementClass, arrangement2Symbol, arrangement2ReplThunk), result);
    }
    else {
      this.addToComponents(formName, horizontalArrangementClass, arrangement2Symbol, arrangement2Thunk);
    }
    this.ue = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement2Symbol, buttonClass, ueSymbol, ueReplThunk), result);
    }
    else {
      this.addToComponents(arrangement2Symbol, buttonClass, ueSymbol, ueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ueClickSymbol, this.ueClick);
    }
    else {
      this.addToFormEnvironment(ueClickSymbol, this.ueClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ue", "Click");
    }
    else {
      this.addToEvents(ueSymbol, clickEventSymbol);
    }
    this.水平配置3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementClass, arrangement3Symbol, arrangement3ReplThunk), result);
    }
    else {
      this.addToComponents(formName, horizontalArrangementClass, arrangement3Symbol, arrangement3Thunk);
    }
    this.hidari = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement3Symbol, buttonClass, hidariSymbol, hidariReplThunk), result);
    }
    else {
      this.addToComponents(arrangement3Symbol, buttonClass, hidariSymbol, hidariThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(hidariClickSymbol, this.hidariClick);
    }
    else {
      this.addToFormEnvironment(hidariClickSymbol, this.hidariClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "hidari", "Click");
    }
    else {
      this.addToEvents(hidariSymbol, clickEventSymbol);
    }
    this.ラベル2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ラベル2 sits between hidari and migi inside 水平配置3, with only a Width of 50 set.
      Values.writeValues(runtime.addComponentWithinRepl(arrangement3Symbol, labelClass, label2Symbol, label2ReplThunk), result);
    }
    else {
      this.addToComponents(arrangement3Symbol, labelClass, label2Symbol, label2Thunk);
    }
    this.migi = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement3Symbol, buttonClass, migiSymbol, migiReplThunk), result);
    }
    else {
      this.addToComponents(arrangement3Symbol, buttonClass, migiSymbol, migiThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(migiClickSymbol, this.migiClick);
    }
    else {
      this.addToFormEnvironment(migiClickSymbol, this.migiClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "migi", "Click");
    }
    else {
      this.addToEvents(migiSymbol, clickEventSymbol);
    }
    this.水平配置4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementClass, arrangement4Symbol, arrangement4ReplThunk), result);
    }
    else {
      this.addToComponents(formName, horizontalArrangementClass, arrangement4Symbol, arrangement4Thunk);
    }
    this.sita = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement4Symbol, buttonClass, sitaSymbol, sitaReplThunk), result);
    }
    else {
      this.addToComponents(arrangement4Symbol, buttonClass, sitaSymbol, sitaThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(sitaClickSymbol, this.sitaClick);
    }
    else {
      this.addToFormEnvironment(sitaClickSymbol, this.sitaClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sita", "Click");
    }
    else {
      this.addToEvents(sitaSymbol, clickEventSymbol);
    }
    this.水平配置5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // 水平配置5 holds ラベル3 and ラベル4, the label pair whose second entry Screen5Initialize rewrites.
      Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementClass, arrangement5Symbol, arrangement5ReplThunk), result);
    }
    else {
      this.addToComponents(formName, horizontalArrangementClass, arrangement5Symbol, arrangement5Thunk);
    }
    this.ラベル3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement5Symbol, labelClass, label3Symbol, label3ReplThunk), result);
    }
    else {
      this.addToComponents(arrangement5Symbol, labelClass, label3Symbol, label3Thunk);
    }
    this.ラベル4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(arrangement5Symbol, labelClass, label4Symbol, label4ReplThunk), result);
    }
    else {
      this.addToComponents(arrangement5Symbol, labelClass, label4Symbol, label4Thunk);
    }
    // Called once everything above has been recorded or applied.
    runtime.initRuntime();
  }

  /**
   * Value thunk for g$item. $define binds g$item to this 0 before the component init thunks run,
   * and Screen5Initialize overwrites it later.
   */
  static IntNum itemInit() {
    return itemInitialValue;
  }

  // Same screen properties as the REPL branch of run(CallContext).
  static Object screenProperties() throws Throwable {
    // Sets six properties on the form by symbol, in the same order as the REPL branch. The value
    // returned is the result of the last set, Title, and it becomes the forced Promise's value.
    final SimpleSymbol formName = screen5Symbol;
    runtime.setAndCoerceProperty$Ex(formName, appNameSymbol, "BOUSAIGO", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, screenOrientationSymbol, "unspecified", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, sizingSymbol, "Responsive", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, themeSymbol, "Classic", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formName, titleSymbol, "Screen5", textTypeSymbol);
  }

  // Takes the start value as item and shows it in the points label.
  public Object Screen5Initialize() throws Throwable {
    // Makes this the runtime's current form. The by-symbol property and global-variable calls
    // below resolve against it, so every handler starts with this call.
    runtime.setThisForm();
    // The value handed to the screen on start replaces g$item in the current form's global
    // environment.
    runtime.addGlobalVarToCurrentFormEnvironment(itemSymbol,
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
    // Copies g$item into ラベル4 as text. A start value of 5 makes ラベル4 show 5, replacing the "0"
    // from its init thunk. If g$item were unbound, the runtime's null value would be used instead.
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol,
        runtime.lookupGlobalVarInCurrentFormEnvironment(itemSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), textTypeSymbol);
  }

  // Component thunks come in REPL / non-REPL pairs that set identical properties.
  static Object label1Repl() throws Throwable {
    // Sets the label's Text; this one string is the only property the screen title label gets.
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "\u907f\u96e3\u6240\u30de\u30c3\u30d7", textTypeSymbol);
  }

  static Object label1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "\u907f\u96e3\u6240\u30de\u30c3\u30d7", textTypeSymbol);
  }

  static Object arrangement1Repl() throws Throwable {
    // Width -2 makes 水平配置1 span the screen so its three buttons share a full row.
    return runtime.setAndCoerceProperty$Ex(arrangement1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object arrangement1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(arrangement1Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object kariyadoSyoRepl() throws Throwable {
    // Only the button text is set; the position it moves to comes from ボール2, not from this button.
    return runtime.setAndCoerceProperty$Ex(kariyadoSyoSymbol, textSymbol, "\u4eee\u5bbf\u5c0f", textTypeSymbol);
  }

  static Object kariyadoSyo() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(kariyadoSyoSymbol, textSymbol, "\u4eee\u5bbf\u5c0f", textTypeSymbol);
  }

  // Moves the player's ball to the 仮宿小 marker.
  public Object kariyado_syoClick() throws Throwable {
    // setThisForm comes first so the getProperty and callComponentMethod lookups by symbol resolve
    // on this form.
    runtime.setThisForm();
    // Reads ボール2's current X and Y, e.g. 40 and 40 from its init thunk, and passes them to ボール1's
    // MoveTo. Moving the marker therefore moves the destination too.
    return runtime.callComponentMethod(ball1Symbol, moveToSymbol,
        LList.list2(runtime.getProperty(ball2Symbol, xSymbol), runtime.getProperty(ball2Symbol, ySymbol)), numberPairArgTypes);
  }

  static Object hoshizakiRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(hoshizakiSymbol, textSymbol, "\u661f\u5d0e", textTypeSymbol);
  }

  static Object hoshizaki() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(hoshizakiSymbol, textSymbol, "\u661f\u5d0e", textTypeSymbol);
  }

  // Moves the player's ball to the 星崎 marker.
  public Object hoshizakiClick() throws Throwable {
    runtime.setThisForm();
    // The target comes from ボール3, at 260 and 40 after setup, so ボール1 ends at the same point as
    // that marker.
    return runtime.callComponentMethod(ball1Symbol, moveToSymbol,
        LList.list2(runtime.getProperty(ball3Symbol, xSymbol), runtime.getProperty(ball3Symbol, ySymbol)), numberPairArgTypes);
  }

  static Object kariyadoKoenRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(kariyadoKoenSymbol, textSymbol, "\u4eee\u5bbf\u516c\u5712", textTypeSymbol);
  }

  static Object kariyadoKoen() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(kariyadoKoenSymbol, textSymbol, "\u4eee\u5bbf\u516c\u5712", textTypeSymbol);
  }

  // Moves the player's ball to the 仮宿公園 marker.
  public Object kariyado_koenClick() throws Throwable {
    runtime.setThisForm();
    // The target comes from ボール4, at 150 and 120. From ボール1's start at 150 and 250, that is a move
    // of 130 straight up.
    return runtime.callComponentMethod(ball1Symbol, moveToSymbol,
        LList.list2(runtime.getProperty(ball4Symbol, xSymbol), runtime.getProperty(ball4Symbol, ySymbol)), numberPairArgTypes);
  }

  static Object canvas1Repl() throws Throwable {
    final SimpleSymbol component = canvas1Symbol;
    // The background is light green, the height is 300 and the width is the full screen. ボール1's
    // starting Y of 250 lies inside that height.
    runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, lightGreen, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, canvasHeight, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object canvas1() throws Throwable {
    final SimpleSymbol component = canvas1Symbol;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, lightGreen, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, canvasHeight, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object ball1Repl() throws Throwable {
    final SimpleSymbol component = ball1Symbol;
    // Radius reuses moveStep, so changing the step value also changes ボール1's size.
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, red, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, radiusSymbol, moveStep, numberTypeSymbol);
    // The starting position is X 150, Y 250, the point the direction buttons count from.
    runtime.setAndCoerceProperty$Ex(component, xSymbol, x150, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, y250, numberTypeSymbol);
  }

  static Object ball1() throws Throwable {
    final SimpleSymbol component = ball1Symbol;
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, red, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, radiusSymbol, moveStep, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, xSymbol, x150, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, y250, numberTypeSymbol);
  }

  static Object ball2Repl() throws Throwable {
    final SimpleSymbol component = ball2Symbol;
    // Only colour and position are set, so the markers keep whatever default Radius the Ball
    // component has.
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, blue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, xSymbol, xy40, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, xy40, numberTypeSymbol);
  }

  static Object ball2() throws Throwable {
    final SimpleSymbol component = ball2Symbol;
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, blue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, xSymbol, xy40, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, xy40, numberTypeSymbol);
  }

  static Object ball3Repl() throws Throwable {
    final SimpleSymbol component = ball3Symbol;
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, blue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, xSymbol, x260, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, xy40, numberTypeSymbol);
  }

  static Object ball3() throws Throwable {
    final SimpleSymbol component = ball3Symbol;
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, blue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, xSymbol, x260, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, xy40, numberTypeSymbol);
  }

  static Object ball4Repl() throws Throwable {
    final SimpleSymbol component = ball4Symbol;
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, blue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, xSymbol, x150, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, y120, numberTypeSymbol);
  }

  static Object ball4() throws Throwable {
    final SimpleSymbol component = ball4Symbol;
    runtime.setAndCoerceProperty$Ex(component, paintColorSymbol, blue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, xSymbol, x150, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, ySymbol, y120, numberTypeSymbol);
  }

  static Object arrangement2Repl() throws Throwable {
    final SimpleSymbol component = arrangement2Symbol;
    // Centres 水平配置2's single child, the ue button, across the full-width row.
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignCenter, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object arrangement2() throws Throwable {
    final SimpleSymbol component = arrangement2Symbol;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignCenter, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object ueRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ueSymbol, textSymbol, "\u4e0a", textTypeSymbol);
  }

  static Object ue() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(ueSymbol, textSymbol, "\u4e0a", textTypeSymbol);
  }

  // Moves the player's ball 10 px up.
  public Object ueClick() throws Throwable {
    // The same setThisForm-first pattern as the other handlers.
    runtime.setThisForm();
    // Reads Y, subtracts 10 with coerced numbers and writes it back, e.g. 250 becomes 240. Canvas
    // Y grows downward, so a smaller Y is higher on screen. This method applies no bound of its
    // own to the result.
    return runtime.setAndCoerceProperty$Ex(ball1Symbol, ySymbol,
        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty(ball1Symbol, ySymbol), moveStep), numberPairArgTypes, "-"),
        numberTypeSymbol);
  }

  static Object arrangement3Repl() throws Throwable {
    final SimpleSymbol component = arrangement3Symbol;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignCenter, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object arrangement3() throws Throwable {
    final SimpleSymbol component = arrangement3Symbol;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignCenter, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object hidariRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(hidariSymbol, textSymbol, "\u5de6", textTypeSymbol);
  }

  static Object hidari() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(hidariSymbol, textSymbol, "\u5de6", textTypeSymbol);
  }

  // Moves the player's ball 10 px left.
  public Object hidariClick() throws Throwable {
    runtime.setThisForm();
    // The same step on X: 150 becomes 140, moving left.
    return runtime.setAndCoerceProperty$Ex(ball1Symbol, xSymbol,
        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty(ball1Symbol, xSymbol), moveStep), numberPairArgTypes, "-"),
        numberTypeSymbol);
  }

  static Object label2Repl() throws Throwable {
    // The only property is the Width of 50, which keeps hidari and migi apart.
    return runtime.setAndCoerceProperty$Ex(label2Symbol, widthSymbol, label2Width, numberTypeSymbol);
  }

  static Object label2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, widthSymbol, label2Width, numberTypeSymbol);
  }

  static Object migiRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(migiSymbol, textSymbol, "\u53f3", textTypeSymbol);
  }

  static Object migi() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(migiSymbol, textSymbol, "\u53f3", textTypeSymbol);
  }

  // Moves the player's ball 10 px right.
  public Object migiClick() throws Throwable {
    runtime.setThisForm();
    // Adds 10 to X, e.g. 150 becomes 160. Apart from + in place of -, this is identical to
    // hidariClick.
    return runtime.setAndCoerceProperty$Ex(ball1Symbol, xSymbol,
        runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty(ball1Symbol, xSymbol), moveStep), numberPairArgTypes, "+"),
        numberTypeSymbol);
  }

  static Object arrangement4Repl() throws Throwable {
    final SimpleSymbol component = arrangement4Symbol;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignCenter, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object arrangement4() throws Throwable {
    final SimpleSymbol component = arrangement4Symbol;
    runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignCenter, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object sitaRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sitaSymbol, textSymbol, "\u4e0b", textTypeSymbol);
  }

  static Object sita() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sitaSymbol, textSymbol, "\u4e0b", textTypeSymbol);
  }

  // Moves the player's ball 10 px down.
  public Object sitaClick() throws Throwable {
    runtime.setThisForm();
    // Adds 10 to Y, e.g. 250 becomes 260, moving down because Y grows downward.
    return runtime.setAndCoerceProperty$Ex(ball1Symbol, ySymbol,
        runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty(ball1Symbol, ySymbol), moveStep), numberPairArgTypes, "+"),
        numberTypeSymbol);
  }

  static Object arrangement5Repl() throws Throwable {
    // Width -2 lets ラベル3 and ラベル4 line up across the whole bottom row.
    return runtime.setAndCoerceProperty$Ex(arrangement5Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object arrangement5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(arrangement5Symbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object label3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "\u30dd\u30a4\u30f3\u30c8\uff1a", textTypeSymbol);
  }

  static Object label3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "\u30dd\u30a4\u30f3\u30c8\uff1a", textTypeSymbol);
  }

  static Object label4Repl() throws Throwable {
    // "0" matches g$item's initial value until Screen5Initialize writes the start value.
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "0", textTypeSymbol);
  }

  static Object label4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "0", textTypeSymbol);
  }

  public String getSimpleName(final Object component) {
    // Returns the class's simple name, e.g. Button for a Button. dispatchGenericEvent uses it to
    // build names such as any$Button$Click.
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // Classic mode is set before super.onCreate runs, in line with the Classic theme among the
    // screen properties.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  public void androidLogForm(final Object message) {
  }

  public void addToFormEnvironment(final Symbol name, final Object component) {
    // The formatted message is built on every call and handed to androidLogForm.
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, component }));
    // put replaces any earlier binding for the name, so the last value bound wins.
    this.form$Mnenvironment.put(name, component);
  }

  public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
    final Environment formEnvironment = this.form$Mnenvironment;
    // Returns the default when the environment has not been made yet or the name is unbound. A
    // name bound to null still returns null, not the default.
    return (formEnvironment != null && formEnvironment.isBound(name)) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(final Symbol name) {
    // Unlike lookupInFormEnvironment there is no null check, so this throws NullPointerException
    // if called before run(CallContext) has made the environment.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, value }));
    // Writes into the global-variable environment, not the form environment, so globals and
    // components never share a binding.
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(final Object componentName, final Object eventName) {
    // Stores the pair of component and event, consed in front, so $define registers events newest
    // first.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  // Each entry is (container type name init-thunk).
  public void addToComponents(final Object container_name, final Object component_type, final Object component_name, final Object init_thunk) {
    // Consing in front means the last component recorded is first here until $define reverses the
    // list.
    this.componentsToCreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.componentsToCreate);
  }

  public void addToGlobalVars(final Object var, final Object value_thunk) {
    // Entries are lists of variable and value thunk; the thunk is applied with no arguments during
    // replay.
    this.globalVarsToCreate = lists.cons(LList.list2(var, value_thunk), this.globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(final Object thunk) {
    // Expects something misc.force can evaluate; run(CallContext) passes a Promise.
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  public void sendError(final Object error) {
    // Sends the error's text, or null for a null error, to RetValManager.
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  public void processException(final Object ex) {
    try {
      // Fetches getMessage through Kawa's named-part lookup and calls it, so any exception object
      // works here.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // A YailRuntimeError supplies its own error type as the alert title, and anything else is
      // titled Runtime Error. End Application labels the dialog's button.
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable thrown) {
      // If the alert itself fails, that failure is rethrown unchanged to the caller.
      throw sneakyThrow(thrown);
    }
  }

  // Runs the handler for a component event; an unbound name is unregistered.
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    try {
      // The registered name becomes an interned symbol, so it matches the symbols the form
      // environment was filled with.
      final SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      boolean handled = false;
      // Only a name missing from the environment unregisters the event. A name that is bound to a
      // different object, such as a replaced component, returns false but stays registered.
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
        if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
          // For ue and Click this looks up ue$Click, the name run(CallContext) bound the handler
          // under.
          final Object handler = this.lookupHandler(registeredComponentName, eventName);
          try {
            // The event arguments become a Scheme list; the Click and Initialize handlers here
            // take none.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            handled = true;
          }
          catch (StopBlocksExecution exception) {
            // StopBlocksExecution counts as handled only when throw_name gives a non-false value
            // for it.
            if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
              handled = true;
            }
          }
          catch (PermissionException exception) {
            exception.printStackTrace();
            // A PermissionNeeded event from the form itself ends in the error alert. Any other
            // permission failure goes to PermissionDenied with the permission that was missing.
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
              this.processException(exception);
            }
            else {
              this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
          }
          catch (Throwable exception) {
            // Any other handler failure is logged, printed and shown as an alert, and the event
            // stays unhandled.
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
          }
        }
      }
      else {
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      // False for unbound names, mismatched objects, and handler failures other than a
      // StopBlocksExecution that throw_name accepts.
      return handled;
    }
    catch (Throwable thrown) {
      // Failures outside the handler call, such as a failing alert, propagate unchanged to the
      // caller.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void dispatchGenericEvent(final Component componentObject, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // Builds a generic handler name from the class and event, e.g. any$Ball$Click for a Ball's
    // Click event.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(componentObject), "$", eventName));
    // The one-argument lookup defaults to FALSE, so when no generic handler is bound nothing runs.
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        // The handler gets the component, then true or false for notAlreadyHandled, then the
        // event's own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (StopBlocksExecution exception) {
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
        // The same permission split as in dispatchEvent. A StopBlocksExecution here is simply
        // dropped.
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        }
        else {
          this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  public Object lookupHandler(final Object componentName, final Object eventName) {
    // Null names become null strings before makeFullEventName joins them into the symbol that is
    // looked up.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(),
        (eventName != null) ? eventName.toString() : null)));
  }

  // Replays what run(CallContext) recorded: events, screen properties, components, globals.
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run() records anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // If recording throws, the error is shown and replay continues with whatever was recorded
        // before the failure.
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      Screen5 = this;
      // Binds the form under Screen5, so components whose container is formName find it in the
      // creation loop below.
      this.addToFormEnvironment(screen5Symbol, this);
      // Walks eventsToRegister without reversing it, registering each pair's two parts as strings.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        final Object eventInfo = ((Pair) events).getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            (componentName == null) ? null : componentName.toString(),
            (eventName == null) ? null : eventName.toString());
      }
      try {
        // Reversed back to recording order, so each container precedes the components it holds. A
        // child placed first would look up an unbound container and get FALSE instead.
        final LList components = lists.reverse(this.componentsToCreate);
        // Added after recording, so once the list is reversed, *the-null-value* is created after
        // g$item.
        this.addToGlobalVars(theNullValueSymbol, nullValueThunk);
        // Forced in recording order, and before any component exists, so the screen properties are
        // in place first.
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          misc.force(((Pair) thunks).getCar());
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          final Object componentInfo = ((Pair) descriptors).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          // The container is the form itself or a component created earlier in this same loop.
          final Object componentContainer = this.lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make constructs the named class with the container as its argument, e.g. a
          // Button placed inside 水平配置1.
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the object in the Java field of the same name, e.g. ボール1, then binds it in the
          // environment for symbol lookups.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object varValPairs = lists.reverse(this.globalVarsToCreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
          final Object varVal = ((Pair) varValPairs).getCar();
          final Object var = lists.car.apply1(varVal);
          final Object valueThunk = lists.cadr.apply1(varVal);
          // Applies each value thunk, e.g. itemInitThunk gives 0 for g$item, and binds the result
          // as a global.
          this.addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Property thunks run only after every component exists, in recording order. An entry
        // whose thunk is FALSE is skipped.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          final Object componentInfo = ((Pair) descriptors).getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          final Object componentInfo = ((Pair) descriptors).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and calls callInitialize on it, again in
          // recording order.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        // Only YailRuntimeError is caught here; any other failure reaches the outer catch and is
        // rethrown.
        this.processException(exception);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // The thunk for *the-null-value*.
  static Object nullValue() {
    return null;
  }

  public Screen5() {
    // Registers this instance as a Kawa module, then builds every wrapper around one shared frame.
    // run(CallContext) and $define both depend on the wrappers, so a Screen5 must be constructed
    // before either runs.
    ModuleInfo.register(this);
    final Screen5Frame frame = new Screen5Frame();
    frame.form = this;
    // Arity is min + max*4096.
    this.getSimpleName = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.androidLogForm = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
    // 8193 is 1 + 2*4096, so one or two arguments, matching both lookupInFormEnvironment
    // overloads.
    this.lookupInFormEnvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEvents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
    // 16388 is 4 + 4*4096, so exactly four arguments, the container, type, name and thunk.
    this.addToComponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
    this.sendError = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
    this.processException = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
    this.lookupHandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
    // 0 is 0 + 0*4096, so no arguments, as for every thunk and handler below.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4148100659256472969.scm:634");
    this.define = new ModuleMethod(frame, 19, "$define", 0);
    itemInitThunk = new ModuleMethod(frame, 20, null, 0);
    screenPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    // The handlers carry their handler-name symbols, while the init thunks are left unnamed.
    this.Screen5Initialize = new ModuleMethod(frame, 22, initializeHandlerSymbol, 0);
    label1ReplThunk = new ModuleMethod(frame, 23, null, 0);
    label1Thunk = new ModuleMethod(frame, 24, null, 0);
    arrangement1ReplThunk = new ModuleMethod(frame, 25, null, 0);
    arrangement1Thunk = new ModuleMethod(frame, 26, null, 0);
    kariyadoSyoReplThunk = new ModuleMethod(frame, 27, null, 0);
    kariyadoSyoThunk = new ModuleMethod(frame, 28, null, 0);
    this.kariyado_syoClick = new ModuleMethod(frame, 29, kariyadoSyoClickSymbol, 0);
    hoshizakiReplThunk = new ModuleMethod(frame, 30, null, 0);
    hoshizakiThunk = new ModuleMethod(frame, 31, null, 0);
    this.hoshizakiClick = new ModuleMethod(frame, 32, hoshizakiClickSymbol, 0);
    kariyadoKoenReplThunk = new ModuleMethod(frame, 33, null, 0);
    kariyadoKoenThunk = new ModuleMethod(frame, 34, null, 0);
    this.kariyado_koenClick = new ModuleMethod(frame, 35, kariyadoKoenClickSymbol, 0);
    canvas1ReplThunk = new ModuleMethod(frame, 36, null, 0);
    canvas1Thunk = new ModuleMethod(frame, 37, null, 0);
    ball1ReplThunk = new ModuleMethod(frame, 38, null, 0);
    ball1Thunk = new ModuleMethod(frame, 39, null, 0);
    ball2ReplThunk = new ModuleMethod(frame, 40, null, 0);
    ball2Thunk = new ModuleMethod(frame, 41, null, 0);
    ball3ReplThunk = new ModuleMethod(frame, 42, null, 0);
    ball3Thunk = new ModuleMethod(frame, 43, null, 0);
    ball4ReplThunk = new ModuleMethod(frame, 44, null, 0);
    ball4Thunk = new ModuleMethod(frame, 45, null, 0);
    arrangement2ReplThunk = new ModuleMethod(frame, 46, null, 0);
    arrangement2Thunk = new ModuleMethod(frame, 47, null, 0);
    ueReplThunk = new ModuleMethod(frame, 48, null, 0);
    ueThunk = new ModuleMethod(frame, 49, null, 0);
    this.ueClick = new ModuleMethod(frame, 50, ueClickSymbol, 0);
    arrangement3ReplThunk = new ModuleMethod(frame, 51, null, 0);
    arrangement3Thunk = new ModuleMethod(frame, 52, null, 0);
    hidariReplThunk = new ModuleMethod(frame, 53, null, 0);
    hidariThunk = new ModuleMethod(frame, 54, null, 0);
    this.hidariClick = new ModuleMethod(frame, 55, hidariClickSymbol, 0);
    label2ReplThunk = new ModuleMethod(frame, 56, null, 0);
    label2Thunk = new ModuleMethod(frame, 57, null, 0);
    migiReplThunk = new ModuleMethod(frame, 58, null, 0);
    migiThunk = new ModuleMethod(frame, 59, null, 0);
    this.migiClick = new ModuleMethod(frame, 60, migiClickSymbol, 0);
    arrangement4ReplThunk = new ModuleMethod(frame, 61, null, 0);
    arrangement4Thunk = new ModuleMethod(frame, 62, null, 0);
    sitaReplThunk = new ModuleMethod(frame, 63, null, 0);
    sitaThunk = new ModuleMethod(frame, 64, null, 0);
    this.sitaClick = new ModuleMethod(frame, 65, sitaClickSymbol, 0);
    arrangement5ReplThunk = new ModuleMethod(frame, 66, null, 0);
    arrangement5Thunk = new ModuleMethod(frame, 67, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 68, null, 0);
    label3Thunk = new ModuleMethod(frame, 69, null, 0);
    label4ReplThunk = new ModuleMethod(frame, 70, null, 0);
    label4Thunk = new ModuleMethod(frame, 71, null, 0);
  }

  public Object lookupInFormEnvironment(final Symbol name) {
    // The default is FALSE, the value dispatchGenericEvent tests to skip an unbound handler.
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    final CallContext context = CallContext.getInstance();
    final Consumer consumer = context.consumer;
    // Output is discarded while setup runs. The saved consumer and any failure then go to
    // runCleanup.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(context);
      failure = null;
    }
    catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the Throwable is thrown unchanged, whether checked or
    // not. The RuntimeException return type only lets callers write throw sneakyThrow(x).
    throw (T) thrown;
  }
}
