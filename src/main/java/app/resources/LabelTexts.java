/*
 * Keeps the user-facing text of the app's screens as parallel string arrays: plain labels for
 * titles and sub-categories, HTML labels for top page buttons, and HTML descriptions for info
 * panels. Arrays that describe the same set of choices share one order, so a single index selects
 * matching entries across them. For example, index 1 of both flashcardCategoryLabels and
 * flashcardDescriptions means the alphabetical view. Swing text components such as JLabel render
 * strings that begin with <html> as HTML, which is how the line breaks, colours and bold spans
 * take effect.
 */
package app.resources;

/**
 * Only static constants; the arrays are final references, but their elements can be reassigned by
 * any caller, so a change made through one caller is seen by all others.
 */
public final class LabelTexts {

    // title labels
    ///////////////

    // category labels
    public static final String[] categoryLabels = {
            "Lesson plan packs", "Flashcards", "Worksheets",
            "Songs", "Readers", "Crafts", "Teacher resources"
    };

    // sub-category labels
    public static final String[] lessonOrderLabels = {
            "Full course lessons", "Lessons in theme order", "Lessons in lesson order"
    };

    /**
     * Five entries, one per level, with the fifth for the mini-lessons rather than a numbered
     * level. The same order holds in levelHtmlLabels, levelShortHtmlLabels, levelAgeHtmlLabels and
     * the level icon arrays in IconPaths, so adding a level means adding an entry to each.
     */
    public static final String[] levelLabels = {
            "Level 1 BEAR CUBS age 3-5",
            "Level 2 KOALAS age 5-7",
            "Level 3 PANDAS age 7-9",
            "Level 4 GOLDEN BEARS age 9-12",
            "Alphabet, Phonics, Reading mini-lessons"
    };

    /**
     * Index 0 is the theme view and index 1 the alphabetical view, the same order as
     * flashcardDescriptions.
     */
    public static final String[] flashcardCategoryLabels = {
            "Flashcard categories by theme", "Flashcard categories by alphabet"
    };

    /**
     * Same two-view order as worksheetDescriptions: theme first, then alphabetical.
     */
    public static final String[] worksheetCategoryLabels = {
            "Worksheet categories by theme", "Worksheet categories by alphabet"
    };

    /**
     * Six entries matching readerDescriptions one for one: the full list, the theme view, then
     * levels 0 to 3, so readerLabels[2] and readerDescriptions[2] both describe the starter level.
     */
    public static final String[] readerLabels = {
            "Classroom readers full list", "Classroom readers by theme", "Classroom readers - Level 0 (Starter)",
            "Classroom readers - Level 1", "Classroom readers - Level 2", "Classroom readers - Level 3"
    };

    /**
     * Four entries in the same order as resourceDescriptions; the last, Other resources, pairs
     * with the shortest description.
     */
    public static final String[] resourceLabels = {
            "Certificates", "Attendance sheets", "Lesson plan templates", "Other resources"
    };


    // top page labels
    ///////////////////

    // level labels
    public static final String[] levelHtmlLabels = {
            "<html>LEVEL 1<br>AGE 3-5<br>" +
                    "<div style='color:#f06852; font-weight:bold;'>BEAR CUBS</div>" +
                    "</html>",
            "<html>LEVEL 2<br>AGE 5-7<br>" +
                    "<div style='color:#115a6a; font-weight:bold'>KOALAS</div>" +
                    "</html>",
            "<html>LEVEL 3<br>AGE 7-9<br>" +
                    "<div style='color:#46ab46; font-weight:bold'>PANDAS</div>" +
                    "</html>",
            "<html>LEVEL 4<br>AGE 9-12<br>" +
                    "<div style='color:#7e2380; font-weight:bold'>GOLDEN BEARS</div>" +
                    "</html>",
            "<html>MINI LESSONS:<br>Alphabet, phonics,<br>reading and writing</html>"
    };

    /**
     * Shorter form of the level names, without level or age. The two-word names at indexes 0 and 3
     * are split with <br> so each word sits on its own line. The colours repeat those in
     * levelHtmlLabels, so a colour change must be made in both arrays.
     */
    public static final String[] levelShortHtmlLabels = {
            "<html><div style='color:#f06852; font-weight:bold'>BEAR<br>CUBS</div></html>",
            "<html><div style='color:#115a6a; font-weight:bold'>KOALAS</div></html>",
            "<html><div style='color:#46ab46; font-weight:bold'>PANDAS</div></html>",
            "<html><div style='color:#7e2380; font-weight:bold'>GOLDEN<br>BEARS</div></html>",
            "<html>MINI<br>LESSONS</html>"
    };

    /**
     * Level and age only, the other half of levelHtmlLabels without the coloured name; index 4
     * again describes the mini-lessons instead of a level and age.
     */
    public static final String[] levelAgeHtmlLabels = {
            "<html>LEVEL 1<br>AGE 3-5</html>",
            "<html>LEVEL 2<br>AGE 5-7</html>",
            "<html>LEVEL 3<br>AGE 7-9</html>",
            "<html>LEVEL 4<br>AGE 9-12</html>",
            "<html>Alphabet, phonics,<br>reading and writing</html>"
    };

    /**
     * Nine entries in the same order as resourceIconPaths. The asterisk after three of them is
     * part of the displayed text, and <br> breaks the longer names onto two lines.
     */
    public static final String[] resourceHtmlLabels = {
            "<html>PowerPoint<br>lessons</html>",
            "<html>Printable<br>lesson plans</html>",
            "<html>Printable<br>worksheets</html>",
            "<html>Printable<br>flashcards</html>",
            "<html>Song audio<br>files*</html>",
            "<html>Song videos<br>files*</html>",
            "<html>Printable<br>readers</html>",
            "<html>Reader videos*</html>",
            "<html>Quizes and<br>tests</html>"
    };


