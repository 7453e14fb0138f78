/*
 * Holds one integer constant, DEFAULT_VALUE, assigned zero when the class loads.
 */
package ads.render;

public final class Defaults {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
