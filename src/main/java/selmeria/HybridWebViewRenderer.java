/*
 * Hosts a JavaScript-enabled WebView with a progress bar over it, exposing a JsBridge to page
 * script as jsBridge and installing HybridWebViewRenderer_WebClient, both built with this
 * renderer. The callbacks below show the bar while a page loads and report load, HTTP and SSL
 * failures as short toasts.
 */
package selmeria;


public class HybridWebViewRenderer
	extends android.widget.FrameLayout
{
	public final android.webkit.WebView webView;
	public final android.widget.ProgressBar progressBar;

	public HybridWebViewRenderer (android.content.Context context)
	{
		super (context);
		webView = new android.webkit.WebView (context);
		webView.getSettings ().setJavaScriptEnabled (true);
		webView.addJavascriptInterface (new JsBridge (this), "jsBridge");
		webView.setWebViewClient (new HybridWebViewRenderer_WebClient (this));
		addView (webView);
		// Added after the WebView, so the frame draws it on top; it stays hidden until a page
		// starts.
		progressBar = new android.widget.ProgressBar (context);
		progressBar.setVisibility (GONE);
		addView (progressBar);
	}

	void show (java.lang.String text)
	{
		android.widget.Toast.makeText (getContext (), text, android.widget.Toast.LENGTH_SHORT).show ();
	}

	// Page JavaScript calls this on a WebView background thread, so the toast waits for the UI thread.
	public void invokeAction (java.lang.String action)
	{
		post (() -> show (action));
	}

	public java.lang.String threadXamarinVersion ()
	{
		try {
			return getContext ().getPackageManager ().getPackageInfo (getContext ().getPackageName (), 0).versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			throw new java.lang.IllegalStateException (e);
		}
	}

	public void onPageStarted ()
	{
		progressBar.setVisibility (VISIBLE);
	}

	public void onPageFinished ()
	{
		progressBar.setVisibility (GONE);
	}

	public void onReceivedError (java.lang.String description)
	{
		show (description);
	}

	public void onReceivedHttpError (android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse response)
	{
		// Subresource failures stay silent, while a main-frame 404 shows "404 Not Found".
		if (request.isForMainFrame ())
			show (response.getStatusCode () + " " + response.getReasonPhrase ());
	}

	public void onReceivedSslError (android.webkit.SslErrorHandler handler)
	{
		// Cancel stops the load over the bad certificate rather than proceeding with it.
		handler.cancel ();
		show ("SSL error: page not loaded");
	}
}
