// Stand-in for the Xamarin.Android runtime, which can't be had here: the peer interface.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
