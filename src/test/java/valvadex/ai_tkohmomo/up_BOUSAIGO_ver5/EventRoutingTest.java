/*
 * Checks how the screens route component events. A click reaches a specific handler only when a
 * component is bound under the name it was registered for, and "any$Button$Click" handlers see
 * every button click with a flag for whether it is still unhandled. A throwing handler ends in an
 * alert. Other tests call the screens' Procedure frames (dispatchEvent, dispatchGenericEvent,
 * onCreate, processException, lookupInFormEnvironment) directly, and StepsScreen14 records the
 * order in which a screen sets itself up. Each test gets a fresh Screen14 started with the value
 * "5" through ScreensTest.start.
 */
package valvadex.ai_tkohmomo.up_BOUSAIGO_ver5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EventRoutingTest {
  /**
   * Rebuilt before every test, so bindings and registrations made in one test never reach another.
   */
  private Screen14 reward;

  /** A handler that records the arguments of each call. */
  static final class Recording extends Procedure {
    /**
     * The arguments of all calls are kept in one flat list, with "|" after each call so calls can
     * be told apart; two calls with (b, true) and (b, false) give [b, true, "|", b, false, "|"].
     */
    final List<Object> args = new ArrayList<>();

    Recording() {
      super("recording");
    }

    @Override
    public Object applyN(final Object[] values) {
      args.addAll(Arrays.asList(values));
      args.add("|");
      return null;
    }
  }

  /** Screen14 that notes the steps of $define() in the order they happen. */
  public static class StepsScreen14 extends Screen14 {
    /**
     * Filled during setup(), so it holds the steps of building the screen in the order they ran.
     */
    final List<String> steps = new ArrayList<>();

    @Override
    public void Title(final String title) {
      steps.add("Title");
      super.Title(title);
    }

    @Override
    public void addToFormEnvironment(final Symbol name, final Object value) {
      // Event handler procedures and the screen's own binding are not Components other than this,
      // so they are skipped and only child components are noted.
      if (value instanceof Component && value != this) {
        steps.add(name.toString());
      }
      super.addToFormEnvironment(name, value);
    }

    @Override
    public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
      // Every global is noted, including the null-value binding, which is why the expected list
      // holds two global names.
      steps.add(name.toString());
      super.addToGlobalVarEnvironment(name, value);
    }

    @Override
    public Object Screen14Initialize() throws Throwable {
      // The button's text is read at Initialize time, proving component properties are already
      // applied when Initialize runs.
      steps.add("Initialize " + ボタン1.getView().getText());
      return super.Screen14Initialize();
    }
  }

  @Before
  public void startScreen14() {
    // With "5" the screen computes item 105 and its button can open Screen5.
    reward = ScreensTest.start(Screen14.class, "5");
  }

  @Test
  public void aHandlerRunsOnlyForTheComponentBoundUnderItsName() {
    // This new button sits in the same arrangement but has no name bound in the form environment,
    // so its click starts no activity; the named button's click does.
    new Button(reward.垂直配置1).getView().performClick();
    assertNull(shadowOf(reward).getNextStartedActivity());
    reward.ボタン1.getView().performClick();
    assertNotNull(shadowOf(reward).getNextStartedActivity());
  }

  @Test
  public void aNameThatIsNotBoundIsUnregistered() {
    final Recording handler = new Recording();
    EventDispatcher.registerEventForDelegation(reward, "ghost", "Click");
    // "ghost" is registered but not yet bound when this click is dispatched, so the registration
    // is dropped.
    reward.ボタン1.getView().performClick();
    reward.addToFormEnvironment(misc.string$To$Symbol("ghost"), reward.ボタン1);
    reward.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), handler);
    reward.ボタン1.getView().performClick();
    // Binding the name and handler afterwards is not enough: the dropped registration means the
    // handler is not called.
    assertEquals(List.of(), handler.args);
    EventDispatcher.registerEventForDelegation(reward, "ghost", "Click");
    reward.ボタン1.getView().performClick();
    // After registering again one click reaches the handler once; Click passes no arguments, so
    // only the "|" separator is recorded.
    assertEquals(List.of("|"), handler.args);
  }

  @Test
  public void aGenericHandlerGetsEachEventWithWhetherItIsStillUnhandled() {
    final Recording any = new Recording();
    // Generic handlers are looked up by the name any$<component type>$<event>.
    reward.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), any);
    final Button stranger = new Button(reward.垂直配置1);
    stranger.getView().performClick();
    reward.ボタン1.getView().performClick();
    // The unnamed button has no specific handler, so its click arrives with TRUE; the named
    // button's own Click handler runs first, so its click arrives with FALSE.
    assertEquals(List.of(stranger, Boolean.TRUE, "|", reward.ボタン1, Boolean.FALSE, "|"), any.args);
  }

  @Test
  public void aFailingHandlerShowsTheAlertTitledRuntimeError() {
    // Binds a procedure that always throws under the handler symbol the following click looks up.
    reward.addToFormEnvironment(misc.string$To$Symbol("\u30dc\u30bf\u30f31$Click"), new Procedure("failing") {
      @Override
      public Object applyN(final Object[] args) {
        throw new IllegalStateException("broken");
      }
    });
    reward.ボタン1.getView().performClick();
    final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void aFrameRejectsAWrongArgumentTypeWithItsPosition() {
    // WrongType.number is the 1-based position of the rejected argument: the lookup frame wants a
    // Symbol first.
    final WrongType first = assertThrows(WrongType.class, () -> reward.lookupInFormEnvironment.apply1("not a symbol"));
    assertEquals(1, first.number);
    final Screen5 map = ScreensTest.start(Screen5.class, "0");
    // dispatchEvent's fourth argument must be an array of event arguments.
    final WrongType fourth = assertThrows(WrongType.class, () -> map.dispatchEvent.apply4(map.ue, "ue", "Click", "no array"));
    assertEquals(4, fourth.number);
  }

  @Test
  public void theFramesPassEventsBundlesAndErrorsOnToTheirScreen() throws Throwable {
    // TRUE means a handler ran; here it starts the next activity just as a real click does.
    assertSame(Boolean.TRUE, reward.dispatchEvent.apply4(reward.ボタン1, "ボタン1", "Click", new Object[0]));
    assertNotNull(shadowOf(reward).getNextStartedActivity());
    final Recording any = new Recording();
    reward.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), any);
    // The frame hands the component and the unhandled flag on to the generic handler unchanged.
    reward.dispatchGenericEvent.apply4(reward.ボタン1, "Click", Boolean.TRUE, new Object[0]);
    assertEquals(List.of(reward.ボタン1, Boolean.TRUE, "|"), any.args);
    // A match result of 0 means the onCreate frame accepts the argument; the Screen5 check shows
    // null is accepted too.
    assertEquals(0, reward.onCreate.module.match1(reward.onCreate, new Bundle(), CallContext.getInstance()));
    reward.processException.apply1(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    final Screen5 map = ScreensTest.start(Screen5.class, "0");
    assertSame(Boolean.TRUE, map.dispatchEvent.apply4(map.ue, "ue", "Click", new Object[0]));
    // Dispatching ue's Click moves the player 10 pixels up, from Y 250 to 240.
    assertEquals(List.of(150.0, 240.0), ScreensTest.player(map));
    map.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), any);
    map.dispatchGenericEvent.apply4(map.ue, "Click", Boolean.FALSE, new Object[0]);
    // The same recorder was bound on both screens, so the calls from both accumulate in one list.
    assertEquals(List.of(reward.ボタン1, Boolean.TRUE, "|", map.ue, Boolean.FALSE, "|"), any.args);
    assertEquals(0, map.onCreate.module.match1(map.onCreate, null, CallContext.getInstance()));
    map.processException.apply1(new IllegalStateException("lost"));
    assertEquals("lost", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void defineAppliesScreenPropertiesThenComponentsThenGlobalsThenInitialize() {
    // Built with no Intent extra, so no start value is passed.
    final StepsScreen14 screen = Robolectric.buildActivity(StepsScreen14.class).setup().get();
    // Expected order: the screen Title, then the six components in creation order, then the
    // globals, then Initialize with the button's text.
    assertEquals(List.of("Title", "\u5782\u76f4\u914d\u7f6e1", "\u30c6\u30ad\u30b9\u30c8\u30dc\u30c3\u30af\u30b91", "\u753b\u50cf1",
        "\u30e9\u30d9\u30eb1", "\u30dc\u30bf\u30f31", "\u30b5\u30a6\u30f3\u30c91", "g$item", "*the-null-value*", "Initialize \u6b21\u3078"),
        screen.steps);
  }

  @Test
  public void symbolsAppendAndLookupsFallBackToTheirDefault() throws Throwable {
    // The symbol names are concatenated and the interned symbol is returned, so the same object is
    // expected.
    assertSame(misc.string$To$Symbol("ab$Click"),
        Screen14.symbolAppend(new Object[] { misc.string$To$Symbol("ab"), misc.string$To$Symbol("$Click") }));
    // The one-argument lookup gives FALSE for a name with no binding.
    assertSame(Boolean.FALSE, reward.lookupInFormEnvironment(misc.string$To$Symbol("nothing")));
    // A Screen14 that was never started has nothing bound, so the two-argument lookup returns the
    // given default.
    assertEquals("fallback", new Screen14().lookupInFormEnvironment(misc.string$To$Symbol("\u30dc\u30bf\u30f31"), "fallback"));
  }
}
