// Stand-in for the App Inventor runtime (the host framework): a short sound from the app's assets,
// played through a SoundPool. It has no view.
package com.google.appinventor.components.runtime;

import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;

public class Sound implements Component {
  private final Form form;
  private final SoundPool pool = new SoundPool.Builder().setMaxStreams(1).build();
  private int soundId;

  public Sound(final ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Source(final String path) {
    try {
      soundId = pool.load(form.getAssets().openFd(path), 1);
    }
    catch (IOException e) {
      Log.e("Sound", "Unable to load " + path, e);
    }
  }

  public void Play() {
    pool.play(soundId, 1f, 1f, 0, 0, 1f);
  }
}
