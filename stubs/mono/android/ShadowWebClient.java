// Stand-in for the Xamarin.Android runtime: binds HybridWebViewRenderer_WebClient's native methods,
// under Robolectric, to the renderer that the client was activated with.
package mono.android;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.*;
import org.robolectric.annotation.*;
import selmeria.HybridWebViewRenderer_WebClient;

/**
 * Unlike the Xamarin.Android runtime, which forwards these native callbacks into managed code,
 * this shadow calls the renderer's Java methods and drops most arguments.
 */
@Implements (value = HybridWebViewRenderer_WebClient.class, isInAndroidSdk = false)
public class ShadowWebClient
{
	@RealObject HybridWebViewRenderer_WebClient self;

	@Implementation protected void n_onPageStarted (WebView view, String url, Bitmap favicon) { TypeManager.renderer (self).onPageStarted (); }

	@Implementation protected void n_onPageFinished (WebView view, String url) { TypeManager.renderer (self).onPageFinished (); }

	@Implementation protected void n_onReceivedError (WebView view, int errorCode, String description, String failingUrl) { TypeManager.renderer (self).onReceivedError (description); }

	@Implementation protected void n_onReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse response) { TypeManager.renderer (self).onReceivedHttpError (request, response); }

	@Implementation protected void n_onReceivedSslError (WebView view, SslErrorHandler handler, SslError error) { TypeManager.renderer (self).onReceivedSslError (handler); }
}
