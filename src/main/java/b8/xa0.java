/*
 * Extends be0 with c(), which returns an oe0.
 */
package b8;

public interface xa0 extends be0 {
    oe0 c();
}
