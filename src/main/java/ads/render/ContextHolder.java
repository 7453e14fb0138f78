/*
 * Keeps one static shared instance whose public Context field starts null until assigned.
 */
package ads.render;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {
    public Context context;
    @SuppressLint("StaticFieldLeak")
    public static final ContextHolder INSTANCE = new ContextHolder();
}
