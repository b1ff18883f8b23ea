/*
 * Checks the messages that the integer and real range rules return for values inside the bounds,
 * outside them and not numbers.
 */
package rule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RangeRulesTest {

	@Test
	public void integerRangeChecksTheRangeBeforeTheFraction() {
		RuleOfNumRangeInteger rule = new RuleOfNumRangeInteger("num_range_integer", 1, 10);
		assertEquals("validated", rule.getValidationInfo("10"));
		// "4.0" passes as a whole number, while 0.5 fails on the range rather than on the
		// fraction, so the range is checked first.
		assertEquals("validated", rule.getValidationInfo("4.0"));
		assertEquals("Ensure AN INTEGER Number!", rule.getValidationInfo("3.5"));
		assertEquals("Ensure In Range Of (1,10)", rule.getValidationInfo("0.5"));
		assertEquals("Ensure In Range Of (1,10)", rule.getValidationInfo("11"));
		assertEquals("Not a Number!", rule.getValidationInfo("ten"));
	}

	@Test
	public void realRangeAcceptsFractionsWithinItsBounds() {
		RuleOfNumRangeReal rule = new RuleOfNumRangeReal("num_range_real", 0, 1.5);
		assertEquals("validated", rule.getValidationInfo("0.25"));
		assertEquals("validated", rule.getValidationInfo("1.5"));
		// The real rule prints its bounds as doubles, so 0 becomes 0.0 in the message.
		assertEquals("Ensure In Range Of (0.0,1.5)", rule.getValidationInfo("-0.1"));
		assertEquals("Not a Number!", rule.getValidationInfo("x"));
	}
}
