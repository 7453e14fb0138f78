/*
 * Single-method hook, onComplete, that takes no arguments and returns nothing.
 */
package ads.render;

public interface Callback {
  void onComplete();
}
