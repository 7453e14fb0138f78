/*
 * Abstract binding base for the privacy screen. It keeps the web view and a PrivacyClickHandler
 * field that subclasses fill through setActivity; its third constructor argument is the
 * observed-field count passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privorix.photo.fasttool.ui.privacy.PrivacyActivity;

public abstract class PrivacyBinding extends ViewDataBinding {

    public static final int ZERO = 0;
    @NonNull
    public final WebView webView;

    public PrivacyActivity.PrivacyClickHandler activity;

    public PrivacyBinding(Object obj, View view, int i, TextView textView, WebView WebView) {
        super(obj, view, i);
        this.webView = WebView;
    }

    public abstract void setActivity(PrivacyActivity.PrivacyClickHandler clickHandler);
}
