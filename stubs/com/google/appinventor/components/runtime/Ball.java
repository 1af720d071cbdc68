// Stand-in for the App Inventor runtime (the host framework): a ball on a canvas; X and Y place the
// top left corner of its bounding box.
package com.google.appinventor.components.runtime;

import android.graphics.Color;

public class Ball implements Component {
  private final Canvas canvas;
  double x;
  double y;
  int radius = 5;
  int paintColor = Color.BLACK;

  public Ball(final Canvas canvas) {
    this.canvas = canvas;
    canvas.view.balls.add(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return canvas.getDispatchDelegate();
  }

  public double X() {
    return x;
  }

  public void X(final double x) {
    this.x = x;
    canvas.view.invalidate();
  }

  public double Y() {
    return y;
  }

  public void Y(final double y) {
    this.y = y;
    canvas.view.invalidate();
  }

  public void Radius(final int radius) {
    this.radius = radius;
    canvas.view.invalidate();
  }

  public void PaintColor(final int argb) {
    paintColor = argb;
    canvas.view.invalidate();
  }

  public void MoveTo(final double x, final double y) {
    this.x = x;
    this.y = y;
    canvas.view.invalidate();
  }
}
