/* Stand-in for the runtime library's string comparison used by attribute checks. */
package lv.lu.mii.lx.runtime.stdLib;

public class MyStringComparator {
	
	/**
	*	True when both strings are equal or both are null.
	*/
	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
