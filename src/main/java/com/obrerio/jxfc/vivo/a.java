/*
 * Loads the kaiguan native library and exposes its two native functions. Callers check
 * loadNativeLibrary first, because calling a or b while the library is not loaded throws
 * UnsatisfiedLinkError.
 */
package com.obrerio.jxfc.vivo;

import android.util.Log;

public class a {

	private static final String LIBRARY_NAME = "kaiguan";
	
	public static final boolean loadNativeLibrary(){
		boolean result = false;
		
		try
		{
			System.loadLibrary(LIBRARY_NAME);
			result = true;
		}
		catch (Exception | UnsatisfiedLinkError e)
		{
			e.printStackTrace();
			result = false;		
		}
		
		return result;
	}
	
	/**
	 * Native methods from the 'kaiguan' library, bound by this class's JNI name.
	 */
	public static native int a(String key);
	
	public static native int b();

	public static void test(){
		if (loadNativeLibrary()) {
			Log.e("====>", "re:" + a.a("MP2AwVZkfHHGzWknH"));
			Log.e("====>", "re2:" + a.b());
		}
	}
}
