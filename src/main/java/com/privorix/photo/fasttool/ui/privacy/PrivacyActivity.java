/*
 * Shows a web page inside the activity. The layout is inflated lazily through data binding, and
 * initViews binds a click handler, enables JavaScript, installs plain web and chrome clients and
 * then loads a fixed page. The clients are set before the load, so the first page already uses
 * them.
 */
package com.privorix.photo.fasttool.ui.privacy;

import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import app.binding.PrivacyBinding;
import app.ui.BaseActivity;

import com.privorix.photo.fasttool.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrivacyActivity extends BaseActivity {
    
    /**
     * Inflates activity_privacy on the first getBinding call and reuses that binding afterwards.
     */
    public final Lazy binding$delegate;
    
    public PrivacyActivity() {
        final class BindingInitializer extends Lambda implements Function0 {

            BindingInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (PrivacyBinding) DataBindingUtil.inflate(PrivacyActivity.this.getLayoutInflater(),
                        R.layout.activity_privacy, null, false);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitializer());
    }
    
    @Override
    public PrivacyBinding getBinding() {
        return (PrivacyBinding) PrivacyActivity.this.binding$delegate.getValue();
    }
    
    @Override
    public void initViews() {
        PrivacyActivity.this.getBinding().setActivity(new PrivacyActivity.PrivacyClickHandler());
        WebView webView = PrivacyActivity.this.getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Once a WebViewClient is installed, link navigation stays inside this WebView instead of
        // being passed to another app.
        webView.setWebViewClient(new PrivacyWebViewClient());
        webView.setWebChromeClient(new PrivacyWebChromeClient());
        PrivacyActivity.this.getBinding().webView.loadUrl(
                "https://privacy.example/home");
    }
    
    public final class PrivacyClickHandler {
        /**
         * Captured at construction, it gives the layout a reference to the enclosing activity.
         */
        public final PrivacyActivity activity = PrivacyActivity.this;
        
        public PrivacyClickHandler() {
            super();
        }
    }
}
