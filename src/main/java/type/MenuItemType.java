/*
 * Menu actions, from selecting all to downloading, opening and deleting.
 */
package type;

public enum MenuItemType {
	SELECT_ALL, DOWNLOAD, DOWNLOAD_AND_OPEN, OPEN, DELETE, ONLINE_DELETE
}
