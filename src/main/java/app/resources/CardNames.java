/*
 * Holds three fixed arrays of panel card names; the array references are final, but any caller can
 * still reassign their elements.
 */
package app.resources;

public final class CardNames {

    public static final String[] tabPanelCards = {
            "tabbedPanelCard",
            "nonTabbedPanelCard"
    };

    public static final String[] lessonPlanCards = {
            "lessonPlanSyllabusCard",
            "tabFileManagerContainerCard",
            "tabFileManagerContainerWithLabelCard"
    };

    public static final String[] lessonPlansTabCards = {
            "lessonPlansTabsCard",
            "flashcardsTabsCard",
            "worksheetsTabsCard",
            "readersTabsCard",
            "teacherResTabsCard"
    };


}
