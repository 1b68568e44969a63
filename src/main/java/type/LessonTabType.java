/*
 * Three orderings for the lesson tab: full course, theme, or lesson.
 */
package type;

public enum LessonTabType {
	FULL_COURSE_LESSON, LESSON_THEME_ORDER, LESSON_LESSON_ORDER
}
