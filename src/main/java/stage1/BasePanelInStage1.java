/*
 * Builds the stage-one window content. It gives the frame a new menu bar and swaps the frame's
 * registered content panel for a new dark one. It then uses GroupLayout to lay out one column
 * holding a file-name label, an AppMainPanel that wraps the given component panels, the caller's
 * error panel and a save button. Widths and heights come from SizeLibStage2 and scale with the
 * number of component panels, and the frame is resized to fit. The constructor adds contentPanel,
 * not this object, to the frame.
 */
package stage1;

import component.AppButton;
import component.AppFrame;
import component.AppLabel;
import component.AppMainPanel;

import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import utils.ColorLib;
import utils.SizeLibStage2;

/**
 * 这里主要实现第一阶段基本结构类 
 * 包括 内容面板 错误信息面板 菜单条
 * 并实现其布局
 * 
 */
public class BasePanelInStage1 extends JPanel {
	private static final long serialVersionUID = 1L;
	
	private AppFrame frame;
	
	private JPanel contentPanel;
	private MenubarInStage1 menuBar;

	private JPanel mainPanel;
	private JPanel errorMessagePanel;
	
	private JLabel labelFileName;
	private AppButton buttonSave;
	
	/**
	 * 构造函数
	 * 传入 面板list 错误信息面板 错误信息面板的高度 主frame
	 * @param componentPanelList
	 * @param errorMessagePanel2
	 * @param errorMessagePanelHeight
	 * @param mainFrame
	 */
	public BasePanelInStage1(ArrayList<JPanel> componentPanelList,
			JPanel errorMessagePanel2, int errorMessagePanelHeight,
			AppFrame mainFrame) {
		// This must come first, because the menu bar step below calls setJMenuBar on this field.
		this.setFrame(mainFrame);

		// 内容面板
		menuBar = new MenubarInStage1();
		frame.setJMenuBar(menuBar);
		contentPanel = new JPanel();
		contentPanel.setBackground(ColorLib.darkGrey);
		// Removes the panel the frame last registered, such as Stage0's; the end of this
		// constructor registers the new one so the next stage can remove it in turn.
		mainFrame.remove(mainFrame.getContentPanel());
		mainFrame.add(contentPanel);

		// 主面板
		mainPanel = new AppMainPanel(componentPanelList, SizeLibStage2.component_width);

		// 错误信息面板
		errorMessagePanel = errorMessagePanel2;

		// 标签
		labelFileName = new AppLabel();
		// The label and button are created empty; callers reach them through getLabelFileName and
		// getButtonSave to fill them.
		buttonSave = new AppButton();

		GroupLayout contentPanelGroupLayout = new GroupLayout(contentPanel);

		contentPanel.setLayout(contentPanelGroupLayout);

		int mainPanelWidth = SizeLibStage2.getMainPanelWidth(componentPanelList.size());

		// 水平布局
		GroupLayout.SequentialGroup HsequentialGroup = contentPanelGroupLayout.createSequentialGroup();

		// Fixed left margin of twice biggap before the single column.
		HsequentialGroup.addGap(SizeLibStage2.biggap * 2, SizeLibStage2.biggap * 2, SizeLibStage2.biggap * 2);

		// Column members align to their trailing edge unless given their own alignment, as the
		// file-name label is with LEADING.
		GroupLayout.ParallelGroup HparallelGroup = contentPanelGroupLayout.createParallelGroup(GroupLayout.Alignment.TRAILING);

		HparallelGroup.addGap(SizeLibStage2.gap, SizeLibStage2.gap, SizeLibStage2.gap);
		HparallelGroup.addComponent(labelFileName, GroupLayout.Alignment.LEADING, SizeLibStage2.topLabel_width, SizeLibStage2.topLabel_width, SizeLibStage2.topLabel_width);
		// The main and error panels get the same fixed width so their edges line up. The save
		// button, aligned trailing, sits flush with their right edge.
		HparallelGroup.addComponent(mainPanel, mainPanelWidth, mainPanelWidth, mainPanelWidth);
		HparallelGroup.addComponent(errorMessagePanel, mainPanelWidth, mainPanelWidth, mainPanelWidth);
		HparallelGroup.addComponent(buttonSave, SizeLibStage2.buttonSaveWidth, SizeLibStage2.buttonSaveWidth, SizeLibStage2.buttonSaveWidth);
		
		HsequentialGroup.addGroup(HparallelGroup);
		
		contentPanelGroupLayout.setHorizontalGroup(HsequentialGroup);

		// 垂直布局
		int mainPanelHeight = SizeLibStage2.getMainPanelHeight(componentPanelList.size());

		GroupLayout.SequentialGroup VsequentialGroup = contentPanelGroupLayout.createSequentialGroup();
		// Vertical order: gap, file name label, gap, main panel, gap, error panel at the caller's
		// height, biggap, save button, then biggap at the bottom.
		VsequentialGroup.addGap(SizeLibStage2.gap, SizeLibStage2.gap, SizeLibStage2.gap);
		VsequentialGroup.addComponent(labelFileName, SizeLibStage2.topLabel_height, SizeLibStage2.topLabel_height, SizeLibStage2.topLabel_height);
		VsequentialGroup.addGap(SizeLibStage2.gap, SizeLibStage2.gap, SizeLibStage2.gap);
		VsequentialGroup.addComponent(mainPanel, mainPanelHeight, mainPanelHeight, mainPanelHeight);
		VsequentialGroup.addGap(SizeLibStage2.gap, SizeLibStage2.gap, SizeLibStage2.gap);
		// Uses the caller's height argument, while the window height below is computed separately.
		VsequentialGroup.addComponent(errorMessagePanel, errorMessagePanelHeight, errorMessagePanelHeight, errorMessagePanelHeight);
		VsequentialGroup.addGap(SizeLibStage2.biggap, SizeLibStage2.biggap, SizeLibStage2.biggap);
		VsequentialGroup.addComponent(buttonSave, SizeLibStage2.buttonHeight, SizeLibStage2.buttonHeight, SizeLibStage2.buttonHeight);
		VsequentialGroup.addGap(SizeLibStage2.biggap, SizeLibStage2.biggap, SizeLibStage2.biggap);
		
		contentPanelGroupLayout.setVerticalGroup(VsequentialGroup);

		int windowWidth = SizeLibStage2.getWindowWidth(componentPanelList.size());
		// getErrorMessageHeight reads ErrorMessagePanel's shared static label list, not the height
		// passed in, so error messages should already be added when this constructor runs for the
		// window to fit them.
		int windowHeight = SizeLibStage2.getWindowHeight(componentPanelList.size(), ErrorMessagePanel.getErrorMessageHeight());
		mainFrame.resetSize(windowWidth, windowHeight);

		mainFrame.setContentPanel(contentPanel);
	}
	
