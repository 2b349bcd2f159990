/*
 * Holds one target reference, set once by the constructor and never reassigned.
 */
package lv.lu.mii.mola.transf;

public class HW {
	private final p2_5_2_o target;
	
	public HW(p2_5_2_o target) {
		this.target = target;
	}

}
