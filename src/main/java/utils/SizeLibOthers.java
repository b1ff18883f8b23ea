/*
 * Menu bar height in pixels, a public static that any class may change.
 */
package utils;

public class SizeLibOthers {

	public static int menubarHeight=30;
	
}
