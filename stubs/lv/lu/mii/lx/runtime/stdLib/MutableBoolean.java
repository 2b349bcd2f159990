/* Stand-in for the runtime library's class of the same name: a boolean that can be changed in place. */
package lv.lu.mii.lx.runtime.stdLib;

public class MutableBoolean {
	public boolean val;
	
	public MutableBoolean(boolean val) {
		this.val = val;
	}
}