    // top page info panel description labels
    //////////////////////////////////////////
    public static final String[] lessonPlanDescriptions = {
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "Each lesson plan covers one theme only. Lessons are stand alone and don't build on each other. " +
                    "<span style='font-weight:bold'>This is useful for teachers who have their own syllabus and need to pick " +
                    "out specific theme lesson plans.</span><br><br>Lessons are organised by <span style='font-weight:bold'>" +
                    "theme in alphabetical order</span>.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "Each lesson plan covers one theme only. Lessons are stand alone and don't build on each other. " +
                    "<span style='font-weight:bold'>This is useful for teachers who have their own syllabus and need to pick " +
                    "out specific theme lesson plans.</span><br><br>Lessons are organised " +
                    "<span style='font-weight:bold'>in order to be taught</span>.</div></html>"
    };

    /**
     * Theme view first, then alphabetical, matching flashcardCategoryLabels. Each string sets its
     * own Arial-family 15pt font in an inline div style, and no shared style is defined, so a font
     * change has to be repeated in every description array.
     */
    public static final String[] flashcardDescriptions = {
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below <span style='font-weight:bold'>flashcard categories</span> are organised " +
                    "by <span style='font-weight:bold'>theme</span>. Double click the folders to view " +
                    "and print <span style='font-weight:bold'>flashcards</span>.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below <span style='font-weight:bold'>flashcard categories</span> are organised " +
                    "<span style='font-weight:bold'>in alphabetical order</span>. Double click the folders " +
                    "to view and print <span style='font-weight:bold'>flashcards</span>.</div></html>"
    };

    /**
     * Same layout and two-view order as flashcardDescriptions, with index 1 telling the user to
     * click category links rather than double click folders.
     */
    public static final String[] worksheetDescriptions = {
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below <span style='font-weight:bold'>worksheet categories</span> are organised " +
                    "by <span style='font-weight:bold'>theme</span>. Double click the folders to view " +
                    "and print <span style='font-weight:bold'>worksheets</span>.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below <span style='font-weight:bold'>worksheet categories</span> are organised " +
                    "<span style='font-weight:bold'>in alphabetical order</span>. Click the category links " +
                    "to open and print <span style='font-weight:bold'>worksheets</span>.</div></html>"
    };

    /**
     * Follows readerLabels index for index; the level entries 2 to 5 also state the head word
     * limit for that level, from up to 50 for starters to over 200 for level 3.
     */
    public static final String[] readerDescriptions = {
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below <span style='font-weight:bold'>classroom readers</span> are displayed in " +
                    "<span style='font-weight:bold'>alphabetic order</span>. Each folder contains" +
                    "<span style='font-weight:bold'> printable readers</span> and <span style='font-weight:bold'>" +
                    "reader videos</span>.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below classroom readers are organised by <span style='font-weight:bold'>theme</span>. " +
                    "Each folder contains printable readers and reader videos.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below classroom readers are <span style='font-weight:bold'>starter level</span> readers. " +
                    "They are displayed in aplhabetical order.<br>Starter level readers contain <span style='" +
                    "font-weight:bold'>up to 50 head words</span> and are suitable for <span style='font-weight:bold'>" +
                    "beginner and elementary level</span> students.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below classroom readers are level 1 <span style='font-weight:bold'>readers</span>. " +
                    "They are displayed in alphabetical order.<br>Level 1 readers contain up to <span style='" +
                    "font-weight:bold'>100 head words</span> and are suitable for <span style='font-weight:bold'>" +
                    "beginner and elementary level</span> students.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below classroom readers are level 2 <span style='font-weight:bold'>readers</span>. " +
                    "They are displayed in alphabetical order.<br>Level 2 readers contain up to <span style='" +
                    "font-weight:bold'>200 head words</span> and are suitable for <span style='font-weight:bold'>" +
                    "elementary and pre-inermediate level</span> students.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below classroom readers are level 3 <span style='font-weight:bold'>readers</span>. " +
                    "They are displayed in alphabetical order.<br>Level 3 readers contain over <span style='" +
                    "font-weight:bold'>200 head words</span> and are suitable for <span style='font-weight:bold'>" +
                    "inermediate and higher level</span> students.</div></html>"
    };


    /**
     * One description per entry of resourceLabels; the first three state that each item comes as
     * both a PDF file and an editable document, while the fourth only points to what follows.
     */
    public static final String[] resourceDescriptions = {
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below <span style='font-weight:bold'>certificates</span> are displayed in " +
                    "<span style='font-weight:bold'>alphabetic order</span>. Each certificate is " +
                    "available as a <span style='font-weight:bold'>PDF file</span> and " +
                    "<span style='font-weight:bold'>Word document</span>.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "The below <span style='font-weight:bold'>attendance sheets</span> are " +
                    "available for <span style='font-weight:bold'>different class sizes</span> " +
                    "and <span style='font-weight:bold'>course lengths</span>. Each sheet is " +
                    "available as a <span style='font-weight:bold'>PDF file</span> and " +
                    "<span style='font-weight:bold'>Word document</span>.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "Each <span style='font-weight:bold'>lesson plan template</span> is " +
                    "available as a <span style='font-weight:bold'>PDF file</span> and " +
                    "<span style='font-weight:bold'>Word document</span>.</div></html>",
            "<html><div style='font-family: Arial, Helvetica, sans-serif;font-size: 15pt'>" +
                    "Other <span style='font-weight:bold'>miscellaneous teacher resources</span> " +
                    "are available below.</div></html>"
    };


}
