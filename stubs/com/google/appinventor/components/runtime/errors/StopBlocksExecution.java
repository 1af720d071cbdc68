// Stand-in for the App Inventor runtime (the host framework): thrown to stop the running blocks on
// purpose.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
