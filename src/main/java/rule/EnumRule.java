/*
 * Rule kinds that ParaRule's constructor selects from case-insensitive type strings.
 */
package rule;

public enum EnumRule {
	OTHERS, NUM_RANGE_REAL, NUM_RANGE_INTEGER, NUM_SELECTION, FILE
}
