/*
 * Two ways to organize the flashcard tab: by theme or alphabetically.
 */
package type;

public enum FlashcardTabType {
	FLASCHARD_BY_THEME, FLASHCARD_BY_ALPHABET
}
