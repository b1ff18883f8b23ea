package rule;

public class RuleOfNumRangeReal extends ParaRule {
	private double min;
	private double max;

	/**
	 * 构造函数
	 * @param ruleType
	 * @param min
	 * @param max
	 */
	public RuleOfNumRangeReal(String ruleType, double min, double max) {
		super(ruleType);
		this.setMin(min);
		this.setMax(max);
	}

	public void setMin(double min) {
		this.min = min;
	}

	public double getMin() {
		return min;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public double getMax() {
		return max;
	}

	/* 验证规则: any number within the inclusive bounds passes
	 * (non-Javadoc)
	 * @see rule.ParaRule#getValidationInfo(java.lang.String)
	 */
	@Override
	public String getValidationInfo(String value) {
		try {
			double numValue = Double.parseDouble(value);
			if (numValue >= min && numValue <= max) {
				return "validated";
			} else {
				return "Ensure In Range Of (" + min + "," + max + ")";
			}
		} catch (NumberFormatException e) {
			return "Not a Number!";
		}
	}

}
