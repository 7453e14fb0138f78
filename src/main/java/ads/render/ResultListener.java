package ads.render;

/**
 * Callback whose only added method, onResult, takes no arguments and returns nothing.
 */
public abstract interface ResultListener extends Callback
{
  public abstract void onResult();
}
