/*
 * Checks the first window: how its menu looks right after startup, and that File > Open turns down
 * files that are not configuration files but accepts the README example.
 */
package gui;

import static gui.Driver.*;
import static org.junit.Assert.*;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stage0.Stage0;

public class OpeningWindowTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void startProgram() throws Exception {
		start();
	}

	@After
	public void closeProgram() throws Exception {
		closeAll();
	}

	@Test
	public void startShowsTheOpeningWindowWithOnlyOpenEnabled() throws Exception {
		// The opening frame closes the program, and only Open is enabled until a file is loaded.
		JFrame frame = Stage0.getFrame();
		assertTrue(frame.isShowing());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		JMenu menu = frame.getJMenuBar().getMenu(0);
		assertEquals("File", menu.getText());
		assertEquals("Open", menu.getItem(0).getText());
		assertTrue(menu.getItem(0).isEnabled());
		assertFalse(menu.getItem(1).isEnabled());
		assertFalse(menu.getItem(2).isEnabled());
	}

	@Test
	public void openRejectsOtherFilesAndAcceptsAConfigurationFile() throws Exception {
		JFrame opening = Stage0.getFrame();
		// Files that are rejected: one with no header, one whose header names demo, an empty one,
		// and one whose header is a bare hash.
		File plain = write(dir.getRoot(), "notes.txt", "hello world\n");
		File notTxt = write(dir.getRoot(), "p.txt", "# projectName demo\n# rule OTHERS\nwidth 3\n");
		File empty = write(dir.getRoot(), "empty.txt", "");
		File hashOnly = write(dir.getRoot(), "hash.txt", "#\n# rule OTHERS\nwidth 3\n");
		for (File file : new File[] { plain, notTxt, empty, hashOnly }) {
			open(file);
			assertEquals("This is not a configuration file!!", message());
			// Each rejection leaves the same opening frame showing, with no parameter rows.
			assertSame(opening, Stage0.getFrame());
			assertTrue(opening.isShowing());
			assertNull(row("width"));
		}

		open(write(dir.getRoot(), "demo.txt", String.format(DEMO, "demo.txt")));
		await(() -> row("width") != null);
		assertTrue(labelTexts().contains("File: demo.txt"));
		// After a file is accepted, Save on the opening frame's menu becomes enabled.
		assertTrue(opening.getJMenuBar().getMenu(0).getItem(1).isEnabled());
	}
}
