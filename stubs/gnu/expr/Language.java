// Stand-in for Kawa 1.x: gnu.expr.Language, the language a module runs in.
package gnu.expr;

public class Language {
  private static final ThreadLocal<Language> defaults = new ThreadLocal<>();

  /** Makes the language the current thread's default. */
  public static void setDefaults(final Language language) {
    defaults.set(language);
  }
}
