package rule;

public class RuleOfOthers extends ParaRule {
	
	/**
	 * 构造函数 设置ruleType
	 * @param ruleType
	 */
	public RuleOfOthers(String ruleType) {
		super(ruleType);
	}
	
	/* 检查规则（没有实现任何检查）
	 * (non-Javadoc)
	 * @see rule.ParaRule#getValidationInfo(java.lang.String)
	 */
	@Override
	public String getValidationInfo(String value) {
		// Every value passes; "validated" means no error label is added.
		return "validated";
	}

}
