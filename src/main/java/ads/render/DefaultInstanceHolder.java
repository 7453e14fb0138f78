/*
 * Holds one Instance, built with 1 at class load and returned by getInstance.
 */
package ads.render;

public final class DefaultInstanceHolder
{
  public static final Instance instance = new Instance(1);
  
  public static Instance getInstance()
  {
    return instance;
  }
}
