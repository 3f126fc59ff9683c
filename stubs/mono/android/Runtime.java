// Stand-in for the Xamarin.Android runtime: on a device register binds the listed native methods;
// under Robolectric the shadows in this folder bind them.
package mono.android;

public class Runtime
{
	public static void register (String typeName, Class<?> type, String methods) {}
}
