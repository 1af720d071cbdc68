// Stand-in for the App Inventor runtime (the host framework): an arrangement that lines up its
// components in a row or a column.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
  HVArrangement(final ComponentContainer container, final int orientation) {
    super(container, new LinearLayout(container.$form()));
    view.setOrientation(orientation);
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(final AndroidViewComponent<?> component) {
    view.addView(component.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(final int alignment) {
    view.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
}
