/*
 * An empty WebViewClient subclass that overrides nothing; PrivacyActivity installs it so pages get
 * the default client handling.
 */
package com.privorix.photo.fasttool.ui.privacy;

import android.webkit.WebViewClient;

public final class PrivacyWebViewClient extends WebViewClient {
}
