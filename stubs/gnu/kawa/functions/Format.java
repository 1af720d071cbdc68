// Stand-in for Kawa 1.x: gnu.kawa.functions.Format, with the ~A directive (each argument shown as
// its text).
package gnu.kawa.functions;

public class Format {
  public static String formatToString(final int ignored, final Object format, final Object... args) {
    final String[] parts = format.toString().split("~A", -1);
    final StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      text.append(i <= args.length ? args[i - 1] : "~A").append(parts[i]);
    }
    return text.toString();
  }
}
