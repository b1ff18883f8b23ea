/*
 * Pixel sizes for the first window, with formulas that turn a parameter count into panel and
 * window sizes using ArrangeLayOut's grid.
 */
package utils;

public class SizeLibStage1 {
	public static int menubarHeight=30;
	public static int component_width=265;
	public static int component_height=20;
	public static int label_width=145;
	/**
	 * Starts at label_width; IoReadUtil raises it to the character count of the longest loaded
	 * file name when that is larger.
	 */
	public static int filename_width=label_width;
	public static int longTextField_width=120;
	
	public static int comboBox_width=120;
	public static int shortTextField_width=100;
	public static int browseButton_width=20;
	public static int topLabel_width=150;
	public static int topLabel_height=15;
	public static int buttonValidationWidth=100;
	public static int buttonHeight=30;
	public static int gap=10;
	public static int normalGap=20;
	public static int biggap=30;
	
	public static int paraColumn=2;
	
	/**
	 * Also stores the column count in paraColumn. For 10 parameters in 2 columns: 2*265+10+120 =
	 * 660, and the window is then 730 wide.
	 */
	public static int getMainPanelWidth(int listSize){
		int column=ArrangeLayOut.getLayOutColumn(listSize);
		paraColumn=column;
		
		return column*component_width+(column-1)*gap+biggap*4;
	}
	/**
	 * For 10 parameters in 6 rows: 120+50+60+10 = 240, and the window height is 410.
	 */
	public static int getMainPanelHeight(int listSize){
		int row=ArrangeLayOut.getLayOutRow(listSize);
		
		return row*component_height+(row-1)*gap+biggap*2+gap;
	}
	
	public static int getWindowWidth(int listSize){
		int mainPanelWidth=getMainPanelWidth(listSize);
		
		return mainPanelWidth+2*biggap+gap;
	}
	
	public static int getWindowHeight(int listSize){
		int mainPanelHeight=getMainPanelHeight(listSize);
		
		return menubarHeight+biggap+mainPanelHeight+2*biggap+buttonHeight+2*gap;
	}
	
}
