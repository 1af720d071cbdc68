// Stand-in for the App Inventor runtime (the host framework): an arrangement in a column.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class VerticalArrangement extends HVArrangement {
  public VerticalArrangement(final ComponentContainer container) {
    super(container, LinearLayout.VERTICAL);
  }
}
