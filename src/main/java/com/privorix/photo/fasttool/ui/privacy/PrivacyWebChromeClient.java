/*
 * An empty WebChromeClient subclass that overrides nothing, so every callback keeps the
 * framework's default behaviour.
 */
package com.privorix.photo.fasttool.ui.privacy;

import android.webkit.WebChromeClient;

public final class PrivacyWebChromeClient extends WebChromeClient {
}
