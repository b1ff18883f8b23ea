/*
 * String helpers for token lists and file names.
 */
package utils;

import java.util.ArrayList;

public class StringUtil {

	
	/**
	 * Returns a new array without empty strings, keeping order; split(" ") leaves one for each
	 * extra space.
	 */
	public static  String[] formatArray(String[] array) {

		ArrayList<String> list=new ArrayList<String>();
		
		for(String element:array){
			if(!element.equals("")){
				list.add(element);
			}
		}
		
		String[] newArray=new String[list.size()];
		
		for(int i=0;i<list.size();i++){
			newArray[i]=list.get(i);
		}
		
		return newArray;
	}
	
	/**
	 * Splits at the first dot: 'a.b.txt' gives 'a' here and 'b.txt' from getFileExtension. With no
	 * dot, this substring throws, while getFileExtension returns the whole name.
	 */
	public static String getFileNameOnly(String fileNameWithExtension){
		
		int dotIndex=fileNameWithExtension.indexOf(".");
		String fileNameOnly=fileNameWithExtension.substring(0, dotIndex);
		

		return fileNameOnly;
		
	}
	
	public static String getFileExtension(String fileNameWithExtension){
		int dotIndex=fileNameWithExtension.indexOf(".");
		String extension=fileNameWithExtension.substring(dotIndex+1, fileNameWithExtension.length());
		
		return extension;
	}
	

}
