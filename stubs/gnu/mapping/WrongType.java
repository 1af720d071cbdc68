// Stand-in for Kawa 1.x: gnu.mapping.WrongType, an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  /** The 1-based position of the rejected argument. */
  public final int number;
  public final String procname;
  public final Object argValue;

  public WrongType(final ClassCastException cause, final String procname, final int number, final Object argValue) {
    super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has wrong type", cause);
    this.procname = procname;
    this.number = number;
    this.argValue = argValue;
  }
}
