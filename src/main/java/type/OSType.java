/*
 * Operating system families, with OTHER covering any not listed.
 */
package type;

public enum OSType {
	WINDOWS,

	MACOS,

	LINUX,

	OTHER
}
