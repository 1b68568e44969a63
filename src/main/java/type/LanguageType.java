/*
 * Language options, each carrying the display string that getValue returns.
 */
package type;

public enum LanguageType {
	GB("GB"), US("US"), NO_LANGUAGE("No language");

	private final String value;

	private LanguageType(String value) {
		this.value = value;
	}

	public final String getValue() {
		return this.value;
	}
}
