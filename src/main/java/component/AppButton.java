/*
 * A JButton that draws itself in the program's dark grey, with white text and a thin blue line
 * border.
 */
package component;

import javax.swing.BorderFactory;
import javax.swing.JButton;

import utils.ColorLib;

/**
 * 按钮 in the program's colours.
 */
public class AppButton extends JButton {
	private static final long serialVersionUID = 1L;

	public AppButton() {
		setBackground(ColorLib.darkGrey);
		setForeground(ColorLib.white);
		setBorder(BorderFactory.createLineBorder(ColorLib.borderBlue));
	}
}
