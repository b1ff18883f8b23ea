/*
 * Pixel sizes for the second window: wider components, a smaller big gap, and room for a message
 * panel whose height the caller supplies.
 */
package utils;

public class SizeLibStage2 {
	public static int menubarHeight=30;
	public static int component_width=295;//265+30
	public static int component_height=20;
	
	public static int label_width=145;
	public static int longTextField_width=120;
	
	public static int comboBox_width=120;
	public static int shortTextField_width=100;
	public static int browseButton_width=20;
	
	public static int messageLabel_width=30;
	
	public static int topLabel_width=150;
	public static int topLabel_height=15;
	public static int buttonSaveWidth=220;
	public static int buttonNextWidth=80;
	public static int buttonHeight=30;
	public static int gap=10;
	public static int biggap=20;
	
	/**
	 * Unlike the first window's formula, this one does not update paraColumn. For 10 parameters in
	 * 2 columns: 2*295+10+80 = 680, and the window is 760 wide.
	 */
	public static int getMainPanelWidth(int listSize){
		int column=ArrangeLayOut.getLayOutColumn(listSize);
		
		return column*component_width+(column-1)*gap+biggap*4;
	}
	public static int getMainPanelHeight(int listSize){
		int row=ArrangeLayOut.getLayOutRow(listSize);
		
		return row*component_height+(row-1)*gap+biggap*3;
	}
	
	public static int getWindowWidth(int listSize){
		int mainPanelWidth=getMainPanelWidth(listSize);
		
		return mainPanelWidth+4*biggap;
	}
	
	/**
	 * The main panel for 10 parameters is 6*20+50+60 = 230; with a 50-pixel message panel the
	 * window is 30+20+230+40+50+40+30+20 = 460.
	 */
	public static int getWindowHeight(int listSize,int messagePanelHeight){
		int mainPanelHeight=getMainPanelHeight(listSize);
		
		return menubarHeight+biggap+mainPanelHeight+2*biggap+messagePanelHeight+2*biggap+buttonHeight+biggap;
	}
	
}
