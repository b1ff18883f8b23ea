/*
 * Shared palette of fixed RGB colors plus role names that point at them, kept as public static
 * fields that any class can change.
 */
package utils;

import java.awt.Color;

public class ColorLib {
	
	public static Color lightGrey=new Color(102, 102, 102);
	public static Color darkGrey=new Color(51, 51, 51);
	public static Color black=new Color(0,0,0);
	public static Color red=new Color(255, 51, 51);
	public static Color yellow=new Color(255,200,0);
	public static Color green=new Color(102, 255, 102);
	public static Color blue=new Color(0, 204, 255);
	public static Color darkGreen=new Color(0, 51, 51);
	public static Color white=new Color(255, 255, 255);
	public static Color borderBlue= new Color(204, 204, 255);
	
	/**
	 * These role fields take the referenced Color when the class loads; reassigning lightGrey or
	 * black later does not change them.
	 */
	public static Color colorFocused=lightGrey;
	public static Color colorUnfocused=black;

	public static Color quickHelp_leftPanel=darkGrey;
	public static Color quickHelp_rightPanel=black;
	public static Color quickHelp_paraNameText=yellow;
	public static Color quickHelp_textAreaText=red;
}
