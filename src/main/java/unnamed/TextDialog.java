/*
 * Draws a bordered message box centred on the 240x320 screen. show wraps the text, sizes the box
 * and marks it visible, and draw, called every frame by its owner, renders it until visible is
 * cleared. state chooses the footer: 1 draws two answer labels, 2 a back label and 0 none.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextDialog {

    private String[] lines;
    private int boxY;
    private int boxHeight;
    private int state;
    private static int lineHeight = 20;
    public boolean visible;
    private int margin = 22;
    /**
     * Counts state-0 draws against timeout; show sets timeout to -1, which skips the check.
     */
    private long elapsed;
    private long timeout;

    public TextDialog() {
        visible = false;
    }

    public final void show(String s, int state, Callback callback) {
        int lineMaxWidth = 240 - 3 * margin;
        lines = TextWrapper.wrap(s, FontConfig.font, '|', lineMaxWidth);
        this.state = state;
        boxHeight = (lines.length + 2) * lineHeight;
        // Binary minus binds tighter than >>, so this halves 320 - boxHeight: two lines give
        // boxHeight 80 and boxY 120, and the 10 px added next extends the box to 90 without
        // recentring it.
        boxY = 320 - boxHeight >> 1;
        boxHeight += 10;
        elapsed = 0L;
        timeout = -1L;
        visible = true;
    }

    public final void draw(Graphics g) {
        if (!visible)
            return;
        int currentY = boxY + lineHeight;
        g.setFont(FontConfig.font);
        int boxWidth = 240 - (2 * margin);
        // 多层圆角边框
        g.setClip(margin, boxY, boxWidth, boxHeight);
        g.setColor(0xFFFFFF);
        g.fillRoundRect(margin, boxY, boxWidth, boxHeight, 8, 8);
        g.setColor(0x226900);
        g.fillRoundRect(margin + 2, boxY + 2, boxWidth - 4, boxHeight - 4, 8, 8);
        g.setColor(0xE9FF6C);
        g.fillRoundRect(margin + 3, boxY + 3, boxWidth - 6, boxHeight - 6, 8, 8);
        g.setColor(0xAED300);
        g.fillRoundRect(margin + 5, boxY + 5, boxWidth - 10, boxHeight - 10, 8, 8);
        g.setColor(0xE0ED4A);
        g.fillRoundRect(margin + 7, boxY + 7, boxWidth - 14, boxHeight - 14, 8, 8);
        // The clip is reset to the full screen, not to the caller's earlier clip.
        g.setClip(0, 0, 240, 320);
        g.setColor(0x000000);
        switch (state) {
            case 1:
                for (int i = 0; i < lines.length; ++i) {
                    // Anchor 0 is treated as TOP|LEFT; the footer labels land on the row after the
                    // last text line, at 180 in the two-line example.
                    g.drawString(lines[i], margin + 8, currentY, 0);
                    currentY += lineHeight;
                }
                g.setColor(0xFF0000);
                g.drawString("是", margin + 15, currentY, 0);
                g.drawString("否", 240 - margin - 30, currentY, 0);
                break;
            case 2:
                for (int i = 0; i < lines.length; ++i) {
                    g.drawString(lines[i], margin + 8, currentY, 0);
                    currentY += lineHeight;
                }
                g.setColor(0xFF0000);
                g.drawString("返回", 240 - margin - 40, currentY, 0);
                break;
            case 0:
                for (int i = 0; i < lines.length; ++i) {
                    g.drawString(lines[i], margin + 8, currentY, 0);
                    currentY += lineHeight;
                }
                if (timeout != -1) {
                    if (++elapsed > timeout) {
                        visible = false;
                    }
                }
                break;
        }
    }
}
