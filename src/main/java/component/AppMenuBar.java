/*
 * Builds a menu bar with one File menu holding Open, Save and Save As, in that order, and keeps
 * each item in a field that its getter returns.
 */
package component;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * 菜单条
 * A File menu holding Open, Save and Save As.
 */
public class AppMenuBar extends JMenuBar {
	private static final long serialVersionUID = 1L;

	protected JMenuItem itemOpen;
	protected JMenuItem itemSave;
	protected JMenuItem itemSaveAs;

	/**
	 * 构造函数
	 */
	public AppMenuBar() {
		JMenu menuFile = new JMenu("File");
		itemOpen = new JMenuItem("Open");
		itemSave = new JMenuItem("Save");
		itemSaveAs = new JMenuItem("Save As");
		// The adding order fixes the item indices at 0, 1 and 2, which the GUI tests reach through
		// getMenu(0).getItem(n).
		menuFile.add(itemOpen);
		menuFile.add(itemSave);
		menuFile.add(itemSaveAs);
		add(menuFile);
	}

	public JMenuItem getItemOpen() {
		return itemOpen;
	}

	public JMenuItem getItemSave() {
		return itemSave;
	}

	public JMenuItem getItemSaveAs() {
		return itemSaveAs;
	}
}
