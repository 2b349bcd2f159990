/* Stand-in for the runtime library's user code: the trace file, timers and instance IDs. */
package lv.lu.mii.lx.transformation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

public class UserCodePlaceHolder {
	
	final ILxModelRepository repo;
	
	/*Start and stop times of the timers, in nanoseconds, by timer number*/
	final Map<Long, Long> timerStarts = new HashMap<>();
	final Map<Long, Long> timerStops = new HashMap<>();
	
	public UserCodePlaceHolder(ILxModelRepository repo) {
		this.repo = repo;
	}
	
	/**
	*	Afterwards the file holds text alone.
	*/
	public void L0_Func_writeToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName, StandardOpenOption.TRUNCATE_EXISTING);
	}
	
	/**
	*	Adds text at the end of the file.
	*/
	public void L0_Func_appendToFile(StringBuilder text, StringBuilder fileName) {
		write(text, fileName, StandardOpenOption.APPEND);
	}
	
	void write(StringBuilder text, StringBuilder fileName, StandardOpenOption mode) {
		try {
			Files.writeString(Path.of(fileName.toString()), text, StandardOpenOption.CREATE, StandardOpenOption.WRITE, mode);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void L0_Func_startNthTimer(MutableLong n) {
		timerStarts.put(n.val, System.nanoTime());
	}
	
	public void L0_Func_stopNthTimer(MutableLong n) {
		timerStops.put(n.val, System.nanoTime());
	}
	
	/**
	*	Timer n's time from its start to its stop, with its unit.
	*/
	public String L0_Func_elapsedNthTimeString(MutableLong n) {
		return (timerStops.get(n.val) - timerStarts.get(n.val)) / 1000000 + " ms";
	}
	
	public String L0_Func_GetInstanceID(L0_Var_2 var) throws L0_Var_2_Exception {
		return String.valueOf(repo.getInstanceID(var.getCurrent()));
	}
}
