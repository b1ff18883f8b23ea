/*
 * One named parameter: the value read from the file, a second value field that starts equal to it,
 * an optional rule, comment tips, an enable flag and a validation message.
 */
package utils;

import rule.ParaRule;

public class ParaElement {
	
	protected String tips;
	protected String paraName;
	protected String paraValue;
	protected String newParaValue;
	
	protected ParaRule paraRule;
	
	/**
	 * Starts enabled; read-only and relation lines clear or set it while a file loads.
	 */
	private boolean isEnable=true;
	
	String validationMessage;
	
	
	public String getValidationMessage() {
		return validationMessage;
	}
	public void setValidationMessage(String validationMessage) {
		this.validationMessage = validationMessage;
	}
	public boolean isEnable() {
		return isEnable;
	}
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}
	/**
	 * Tips and validationMessage are not set here and stay null until their setters run.
	 */
	public ParaElement(String paraName, String paraValue, ParaRule paraRule) {
		super();
		
		this.paraName = paraName;
		this.paraValue = paraValue;
		this.paraRule=paraRule;
		this.newParaValue=paraValue;
		
	}
	
	
	public String getNewParaValue() {
		return newParaValue;
	}
	public String getParaName() {
		return paraName;
	}
	
	public void setParaValue(String paraValue) {
		this.paraValue = paraValue;
	}
	public String getTips() {
		return tips;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	public void setNewParaValue(String newParaValue) {
		this.newParaValue = newParaValue;
	}
	public String getParaValue() {
		return paraValue;
	}
	public void setParaName(String paraName) {
		this.paraName = paraName;
	}
	public void setParaRule(ParaRule paraRule) {
		this.paraRule = paraRule;
	}
	public ParaRule getParaRule() {
		return paraRule;
	}
	
	
	

}
