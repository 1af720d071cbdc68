// Stand-in for the App Inventor runtime (the host framework): the activity every form is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  /** The screens choose the Classic theme before they are built. */
  public static void setClassicModeFromYail(final boolean classic) {
    classicMode = classic;
  }
}
