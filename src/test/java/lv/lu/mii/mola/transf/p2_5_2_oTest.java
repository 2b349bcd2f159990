/*
 * Runs the transformation host on small graph1 XMI models written to a temporary folder, and
 * checks both the saved result and the trace file. The first test checks that, in each root graph,
 * the first node named n1 is deleted along with every edge touching it, while later n1 nodes and
 * graphs without n1 are left as they were. The second test checks the trace written to debug.txt:
 * its header, a matched n1 whose ID is reused in its DELETED line, the number and indentation of
 * CALL blocks, one failed rule, and the final timing line.
 */
package lv.lu.mii.mola.transf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lv.lu.mii.lx.transformation.RunTransformation;

public class p2_5_2_oTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	*	Runs the host on a model of the given root graphs; returns the saved result model.
	*/
	String run(String graphs) throws Exception {
		File model = folder.newFile("model.xmi");
		// The result file is only named here, not created; the host's save writes it.
		File result = new File(folder.getRoot(), "result.xmi");
		Files.writeString(model.toPath(), xmi(graphs));
		RunTransformation.main(new String[] { model.getPath(), result.getPath() });
		return Files.readString(result.toPath());
	}
	
	static String xmi(String graphs) {
		// Expected output is wrapped the same way, so the saved model must match this header and
		// layout exactly.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:graph1=\"graph1\">\n"
			+ graphs + "</xmi:XMI>\n";
	}
	
	/*A graph without n1 and a graph with no nodes, the second and third roots*/
	static final String UNCHANGED = ""
		+ "  <graph1:Graph>\n"
		+ "    <nodes name=\"c\"/>\n"
		+ "    <nodes name=\"d\"/>\n"
		+ "    <edges src=\"/1/@nodes.0\" trg=\"/1/@nodes.1\"/>\n"
		+ "  </graph1:Graph>\n"
		+ "  <graph1:Graph/>\n";
	
	@Test
	public void deletesFirstN1WithItsEdgesInEveryGraph() throws Exception {
		String result = run(""
			+ "  <graph1:Graph>\n"
			+ "    <nodes name=\"a\"/>\n"
			+ "    <nodes name=\"n1\"/>\n"
			+ "    <nodes name=\"b\"/>\n"
			+ "    <nodes name=\"n1\"/>\n"
			+ "    <edges src=\"/0/@nodes.1\" trg=\"/0/@nodes.0\"/>\n"
			+ "    <edges src=\"/0/@nodes.2\" trg=\"/0/@nodes.1\"/>\n"
			+ "    <edges src=\"/0/@nodes.1\" trg=\"/0/@nodes.1\"/>\n"
			+ "    <edges src=\"/0/@nodes.0\" trg=\"/0/@nodes.2\"/>\n"
			+ "    <edges src=\"/0/@nodes.0\" trg=\"/0/@nodes.3\"/>\n"
			+ "  </graph1:Graph>\n"
			+ UNCHANGED
			+ "  <graph1:Graph>\n"
			+ "    <nodes name=\"n1\"/>\n"
			+ "    <nodes name=\"e\"/>\n"
			+ "  </graph1:Graph>\n");
		// With the first n1 (index 1) gone, a, b and n1 shift to indices 0, 1 and 2. So the kept
		// edges 0->2 and 0->3 become 0->1 and 0->2.
		assertEquals(xmi(""
			+ "  <graph1:Graph>\n"
			+ "    <nodes name=\"a\"/>\n"
			+ "    <nodes name=\"b\"/>\n"
			+ "    <nodes name=\"n1\"/>\n"
			+ "    <edges src=\"/0/@nodes.0\" trg=\"/0/@nodes.1\"/>\n"
			+ "    <edges src=\"/0/@nodes.0\" trg=\"/0/@nodes.2\"/>\n"
			+ "  </graph1:Graph>\n"
			+ UNCHANGED
			+ "  <graph1:Graph>\n"
			+ "    <nodes name=\"e\"/>\n"
			+ "  </graph1:Graph>\n"), result);
	}
	
	/**
	 * Counts only leading tabs, so "\t\tx" gives 2 and a line made only of tabs gives its full
	 * length.
	 */
	static int depth(String line) {
		int tabs = 0;
		while (tabs < line.length() && line.charAt(tabs) == '\t') {
			tabs++;
		}
		return tabs;
	}
	
	@Test
	public void tracesEveryStepIndentedAndInOrder() throws Exception {
		run(""
			+ "  <graph1:Graph>\n"
			+ "    <nodes name=\"m\"/>\n"
			+ "    <nodes name=\"n1\"/>\n"
			+ "    <edges src=\"/0/@nodes.0\" trg=\"/0/@nodes.1\"/>\n"
			+ "    <edges src=\"/0/@nodes.1\" trg=\"/0/@nodes.0\"/>\n"
			+ "  </graph1:Graph>\n"
			+ "  <graph1:Graph>\n"
			+ "    <nodes name=\"m\"/>\n"
			+ "  </graph1:Graph>\n");
		// debug.txt is read from the working directory, not from the temporary folder.
		List<String> lines = Files.readAllLines(new File("debug.txt").toPath());
		assertEquals("##################This is MOLA transformation trace file#################################################", lines.get(0));
		
		String trace = String.join("\n", lines);
		// Captures the matched n1's instance ID so the DELETED line can be checked against that
		// same ID.
		Matcher matched = Pattern.compile("Pattern MATCHED\\. graph1::Graph g=\\d+ graph1::Node n1=(\\d+) ").matcher(trace);
		assertTrue(matched.find());
		assertTrue(trace.contains("DELETED: graph1::Node n1=" + matched.group(1) + "\n"));
		
		List<Integer> calls = new ArrayList<>();
		List<Integer> failed = new ArrayList<>();
		for (int i = 0; i < lines.size(); i++) {
			if (lines.get(i).trim().equals("CALL statement  started ...")) {
				calls.add(i);
			}
			if (lines.get(i).trim().equals("Pattern FAILED. RULE ended.")) {
				failed.add(i);
			}
		}
		assertEquals(2, calls.size());
		assertEquals(1, failed.size());
		// The single FAILED line must come after the second CALL, where the graph holds no n1.
		assertTrue(failed.get(0) > calls.get(1));
		for (int call : calls) {
			int i = call + 1;
			// Every line inside a CALL block must be indented deeper than its start line. The
			// block's end line must be at the same depth as its start.
			for (; !lines.get(i).trim().equals("CALL statement  ended."); i++) {
				assertTrue(lines.get(i), depth(lines.get(i)) > depth(lines.get(call)));
			}
			assertEquals(depth(lines.get(call)), depth(lines.get(i)));
		}
		assertTrue(lines.get(lines.size() - 1).startsWith("p2_5_2_o_m_2_5_2_o executed in "));
	}
}
