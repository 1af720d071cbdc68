/*
 * Drives the two screens through Robolectric as a user would. Covered: Screen14's reward view with
 * a start value, its error alert without one, and the jump to Screen5. Also covered: Screen5 as
 * launcher, its place and direction buttons, and both screens rebuilt in REPL mode. The static
 * helpers start, texts, item, pointsText and player build screens and read their state;
 * EventRoutingTest uses start and player as well. The REPL flag is a static shared by every test,
 * so leaveRepl clears it after each one.
 */
package valvadex.ai_tkohmomo.up_BOUSAIGO_ver5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.math.IntNum;
import kawa.lib.misc;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * The non-empty texts of the reward arrangement, in depth-first view order.
   */
  static final List<String> REWARD_TEXTS = List.of("\u6b63\u89e3\u3007",
      "\u61d0\u4e2d\u96fb\u706f\u3092GET\u3057\u305f\uff01\u6b21\u306e\u30df\u30c3\u30b7\u30e7\u30f3\u3078\u6311\u3082\u3046\u203c", "\u6b21\u3078");

  /** Starts a screen as the screen before it would, with the start value as its Intent extra. */
  static <T extends Activity> T start(final Class<T> screen, final String startValue) {
    final Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    // A null start value leaves the extra out entirely, which the error test depends on.
    if (startValue != null) {
      intent.putExtra(Form.START_VALUE, startValue);
    }
    // setup() takes the activity through create, start and resume, so the screen is fully built on
    // return.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The text of each text view under the view, in order; empty texts left out. */
  static List<String> texts(final View view) {
    final List<String> texts = new ArrayList<>();
    // Pre-order walk: a view's own text comes before the texts of its children, and empty texts
    // are skipped.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  static Object item(final Screen14 screen) {
    // Globals live in global$Mnvar$Mnenvironment under symbol g$item; Screen14 stores a number
    // there, Screen5 the start value string.
    return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$item"));
  }

  static Object item(final Screen5 screen) {
    return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$item"));
  }

  static String pointsText(final Screen5 map) {
    return map.\u30e9\u30d9\u30eb4.getView().getText().toString();
  }

  static List<Double> player(final Screen5 map) {
    // X and Y are the top left of the ball's bounding box, not its centre.
    return List.of(map.ボール1.X(), map.ボール1.Y());
  }

  @After
  public void leaveRepl() {
    // Without this reset a REPL test would leave every later screen in REPL mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void screen14ShowsTheRewardAndAddsHundredToTheStartValue() {
    final Screen14 reward = start(Screen14.class, "5");
    assertEquals("Screen14", reward.getTitle().toString());
    assertEquals(REWARD_TEXTS, texts(reward.垂直配置1.getView()));
    final EditText answer = reward.テキストボックス1.getView();
    assertEquals("\u30c6\u30ad\u30b9\u30c8\u30dc\u30c3\u30af\u30b91\u306b\u5bfe\u3059\u308b\u30d2\u30f3\u30c8", answer.getHint().toString());
    assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), answer.getTypeface());
    // the two-word IntNum 4294901760 reaches the view as the colour 0xFFFF0000
    assertEquals(0xFFFF0000, ((ColorDrawable) answer.getBackground()).getColor());
    assertNotNull(reward.画像1.getView().getDrawable());
    // The start value "5" plus 100 gives IntNum 105.
    assertEquals(IntNum.make(105), item(reward));
  }

  @Test
  public void screen14WithoutANumberShowsTheRuntimeErrorAlert() {
    // With no start value the addition gets a non-number, which the runtime reports in the alert
    // checked below.
    final Screen14 reward = start(Screen14.class, null);
    final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().startsWith("The operation + cannot accept the arguments"));
    final android.widget.Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The finish caused by the button is posted to the main looper, so the looper must run before
    // isFinishing turns true.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(reward.isFinishing());
  }

  @Test
  public void nextOpensScreen5WithItemAsItsStartValue() {
    final Screen14 reward = start(Screen14.class, "5");
    reward.ボタン1.getView().performClick();
    final Intent next = shadowOf(reward).getNextStartedActivity();
    assertEquals(Screen5.class.getName(), next.getComponent().getClassName());
    // Building Screen5 from the started Intent carries the item across, which the points label
    // shows as "105".
    final Screen5 map = Robolectric.buildActivity(Screen5.class, next).setup().get();
    assertEquals("105", pointsText(map));
  }

  @Test
  public void screen5IsTheLauncherAndShowsTheMapWithTheStartValue() {
    final Context app = RuntimeEnvironment.getApplication();
    // The launch intent resolves to Screen5, not Screen14.
    final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(Screen5.class.getName(), launch.getComponent().getClassName());
    final Screen5 map = Robolectric.buildActivity(Screen5.class, launch.putExtra(Form.START_VALUE, "7")).setup().get();
    assertEquals("Screen5", map.getTitle().toString());
    assertEquals(List.of("\u907f\u96e3\u6240\u30de\u30c3\u30d7", "\u4eee\u5bbf\u5c0f", "\u661f\u5d0e", "\u4eee\u5bbf\u516c\u5712",
        "\u4e0a", "\u5de6", "\u53f3", "\u4e0b", "\u30dd\u30a4\u30f3\u30c8\uff1a", "7"), texts(map.findViewById(android.R.id.content)));
    assertEquals("7", item(map));
    // Without any click the player starts at X 150, Y 250.
    assertEquals(150.0, map.ボール1.X(), 0);
    assertEquals(250.0, map.ボール1.Y(), 0);
  }

  @Test
  public void placeButtonsMoveThePlayerOntoTheirMarker() {
    final Screen5 map = start(Screen5.class, "0");
    map.kariyado_syo.getView().performClick();
    // Each place button moves the player to fixed coordinates, whatever its previous position.
    assertEquals(List.of(40.0, 40.0), player(map));
    map.hoshizaki.getView().performClick();
    assertEquals(List.of(260.0, 40.0), player(map));
    map.kariyado_koen.getView().performClick();
    assertEquals(List.of(150.0, 120.0), player(map));
  }

  @Test
  public void directionButtonsMoveThePlayerTenPixels() {
    final Screen5 map = start(Screen5.class, "0");
    map.ue.getView().performClick();
    // Each press moves 10 pixels: up takes Y 250 to 240, left X 150 to 140, two rights X 140 to
    // 160, down Y 240 to 250.
    assertEquals(List.of(150.0, 240.0), player(map));
    map.hidari.getView().performClick();
    assertEquals(List.of(140.0, 240.0), player(map));
    map.migi.getView().performClick();
    map.migi.getView().performClick();
    assertEquals(List.of(160.0, 240.0), player(map));
    map.sita.getView().performClick();
    assertEquals(List.of(160.0, 250.0), player(map));
  }

  @Test
  public void replModeBuildsTheSameScreensAtOnce() {
    // Texts are captured in plain mode first so the REPL-built screens can be compared with them.
    final List<String> plainReward = texts(start(Screen14.class, "5").findViewById(android.R.id.content));
    final List<String> plainMap = texts(start(Screen5.class, "3").findViewById(android.R.id.content));
    // From here on screens are built in REPL mode until leaveRepl clears the flag.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    final Screen14 reward = start(Screen14.class, "5");
    assertEquals("Screen14", reward.getTitle().toString());
    assertEquals(plainReward, texts(reward.findViewById(android.R.id.content)));
    assertEquals(IntNum.make(105), item(reward));
    final Screen5 map = start(Screen5.class, "3");
    assertEquals("Screen5", map.getTitle().toString());
    assertEquals(plainMap, texts(map.findViewById(android.R.id.content)));
    map.kariyado_syo.getView().performClick();
    assertEquals(List.of(40.0, 40.0), player(map));
  }
}
