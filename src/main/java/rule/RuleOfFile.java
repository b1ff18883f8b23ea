package rule;

public class RuleOfFile extends ParaRule {
	
	/**
	 * 构造函数 设置ruleType
	 * @param ruleType
	 */
	public RuleOfFile(String ruleType) {
		super(ruleType);
	}

	/* 检查规则
	 * (non-Javadoc)
	 * @see rule.ParaRule#getValidationInfo(java.lang.String)
	 */
	@Override
	public String getValidationInfo(String value) {
		// Every value passes; "validated" is the text ErrorMessagePanel treats as no error.
		return "validated";
	}

}
