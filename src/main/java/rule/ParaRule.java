/*
 * Base for parameter rules. The constructor turns a type string into an EnumRule, and each
 * subclass supplies getValidationInfo, which returns a message for a given value.
 */
package rule;

public abstract class ParaRule {
	protected EnumRule ruleEnumType = null;
	
	/**
	 * 构造抽象类
	 * 设置ruleType
	 * @param ruleType
	 */
	public ParaRule(String ruleType) {
		// Matching ignores case. An unrecognized string leaves ruleEnumType null, and a null
		// ruleType throws NullPointerException at this first comparison.
		if (ruleType.equalsIgnoreCase("num_range_real")) {
			ruleEnumType = EnumRule.NUM_RANGE_REAL;
		} else if (ruleType.equalsIgnoreCase("num_range_integer")) {
			ruleEnumType = EnumRule.NUM_RANGE_INTEGER;
		} else if (ruleType.equalsIgnoreCase("num_selection")) {
			ruleEnumType = EnumRule.NUM_SELECTION;
		} else if (ruleType.equalsIgnoreCase("file")) {
			ruleEnumType = EnumRule.FILE;
		} else if (ruleType.equalsIgnoreCase("others")) {
			ruleEnumType = EnumRule.OTHERS;
		}
	}
	

	/**
	 * 获取检查后的信息（子类实现此方法）
	 * @param value
	 * @return
	 */
	abstract String getValidationInfo(String value);

	public EnumRule getRuleEnumType() {
		return ruleEnumType;
	}

	public void setRuleEnumType(EnumRule ruleEnumType) {
		this.ruleEnumType = ruleEnumType;
	}
}
