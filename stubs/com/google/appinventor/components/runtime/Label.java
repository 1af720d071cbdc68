// Stand-in for the App Inventor runtime (the host framework): a label, a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView> {
  public Label(final ComponentContainer container) {
    super(container, new TextView(container.$form()));
  }

  public void Text(final String text) {
    view.setText(text);
  }
}
