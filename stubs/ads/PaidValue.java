// Stand-in for the ad SDK's AdValue: revenue in micros, currency, precision type (0 = unknown).
package ads;

public class PaidValue {
    public final long valueMicros;
    public final String currencyCode;
    public final int precisionType;

    public PaidValue(long valueMicros, String currencyCode, int precisionType) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.precisionType = precisionType;
    }
}
