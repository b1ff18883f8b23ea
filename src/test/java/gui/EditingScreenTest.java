/*
 * Drives the editing screen through the real window. Before each test the program starts fresh and
 * opens the README example through File > Open, with one extra parameter that has no rule. The
 * tests then check which widgets each rule produces, how the rows fill the grid, how edits are
 * validated, how selection relations switch fields on and off, how the file button fills in a
 * name, and how a second Open replaces the screen.
 */
package gui;

import static gui.Driver.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stage0.Stage0;

public class EditingScreenTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void openDemo() throws Exception {
		start();
		// A parameter without a rule line at the end gets no row.
		open(write(dir.getRoot(), "demo.txt", String.format(DEMO, "demo.txt") + "norule 7\n"));
		// Opening works through the event thread and a modal chooser, so the test polls until the
		// width row appears.
		await(() -> row("width") != null);
	}

	@After
	public void closeProgram() throws Exception {
		closeAll();
	}

	@Test
	public void rowsFollowTheRulesInTheGrid() throws Exception {
		for (String name : new String[] { "width", "opacity", "title", "author" }) {
			// The integer, real and OTHERS rules each produce a single text field and no button.
			assertEquals(1, all(row(name), JTextField.class).size());
			assertTrue(all(row(name), AbstractButton.class).isEmpty());
		}
		// NUM_SELECTION 1 2 4 becomes a combo box with three choices, and the file's value 1 is
		// preselected.
		JComboBox<?> mode = comboBox("mode");
		assertEquals(3, mode.getItemCount());
		assertEquals("1", mode.getSelectedItem());
		// A FILE rule adds a "..." button beside the text field, which still shows the value sky.
		assertEquals("...", all(row("image"), AbstractButton.class).get(0).getText());
		assertEquals("sky", field("image").getText());
		assertNull(row("norule"));

		// Author is disabled by its read-only line, and title by the relation for mode 1, which
		// enables image and disables title.
		assertFalse(field("author").isEnabled());
		assertFalse(field("title").isEnabled());
		assertTrue(field("image").isEnabled());
		assertTrue(field("width").isEnabled());

		// Six rows make four rows in two columns, filled down each column.
		Rectangle width = row("width").getBounds();
		Rectangle modeRow = row("mode").getBounds();
		Rectangle image = row("image").getBounds();
		Rectangle author = row("author").getBounds();
		// The six rows in list order are width, opacity, title, mode, image and author, so mode
		// sits below width in the first column, image tops the second column, and author shares
		// opacity's row.
		assertTrue(modeRow.y > width.y);
		assertEquals(width.x, modeRow.x);
		assertEquals(width.y, image.y);
		assertTrue(image.x >= width.x + width.width);
		assertEquals(row("opacity").getBounds().y, author.y);

		List<String> labels = labelTexts();
		// The header label shows the project name, and the summary reads ALL VALIDATED! because
		// every value starts within its rule.
		assertTrue(labels.contains("File: demo.txt"));
		assertTrue(labels.contains("ALL VALIDATED!"));
		List<AbstractButton> buttons = all(Stage0.getFrame().getContentPane(), AbstractButton.class);
		assertTrue(buttons.stream().anyMatch(b -> "SAVE TO demo.txt".equals(b.getText()) && b.isShowing()));
	}

	@Test
	public void editedValuesAreValidatedByTheirRule() throws Exception {
		// 5000 is above 4096, so width gets an X and the range message joins the error label,
		// which clears the all-validated text.
		enter("width", "5000");
		await(() -> "X".equals(mark("width")));
		assertTrue(labelTexts().contains("[ width : Ensure In Range Of (1,4096) ] "));
		assertFalse(labelTexts().contains("ALL VALIDATED!"));

		// Fixing a different field leaves width's mark and its typed text untouched, so each row
		// keeps its own state.
		enter("opacity", "0.7");
		await(() -> "√".equals(mark("opacity")));
		assertEquals("X", mark("width"));
		assertEquals("5000", field("width").getText());
	}

	@Test
	public void choosingASelectionAppliesItsRelations() throws Exception {
		JComboBox<?> mode = comboBox("mode");
		// The combo box is changed on the event thread, as Swing requires, and the relation for
		// mode 2 should then enable title and disable image.
		onEdt(() -> {
			mode.setSelectedItem("2");
			return null;
		});
		await(() -> field("title").isEnabled());
		assertFalse(field("image").isEnabled());
		assertEquals("2", comboBox("mode").getSelectedItem());
	}

	@Test
	public void theFileButtonTakesTheChosenNameWithoutExtension() throws Exception {
		File chosen = dir.newFile("clouds.png");
		// The chosen clouds.png ends up in the field as clouds.
		click(all(row("image"), AbstractButton.class).get(0));
		choose(chosen);
		await(() -> "clouds".equals(field("image").getText()));

		// Cancelling the chooser of a parameter that has its own start directory keeps the value.
		open(write(dir.getRoot(), "pal.txt", "# projectName pal.txt\n# rule FILE\npalette warm\n"));
		await(() -> row("palette") != null);
		AbstractButton browse = all(row("palette"), AbstractButton.class).get(0);
		AtomicReference<Object> clicked = new AtomicReference<Object>();
		// The click runs on the event thread and records either completion or a thrown
		// RuntimeException, so a failure that occurs while the chooser is cancelled reaches the
		// assertion below.
		SwingUtilities.invokeLater(() -> {
			try {
				browse.doClick();
				clicked.set("done");
			} catch (RuntimeException e) {
				clicked.set(e);
			}
		});
		// Null cancels the chooser.
		choose(null);
		await(() -> clicked.get() != null);
		assertEquals("done", clicked.get());
		assertEquals("warm", field("palette").getText());
	}

	@Test
	public void openInTheEditingScreenShowsOnlyTheNewFile() throws Exception {
		// A second Open from the editing screen shows only the new file's rows and header.
		File other = write(dir.getRoot(), "other.txt", "# projectName other.txt\n# rule OTHERS\ncolour red\n");
		open(other);
		await(() -> row("colour") != null);
		assertNull(row("width"));
		assertTrue(labelTexts().contains("File: other.txt"));

		// The current frame is kept so that the test can check it is replaced after the failed
		// open below.
		JFrame editing = Stage0.getFrame();
		open(write(dir.getRoot(), "notes.txt", "hello world\n"));
		// A rejected file shows the message, and a new frame then takes the place of the hidden
		// editing frame, with no rows in it.
		assertEquals("This is not a configuration file!!", message());
		await(() -> Stage0.getFrame() != editing && Stage0.getFrame().isShowing());
		assertFalse(editing.isShowing());
		assertNull(row("colour"));

		// Opening from that new frame still works and shows only the third file's value.
		open(write(dir.getRoot(), "third.txt", "# projectName third.txt\n# rule OTHERS\nsize 9\n"));
		await(() -> row("size") != null);
		assertNull(row("colour"));
		assertEquals("9", field("size").getText());
	}
}
