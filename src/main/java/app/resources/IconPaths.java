/*
 * Lists classpath paths of the file manager's icon images in fixed-order arrays, and loads any one
 * of them as a Swing icon through loadIcon.
 */
package app.resources;

import javax.swing.ImageIcon;

public class IconPaths {

    /**
     * The leading slash makes getResource search from the classpath root; a path with no matching
     * resource gives a null URL, which the ImageIcon constructor rejects with a
     * NullPointerException.
     */
    public static ImageIcon loadIcon(String path) {
        return new ImageIcon(IconPaths.class.getResource(path));
    }


    /**
     * Seven entries in the same order as categoryLabels in LabelTexts, so one index picks both a
     * category's label and its graphic.
     */
    public static final String[] topRightIconPaths = {
            "/gui/filemanager/icons/top-right graphic lesson plans.png",
            "/gui/filemanager/icons/top-right graphic flashcards.png",
            "/gui/filemanager/icons/top-right graphic worksheets.png",
            "/gui/filemanager/icons/top-right graphic songs.png",
            "/gui/filemanager/icons/top-right graphic readers.png",
            "/gui/filemanager/icons/top-right graphic crafts.png",
            "/gui/filemanager/icons/top-right graphic teacher resources.png"
    };
        
    /**
     * One entry per level, five in all, in the same order as the level label arrays in LabelTexts.
     */
    public static final String[] topPageIconPaths = {
        "/gui/filemanager/icons/button top page - LEVEL 1.png",
        "/gui/filemanager/icons/button top page - LEVEL 2.png",
        "/gui/filemanager/icons/button top page - LEVEL 3.png",
        "/gui/filemanager/icons/button top page - LEVEL 4.png",
        "/gui/filemanager/icons/button top page - LEVEL 5.png"
    };

    public static final String[] subPageIconPaths = {
        "/gui/filemanager/icons/button sub pages - LEVEL 1.png",
        "/gui/filemanager/icons/button sub pages - LEVEL 2.png",
        "/gui/filemanager/icons/button sub pages - LEVEL 3.png",
        "/gui/filemanager/icons/button sub pages - LEVEL 4.png",
        "/gui/filemanager/icons/button sub pages - LEVEL 5.png"
    };

    /**
     * Nine entries ordered like resourceHtmlLabels, so index 2 gives both the worksheets icon and
     * its label.
     */
    public static final String[] resourceIconPaths = {
        "/gui/filemanager/icons/icon 1 PowerPoint lessons.png",
        "/gui/filemanager/icons/icon 2 Printable lesson plans.png",
        "/gui/filemanager/icons/icon 3 Printable worksheets.png",
        "/gui/filemanager/icons/icon 4 Printable flashcards.png",
        "/gui/filemanager/icons/icon 5 Song audio files.png",
        "/gui/filemanager/icons/icon 6 Song videos files.png",
        "/gui/filemanager/icons/icon 7 Printable readers.png",
        "/gui/filemanager/icons/icon 8 Reader videos.png",
        "/gui/filemanager/icons/icon 9 Quizzes and tests.png"
    };
}
