/*
 * Builds one of two objects from injected providers, depending on which constructor set mode. Mode
 * 0 makes a ClockAdapter from a context, the TaskRunnerHolder instance, settings from
 * valueProvider and a clock state read from source. Any other mode makes a u0_2 from the
 * application context, a factory taken from configProvider, a string flag value and a clock state
 * from valueProvider. Each get call builds a new object.
 */
package ads.render;

import android.content.Context;

import java.util.Objects;

import flags.FlagRegistry;

public final class ContextBoundProvider
  implements ProviderFactory
{
  /**
   * The first constructor sets it to 0 and the second to 1; get treats every value other than 0 as
   * the second form.
   */
  public final int mode;
  /**
   * A Provider in mode 0 and a ContextSource in mode 1; the mode 1 branch never reads it.
   */
  public final Object source;
  public final Provider contextProvider;
  public final Provider configProvider;
  public final Provider valueProvider;
  
  public ContextBoundProvider(Provider contextProvider, Provider configProvider, Provider valueProvider, Provider source)
  {
    this.mode = 0;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.valueProvider = valueProvider;
    this.source = source;
  }
  
  public ContextBoundProvider(ContextSource contextSource, Provider contextProvider, Provider configProvider, Provider valueProvider)
  {
    this.mode = 1;
    this.source = contextSource;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.valueProvider = valueProvider;
  }
  
  @Override
  public final Object get()
  {
    switch (this.mode)
    {
      case 0:
      {
        // Mode 0 requires source to be a Provider, or the cast throws ClassCastException.
        Context localContext = (Context) this.contextProvider.get();
        TaskRunner taskRunner = TaskRunnerHolder.INSTANCE;
        // Throws NullPointerException with this message if the holder instance is null.
        Objects.requireNonNull(taskRunner, "Cannot return null from a non-@Nullable @Provides method");
        ProviderSettings providerSettings = (ProviderSettings)this.valueProvider.get();
        ClockState clockState = (ClockState)((Provider)this.source).get();
        return new ClockAdapter(localContext, taskRunner, providerSettings, clockState);
      }
      default:
      {
        Context localContext = (Context) this.contextProvider.get();
        // configProvider must itself be a ConfigHolder, or this cast throws ClassCastException;
        // getFactory runs on every call.
        AdFactoryProvider adFactoryProvider = ((ConfigHolder)this.configProvider).getFactory();
        ClockState clockState = (ClockState)this.valueProvider.get();
        synchronized (new Object())
        {
          Context appContext = localContext.getApplicationContext();
          // getApplicationContext can return null, in which case the given context is used
          // instead.
          if (appContext == null) {
            appContext = localContext;
          }
          Flag key = FlagDefinitions.STRING_FLAG;
          // The flag value is read from the registry on each call and cast to String.
          String info = (String)FlagRegistry.INSTANCE.values.get(key);
          return new com.google.android.gms.internal.ads.u0_2(appContext, adFactoryProvider, info, clockState);
        }
      }
    }
  }
}
