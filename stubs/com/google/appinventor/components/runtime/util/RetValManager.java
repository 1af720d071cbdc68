// Stand-in for the App Inventor runtime (the host framework): hands results and errors of the blocks
// to the companion; here they go to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(final String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
