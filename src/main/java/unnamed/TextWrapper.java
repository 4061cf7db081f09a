/*
 * Splits a string in one pass, in which foundIndex counts the characters taken since lineStart. A
 * separator closes the line before it; otherwise the line grows until its measured width would
 * reach the limit, and then the cursor steps back and the line closes without that character.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * 按分隔符和宽度把文本分成多行。
 */
public final class TextWrapper {

    /**
     * 遇到 separator 强制换行，下一个字符会使行宽达到 lineMaxWidth 时自动换行。s 为空时返回 null。
     */
    public static String[] wrap(String s, Font font, char separator, int lineMaxWidth) {
        int lineStart = 0, lineWidth = 0, foundIndex = 1;

        Vector lineVector = new Vector();
        String tmp;
        // 遇到分隔符强制换行，超出宽度时自动换行
        while (foundIndex <= s.length()) {
            // For "ab||cd" this branch adds "ab", then "" for the second separator, and the
            // last-character branch adds "cd".
            if (s.charAt(foundIndex - 1) == separator && lineStart <= foundIndex - 1) {
                tmp = s.substring(lineStart, foundIndex - 1);
                lineVector.addElement(tmp);
                lineStart = foundIndex;
                foundIndex += 1;
            } else {
                tmp = s.substring(lineStart, foundIndex);
                lineWidth = font.stringWidth(tmp);
                if (lineWidth < lineMaxWidth) {
                    // The final line is added only here, so a string that ends in a separator gets
                    // no trailing empty line.
                    if (foundIndex == s.length()) {
                        lineVector.addElement(tmp);
                    }
                    foundIndex += 1;
                } else {
                    // Stepping back makes the next pass measure the excluded character as the
                    // start of the new line.
                    foundIndex -= 1;
                    tmp = s.substring(lineStart, foundIndex);
                    lineVector.addElement(tmp);
                    lineStart = foundIndex;
                }
            }
        }

        String[] lines;
        int vectorSize = lineVector.size();
        if (vectorSize > 0) {
            lines = new String[vectorSize];
            for (int i = 0; i < lineVector.size(); i++) {
                lines[i] = (String) lineVector.elementAt(i);
            }
        } else {
            lines = null;
        }
        return lines;
    }
}
