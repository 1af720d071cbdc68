// Stand-in for the App Inventor runtime (the host framework): an arrangement in a row.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends HVArrangement {
  public HorizontalArrangement(final ComponentContainer container) {
    super(container, LinearLayout.HORIZONTAL);
  }
}
