/*
 * Builds the first window: an AppFrame with a dark content panel and a menu bar whose open item
 * Stage0Listener handles. The frame is held in a static field so that listener can reach it, and
 * the panel is registered with the frame so the next stage can remove it.
 */
package stage0;

import component.AppFrame;

import java.io.IOException;

import javax.swing.JPanel;

import utils.ColorLib;

/**
 * 初始化 界面
 * 读取文件(PCover)
 * 进入下一步
 */
public class Stage0 {
	
	public static AppFrame frame;
	private static int firstload = 0;

	public static int getFirstload() {
		return firstload;
	}


	public static void setFirstload(int firstload) {
		Stage0.firstload = firstload;
	}


	/**
	 * get frame
	 * @return the AppFrame
	 */
	public static AppFrame getFrame() {
		return frame;
	}


	/**
	 * @param frame the frame to set
	 */
	public static void setFrame(AppFrame frame) {
		Stage0.frame = frame;
	}

	/**
	 * Field initializers run before the constructor body, so this menu bar already exists when its
	 * open item is given a listener.
	 */
	MenubarInBase menubar = new MenubarInBase();
	JPanel contentPanel;
	/**
	 * 构造函数
	 */
	public Stage0() {
		menubar.getItemOpen().addActionListener(new Stage0Listener());
		contentPanel = new JPanel();
		contentPanel.setBackground(ColorLib.darkGrey);
		frame = new AppFrame();
		frame.initSize();
		frame.setJMenuBar(menubar);
		frame.add(contentPanel);
		frame.setContentPanel(contentPanel);
	}
	

	/**
	 * main函数入口
	 * @param args
	 * @throws IOException
	 */
	public static void main(String args[]) throws IOException {
		new Stage0();
	}
}
