// Stand-in for the Xamarin.Android runtime: binds JsBridge's native methods, under Robolectric,
// to the renderer that the bridge was activated with.
package mono.android;

import org.robolectric.annotation.*;
import selmeria.JsBridge;

@Implements (value = JsBridge.class, isInAndroidSdk = false)
public class ShadowJsBridge
{
	@RealObject JsBridge self;

	@Implementation protected void n_InvokeAction (String action) { TypeManager.renderer (self).invokeAction (action); }

	@Implementation protected String n_threadXamarinVersion () { return TypeManager.renderer (self).threadXamarinVersion (); }
}
