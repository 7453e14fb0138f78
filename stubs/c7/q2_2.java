// Stand-in for the ad SDK's no-op ad-loader stub (obfuscated as c7.q2_2).
package c7;

public class q2_2 {
}
