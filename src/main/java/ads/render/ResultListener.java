/*
 * Callback subtype that adds a single no-argument onResult notification.
 */
package ads.render;

public interface ResultListener extends Callback
{
  void onResult();
}
