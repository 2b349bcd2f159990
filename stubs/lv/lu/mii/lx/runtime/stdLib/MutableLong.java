/* Stand-in for the runtime library's class of the same name: a long that can be changed in place. */
package lv.lu.mii.lx.runtime.stdLib;

public class MutableLong {
	public long val;
	
	public MutableLong(long val) {
		this.val = val;
	}
}
