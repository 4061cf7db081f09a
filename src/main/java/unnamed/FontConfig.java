/*
 * Builds one plain, medium system font when the class loads; fontHeight is read from it once, and
 * margin is a fixed 4 pixels.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * 文字使用的字体和边距。
 */
public final class FontConfig {

    public static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    public static final int fontHeight = font.getHeight();
    public static final int margin = 4;
}
