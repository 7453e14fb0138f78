// Stand-in for the ad SDK's OnPaidEventListener.
package ads;

public interface PaidListener {
    void onPaid(PaidValue value);
}
