/*
 * Mutable holder that ties one ParaElement and a string value to two lists of ParaElements, one
 * named enable and one named disable. It has no logic, and the setters keep the caller's lists by
 * reference, so later changes to those lists show through the getters.
 */
package relationship;

import java.util.ArrayList;

import utils.ParaElement;

public class relationStruct {
	private ParaElement selfElement;
	private String paraValue;
	private ArrayList<ParaElement> enableElements;
	private ArrayList<ParaElement> disableElements;

	public ParaElement getSelfElement() {
		return selfElement;
	}
	public void setSelfElement(ParaElement selfElement) {
		this.selfElement = selfElement;
	}
	public String getParaValue() {
		return paraValue;
	}
	public void setParaValue(String paraValue) {
		this.paraValue = paraValue;
	}
	public ArrayList<ParaElement> getEnableElements() {
		return enableElements;
	}
	public void setEnableElements(ArrayList<ParaElement> enableElements) {
		this.enableElements = enableElements;
	}
	
	public ArrayList<ParaElement> getDisableElements() {
		return disableElements;
	}
	public void setDisableElements(ArrayList<ParaElement> disableElements) {
		this.disableElements = disableElements;
	}

}
