/*
 * Removes, from each graph1::Graph that the root iterator yields, the first node in its "nodes"
 * collection whose "name" attribute is "n1". It first deletes the edges linked to that node
 * through "opp_src_Edge", then those linked through "opp_trg_Edge", and only then the node itself,
 * tracing every step to debug.txt. L0_Func__mainMOLAfunction runs the initializer, then the
 * root-graph loop, then the finalizer, and the loop calls the per-graph method once for each
 * graph. Each method is a while/switch state machine steered by a local call_label that starts at
 * -1, so the first pass lands in the default branch; after that, continue jumps to a label,
 * adjacent cases fall through, and a return ends the method. The shared depth counter in
 * globalVars is raised on entering each loop iteration or call and lowered on leaving, and
 * L0_Func__resetIDENT rebuilds the shared indentation string after every change.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableBoolean;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.MyStringComparator;
import lv.lu.mii.lx.runtime.stdLib.StdLib;
import lv.lu.mii.lx.transformation.UserCodePlaceHolder;

/**
 * Every method reaches the repository, the library helpers and its sibling methods through the
 * final fields set in the constructor, so an instance must be fully constructed before any method
 * runs.
 */
public class p2_5_2_o {
	
	/*Repository*/
	final ILxModelRepository repo;
	
	/*Reference to the current object*/
	final p2_5_2_o p2_5_2_o;
	
	/*Library classes instances*/
	final L0_GlobalVars globalVars;
	final StdLib StdLib;
	/**
	 * Writes every trace line to debug.txt and runs the numbered timers that measure each
	 * transformation.
	 */
	final UserCodePlaceHolder UserCodePlaceHolder;
	
	
	
	/******************************************
	**** SUB-TRANSFORMATIONS              *****
	*******************************************/
	
