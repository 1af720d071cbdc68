// Stand-in for the App Inventor runtime (the host framework): a screen. It builds itself through
// $define(), then raises its Initialize event.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.youngandroid.runtime;

import java.lang.reflect.InvocationTargetException;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The Intent extra that carries the start value from the screen that opened this one. */
  public static final String START_VALUE = "APP_INVENTOR_START";

  private static Form activeForm;
  private LinearLayout layout;
  private String startValue;
  private String appName;
  private String screenOrientation;
  private boolean showListsAsJson;
  private String sizing;
  private String theme;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    becomeActive();
    final String value = getIntent().getStringExtra(START_VALUE);
    startValue = (value == null) ? "" : value;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    Initialize();
  }

  @Override
  protected void onResume() {
    super.onResume();
    becomeActive();
  }

  private void becomeActive() {
    activeForm = this;
    runtime.$Stthis$Mnform$St = this;
  }

  public abstract void $define();

  public String getStartValue() {
    return startValue;
  }

  public void Initialize() {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Runs the component's own Initialize, where it has one. */
  public void callInitialize(final Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    }
    catch (NoSuchMethodException e) {
      // this kind of component has nothing to initialize
    }
    catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void PermissionDenied(final Component component, final String functionName, final String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(final AndroidViewComponent<?> component) {
    layout.addView(component.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void AppName(final String name) {
    appName = name;
  }

  /**
   * This stub only stores the value, while App Inventor's Form also sets the activity's requested
   * orientation, so the screen does not lock or rotate here.
   */
  public void ScreenOrientation(final String orientation) {
    screenOrientation = orientation;
  }

  public void ShowListsAsJson(final boolean json) {
    showListsAsJson = json;
  }

  public void Sizing(final String sizing) {
    this.sizing = sizing;
  }

  /**
   * This stub only stores the name, while App Inventor's Form applies the theme to the screen's
   * look.
   */
  public void Theme(final String theme) {
    this.theme = theme;
  }

  public void Title(final String title) {
    setTitle(title);
  }
}
