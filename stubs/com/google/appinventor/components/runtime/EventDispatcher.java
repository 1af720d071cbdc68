// Stand-in for the App Inventor runtime (the host framework): routes a component's events to the
// handlers its form registered by component name, then to the form's generic handlers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** For each form: event name to the component names registered for it. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
    registry.computeIfAbsent(dispatcher, key -> new HashMap<>())
        .computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
    final Map<String, Set<String>> events = registry.get(dispatcher);
    if (events != null && events.containsKey(eventName)) {
      events.get(eventName).remove(componentName);
    }
  }

  public static String makeFullEventName(final String componentName, final String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Hands the event to the component's form once for each name registered for it, then to the
   * form's generic handlers, telling them whether a named handler took it.
   */
  public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
    final HandlesEventDispatching dispatcher = component.getDispatchDelegate();
    final Map<String, Set<String>> events = registry.get(dispatcher);
    boolean handled = false;
    if (events != null && events.containsKey(eventName)) {
      for (final String componentName : new ArrayList<>(events.get(eventName))) {
        handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
      }
    }
    dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