	/**
	*	Transformation p2_5_2_o(graph1::Graph g) : 
	*/
	public void L0_Func_p2_5_2_o_p2_5_2_o(
		L0_Var_2 _graph
		) throws L0_Var_2_Exception
	{
		
		/*
		**  FUNCTION-SCOPE VARIABLES 
		*/

		
		final L0_Var_2 node = new L0_Var_2("graph1::Node", repo);
		// One edge variable serves both edge loops; each loop rebinds it with setFirstFrom, so no
		// position from the first loop carries into the second.
		final L0_Var_2 edge = new L0_Var_2("graph1::Edge", repo);
		// Cleared and set for each candidate node in case 1, then read after the switch to choose
		// between advancing to the next node (label 3) and handling the match (label 4).
		final MutableBoolean PATTERN_MATCHED = new MutableBoolean(false);
		// Reused buffer that holds the start label first, then the elapsed-time text, then the
		// final "executed in" message.
		final StringBuilder timerName = new StringBuilder();
		
		/*	Timer control variable */
		int TIMER_ID = -1;
		
		/*	SWITCH-CASE control variable */
		int call_label = -1; 
		
		
		
		/********************************************************
			END OF GLOBAL/LOCAL VAR DECLARATION
		*********************************************************/

		
		
		/*  SWITCH-CASE state machine */
		switchCaseLabel: while( true ) {	
			// Path: default logs and starts timer 36, then falls through cases 0 and 1. Cases 1 to
			// 3 scan the nodes for the name "n1". On a match the flow is 4 to 9 to 17, which loops
			// over the opp_src_Edge edges and deletes each (18, 21, 19). Then 20 to 10 to 7 loops
			// over the opp_trg_Edge edges (12, 13, 16, 14). Then 15 to 8 to 22 deletes the node,
			// and 11 stops the timer and returns. No nodes, or no match, ends at case 5 instead.
			switch(call_label) { 
				
				case -2:
					return;
					
				// Entered on the first pass because call_label starts at -1 and no case matches
				// it; it has no break, so it falls straight into case 0 and the rule starts in the
				// same pass.
				default:
					
					/*	---------------
						logging
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					
					/*	---------------
						set start timer label
					------------------- */
					timerName.replace( 0, timerName.length(), "Starting p2_5_2_o_p2_5_2_o ... ");
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerName),  
					new StringBuilder("debug.txt")
					);	
					/*	---------------
						start timer
					------------------- */
					TIMER_ID =36;
					// Slot 36 belongs to this method; cases 5 and 11 stop and read the same slot,
					// so TIMER_ID must be set here before either of them runs.
					UserCodePlaceHolder.L0_Func_startNthTimer( 
					new MutableLong(TIMER_ID)
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("PARAMETERS: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\t"),  
					new StringBuilder("debug.txt")
					);	
					
					/*	---------------
						binding parameter graph1::Graph g = _graph
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g="+UserCodePlaceHolder.L0_Func_GetInstanceID(_graph)),  
					new StringBuilder("debug.txt")
					);	
					
				// Reached by fall-through from default; nothing assigns label 0 in this method.
				case 0:
					/*	---------------
						rule: find the node named "n1"
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE  started ..."),  
					new StringBuilder("debug.txt")
					);	
					
					// Binds node to the first element of the graph's "nodes" collection; an empty
					// collection skips the name check entirely and goes to the failure report in
					// case 5.
					if( !node.setFirstFrom(_graph, "nodes")) {
						call_label = 5;
						continue switchCaseLabel;
					}
					
				// Tests one candidate node, reached either by fall-through from case 0 or by a
				// jump from case 3 after the iterator advances.
				case 1: 
					/* PRIMITIVE ATTRIBUTE CHECK */
					PATTERN_MATCHED.val = false;
					// A non-matching name jumps to case 2, which only breaks out of the switch, so
					// the check after the switch sends control to case 3 with the flag still
					// false.
					if( !MyStringComparator.equals(node.getStringAttributeValue( "name"),"n1")){
						call_label = 2;
						continue switchCaseLabel;
					}
					
					// A match breaks out of the switch with the flag set, and the code after the
					// switch moves to case 4; the node scan never resumes after that, so only the
					// first node named "n1" is handled.
					PATTERN_MATCHED.val = true;
					break; //END pattern
					
				case 2:
					break;
					
				// Advances node along "nodes": when the nodes run out the method ends through case
				// 5, otherwise case 1 tests the new node. Example: for nodes named "a" then "n1",
				// "a" fails in case 1, case 3 moves to "n1", and case 1 matches.
				case 3:
					//iterator moveNext
					if( !node.moveNext()) {
						call_label = 5;
						continue switchCaseLabel;
					}
					call_label = 1;
					continue switchCaseLabel;
					
				// Only writes the trace; the model is not changed until the edge loops run.
				case 4:
					/*	---------------
						pattern matched
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tPattern MATCHED. "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g="+UserCodePlaceHolder.L0_Func_GetInstanceID(_graph)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tnot-changed: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tnot-changed: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g="+UserCodePlaceHolder.L0_Func_GetInstanceID(_graph)),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE ended."),  
					new StringBuilder("debug.txt")
					);	
					// The opp_src_Edge loop runs first; the opp_trg_Edge loop and the node
					// deletion start only after it has ended.
					call_label = 9;
					continue switchCaseLabel;
					
				// Reached when "nodes" is empty or no node is named "n1"; it stops the timer and
				// returns without deleting anything and without running case 11.
				case 5:
					/*	---------------
						pattern failed - stop timer and report
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Pattern FAILED. RULE ended."),  
					new StringBuilder("debug.txt")
					);	
					
					//stop timer
					UserCodePlaceHolder.L0_Func_stopNthTimer( new MutableLong(TIMER_ID));
					// Puts the elapsed text into timerName, and the next line prefixes it in
					// place, so that line reads the value this one produced.
					timerName.replace( 0, timerName.length(), UserCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(TIMER_ID)));
					timerName.replace( 0, timerName.length(), "p2_5_2_o_p2_5_2_o executed in "+timerName.toString());
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerName),  
					new StringBuilder("debug.txt")
					);	
					return;
					
				// Label 7 is set by case 10 once the opp_src_Edge loop has finished; this logs the
				// second loop's start and jumps to its binding step in case 12.
				case 6:
				case 7:
					/*	---------------
						FOREACH over incoming edges
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop  started ..."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 12;
					continue switchCaseLabel;
					
				// Reached through case 15 when the opp_trg_Edge loop ends or finds no edge at all;
				// it hands control to the node deletion in case 22.
				case 8:
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop  ended."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 22;
					continue switchCaseLabel;
					
				// Entered from case 4 after the match is logged; it logs the loop start and jumps
				// to the first-element binding in case 17.
				case 9:
					/*	---------------
						FOREACH over outgoing edges
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop  started ..."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 17;
					continue switchCaseLabel;
					
				// Closes the opp_src_Edge loop and routes to label 7 to open the opp_trg_Edge
				// loop.
				case 10:
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop  ended."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 7;
					continue switchCaseLabel;
					
				// Normal end, reached only after the node has been deleted; it stops and reports
				// the timer as case 5 does, but logs the END statement first.
				case 11:
					/*	---------------
						END statement - stop timer and report
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement  started ..."),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement  ended."),  
					new StringBuilder("debug.txt")
					);	
					
					//stop timer
					UserCodePlaceHolder.L0_Func_stopNthTimer( new MutableLong(TIMER_ID));
					timerName.replace( 0, timerName.length(), UserCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(TIMER_ID)));
					timerName.replace( 0, timerName.length(), "p2_5_2_o_p2_5_2_o executed in "+timerName.toString());
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerName),  
					new StringBuilder("debug.txt")
					);	
					return;
					
				case 12:
					// The edge variable serves both edge loops; here it is rebound to the
					// edges reached through "opp_trg_Edge", and no incoming edges sends control
					// directly to case 15 and then case 8.
					if( !edge.setFirstFrom(node,"opp_trg_Edge")) {
						call_label = 15;
						continue switchCaseLabel;
					}
					
				// Iteration body for one opp_trg_Edge edge, entered by fall-through from case 12
				// for the first edge or by a jump from case 14 for later ones.
				case 13:
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION started ..."),  
					new StringBuilder("debug.txt")
					);	
					
					// Raising the depth before resetIDENT makes this iteration's trace lines one
					// tab deeper, and case 14 undoes it, so the two must stay paired. Example:
					// depth 2 becomes 3, and the prefix goes from "\n\t" to "\n\t\t".
					globalVars.elemVar___IDENTint_.val +=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tPattern MATCHED. "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tnot-changed: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tnot-changed: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					// The body itself is the delete rule in case 16, which jumps back to case 14.
					call_label = 16;
					continue switchCaseLabel;
					
				// Lowers the depth before advancing, so the "ended" line and the next iteration's
				// start line print at the loop's own level.
				case 14:
					/*	---------------
						end of loop iteration
					------------------- */
					globalVars.elemVar___IDENTint_.val -=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION ended."),  
					new StringBuilder("debug.txt")
					);	
					
