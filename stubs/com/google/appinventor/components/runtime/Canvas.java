// Stand-in for the App Inventor runtime (the host framework): a drawing surface that shows its
// balls.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub raises no Touched or Dragged events, which App Inventor's Canvas dispatches when the
 * surface is touched.
 */
public class Canvas extends AndroidViewComponent<Canvas.Surface> {
  public Canvas(final ComponentContainer container) {
    super(container, new Surface(container.$form()));
  }

  public void BackgroundColor(final int argb) {
    view.setBackgroundColor(argb);
  }

  static final class Surface extends View {
    final List<Ball> balls = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Surface(final Context context) {
      super(context);
    }

    @Override
    protected void onDraw(final android.graphics.Canvas canvas) {
      super.onDraw(canvas);
      for (final Ball ball : balls) {
        paint.setColor(ball.paintColor);
        canvas.drawCircle((float) (ball.x + ball.radius), (float) (ball.y + ball.radius), ball.radius, paint);
      }
    }
  }
}
