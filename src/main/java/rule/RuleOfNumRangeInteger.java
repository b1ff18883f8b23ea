/*
 * Checks that a string parses as a number inside inclusive bounds and has no fractional part,
 * returning "validated" or a message. The bounds are stored as doubles, but the getters and the
 * range message read them truncated to int.
 */
package rule;

public class RuleOfNumRangeInteger extends ParaRule {
	private double min;
	private double max;
	

	/**
	 * 构造函数
	 * @param ruleType
	 * @param min
	 * @param max
	 */
	public RuleOfNumRangeInteger(String ruleType, double min, double max) {
		super(ruleType);
		this.setMin(min);
		this.setMax(max);
	}

	public void setMin(double min) {
		this.min = min;
	}

	public int getMin() {
		return (int)min;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public int getMax() {
		return (int)max;
	}

	/* 验证规则
	 * (non-Javadoc)
	 * @see rule.ParaRule#getValidationInfo(java.lang.String)
	 */
	@Override
	public String getValidationInfo(String value) {
		try {
			double numValue = Double.parseDouble(value);
			if (numValue >= min && numValue <= max) {
				// Range is checked before integrality, so with bounds 0 and 10, "5.5" gets the
				// integer message, "10.5" gets the range message and "abc" gets "Not a Number!".
				double judge = (int)numValue - numValue;
				if (judge == 0) {
					return "validated";
				} else {
					return "Ensure AN INTEGER Number!";
				}
			} else {
				return "Ensure In Range Of (" + (int)min + "," + (int)max + ")";
			}
		} catch (NumberFormatException e) {
			return "Not a Number!";
		}
	}
	

}
