/*
 * Starts one screen and prints its title and every non-empty text under its content view. With no
 * "screen" property the launcher activity is resolved through the package manager; otherwise the
 * named class in this package is started. A non-empty "startValue" property becomes the start
 * value extra.
 */
package valvadex.ai_tkohmomo.up_BOUSAIGO_ver5;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, and prints what it shows. Not a test: the plain test run skips it.
 * mvn test -Dtest=StartApp [-Dscreen=Screen14 -DstartValue=5]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    android.content.Context context = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen", "");
    String startValue = System.getProperty("startValue", "");
    Intent intent;
    String name;
    if (screen.isEmpty()) {
      intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
      ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
      name = info.activityInfo.name;
    } else {
      // The screen property is a simple class name, resolved within this class's package.
      name = getClass().getPackage().getName() + "." + screen;
      intent = new Intent();
    }
    // The launcher query intent has only action, category and package, so the class is set
    // explicitly in both branches.
    intent.setClassName(context, name);
    if (!startValue.isEmpty()) intent.putExtra(com.google.appinventor.components.runtime.Form.START_VALUE, startValue);
    // Class.forName throws if the name matches no class, and asSubclass throws if that class is
    // not an Activity.
    Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    System.out.println("Started " + name);
    System.out.println("Title: " + activity.getTitle());
    print(activity.findViewById(android.R.id.content));
  }

  /**
   * Same pre-order walk as ScreensTest.texts, but it prints each text instead of collecting it.
   */
  private static void print(View view) {
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) System.out.println(text);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
    }
  }
}
