package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

/**
 * State shared by the transformation's functions: the model repository and the trace indentation
 * with its depth.
 */
public class L0_GlobalVars {
	
	/*Repository*/
	final ILxModelRepository repo;
	
	/*Trace indentation: a newline, then a tab for each depth level above one*/
	final StringBuilder elemVar___IDENTstr_ = new StringBuilder();
	
	/*Trace depth*/
	final MutableLong elemVar___IDENTint_ = new MutableLong(0);
	
	public L0_GlobalVars( ILxModelRepository repo ) {
		this.repo = repo;
	}
}