	public JPanel getContentPanel() {
		return contentPanel;
	}


	public JPanel getErrorMessagePanel() {
		return errorMessagePanel;
	}


	/**
	 * This setter and the others below replace only the stored reference. The component already
	 * placed in contentPanel's layout stays on screen, while the getters return the new object.
	 */
	public void setErrorMessagePanel(JPanel errorMessagePanel) {
		this.errorMessagePanel = errorMessagePanel;
	}


	public void setContentPanel(JPanel contentPane) {
		this.contentPanel = contentPane;
	}


	public MenubarInStage1 getMenubar() {
		return menuBar;
	}


	public void setMenubar(MenubarInStage1 menubar) {
		this.menuBar = menubar;
	}


	public JPanel getMainPanel() {
		return mainPanel;
	}


	public void setMainPanel(JPanel mainPanel) {
		this.mainPanel = mainPanel;
	}


	public JLabel getLabelFileName() {
		return labelFileName;
	}

	public void setLabelFileName(JLabel labelFileName) {
		this.labelFileName = labelFileName;
	}

	public AppButton getButtonSave() {
		return buttonSave;
	}
	

	/**
	 * Changing the frame later does not move the menu bar or content panel set up in the
	 * constructor.
	 */
	public void setFrame(AppFrame frame) {
		this.frame = frame;
	}

	public AppFrame getFrame() {
		return frame;
	}
}
