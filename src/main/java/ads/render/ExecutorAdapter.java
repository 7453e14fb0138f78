/*
 * Passes PayloadMessage's default instance to the base when mode is 1, and StringMessage's
 * otherwise.
 */
package ads.render;

public final class ExecutorAdapter extends ExecutorBase
  implements Interruptible
{
  public ExecutorAdapter(int mode)
  {
    super(mode != 1 ? StringMessage.getDefaultInstance() : PayloadMessage.getDefaultInstance());
  }
}
