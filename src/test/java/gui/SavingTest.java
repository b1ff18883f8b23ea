/*
 * Checks the three ways of saving. Before each test the README example is opened with a header
 * naming saved-by-test.txt and one parameter without a rule, and width is then set to 1024 and
 * waited on until it shows a tick. The tests cover Save to the opened file, Save As to a chosen
 * file or cancelled, and the SAVE TO button.
 */
package gui;

import static gui.Driver.*;
import static org.junit.Assert.*;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stage0.Stage0;

public class SavingTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private File demo;

	@Before
	public void openAndEditDemo() throws Exception {
		start();
		demo = write(dir.getRoot(), "demo.txt", String.format(DEMO, "saved-by-test.txt") + "norule 7\n");
		open(demo);
		await(() -> row("width") != null);
		enter("width", "1024");
		await(() -> "√".equals(mark("width")));
	}

	@After
	public void closeProgram() throws Exception {
		closeAll();
	}

	private static JMenu fileMenu() {
		return Stage0.getFrame().getJMenuBar().getMenu(0);
	}

	@Test
	public void saveWritesTheOpenedFileAndReopensUnchanged() throws Exception {
		// Item 1 is Save, and it writes back to the file that was opened.
		click(fileMenu().getItem(1));
		assertEquals("Saved successfully to : " + demo.getAbsolutePath(), message());
		String saved = read(demo);
		// The header line appears only once in the saved text.
		assertEquals(saved.indexOf("# projectName"), saved.lastIndexOf("# projectName"));
		// The header is written first, then the tips, then the rule line, then the edited value.
		assertTrue(saved.startsWith("# projectName saved-by-test.txt\n# width of the output image\n# in pixels\n"
				+ "# rule NUM_RANGE_INTEGER 1 4096\nwidth 1024\n"));
		// Real bounds are written back as doubles, so 0 and 1 become 0.0 and 1.0.
		assertTrue(saved.contains("# rule NUM_RANGE_REAL 0.0 1.0\nopacity 0.5\n"));
		// A parameter without a rule is written back without a rule line.
		assertTrue(saved.contains("\nnorule 7\n# read-only author\n"));
		// The read-only and relation lines are kept at the end, in their original order.
		assertTrue(saved.endsWith("# read-only author\n# relation mode 1 image 1 title\n# relation mode 2 title 1 image\n"));

		// Reopening the saved file and saving it again must give identical text, so saving and
		// reading round-trip without change.
		open(demo);
		await(() -> "1024".equals(field("width").getText()));
		assertFalse(field("author").isEnabled());
		click(fileMenu().getItem(1));
		message();
		assertEquals(saved, read(demo));
	}

	@Test
	public void saveAsWritesTheChosenFileAndCancelWritesNothing() throws Exception {
		File copy = new File(dir.getRoot(), "copy.txt");
		// Item 2 is Save As, and it writes only the chosen file, leaving demo.txt with its
		// original width of 800.
		click(fileMenu().getItem(2));
		choose(copy);
		assertEquals("Saved successfully to : " + copy.getAbsolutePath(), message());
		assertTrue(read(copy).contains("\nwidth 1024\n"));
		assertTrue(read(demo).contains("\nwidth 800\n"));

		click(fileMenu().getItem(2));
		choose(null);
		// After the cancel, the folder holds only demo.txt and copy.txt.
		assertEquals(2, dir.getRoot().list().length);
	}

	@Test
	public void saveToButtonWritesTheProjectFileBesideTheClasses() throws Exception {
		// SAVE TO writes the header's project name under target in the working directory, so the
		// file is deleted before and after the test.
		File target = new File("target", "saved-by-test.txt").getAbsoluteFile();
		target.delete();
		AbstractButton saveTo = all(Stage0.getFrame().getContentPane(), AbstractButton.class).stream()
				.filter(b -> "SAVE TO saved-by-test.txt".equals(b.getText())).findFirst().get();
		click(saveTo);
		assertEquals("Saved successfully to : " + target.getPath(), message());
		assertTrue(read(target).contains("\nwidth 1024\n"));
		target.delete();
	}
}
