package rule;

public class RuleOfNumSelection extends ParaRule {
	String[] allowedNumbers;
	
	/**
	 * 构造函数
	 * 
	 * @param ruleType
	 * @param allowedNumbers
	 */
	public RuleOfNumSelection(String ruleType, String[] allowedNumbers) {
		super(ruleType);
		// The array is stored as passed.
		this.allowedNumbers = allowedNumbers;
	}

	/**
	 * 返回允许数字
	 * @return
	 */
	public String[] getAllowedNumbers() {
		return allowedNumbers;
	}
	
	/* 检查规则（不进行任何检查）
	 * (non-Javadoc)
	 * @see rule.ParaRule#getValidationInfo(java.lang.String)
	 */
	@Override
	public String getValidationInfo(String value) {
		// Every value passes; allowedNumbers is not consulted here.
		return "validated";
	}

}
