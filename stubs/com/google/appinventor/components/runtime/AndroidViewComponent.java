// Stand-in for the App Inventor runtime (the host framework): a component shown as an Android view
// inside its container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent<V extends View> implements Component {
  protected final ComponentContainer container;
  protected final V view;

  protected AndroidViewComponent(final ComponentContainer container, final V view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public V getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Width(final int width) {
    view.getLayoutParams().width = toPixels(width, view.getResources().getDisplayMetrics().widthPixels);
    view.requestLayout();
  }

  public void Height(final int height) {
    view.getLayoutParams().height = toPixels(height, view.getResources().getDisplayMetrics().heightPixels);
    view.requestLayout();
  }

  /** App Inventor's sizes: -1 automatic, -2 fill parent, -1000-p p percent of the screen, else pixels. */
  private static int toPixels(final int size, final int screenPixels) {
    if (size == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (size == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    return size <= -1000 ? (-1000 - size) * screenPixels / 100 : size;
  }
}
