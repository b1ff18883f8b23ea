/*
 * A JLabel given the program's dark grey background and white text colour.
 */
package component;

import javax.swing.JLabel;

import utils.ColorLib;

/**
 * 标签 in the program's colours.
 */
public class AppLabel extends JLabel {
	private static final long serialVersionUID = 1L;

	public AppLabel() {
		setBackground(ColorLib.darkGrey);
		setForeground(ColorLib.white);
	}
}
