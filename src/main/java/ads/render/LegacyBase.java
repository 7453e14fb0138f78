/*
 * Deprecated class whose execute throws NullPointerException on every call.
 */
package ads.render;

@Deprecated
public class LegacyBase {

    public void execute() {
        throw null;
    }
}
