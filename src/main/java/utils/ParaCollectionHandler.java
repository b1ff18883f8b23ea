/*
 * Holds the state of one loaded configuration: its parameter list, the file read, the project name
 * and the project conf file. The last three stay null until set.
 */
package utils;

import java.io.File;
import java.util.ArrayList;

public class ParaCollectionHandler {

	private ArrayList<ParaElement> paraList=new ArrayList<ParaElement>();
	private File fileReadIn=null;
	private String projName=null;
	private File projectConfFile=null;
	
	
	public File getFileReadIn() {
		return fileReadIn;
	}

	public String getProjName() {
		return projName;
	}

	public void setProjName(String projName) {
		this.projName = projName;
	}

	public void setFileReadIn(File fileReadIn) {
		this.fileReadIn = fileReadIn;
	}


	
	public File getProjectConfFile() {
		return projectConfFile;
	}

	public void setProjectConfFile(File projectConfFile) {
		this.projectConfFile = projectConfFile;
	}

	/**
	 * Returns the live list, which IoReadUtil appends to while parsing.
	 */
	public ArrayList<ParaElement> getParaList() {
		return paraList;
	}

	public void setParaList(ArrayList<ParaElement> paraList) {
		this.paraList = paraList;
	}

	
	
	
}
