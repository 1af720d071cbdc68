// Stand-in for the App Inventor runtime (the host framework): a button whose click raises Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent<android.widget.Button> {
  public Button(final ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(final String text) {
    view.setText(text);
  }

  public void FontSize(final float size) {
    view.setTextSize(size);
  }
}
