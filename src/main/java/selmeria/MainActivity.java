/*
 * Fills the activity with a new renderer and loads the bundled index.html asset into its WebView.
 */
package selmeria;


public class MainActivity
	extends android.app.Activity
{
	@Override
	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		HybridWebViewRenderer renderer = new HybridWebViewRenderer (this);
		setContentView (renderer);
		renderer.webView.loadUrl ("file:///android_asset/index.html");
	}
}
