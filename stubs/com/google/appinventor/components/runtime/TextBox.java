// Stand-in for the App Inventor runtime (the host framework): a text box the user can edit.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.EditText;

/**
 * This stub raises none of TextBox's events, such as GotFocus and LostFocus, which App Inventor's
 * TextBox dispatches.
 */
public class TextBox extends AndroidViewComponent<EditText> {
  public TextBox(final ComponentContainer container) {
    super(container, new EditText(container.$form()));
  }

  public void Text(final String text) {
    view.setText(text);
  }

  public void Hint(final String hint) {
    view.setHint(hint);
  }

  public void BackgroundColor(final int argb) {
    view.setBackgroundColor(argb);
  }

  public void FontBold(final boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(final float size) {
    view.setTextSize(size);
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(final int alignment) {
    view.setGravity(Gravity.CENTER_VERTICAL | (alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT));
  }
}
