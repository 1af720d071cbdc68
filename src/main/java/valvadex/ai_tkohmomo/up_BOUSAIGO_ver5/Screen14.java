/*
 * Builds one screen of a block-based app in two phases: run(CallContext) records the screen's
 * global variable, screen properties, event handlers and component descriptors, and $define turns
 * those records into live components. Outside REPL mode each record is prepended to a per-instance
 * list (eventsToRegister, componentsToCreate, globalVarsToCreate, formDoAfterCreation), and
 * $define replays the lists in queue order. In REPL mode the same steps go straight to the
 * runtime. Screen14Frame maps the ModuleMethod fields built in the constructor back to the methods
 * here by selector number. Events enter through dispatchEvent, which applies a handler bound in
 * form$Mnenvironment and sends failures to processException.
 */
package valvadex.ai_tkohmomo.up_BOUSAIGO_ver5;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
import gnu.lists.PairWithPosition;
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
 * Besides being the Form, the class is the Runnable whose run() fills the queues that $define
 * later consumes, and it holds one public field per component that $define writes by name.
 */
public class Screen14 extends Form implements Runnable
{
  /**
   * Stays null while run() executes and is set to the instance only in $define, after run()
   * returns.
   */
  public static Screen14 Screen14;
  /**
   * These thunk fields are static but are reassigned by every constructor call, so they always
   * point at the frame of the most recently built instance.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod itemInitThunk = null;
  static ModuleMethod screenPropertiesThunk = null;
  static ModuleMethod verticalArrangementReplThunk = null;
  static ModuleMethod verticalArrangementThunk = null;
  static ModuleMethod textBoxReplThunk = null;
  static ModuleMethod textBoxThunk = null;
  static ModuleMethod imageReplThunk = null;
  static ModuleMethod imageThunk = null;
  static ModuleMethod labelReplThunk = null;
  static ModuleMethod labelThunk = null;
  static ModuleMethod buttonReplThunk = null;
  static ModuleMethod buttonThunk = null;
  static ModuleMethod soundReplThunk = null;
  static ModuleMethod soundThunk = null;
  /**
   * The symbols below are resolved once in the static block and compared by identity when used as
   * environment keys.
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
   * Class name given to Invoke.make in $define to construct the component; the Repl twin goes to
   * runtime.addComponentWithinRepl instead.
   */
  static final FString soundClass;
  static final SimpleSymbol sourceSymbol;
  static final FString soundClassRepl;
  static final SimpleSymbol clickEventSymbol;
  static final SimpleSymbol clickHandlerSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * Argument-type list for the open-another-screen primitive: the screen name is coerced to text
   * and the start value is accepted as any type.
   */
  static final PairWithPosition openScreenArgTypes;
  static final FString buttonClass;
  static final IntNum buttonWidth;
  static final IntNum buttonHeight;
  static final IntNum buttonFontSize;
  static final SimpleSymbol buttonSymbol;
  static final FString buttonClassRepl;
  static final FString labelClass;
  static final SimpleSymbol labelSymbol;
  static final FString labelClassRepl;
  static final FString imageClass;
  static final IntNum imageWidth;
  static final SimpleSymbol scalePictureToFitSymbol;
  static final SimpleSymbol pictureSymbol;
  static final SimpleSymbol imageSymbol;
  static final FString imageClassRepl;
  static final FString textBoxClass;
  static final IntNum textBoxWidth;
  static final IntNum textBoxAlignment;
  static final SimpleSymbol textAlignmentSymbol;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol hintSymbol;
  static final IntNum textBoxHeight;
  static final IntNum textBoxFontSize;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final IntNum textBoxBackgroundColor;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol textBoxSymbol;
  static final FString textBoxClassRepl;
  static final FString verticalArrangementClass;
  static final IntNum verticalArrangementWidth;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum verticalArrangementHeight;
  static final SimpleSymbol heightSymbol;
  static final SimpleSymbol verticalArrangementSymbol;
  static final FString verticalArrangementClassRepl;
  static final SimpleSymbol initializeEventSymbol;
  static final SimpleSymbol initializeHandlerSymbol;
  /**
   * Type list for the "+" primitive in Screen14Initialize, which coerces both operands to numbers.
   */
  static final PairWithPosition addArgTypes;
  /**
   * Amount added to the start value; a start value of 7 leaves g$item at 107.
   */
  static final IntNum itemIncrement;
  static final SimpleSymbol playSymbol;
  static final SimpleSymbol soundSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol themeSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol showListsAsJsonSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol appNameSymbol;
  /**
   * Value g$item holds from $define until Screen14Initialize overwrites it.
   */
  static final IntNum itemInitialValue;
  /**
   * Key of the screen's only global variable; Screen14Initialize writes it and ボタン1Click reads it,
   * both through the current form environment.
   */
  static final SimpleSymbol itemSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol screen14Symbol;
  public Boolean debugForm;
  /**
   * Descriptors prepended by addToComponents, each a four-element list of container symbol, class
   * name, component symbol and init thunk, newest first until $define reverses them.
   */
  public LList componentsToCreate;
  /**
   * Pairs of component symbol and event symbol, newest first; $define walks them without
   * reversing.
   */
  public LList eventsToRegister;
  /**
   * Promises forced by $define before any component exists; here it holds only the screen-property
   * promise.
   */
  public LList formDoAfterCreation;
  /**
   * Maps names to the form itself, its components and its event handlers; dispatchEvent and
   * lookupHandler read only this environment, so a handler bound elsewhere is never dispatched.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the evaluated global-variable thunks in $define, for example g$item mapped to 0.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList globalVarsToCreate;
  /**
   * Each component field name must equal its symbol's text, because $define stores and reads these
   * fields with SlotSet and SlotGet keyed by that symbol; renaming one field breaks creation of
   * that component.
   */
  public Sound サウンド1;
  public TextBox テキストボックス1;
  public Button ボタン1;
  public Label ラベル1;
  public VerticalArrangement 垂直配置1;
  public Image 画像1;
  /**
   * Wrappers built in the constructor; the selector passed to each one must match the case
   * Screen14Frame dispatches on.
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
  public final ModuleMethod Screen14Initialize;
  public final ModuleMethod ボタン1Click;

  static {
    try {
      // readResolve returns the shared interned symbol for the name, so these constants are
      // identical to symbols produced elsewhere by string$To$Symbol.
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
      soundClass = new FString("com.google.appinventor.components.runtime.Sound");
      sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      soundClassRepl = new FString("com.google.appinventor.components.runtime.Sound");
      clickEventSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      // dispatchEvent finds the click handler only if EventDispatcher.makeFullEventName for the
      // button name and "Click" produces exactly this symbol's text.
      clickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("\u30dc\u30bf\u30f31$Click").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      openScreenArgTypes = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty,
          "/tmp/1726982599755_5498897355648834560-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_BOUSAIGO_ver5/Screen14.yail",
          340086),
          "/tmp/1726982599755_5498897355648834560-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_BOUSAIGO_ver5/Screen14.yail",
          340080);
      buttonClass = new FString("com.google.appinventor.components.runtime.Button");
      buttonWidth = IntNum.make(-1100);
      buttonHeight = IntNum.make(-1015);
      buttonFontSize = IntNum.make(14);
      buttonSymbol = (SimpleSymbol) new SimpleSymbol("\u30dc\u30bf\u30f31").readResolve();
      buttonClassRepl = new FString("com.google.appinventor.components.runtime.Button");
      labelClass = new FString("com.google.appinventor.components.runtime.Label");
      labelSymbol = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb1").readResolve();
      labelClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      imageClass = new FString("com.google.appinventor.components.runtime.Image");
      imageWidth = IntNum.make(-1100);
      scalePictureToFitSymbol = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      imageSymbol = (SimpleSymbol) new SimpleSymbol("\u753b\u50cf1").readResolve();
      imageClassRepl = new FString("com.google.appinventor.components.runtime.Image");
      textBoxClass = new FString("com.google.appinventor.components.runtime.TextBox");
      textBoxWidth = IntNum.make(-1100);
      textBoxAlignment = IntNum.make(1);
      textAlignmentSymbol = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      hintSymbol = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      textBoxHeight = IntNum.make(-1015);
      textBoxFontSize = IntNum.make(30);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      textBoxBackgroundColor = IntNum.make(new int[] { -65536, 0 });
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      textBoxSymbol = (SimpleSymbol) new SimpleSymbol("\u30c6\u30ad\u30b9\u30c8\u30dc\u30c3\u30af\u30b91").readResolve();
      textBoxClassRepl = new FString("com.google.appinventor.components.runtime.TextBox");
      verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangementWidth = IntNum.make(-1100);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      verticalArrangementHeight = IntNum.make(-1100);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      verticalArrangementSymbol = (SimpleSymbol) new SimpleSymbol("\u5782\u76f4\u914d\u7f6e1").readResolve();
      verticalArrangementClassRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      // Same contract as the click handler symbol: the form name and "Initialize" must yield this
      // text through makeFullEventName.
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Screen14$Initialize").readResolve();
      addArgTypes = PairWithPosition.make(numberTypeSymbol,
          PairWithPosition.make(numberTypeSymbol, LList.Empty,
          "/tmp/1726982599755_5498897355648834560-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_BOUSAIGO_ver5/Screen14.yail",
          82177),
          "/tmp/1726982599755_5498897355648834560-0/youngandroidproject/../src/valvadex/ai_sampleuser/up_BOUSAIGO_ver5/Screen14.yail",
          82169);
      itemIncrement = IntNum.make(100);
      playSymbol = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      soundSymbol = (SimpleSymbol) new SimpleSymbol("\u30b5\u30a6\u30f3\u30c91").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeSymbol = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      showListsAsJsonSymbol = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      itemInitialValue = IntNum.make(0);
      itemSymbol = (SimpleSymbol) new SimpleSymbol("g$item").readResolve();
      // Global bound to null by nullValueThunk at the end of the global-variable queue.
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen14Symbol = (SimpleSymbol) new SimpleSymbol("Screen14").readResolve();
    }
    catch (Throwable thrown) {
      // Any failure while building the constants escapes unchanged through sneakyThrow instead of
      // being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Every step below has a REPL branch that acts on the live form at once and a queued branch that
   * only records work for $define; the queue order fixes the order in which $define later creates
   * things.
   */
  public final void run(final CallContext context) throws Throwable {
    // Values written here in REPL mode go to this consumer, which run() has swapped to
    // VoidConsumer, so they are discarded.
    final Consumer result = context.consumer;
    // Executes the runtime module body before its fields, such as the REPL flag, are read below.
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    final SimpleSymbol formName = screen14Symbol;
    // With the form symbol Screen14 the two environments are named "Screen14" and
    // "Screen14-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and reassigned in $define once run() has finished.
    Screen14 = null;
    this.form$Mnname$Mnsymbol = formName;
    // All four queues restart empty, so a second call to run() does not add duplicates to the
    // previous records.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as REPL mode; each following branch pair makes the
    // same test.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(itemSymbol, itemInitialValue), result);
    }
    else {
      // Queues g$item with a thunk yielding 0, evaluated in $define after the components exist.
      this.addToGlobalVars(itemSymbol, itemInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formName, appNameSymbol, "BOUSAIGO", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, screenOrientationSymbol, "unspecified", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, sizingSymbol, "Responsive", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formName, themeSymbol, "Classic", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleSymbol, "Screen14", textTypeSymbol), result);
    }
    else {
      // Wrapped in a Promise so that $define forces the screen-property setter once, before any
      // component is created.
      this.addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.Screen14Initialize);
    }
    else {
      // Binds the Initialize handler under the name that lookupHandler later builds for the form
      // and "Initialize".
      this.addToFormEnvironment(initializeHandlerSymbol, this.Screen14Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen14", "Initialize");
    }
    else {
      // Records the pair so that $define registers Screen14/Initialize for delegation to this
      // form.
      this.addToEvents(formName, initializeEventSymbol);
    }
    // The field stays null until $define assigns the created arrangement to it.
    this.垂直配置1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, verticalArrangementClassRepl, verticalArrangementSymbol, verticalArrangementReplThunk), result);
    }
    else {
      // Queued before its four children because $define creates components in queue order and
      // looks each child's container up by symbol; queuing a child first would make its container
      // lookup return Boolean.FALSE.
      this.addToComponents(formName, verticalArrangementClass, verticalArrangementSymbol, verticalArrangementThunk);
    }
    this.テキストボックス1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangementSymbol, textBoxClassRepl, textBoxSymbol, textBoxReplThunk), result);
    }
    else {
      // The container named here is the arrangement's symbol, so the text box is created inside
      // 垂直配置1 rather than directly on the form.
      this.addToComponents(verticalArrangementSymbol, textBoxClass, textBoxSymbol, textBoxThunk);
    }
    this.画像1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangementSymbol, imageClassRepl, imageSymbol, imageReplThunk), result);
    }
    else {
      this.addToComponents(verticalArrangementSymbol, imageClass, imageSymbol, imageThunk);
    }
    this.ラベル1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangementSymbol, labelClassRepl, labelSymbol, labelReplThunk), result);
    }
    else {
      this.addToComponents(verticalArrangementSymbol, labelClass, labelSymbol, labelThunk);
    }
    this.ボタン1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangementSymbol, buttonClassRepl, buttonSymbol, buttonReplThunk), result);
    }
    else {
      this.addToComponents(verticalArrangementSymbol, buttonClass, buttonSymbol, buttonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(clickHandlerSymbol, this.ボタン1Click);
    }
    else {
      // Handler for the button's Click, found by dispatchEvent through the symbol built from the
      // button name and "Click".
      this.addToFormEnvironment(clickHandlerSymbol, this.ボタン1Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The component name string uses the same escapes as buttonSymbol, so it names the same
      // component.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "\u30dc\u30bf\u30f31", "Click");
    }
    else {
      this.addToEvents(buttonSymbol, clickEventSymbol);
    }
    this.サウンド1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, soundClassRepl, soundSymbol, soundReplThunk), result);
    }
    else {
      // The sound is attached to the form itself and queued last, after the button.
      this.addToComponents(formName, soundClass, soundSymbol, soundThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Thunk body for g$item, evaluated in $define.
   */
  static IntNum itemInit() {
    return itemInitialValue;
  }

  /**
   * Sets the six screen properties, each coerced to the type named in its last argument; forced
   * once through the promise queued in run(), or called directly in REPL mode.
   */
  static Object screenProperties() throws Throwable {
    final SimpleSymbol formName = screen14Symbol;
    runtime.setAndCoerceProperty$Ex(formName, appNameSymbol, "BOUSAIGO", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, screenOrientationSymbol, "unspecified", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, sizingSymbol, "Responsive", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formName, themeSymbol, "Classic", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formName, titleSymbol, "Screen14", textTypeSymbol);
  }

  // Plays the sound, takes the value passed from the previous screen and adds 100 to it.
  public Object Screen14Initialize() throws Throwable {
    // Makes this form the current one for the runtime calls that follow, which address components
    // and globals by symbol.
    runtime.setThisForm();
    // Calls Play on サウンド1 with empty argument and type lists.
    runtime.callComponentMethod(soundSymbol, playSymbol, LList.Empty, LList.Empty);
    final SimpleSymbol item = itemSymbol;
    // First stores the raw start value in g$item, so the addition below reads it back from the
    // environment.
    runtime.addGlobalVarToCurrentFormEnvironment(item,
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
    // Adds 100 to the stored value with the number-typed "+" primitive and writes the sum back; a
    // start value of 7 leaves g$item at 107, which ボタン1Click later passes on.
    return runtime.addGlobalVarToCurrentFormEnvironment(item,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(itemIncrement,
        runtime.lookupGlobalVarInCurrentFormEnvironment(item, runtime.$Stthe$Mnnull$Mnvalue$St)), addArgTypes, "+"));
  }

  /**
   * Repl twin of verticalArrangement with an identical body; a property change must be made in
   * both.
   */
  static Object verticalArrangementRepl() throws Throwable {
    final SimpleSymbol component = verticalArrangementSymbol;
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, verticalArrangementHeight, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, verticalArrangementWidth, numberTypeSymbol);
  }

  /**
   * Sets Height and Width of 垂直配置1, both coerced to number.
   */
  static Object verticalArrangement() throws Throwable {
    final SimpleSymbol component = verticalArrangementSymbol;
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, verticalArrangementHeight, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, verticalArrangementWidth, numberTypeSymbol);
  }

  /**
   * Repl twin of textBox with an identical body.
   */
  static Object textBoxRepl() throws Throwable {
    final SimpleSymbol component = textBoxSymbol;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, textBoxBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, textBoxFontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, textBoxHeight, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, hintSymbol,
        "\u30c6\u30ad\u30b9\u30c8\u30dc\u30c3\u30af\u30b91\u306b\u5bfe\u3059\u308b\u30d2\u30f3\u30c8", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, textPropertySymbol, "\u6b63\u89e3\u3007", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, textAlignmentSymbol, textBoxAlignment, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, textBoxWidth, numberTypeSymbol);
  }

  /**
   * Sets eight properties of テキストボックス1 in turn, each coerced to the type named last (number,
   * boolean or text); Width is set last and its result is returned.
   */
  static Object textBox() throws Throwable {
    final SimpleSymbol component = textBoxSymbol;
    runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, textBoxBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, textBoxFontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, textBoxHeight, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, hintSymbol,
        "\u30c6\u30ad\u30b9\u30c8\u30dc\u30c3\u30af\u30b91\u306b\u5bfe\u3059\u308b\u30d2\u30f3\u30c8", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, textPropertySymbol, "\u6b63\u89e3\u3007", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, textAlignmentSymbol, textBoxAlignment, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, textBoxWidth, numberTypeSymbol);
  }

  /**
   * Shows flashlight.png scaled to fit and sets the width; imageRepl repeats the same three steps.
   */
  static Object image() throws Throwable {
    final SimpleSymbol component = imageSymbol;
    runtime.setAndCoerceProperty$Ex(component, pictureSymbol, "flashlight.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, scalePictureToFitSymbol, Boolean.TRUE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, imageWidth, numberTypeSymbol);
  }

  static Object imageRepl() throws Throwable {
    final SimpleSymbol component = imageSymbol;
    runtime.setAndCoerceProperty$Ex(component, pictureSymbol, "flashlight.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, scalePictureToFitSymbol, Boolean.TRUE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, imageWidth, numberTypeSymbol);
  }

  /**
   * Repl twin of label, setting the same Text.
   */
  static Object labelRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(labelSymbol, textPropertySymbol,
        "\u61d0\u4e2d\u96fb\u706f\u3092GET\u3057\u305f\uff01\u6b21\u306e\u30df\u30c3\u30b7\u30e7\u30f3\u3078\u6311\u3082\u3046\u203c",
        textTypeSymbol);
  }

  static Object label() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(labelSymbol, textPropertySymbol,
        "\u61d0\u4e2d\u96fb\u706f\u3092GET\u3057\u305f\uff01\u6b21\u306e\u30df\u30c3\u30b7\u30e7\u30f3\u3078\u6311\u3082\u3046\u203c",
        textTypeSymbol);
  }

  /**
   * Repl twin of button with the same four property settings.
   */
  static Object buttonRepl() throws Throwable {
    final SimpleSymbol component = buttonSymbol;
    runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, buttonFontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, buttonHeight, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, textPropertySymbol, "\u6b21\u3078", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, buttonWidth, numberTypeSymbol);
  }

  /**
   * Sets FontSize 14, Height, Text and Width of ボタン1, numbers coerced to number and the caption to
   * text.
   */
  static Object button() throws Throwable {
    final SimpleSymbol component = buttonSymbol;
    runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, buttonFontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, heightSymbol, buttonHeight, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(component, textPropertySymbol, "\u6b21\u3078", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(component, widthSymbol, buttonWidth, numberTypeSymbol);
  }

  // Opens Screen5 and passes the current item value along.
  public Object ボタン1Click() throws Throwable {
    // Makes this form current before the global lookup below, which reads the current form
    // environment.
    runtime.setThisForm();
    // Passes "Screen5" as text and the current g$item unchanged as the start value; with g$item at
    // 107 the next screen starts with 107.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen5",
        runtime.lookupGlobalVarInCurrentFormEnvironment(itemSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), openScreenArgTypes,
        "open another screen with start value");
  }

  /**
   * Repl twin of sound, setting the same Source file.
   */
  static Object soundRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(soundSymbol, sourceSymbol, "aaa(2).mp3", textTypeSymbol);
  }

  /**
   * Sets サウンド1's Source, which Screen14Initialize then plays.
   */
  static Object sound() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(soundSymbol, sourceSymbol, "aaa(2).mp3", textTypeSymbol);
  }

  /**
   * Used by dispatchGenericEvent to build handler names; a Button yields "Button". A null
   * component throws NullPointerException.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The classic-mode flag is set before the base onCreate runs, not after it.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * With an empty body, every message the other methods format for it is discarded.
   */
  public void androidLogForm(final Object message) {
  }

  public void addToFormEnvironment(final Symbol name, final Object component) {
    // Environment.put replaces any earlier binding for the same symbol, so the last value added
    // under a name wins.
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, component }));
    this.form$Mnenvironment.put(name, component);
  }

  public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
    final Environment formEnvironment = this.form$Mnenvironment;
    // Falls back to the default both when the environment is not yet created and when the name is
    // unbound; the one-argument overload uses Boolean.FALSE as that default.
    return (formEnvironment != null && formEnvironment.isBound(name)) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(final Symbol name) {
    // Unlike the lookup above, this expects form$Mnenvironment to have been created by run().
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(final Object componentName, final Object eventName) {
    // Prepends a (component . event) pair; $define does not reverse this list, so the Click pair
    // queued second is registered before the Initialize pair.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  public void addToComponents(final Object container_name, final Object component_type, final Object component_name, final Object init_thunk) {
    // Prepends a four-element descriptor; $define reverses the list to recover queue order.
    this.componentsToCreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.componentsToCreate);
  }

  public void addToGlobalVars(final Object var, final Object value_thunk) {
    // Prepends a (symbol thunk) pair; the thunk runs in $define, not here.
    this.globalVarsToCreate = lists.cons(LList.list2(var, value_thunk), this.globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(final Object thunk) {
    // Prepends a promise; $define reverses the list and forces the promises in queue order.
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  public void sendError(final Object error) {
    // Converts the error to its string form, or null, before handing it to RetValManager.
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  public void processException(final Object ex) {
    try {
      // Calls getMessage through Kawa's named-part access so any throwable object works without a
      // cast.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // YailRuntimeError supplies its own error type as the title, and anything else is titled
      // "Runtime Error".
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    try {
      final SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      boolean handled = false;
      // An unbound name means the form has no component by that name, so the else branch stops
      // delegating the pair to this form.
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
        // Identity check: a different object bound under the same name gets no handler call, and
        // the result stays false without unregistering.
        if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
          final Object handler = this.lookupHandler(registeredComponentName, eventName);
          try {
            // The event arguments array becomes a Scheme list, which apply spreads as the
            // handler's parameters.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            handled = true;
          }
          catch (StopBlocksExecution exception) {
            if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
              handled = true;
            }
          }
          catch (PermissionException exception) {
            exception.printStackTrace();
            // A permission failure in the form's own PermissionNeeded event is shown as an alert;
            // any other one is passed to PermissionDenied with the permission that was needed.
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
              this.processException(exception);
            }
            else {
              this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
          }
          catch (Throwable exception) {
            // Any other failure is logged, printed and shown as a runtime-error alert.
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
          }
        }
      }
      else {
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void dispatchGenericEvent(final Component componentObject, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // For a Button raising Click the handler name is "any$Button$Click", so one generic handler
    // serves all components of that class.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(componentObject), "$", eventName));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE, the lookup default, means no generic handler is bound and the event is
    // ignored.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, a Boolean made from notAlreadyHandled, and then the
        // event's own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (StopBlocksExecution exception) {
        // the blocks stopped on purpose; nothing more to do
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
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

  /**
   * Converts both names to strings (null stays null), builds the full event name, and looks it up
   * as a symbol; an unbound handler yields Boolean.FALSE.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(),
        (eventName != null) ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run() executes any Scheme procedure.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run() is shown as an alert, but the remaining setup still runs on
        // whatever was queued.
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      Screen14 = this;
      // The form is bound under its own symbol before components are created, because the first
      // descriptors name Screen14 as their container.
      this.addToFormEnvironment(screen14Symbol, this);
      // Each entry is a cons pair, so car is the component name and cdr the event name.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        final Object eventInfo = ((Pair) events).getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            (componentName == null) ? null : componentName.toString(),
            (eventName == null) ? null : eventName.toString());
      }
      try {
        // Reversing restores queue order: queued as arrangement, text box, image, label, button
        // and sound, the list holds the sound first until reversed.
        final LList components = lists.reverse(this.componentsToCreate);
        // Added after run()'s globals, so after reversal *the-null-value* is bound after g$item.
        this.addToGlobalVars(theNullValueSymbol, nullValueThunk);
        // Forces the screen-property promise before components exist, so screen properties never
        // depend on component state.
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          misc.force(((Pair) thunks).getCar());
        }
        // create every component inside its container
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          final Object componentInfo = ((Pair) descriptors).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          // The container is looked up by symbol in the form environment; the arrangement is bound
          // in an earlier iteration, so its children find it.
          final Object componentContainer = this.lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the class named by the descriptor's string with the container as the
          // constructor argument.
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // Binding the new component by name is what lets dispatchEvent's identity check and
          // later children's container lookups succeed.
          this.addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Evaluates each global's thunk in queue order; g$item receives 0 and *the-null-value*
        // receives null.
        for (Object varValPairs = lists.reverse(this.globalVarsToCreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
          final Object varVal = ((Pair) varValPairs).getCar();
          final Object var = lists.car.apply1(varVal);
          final Object valueThunk = lists.cadr.apply1(varVal);
          this.addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
        }
        // apply the designer properties
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          final Object componentInfo = ((Pair) descriptors).getCar();
          // The fourth element is the property thunk; a Boolean.FALSE entry means no designer
          // properties and is skipped.
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Runs only after every component has been created and configured, reading each component
        // back from its field by name.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          final Object componentInfo = ((Pair) descriptors).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        // A YailRuntimeError during setup is shown as an alert; any other failure escapes through
        // the outer sneakyThrow.
        this.processException(exception);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Joins symbol names into one symbol; Width and Height give WidthHeight. A non-Symbol argument
   * fails the cast.
   */
  public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
    Object names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      final Pair pair = (Pair) rest;
      rest = pair.getCdr();
      // Prepending yields the names in reverse, which reverseInPlace below undoes before
      // string-append.
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Thunk body for *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Creates one Screen14Frame, links it back to this form, and wraps each callable member in a
   * ModuleMethod with the selector the frame dispatches on.
   */
  public Screen14() {
    ModuleInfo.register(this);
    final Screen14Frame frame = new Screen14Frame();
    frame.form = this;
    // The last argument packs the maximum argument count times 4096 plus the minimum: 4097 is one
    // argument, 8194 two, 16388 four, and 0 a thunk.
    this.getSimpleName = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.androidLogForm = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
    // 8193 is 2*4096+1, so this lookup takes one or two arguments, matching case 5 in both apply1
    // and apply2 of the frame.
    this.lookupInFormEnvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEvents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
    this.addToComponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
    this.sendError = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
    this.processException = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
    this.lookupHandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4148100659256472969.scm:634");
    this.define = new ModuleMethod(frame, 19, "$define", 0);
    itemInitThunk = new ModuleMethod(frame, 20, null, 0);
    screenPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    this.Screen14Initialize = new ModuleMethod(frame, 22, initializeHandlerSymbol, 0);
    verticalArrangementReplThunk = new ModuleMethod(frame, 23, null, 0);
    verticalArrangementThunk = new ModuleMethod(frame, 24, null, 0);
    textBoxReplThunk = new ModuleMethod(frame, 25, null, 0);
    textBoxThunk = new ModuleMethod(frame, 26, null, 0);
    imageReplThunk = new ModuleMethod(frame, 27, null, 0);
    imageThunk = new ModuleMethod(frame, 28, null, 0);
    labelReplThunk = new ModuleMethod(frame, 29, null, 0);
    labelThunk = new ModuleMethod(frame, 30, null, 0);
    buttonReplThunk = new ModuleMethod(frame, 31, null, 0);
    buttonThunk = new ModuleMethod(frame, 32, null, 0);
    this.ボタン1Click = new ModuleMethod(frame, 33, clickHandlerSymbol, 0);
    soundReplThunk = new ModuleMethod(frame, 34, null, 0);
    soundThunk = new ModuleMethod(frame, 35, null, 0);
  }

  /**
   * One-argument form used by dispatchEvent and $define; a missing name yields Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(final Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    final CallContext context = CallContext.getInstance();
    final Consumer consumer = context.consumer;
    // The saved consumer is swapped for VoidConsumer so values written by run(context) are
    // dropped.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      // Any throwable, checked or not, is caught and handed with the saved consumer to
      // ModuleBody.runCleanup.
      this.run(context);
      failure = null;
    }
    catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * The unchecked cast to T erases at runtime, so checked exceptions are rethrown without being
   * declared; returning RuntimeException lets callers write throw sneakyThrow(t) to end a branch.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