					// The advance runs after case 16 has deleted the current edge; a further edge
					// repeats case 13, otherwise case 15 leaves the loop.
					if( !edge.moveNext()) {
						call_label = 15;
						continue switchCaseLabel;
					}
					call_label = 13;
					continue switchCaseLabel;
					
				case 15:
					call_label = 8;
					continue switchCaseLabel;
					
				// Logs the edge identifier before deleteObj and again under DELETED after it.
				case 16:
					/*	---------------
						rule: delete the incoming edge
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE  started ..."),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tPattern MATCHED. "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					// Removes the currently bound edge from the model.
					edge.deleteObj();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tDELETED: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE ended."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 14;
					continue switchCaseLabel;
					
				// Binds edge to the first element reached through "opp_src_Edge"; if there is
				// none, control goes to case 20, which leads through case 10 to the opp_trg_Edge
				// loop.
				case 17:
					if( !edge.setFirstFrom(node,"opp_src_Edge")) {
						call_label = 20;
						continue switchCaseLabel;
					}
					
				// Same iteration shape as case 13, entered by fall-through from case 17 or by a
				// jump from case 19.
				case 18:
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION started ..."),  
					new StringBuilder("debug.txt")
					);	
					
					// Paired with the decrement in case 19, so the depth is restored after each
					// iteration.
					globalVars.elemVar___IDENTint_.val +=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tPattern MATCHED. "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tnot-changed: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tnot-changed: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					call_label = 21;
					continue switchCaseLabel;
					
				// Mirrors case 14 for the opp_src_Edge loop: it restores the depth, then advances
				// edge or leaves through case 20.
				case 19:
					/*	---------------
						end of loop iteration
					------------------- */
					globalVars.elemVar___IDENTint_.val -=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION ended."),  
					new StringBuilder("debug.txt")
					);	
					
					if( !edge.moveNext()) {
						call_label = 20;
						continue switchCaseLabel;
					}
					call_label = 18;
					continue switchCaseLabel;
					
				// Single exit of the opp_src_Edge loop, whether the loop found no edge or has run
				// out of edges.
				case 20:
					call_label = 10;
					continue switchCaseLabel;
					
				case 21:
					/*	---------------
						rule: delete the outgoing edge
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE  started ..."),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tPattern MATCHED. "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					// Removes the current opp_src_Edge edge before case 19 advances the iterator.
					edge.deleteObj();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tDELETED: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e="+UserCodePlaceHolder.L0_Func_GetInstanceID(edge)),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE ended."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 19;
					continue switchCaseLabel;
					
				// Runs only after both edge loops have finished, so every edge found through
				// either link has been deleted before the node itself is.
				case 22:
					/*	---------------
						rule: delete the node
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE  started ..."),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tPattern MATCHED. "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					// Deletes the matched node; the identifier logged right after it is taken from
					// the same variable.
					node.deleteObj();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tDELETED: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1="+UserCodePlaceHolder.L0_Func_GetInstanceID(node)),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE ended."),  
					new StringBuilder("debug.txt")
					);	
					// Goes to the END statement, which stops timer 36 and returns.
					call_label = 11;
					continue switchCaseLabel;
			}
			
			//check if pattern failed, i.e., try the next node
			if( !PATTERN_MATCHED.val) {
				// Only case 1 (on a match) and case 2 (on a mismatch) break out of the switch;
				// every other case continues or returns, so this check always follows a name test.
				call_label = 3;
				continue switchCaseLabel;
			}
			// Match path: the next pass runs case 4.
			call_label = 4;
		}
		
	}
	
	/**
	*	Transformation p2_5_2_o_m_2_5_2_o() : 
	*/
	public void L0_Func_p2_5_2_o_m_2_5_2_o(
		
		) throws L0_Var_2_Exception
	{
		
		/*
		**  FUNCTION-SCOPE VARIABLES 
		*/

		
		final L0_Var_2 findAll = new L0_Var_2("graph1::Graph", repo);
		
		final StringBuilder timerName = new StringBuilder();
		
		/*	Timer control variable */
		int TIMER_ID = -1;
		
		/*	SWITCH-CASE control variable */
		int call_label = -1; 
		
		
		
		/********************************************************
			END OF GLOBAL/LOCAL VAR DECLARATION
		*********************************************************/

		
		
		/*  SWITCH-CASE state machine */
		switchCaseLabel: while( true ) {	
			// Path: default logs and starts timer 45, then breaks. The wrapper after the switch
			// logs the loop start and sets label 4. Case 4 binds findAll to the first graph and
			// falls into case 5, and from there 5 goes to 3, which calls the per-graph method.
			// Case 6 lowers the depth and advances. When no graph remains, 7 goes to 1 and then to
			// 2, which logs the end, stops the timer and returns. If there is no graph at all,
			// case 4 goes straight to case 7.
			switch(call_label) { 
				
				case -2:
					return;
					
				case 0:
					break;
					
				case 1:
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop  ended."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 2;
					continue switchCaseLabel;
					
				// Shared end of the method and its only return on the normal path.
				case 2:
					/*	---------------
						END statement - stop timer and report
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement  started ..."),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement  ended."),  
					new StringBuilder("debug.txt")
					);	
					
					//stop timer
					UserCodePlaceHolder.L0_Func_stopNthTimer( new MutableLong(TIMER_ID));
					timerName.replace( 0, timerName.length(), UserCodePlaceHolder.L0_Func_elapsedNthTimeString(new MutableLong(TIMER_ID)));
					timerName.replace( 0, timerName.length(), "p2_5_2_o_m_2_5_2_o executed in "+timerName.toString());
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerName),  
					new StringBuilder("debug.txt")
					);	
					return;
					
				// The depth is raised around the call, so the called method traces one level
				// deeper than this iteration, and it is lowered again after the call returns.
				// Example: after initialization sets depth 1, the iteration runs at 2 and the
				// called rule traces at 3.
				case 3:
					/*	---------------
						SINGLE call
					------------------- */
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("CALL statement  started ..."),  
					new StringBuilder("debug.txt")
					);	
					
					globalVars.elemVar___IDENTint_.val +=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					// Passes a new L0_Var_2 built from findAll rather than findAll itself. An
					// L0_Var_2_Exception thrown inside also leaves this method, skipping the
					// decrements below and the timer stop.
					p2_5_2_o.L0_Func_p2_5_2_o_p2_5_2_o( 
					new L0_Var_2(findAll)
					);
					
					globalVars.elemVar___IDENTint_.val -=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("CALL statement  ended."),  
					new StringBuilder("debug.txt")
					);	
					call_label = 6;
					continue switchCaseLabel;
					
				// Reached from the wrapper after the switch; setFirstToRoot("graph1::Graph")
				// positions findAll on the first graph of that type, and an empty result goes to
				// case 7.
				case 4:
					/* FIND ALL root graphs */
					if( !findAll.setFirstToRoot("graph1::Graph")) {
						call_label = 7;
						continue switchCaseLabel;
					}
					
				// Loop body entry, by fall-through from case 4 or by a jump from case 6.
				case 5:
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION started ..."),  
					new StringBuilder("debug.txt")
					);	
					
					globalVars.elemVar___IDENTint_.val +=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tPattern MATCHED. "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g="+UserCodePlaceHolder.L0_Func_GetInstanceID(findAll)),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "),  
					new StringBuilder("debug.txt")
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("\tnot-changed: "),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g="+UserCodePlaceHolder.L0_Func_GetInstanceID(findAll)),  
					new StringBuilder("debug.txt")
					);	
					call_label = 3;
					continue switchCaseLabel;
					
				// Runs after the call returns and brings the depth back to the loop level before
				// findAll advances.
				case 6:
					/*	---------------
						end of loop iteration
					------------------- */
					globalVars.elemVar___IDENTint_.val -=(1);
					p2_5_2_o.L0_Func__resetIDENT();
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION ended."),  
					new StringBuilder("debug.txt")
					);	
					
					// A further graph repeats the body from case 5; otherwise case 7 leads through
					// case 1 to the END in case 2.
					if( !findAll.moveNext()) {
						call_label = 7;
						continue switchCaseLabel;
					}
					call_label = 5;
					continue switchCaseLabel;
					
				case 7:
					call_label = 1;
					continue switchCaseLabel;
					
				// Runs first because call_label starts at -1; unlike the per-graph method it
				// breaks instead of falling through, so the wrapper after the switch logs the loop
				// start and selects case 4.
				default:
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					
					/*	---------------
						set start timer label
					------------------- */
					timerName.replace( 0, timerName.length(), "Starting p2_5_2_o_m_2_5_2_o ... ");
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerName),  
					new StringBuilder("debug.txt")
					);	
					/*	---------------
						start timer
					------------------- */
					TIMER_ID =45;
					// Slot 45 is stopped and read back in case 2.
					UserCodePlaceHolder.L0_Func_startNthTimer( 
					new MutableLong(TIMER_ID)
					);	
					
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
					new StringBuilder("debug.txt")
					);	
					UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("PARAMETERS: "),  
					new StringBuilder("debug.txt")
					);	
					
					break;
			}
			
			/*	---------------
				FOREACH wrapper 
			------------------- */
			UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(globalVars.elemVar___IDENTstr_),  
			new StringBuilder("debug.txt")
			);	
			UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop  started ..."),  
			new StringBuilder("debug.txt")
			);	
			// The next pass runs case 4 to bind the first graph.
			call_label = 4;
		}
		
	}
	
	
	
	/******************************************
	**** TRANSFORMATION CALL SCHEDULER    *****
	*******************************************/
	
	/**
	*	Transformation resetIDENT(		) : 
	*	rebuilds the trace indentation string from the current depth
	*/
	public void L0_Func__resetIDENT(
		
		) throws L0_Var_2_Exception
	{
		
		/*
		**  FUNCTION-SCOPE VARIABLES 
		*/

		
		/*  TRANSFORMATION LOCAL NON-PRIMITIVE TYPED VARIABLES */
		final MutableLong __depth = new MutableLong(0);
		
		/*	SWITCH-CASE control variable */
		int call_label = -1; 
		
		/********************************************************
			END OF GLOBAL/LOCAL VAR DECLARATION
		*********************************************************/

		
		
		/*  SWITCH-CASE state machine */
		switchCaseLabel: while( true ) {	
			// Rebuilds the prefix as "\n" followed by one tab for each depth level above 1.
			// Default resets the string and copies the depth. The check after the switch returns
			// through label 1 once the count is 1 or less; otherwise a tab is appended, the count
			// lowered, and label 0 loops back. Example: depth 3 appends a tab at 3 and another at
			// 2, then stops at 1, giving "\n\t\t"; depth 1, 0 or a negative depth gives "\n".
			switch(call_label) { 
				
				case -2:
				case 1:
					return;
					
				case 0:
					break;
					
				default:
					/* replace stringbuffer content */
					globalVars.elemVar___IDENTstr_.replace( 0, globalVars.elemVar___IDENTstr_.length(), "\n");
					
					// Counts down on a local copy, so the shared depth itself is left unchanged.
					__depth.val = globalVars.elemVar___IDENTint_.val;
					break;
			}
			
			/*	---------------
				while depth > 1: append a tab
			------------------- */
			if( __depth.val <= 1) {
				call_label = 1;
				continue switchCaseLabel;
			}
			
			// Appends the tab by replacing the whole content with its own text plus "\t".
			globalVars.elemVar___IDENTstr_.replace( 0, globalVars.elemVar___IDENTstr_.length(), globalVars.elemVar___IDENTstr_.toString()+"\t");
			
			__depth.val -=(1);
			
			// Label 0 only breaks, which brings control back to the depth check for the next tab.
			call_label = 0;
		}
		
	}
	
	/**
	*	Transformation initializeMOLAtransformation(		) : 
	*/
	public void L0_Func__initializeMOLAtransformation(
		
		) throws L0_Var_2_Exception
	{
		
		/*	SWITCH-CASE control variable */
		int call_label = -1; 
		
		
		
		/*  SWITCH-CASE state machine */
		switchCaseLabel: while( true ) {	
			// Runs once: the default branch breaks out of the switch, and the break after the
			// switch leaves the loop.
			switch(call_label) { 
				
				case -2:
					break;
					
				// Writes the trace header with writeToFile, whereas every other trace line uses
				// appendToFile. It then sets depth 1 and prefix "\n", which is exactly what
				// resetIDENT produces for depth 1, so the counter and the string start out
				// consistent.
				default:
					
					/*	---------------
						logging
					------------------- */
					UserCodePlaceHolder.L0_Func_writeToFile( new StringBuilder("##################This is MOLA transformation trace file#################################################"),  
					new StringBuilder("debug.txt")
					);	
					
					/*	---------------
						INIT TRACE ID
					------------------- */
					globalVars.elemVar___IDENTint_.val =(1);
					
					/*	---------------
						init trace string
					------------------- */
					globalVars.elemVar___IDENTstr_.replace( 0, globalVars.elemVar___IDENTstr_.length(), "\n");
					break;
			}
			break; 
		}
		
	}
	
	/**
	*	Transformation finalizeMOLAtransformation(		) : 
	*/
	public void L0_Func__finalizeMOLAtransformation(
		
		) throws L0_Var_2_Exception
	{
		
		/*	SWITCH-CASE control variable */
		int call_label = -1; 
		
		
		
		/*  SWITCH-CASE state machine */
		switchCaseLabel: while( true ) {	
			// Returns on the first pass; the method does no work.
			switch(call_label) { 
				
				default:
					return;
			}
		}
		
	}
	
	/**
	*	Transformation mainMOLAfunction(		) : 
	*/
	public void L0_Func__mainMOLAfunction(
		
		) throws L0_Var_2_Exception
	{
		
		/*	SWITCH-CASE control variable */
		int call_label = -1; 
		
		
		
		/*  SWITCH-CASE state machine */
		switchCaseLabel: while( true ) {	
			switch(call_label) { 
				
				case -2:
					break;
					
				// The order matters: initialization sets the depth and prefix that every later
				// trace line relies on before the root-graph loop runs.
				default:
					
					//init transformation
					p2_5_2_o.L0_Func__initializeMOLAtransformation();
					
					//execute 1st 0 params
					p2_5_2_o.L0_Func_p2_5_2_o_m_2_5_2_o();
					
					//finalize transformation
					p2_5_2_o.L0_Func__finalizeMOLAtransformation();
					break;
			}
			break; 
		}
		
	}
	
	/**
	*	Alternative constructor
	*		
	*/
	public p2_5_2_o( ILxModelRepository repo ) {
		
		/*	---------------
			SET REFERENCE TO REPOSITORY
		------------------- */
		this.repo = repo;
			
		/*	---------------
			SELF REFERENCE
		------------------- */
		p2_5_2_o = this;		
		
		/*	---------------
			library non-standard classes
		------------------- */
		globalVars = new L0_GlobalVars(this.repo);
		// Built over the same repository as globalVars.
		StdLib = new StdLib(this.repo);
		UserCodePlaceHolder = new UserCodePlaceHolder(this.repo);
		
		// Constructed last and given this instance, after the other final fields have been
		// assigned.
		HW = new HW(p2_5_2_o); 
	}
	
	/**
	*	library non-standard classes
	*/
	final HW HW;	
}
