package gui;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import stage0.Stage0;
import stage1.Stage1;

/**
 * Test helper: starts the program as its main does, clicks through its menus and buttons on the
 * event thread, and answers the modal dialogs that those clicks open.
 */
public class Driver {

	/** The README's example; %s is the project name of the header. */
	public static final String DEMO = "# projectName %s\n"
			+ "# width of the output image\n# in pixels\n# rule NUM_RANGE_INTEGER 1 4096\nwidth 800\n"
			+ "# rule NUM_RANGE_REAL 0 1\nopacity 0.5\n# rule OTHERS\ntitle sunset\n"
			+ "# rule NUM_SELECTION 1 2 4\nmode 1\n# rule FILE\nimage sky\n# rule OTHERS\nauthor anna\n"
			+ "# read-only author\n# relation mode 1 image 1 title\n# relation mode 2 title 1 image\n";

	/** A fresh start of the program: the parsing state of an earlier start is dropped first. */
	public static void start() throws Exception {
		closeAll();
		Field firstrun = Stage1.class.getDeclaredField("firstrun");
		firstrun.setAccessible(true);
		firstrun.setInt(null, 0);
		Stage0.setFirstload(0);
		Stage0.main(new String[0]);
	}

	public static void closeAll() throws Exception {
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
			return null;
		});
	}

	public static File write(File dir, String name, String text) throws IOException {
		File file = new File(dir, name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	public static <T> T onEdt(Callable<T> task) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			return task.call();
		}
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	/** Clicks without waiting, since the click may open a modal dialog. */
	public static void click(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!onEdt(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	/** Waits for the showing dialog that holds a component of this type. */
	public static <T extends Component> T dialogHolding(Class<T> type) throws Exception {
		AtomicReference<T> found = new AtomicReference<T>();
		await(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !all(w, type).isEmpty()) {
					found.set(all(w, type).get(0));
					return true;
				}
			}
			return false;
		});
		return found.get();
	}

	/** Answers the open file dialog with this file, or cancels it when the file is null. */
	public static void choose(File file) throws Exception {
		JFileChooser chooser = dialogHolding(JFileChooser.class);
		onEdt(() -> {
			if (file == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
			return null;
		});
	}

	/** Closes the open message dialog and returns its message. */
	public static String message() throws Exception {
		JOptionPane pane = dialogHolding(JOptionPane.class);
		return onEdt(() -> {
			String text = String.valueOf(pane.getMessage());
			pane.setValue(JOptionPane.OK_OPTION);
			return text;
		});
	}

	public static <T extends Component> List<T> all(Component root, Class<T> type) {
		List<T> list = new ArrayList<T>();
		if (type.isInstance(root)) {
			list.add(type.cast(root));
		}
		if (root instanceof Container) {
			for (Component child : ((Container) root).getComponents()) {
				list.addAll(all(child, type));
			}
		}
		return list;
	}

	/** The row of the parameter in the program's window, or null when it has none. */
	public static JPanel row(String paraName) throws Exception {
		return onEdt(() -> {
			for (JLabel label : all(Stage0.getFrame().getContentPane(), JLabel.class)) {
				if (label.getText() != null && label.getText().replace(" ", "").equals(paraName + ":")) {
					return (JPanel) label.getParent();
				}
			}
			return null;
		});
	}

	public static JTextField field(String paraName) throws Exception {
		return all(row(paraName), JTextField.class).get(0);
	}

	public static JComboBox<?> comboBox(String paraName) throws Exception {
		return all(row(paraName), JComboBox.class).get(0);
	}

	/** Tick, X or blank beside the parameter's value. */
	public static String mark(String paraName) throws Exception {
		List<JLabel> labels = all(row(paraName), JLabel.class);
		return labels.get(labels.size() - 1).getText();
	}

	/** Texts of all labels in the program's window. */
	public static List<String> labelTexts() throws Exception {
		return onEdt(() -> {
			List<String> texts = new ArrayList<String>();
			for (JLabel label : all(Stage0.getFrame().getContentPane(), JLabel.class)) {
				texts.add(label.getText());
			}
			return texts;
		});
	}

	/** Types the text into the parameter's field and presses Enter. */
	public static void enter(String paraName, String text) throws Exception {
		JTextField field = field(paraName);
		onEdt(() -> {
			field.setText(text);
			field.postActionEvent();
			return null;
		});
	}

	/** Opens the file through File > Open of the program's current window. */
	public static void open(File file) throws Exception {
		click(Stage0.getFrame().getJMenuBar().getMenu(0).getItem(0));
		choose(file);
	}
}
