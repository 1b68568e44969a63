/*
 * Two ways to organize the worksheet tab: by theme or alphabetically.
 */
package type;

public enum WorksheetTabType {
	WORKSHEET_BY_THEME, WORKSHEET_BY_ALPHABET
}
