/*
 * Two layouts for displaying items: as a list or as a grid.
 */
package type;

public enum ViewType {
	LIST_VIEW, GRID_VIEW;
}
