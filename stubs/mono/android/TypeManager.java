// Stand-in for the Xamarin.Android runtime: keeps each activated peer's constructor arguments,
// so that the shadows in this folder find the renderer that a peer was created with.
package mono.android;

import java.util.*;

public class TypeManager
{
	static final Map<Object, Object[]> ARGS = Collections.synchronizedMap (new WeakHashMap<> ());

	public static void Activate (String typeName, String signature, Object peer, Object[] args) { ARGS.put (peer, args); }

	static selmeria.HybridWebViewRenderer renderer (Object peer) { return (selmeria.HybridWebViewRenderer) ARGS.get (peer)[0]; }
}
