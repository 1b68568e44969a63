/*
 * Kinds of navigation step a task replays after a folder loads.
 */
package app.tasks;

public enum NavigationAction
{
    CATEGORY_CLICK,
    TAB_CLICK,
    SYLLABUS_CLICK,
    OPEN_FOLDER,
    PATH_CLICK
}
