/*
 * Resolves folders relative to the class path root: the root itself, its parent, and the input,
 * palettes and decals folders beside it. It also points file choosers at them.
 */
package utils;

import java.io.File;

import javax.swing.JFileChooser;

public class KeyDirectory {
	
	public static String getCurrentPath(){
		
		String currentpath;
		// getResource("") gives the class path root as a URL path; only %20 is turned back into a
		// space, and other escapes remain.
		currentpath=Thread.currentThread().getContextClassLoader().getResource("").getPath();
		currentpath=currentpath.replaceAll("%20"," ");
		return currentpath;
	}
	/**
	 * Returns the parent with its trailing separator: '/app/classes/' and '/app/classes' both give
	 * '/app/'. Forward slashes are tried first. A path whose only separator is at index 0, or that
	 * has none, gives an empty string.
	 */
	public static String getParentPath(String path){
		String parent="";
		
		if(path.lastIndexOf("/")>0){
			if(path.endsWith("/")){
				parent=path.substring(0, path.lastIndexOf("/"));
				parent=parent.substring(0,parent.lastIndexOf("/")+1);
			}else{
				parent=path.substring(0, path.lastIndexOf("/")+1);
			}
			
		}else if(path.lastIndexOf("\\")>0){
			if(path.endsWith("\\")){
				parent=path.substring(0, path.lastIndexOf("\\"));
				parent=parent.substring(0, parent.lastIndexOf("\\")+1);
			}else{
				parent=path.substring(0, path.lastIndexOf("\\")+1);
			}
		}
		
		return parent;
	}
	
	/**
	 * Returns the context class loader, not a path; getHelpFileDirectory returns the same loader.
	 */
	public static ClassLoader getConfigurationDirectory(){
		ClassLoader classLoader=Thread.currentThread().getContextClassLoader();
		return classLoader;
	}
	public static ClassLoader getHelpFileDirectory(){
		ClassLoader classLoader=getConfigurationDirectory();
		return classLoader;
	}
	
	
	public static String getInputDirectory(){
		String input=getParentPath(getCurrentPath())+"input";
		return input;
	}
	
	public static String getPaletteDirectory(){
		String palette=getParentPath(getCurrentPath())+"palettes";
		return palette;
	}
	
	public static String getDecalsDirectory(){
		String decals=getParentPath(getCurrentPath())+"decals";
		return decals;
	}
	
	
	/**
	 * Keywords match ignoring case; any other value leaves the chooser's directory as it was.
	 */
	public static void setDirectory(JFileChooser fileChooser, String owner_or_paraname){
		

		if(owner_or_paraname.equalsIgnoreCase("open")){
			String conf=KeyDirectory.getCurrentPath();
			fileChooser.setCurrentDirectory(new File(conf));
		}
		else if(owner_or_paraname.equalsIgnoreCase("targetFileName")){
			String input=KeyDirectory.getInputDirectory();
			fileChooser.setCurrentDirectory(new File(input));
		
		}else if(owner_or_paraname.equalsIgnoreCase("customDecal")){
			String decals=KeyDirectory.getDecalsDirectory();
			fileChooser.setCurrentDirectory(new File(decals));
			
		}
	}
	

}
