/*
 * Bridges Android WebView page-load and error callbacks to a .NET peer type through the Mono
 * runtime. When the class loads, the static initializer registers its method table with that
 * runtime, before any instance exists. Each constructor then activates the managed peer. Every
 * overridden WebViewClient callback passes its arguments unchanged to a matching native method
 * that the runtime binds. The reference list keeps Java objects reachable for the managed side
 * until it clears them.
 */
package selmeria;


public class HybridWebViewRenderer_WebClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry has three colon-separated fields: the native method name,
		// its JNI signature, and the handler name the runtime uses to bind it. The trailing empty
		// string only ends the concatenation.
		__md_methods = 
			"n_onReceivedHttpError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceResponse;)V:GetOnReceivedHttpError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceResponse_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V:GetOnReceivedError_Landroid_webkit_WebView_ILjava_lang_String_Ljava_lang_String_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\n" +
			"n_onReceivedSslError:(Landroid/webkit/WebView;Landroid/webkit/SslErrorHandler;Landroid/net/http/SslError;)V:GetOnReceivedSslError_Landroid_webkit_WebView_Landroid_webkit_SslErrorHandler_Landroid_net_http_SslError_Handler\n" +
			"";
		// This runs once, at class load, so the native methods below are bound before any WebView
		// callback can reach them.
		mono.android.Runtime.register ("Thread.Xamarin.Droid.Renderers.HybridWebViewRenderer+WebClient, Thread.Xamarin.Android", HybridWebViewRenderer_WebClient.class, __md_methods);
	}


	public HybridWebViewRenderer_WebClient ()
	{
		super ();
		// Activation runs only when this exact class is instantiated; a subclass instance skips
		// this call.
		if (getClass () == HybridWebViewRenderer_WebClient.class)
			mono.android.TypeManager.Activate ("Thread.Xamarin.Droid.Renderers.HybridWebViewRenderer+WebClient, Thread.Xamarin.Android", "", this, new java.lang.Object[] {  });
	}


	public HybridWebViewRenderer_WebClient (selmeria.HybridWebViewRenderer renderer)
	{
		super ();
		// The second string names the managed type of the single argument, so the runtime can pick
		// the matching managed constructor and pass the renderer through to it.
		if (getClass () == HybridWebViewRenderer_WebClient.class)
			mono.android.TypeManager.Activate ("Thread.Xamarin.Droid.Renderers.HybridWebViewRenderer+WebClient, Thread.Xamarin.Android", "Thread.Xamarin.Droid.Renderers.HybridWebViewRenderer, Thread.Xamarin.Android", this, new java.lang.Object[] { renderer });
	}


	/**
	 * None of these overrides calls super, so the base WebViewClient handling for the event does
	 * not run and only the native method handles it.
	 */
	@Override
	public void onReceivedHttpError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse response)
	{
		n_onReceivedHttpError (view, request, response);
	}

	private native void n_onReceivedHttpError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse response);


	@Override
	public void onReceivedError (android.webkit.WebView view, int errorCode, java.lang.String description, java.lang.String failingUrl)
	{
		n_onReceivedError (view, errorCode, description, failingUrl);
	}

	private native void n_onReceivedError (android.webkit.WebView view, int errorCode, java.lang.String description, java.lang.String failingUrl);


	@Override
	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);


	@Override
	public void onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon)
	{
		n_onPageStarted (view, url, favicon);
	}

	private native void n_onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon);


	/**
	 * The SslErrorHandler is handed to the native side unchanged, so any decision to proceed with
	 * or cancel the load is made there.
	 */
	@Override
	public void onReceivedSslError (android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error)
	{
		n_onReceivedSslError (view, handler, error);
	}

	private native void n_onReceivedSslError (android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error);

	/**
	 * The list is created on the first added reference and stays null for a peer that never
	 * receives one.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for reuse; the null check covers a clear that comes
		// before any add.
		if (refList != null)
			refList.clear ();
	}
}
