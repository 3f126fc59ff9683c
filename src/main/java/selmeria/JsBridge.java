/*
 * Exposes two methods to JavaScript running in an Android WebView and forwards each call to a .NET
 * peer through native methods. Loading the class registers its method table with the Mono runtime.
 * The constructors activate the managed peer, and the reference list keeps objects reachable for
 * that peer.
 */
package selmeria;


public class JsBridge
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// These entries use __export__ in place of a handler name because neither method overrides
		// a base-class method.
		__md_methods = 
			"n_InvokeAction:(Ljava/lang/String;)V:__export__\n" +
			"n_threadXamarinVersion:()Ljava/lang/String;:__export__\n" +
			"";
		mono.android.Runtime.register ("Thread.Xamarin.Droid.Renderers.JsBridge, Thread.Xamarin.Android", JsBridge.class, __md_methods);
	}


	public JsBridge ()
	{
		super ();
		if (getClass () == JsBridge.class)
			mono.android.TypeManager.Activate ("Thread.Xamarin.Droid.Renderers.JsBridge, Thread.Xamarin.Android", "", this, new java.lang.Object[] {  });
	}


	public JsBridge (selmeria.HybridWebViewRenderer renderer)
	{
		super ();
		if (getClass () == JsBridge.class)
			mono.android.TypeManager.Activate ("Thread.Xamarin.Droid.Renderers.JsBridge, Thread.Xamarin.Android", "Thread.Xamarin.Droid.Renderers.HybridWebViewRenderer, Thread.Xamarin.Android", this, new java.lang.Object[] { renderer });
	}

	/**
	 * The annotation lets page script call this method once the object is added to a WebView as a
	 * JavaScript interface; WebView runs these calls off the UI thread.
	 */
	@android.webkit.JavascriptInterface

	public void invokeAction (java.lang.String action)
	{
		n_InvokeAction (action);
	}

	private native void n_InvokeAction (java.lang.String action);

	@android.webkit.JavascriptInterface

	public java.lang.String threadXamarinVersion ()
	{
		// The string from the native side goes straight back to the calling script.
		return n_threadXamarinVersion ();
	}

	private native java.lang.String n_threadXamarinVersion ();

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
		if (refList != null)
			refList.clear ();
	}
}
