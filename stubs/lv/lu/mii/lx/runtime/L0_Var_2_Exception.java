/* Stand-in for the runtime library's exception thrown by model variables (L0_Var_2). */
package lv.lu.mii.lx.runtime;

public class L0_Var_2_Exception extends Exception {
	
	public L0_Var_2_Exception(String message) {
		super(message);
	}
}
