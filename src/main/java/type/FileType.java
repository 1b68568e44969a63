/*
 * Categories of file-manager entries, from folders and documents to links.
 */
package type;

public enum FileType {
	FOLDER, PDF, PPT, DOC, TXT, IMG, MP3, MP4, ZIP, LINK, UNDEFINED,
}
