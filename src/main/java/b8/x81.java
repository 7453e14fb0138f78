/*
 * Enables JavaScript on the given WebView if it is off, and stores an o91 built around the view in
 * the inherited field r after calling the superclass with 1.
 */
package b8;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class x81 extends v6.g_2 {
    @SuppressLint(value = {"SetJavaScriptEnabled"})
    public x81(WebView view) {
        super(1);
        if(!view.getSettings().getJavaScriptEnabled()) {
            view.getSettings().setJavaScriptEnabled(true);
        }

        r = new o91(view);
    }
}
