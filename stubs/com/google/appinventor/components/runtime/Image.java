// Stand-in for the App Inventor runtime (the host framework): a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent<ImageView> {
  public Image(final ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  /**
   * This stub reads the path only from the app's assets, while App Inventor's Image also loads
   * files and web addresses.
   */
  public void Picture(final String path) {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setImageBitmap(BitmapFactory.decodeStream(in));
    }
    catch (IOException e) {
      Log.e("Image", "Unable to load " + path, e);
    }
  }

  public void ScalePictureToFit(final boolean scale) {
    view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }
}
