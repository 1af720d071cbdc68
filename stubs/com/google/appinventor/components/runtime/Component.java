// Stand-in for the App Inventor runtime (the host framework): a component, anything that raises
// events.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form whose handlers get this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
