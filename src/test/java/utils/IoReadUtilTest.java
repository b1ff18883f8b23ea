/*
 * Parses small configuration texts written to temporary files and checks what IoReadUtil builds
 * from them: the project name, the tips and rule attached to each parameter, and which parameters
 * end up enabled once the read-only and relation lines are applied.
 */
package utils;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import rule.EnumRule;
import rule.RuleOfNumRangeReal;
import rule.RuleOfNumSelection;

public class IoReadUtilTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Each text is written as UTF-8 to a new temporary file, and the parse must report justifyFile
	 * as 1, meaning it was accepted as a configuration file.
	 */
	private IoReadUtil read(String text) throws Exception {
		File file = dir.newFile();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		IoReadUtil reader = new IoReadUtil(file);
		assertEquals(1, reader.justifyFile);
		return reader;
	}

	/**
	 * Searches the parsed list by exact name and fails with that name when nothing matches.
	 */
	private static ParaElement para(IoReadUtil reader, String name) {
		for (ParaElement para : reader.getParaCollection().getParaList()) {
			if (para.getParaName().equals(name)) {
				return para;
			}
		}
		throw new AssertionError(name);
	}

	@Test
	public void ruleAndCommentLinesBelongToTheNextParameter() throws Exception {
		// Blank lines before the header are skipped. Comment lines, including a bare hash, collect
		// as tips of the next parameter. Rule names match in any case. An unknown rule name, or no
		// rule line, leaves the rule null, and a rule line does not carry over to later
		// parameters.
		IoReadUtil reader = read("\n   \n# projectName p.txt\n# first\n#\n# second\n# rule NUM_SELECTION 2 4\nsel 4\n\n"
				+ "# rule NUM_RANGE_REAL -1 2.5\nreal 1\n# rule num_range_integer 1 9\nint 3\n# rule FILE\nf a\n"
				+ "# rule OTHERS\no b\n# rule NOSUCH\nunknown 1\nbare 2\n");
		assertEquals("p.txt", reader.getParaCollection().getProjName());
		// Tips are joined with the platform line separator.
		assertEquals(String.join(System.lineSeparator(), "# first", "#", "# second"), para(reader, "sel").getTips());
		// The tips were used up by sel, so real starts with none.
		assertEquals("", para(reader, "real").getTips());

		assertArrayEquals(new String[] { "2", "4" }, ((RuleOfNumSelection) para(reader, "sel").getParaRule()).getAllowedNumbers());
		RuleOfNumRangeReal real = (RuleOfNumRangeReal) para(reader, "real").getParaRule();
		assertEquals(-1, real.getMin(), 0);
		assertEquals(2.5, real.getMax(), 0);
		assertEquals(EnumRule.NUM_RANGE_INTEGER, para(reader, "int").getParaRule().getRuleEnumType());
		assertEquals(EnumRule.FILE, para(reader, "f").getParaRule().getRuleEnumType());
		assertEquals(EnumRule.OTHERS, para(reader, "o").getParaRule().getRuleEnumType());
		assertNull(para(reader, "unknown").getParaRule());
		assertNull(para(reader, "bare").getParaRule());
	}

	@Test
	public void readOnlyAndRelationLinesSetWhichParametersAreEnabled() throws Exception {
		StringBuilder text = new StringBuilder("# projectName p.txt\n# rule NUM_SELECTION 1 2\nmode 1\n");
		for (String name : new String[] { "a", "b", "c", "lock", "d", "e" }) {
			text.append("# rule OTHERS\n").append(name).append(" x\n");
		}
		// The read-only line names LOCK in capitals, yet it still disables lock.
		text.append("# read-only LOCK\n# relation mode 1 a 1 b\n# relation mode 2 b 1 c\n# relation lock x d 1 e\n# relation a x c\n");
		IoReadUtil reader = read(text.toString());

		// Mode 1 matches the first relation, which enables a and disables b, and the relation for
		// mode 2 does not disable c.
		assertTrue(para(reader, "mode").isEnable());
		assertTrue(para(reader, "a").isEnable());
		assertFalse(para(reader, "b").isEnable());
		assertTrue(para(reader, "c").isEnable());
		assertFalse(para(reader, "lock").isEnable());
		assertFalse(para(reader, "d").isEnable());
		assertFalse(para(reader, "e").isEnable());
		assertEquals(5, reader.getWholeRelations().size());
		// The first relation holds a as its enabled element and b as its disabled element.
		assertEquals(Arrays.asList(para(reader, "a")), reader.getRelations().get(0).getEnableElements());
		assertEquals(Arrays.asList(para(reader, "b")), reader.getRelations().get(0).getDisableElements());
	}
}
