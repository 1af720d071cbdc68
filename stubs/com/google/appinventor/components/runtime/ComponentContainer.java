// Stand-in for the App Inventor runtime (the host framework): a component that holds the views of
// other components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent<?> component);
}
