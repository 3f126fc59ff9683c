/*
 * Builds MainActivity under Robolectric before each test, takes the renderer from the content
 * view, and pulls out the bridge and web client it registered. The tests then drive those objects
 * directly, feeding page, error and script events without loading any real page. They check the
 * progress bar, toasts and loaded URL.
 */
package selmeria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.webkit.*;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	HybridWebViewRenderer renderer;
	JsBridge bridge;
	WebViewClient client;

	@Before
	public void start ()
	{
		ViewGroup content = Robolectric.buildActivity (MainActivity.class).setup ().get ().findViewById (android.R.id.content);
		renderer = (HybridWebViewRenderer) content.getChildAt (0);
		// The shadow WebView keeps each object given to addJavascriptInterface, so the bridge is
		// found under the name the renderer used.
		bridge = (JsBridge) shadowOf (renderer.webView).getJavascriptInterface ("jsBridge");
		client = renderer.webView.getWebViewClient ();
	}

	@Test
	public void startsWithRendererWebViewAndPage ()
	{
		assertTrue (renderer.webView.getSettings ().getJavaScriptEnabled ());
		assertEquals ("file:///android_asset/index.html", shadowOf (renderer.webView).getLastLoadedUrl ());
		assertNotNull (bridge);
		assertTrue (client instanceof HybridWebViewRenderer_WebClient);
	}

	@Test
	public void peerKeepsReferenceUntilCleared ()
	{
		Object obj = new Object ();
		WeakReference<Object> ref = new WeakReference<> (obj);
		bridge.monodroidAddReference (obj);
		// Dropping the local leaves the bridge as the only strong holder, so the object surviving
		// gc shows that the bridge keeps it.
		obj = null;
		System.gc ();
		assertNotNull (ref.get ());
		bridge.monodroidClearReferences ();
		System.gc ();
		assertNull (ref.get ());
	}

	@Test
	public void actionShowsToastOnUiThread ()
	{
		bridge.invokeAction ("Hello");
		// The renderer posts the toast, so none exists until the main looper runs the posted task.
		assertNull (ShadowToast.getTextOfLatestToast ());
		ShadowLooper.idleMainLooper ();
		assertEquals ("Hello", ShadowToast.getTextOfLatestToast ());
	}

	@Test
	public void versionIsManifestVersionName ()
	{
		assertEquals ("1.0", bridge.threadXamarinVersion ());
	}

	@Test
	public void pageStartShowsAndFinishHidesProgress ()
	{
		client.onPageStarted (renderer.webView, "u", null);
		assertEquals (View.VISIBLE, renderer.progressBar.getVisibility ());
		client.onPageFinished (renderer.webView, "u");
		assertEquals (View.GONE, renderer.progressBar.getVisibility ());
	}

	@Test
	public void loadErrorShowsDescription ()
	{
		client.onReceivedError (renderer.webView, WebViewClient.ERROR_HOST_LOOKUP, "Host not found", "u");
		assertEquals ("Host not found", ShadowToast.getTextOfLatestToast ());
	}

	WebResourceRequest request (boolean mainFrame)
	{
		// Each method of the proxy returns mainFrame, but the renderer only calls isForMainFrame.
		return (WebResourceRequest) Proxy.newProxyInstance (getClass ().getClassLoader (), new Class<?>[] { WebResourceRequest.class }, (p, m, a) -> mainFrame);
	}

	@Test
	public void httpErrorShowsOnlyForMainFrame ()
	{
		WebResourceResponse response = new WebResourceResponse ("text/html", "utf-8", 404, "Not Found", null, null);
		client.onReceivedHttpError (renderer.webView, request (false), response);
		assertNull (ShadowToast.getTextOfLatestToast ());
		// After the silent subframe call, the main-frame call shows status code and reason joined
		// by a space.
		client.onReceivedHttpError (renderer.webView, request (true), response);
		assertEquals ("404 Not Found", ShadowToast.getTextOfLatestToast ());
	}

	@Test
	public void sslErrorCancels ()
	{
		StringBuilder calls = new StringBuilder ();
		// The handler records each call to proceed or cancel, so the string proves the renderer
		// cancelled once and never proceeded.
		client.onReceivedSslError (renderer.webView, new SslErrorHandler () {
			public void proceed () { calls.append ("proceed"); }
			public void cancel () { calls.append ("cancel"); }
		}, null);
		assertEquals ("cancel", calls.toString ());
		assertNotNull (ShadowToast.getTextOfLatestToast ());
	}
}
