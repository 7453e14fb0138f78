/*
 * Adapts a ValueProvider into a ValueFactory that builds a PingRequest from each newly created
 * source value.
 */
package ads.render;

public final class ProviderAdapter implements ValueFactory {
  public final ValueProvider source;

  public ProviderAdapter(com.google.android.gms.internal.ads.h0_2 module, ValueProvider source) {
    this.source = source;
  }

  @Override
  public final PingRequest get() {
    // The cast throws ClassCastException unless the source also implements SourceFactory.
    return PingRequest.from(((SourceFactory) this.source).create());
  }
}
