package component;

import javax.swing.JFrame;
import javax.swing.JPanel;

import utils.ColorLib;

/**
 * 程序唯一的主窗口
 * Each stage removes the content panel registered here and registers its own.
 */
public class AppFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	public static int initWidth = 600;
	public static int initHeight = 400;

	private JPanel contentPanel;

	/**
	 * 构造函数
	 * Closing the window ends the program.
	 */
	public AppFrame() {
		super("Parameter Editor");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setBackground(ColorLib.darkGrey);
	}

	/**
	 * Gives the opening size, centres the window on the screen and shows it.
	 */
	public void initSize() {
		setSize(initWidth, initHeight);
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Resizes the window and lays out the panel that was just swapped in.
	 */
	public void resetSize(int width, int height) {
		setSize(width, height);
		validate();
		repaint();
	}

	public JPanel getContentPanel() {
		return contentPanel;
	}

	public void setContentPanel(JPanel contentPanel) {
		this.contentPanel = contentPanel;
	}
}
