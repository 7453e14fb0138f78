/*
 * Reads one entry from a string map and passes it to an nq0 listener, picking the entry by the
 * type given at construction: 0 handles a gesture, 1 a policy-violation string, and any other type
 * a test-mode flag.
 */
package b8;

import android.text.TextUtils;

import java.util.Map;

public final class x90 implements u90 {
    public final int a;
    public final nq0 b;

    public x90(nq0 listener, int type) {
        this.a = type;
        this.b = listener;
    }

    @Override
    public final void a(Map map) {
        switch (this.a) {
            case 0: {
                String gesture = (String) map.get("gesture");
                if (!TextUtils.isEmpty(gesture)) {
                    com.google.android.gms.internal.ads.l3_2 gestureType;
                    // "shake" and "flick" map to their matching constants, any other non-empty
                    // text maps to NONE, and a missing or empty value leaves the listener
                    // untouched.
                    switch (gesture) {
                        case "shake":
                            gestureType = com.google.android.gms.internal.ads.l3_2.SHAKE;
                            break;
                        case "flick":
                            gestureType = com.google.android.gms.internal.ads.l3_2.FLICK;
                            break;
                        default:
                            gestureType = com.google.android.gms.internal.ads.l3_2.NONE;
                            break;
                    }
                    this.b.h(gestureType, true);
                }
                return;
            }
            case 1: {
                rm policyFlag = wm.X6;
                // Case 1 acts only while the flag wm.X6, read through c7.m_2.d.c, is true.
                if ((Boolean) c7.m_2.d.c.a(policyFlag)) {
                    String violations = (String) map.get("policy_violations");
                    if (!TextUtils.isEmpty(violations)) {
                        nq0 target = this.b;
                        // The field is written while holding the listener's lock, so the write is
                        // ordered with other code synchronized on that same object.
                        synchronized (target) {
                            target.i = violations;
                        }
                    }
                }
                return;
            }
            default: {
                String testMode = (String) map.get("test_mode_enabled");
                if (!TextUtils.isEmpty(testMode)) {
                    // Only the exact lowercase string "true" gives true; "TRUE" or "1" gives
                    // false.
                    this.b.c(testMode.equals("true"));
                }
                return;
            }
        }
    }
}
