/*
 * Holds drawing helpers shared by the screens: a dimming overlay, image loading, outlined text,
 * the soft key row and key-driven scrolling text. The scrolling state lives in static fields.
 * HelpScreen changes scrollOffset on key presses, while drawScrollingText draws from it and snaps
 * it back to the start when it leaves its range.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsUtil {
    private static String[] wrappedLines;
    // 图片处理
    private static Image tileImage;
    /**
     * Pixels the text has moved up inside its box; -lineHeight puts the first line one row below
     * the box top.
     */
    public static int scrollOffset;
    private static int scrollTicks;
    private static boolean scrollStarted;
    private static int totalHeight = 0;
    /**
     * True while the offset sits at its start position or has just been snapped back to it;
     * HelpScreen reads it before scrolling up.
     */
    public static boolean atStart = true;
    private static boolean scrolling;
    private static int clipX,clipY,clipWidth,clipHeight;
    private static int lineHeight = 20;

    public static void fillTiledBackground(Graphics g, int x, int y, int width, int height) {
        int argb = 0x88000000;
        tileImage = null;
        // 22x22 的半透明黑色像素块
        int[] pixels = new int[484];
        // 以倍增的方式复制像素填满数组
        int offset = 1;
        int blockSize = 1;
        pixels[0] = argb;
        // Each pass copies the already filled prefix right after itself, so 1, 2, 4 … 128 pixels
        // are copied until offset reaches 256. A blockSize of 256 would overrun the 484-entry
        // array, so it is cut to 228, and the last pass ends exactly at 484.
        while (offset < pixels.length) {
            System.arraycopy(pixels, 0, pixels, offset, blockSize);
            offset += blockSize;
            blockSize += blockSize;
            if (blockSize + offset > pixels.length) {
                blockSize = pixels.length - offset;
            }
        }

        // The 0x88 alpha makes each tile half transparent; the image is rebuilt on every call.
        tileImage = Image.createRGBImage(pixels, 22, 22, true);

        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();
        // Tiles are placed in 22 px steps, 11 columns and 15 rows, with the last ones cut off at
        // the screen edge; the caller's clip saved above is put back afterwards.
        g.setClip(0,0,240,320);
        for (int i = 0; i < 240; i += 22) {
            for (int j = 0; j < 320; j += 22) {
                g.drawImage(tileImage,i,j,0);
            }
        }
        g.setClip(clipX,clipY,clipWidth,clipHeight);
    }

    public static void drawImageRegion(Graphics g,Image image,int x,int y,int width,int height,int transform,int destX,int destY,int anchor) {
        g.drawRegion(image,x,y,width,height,0,destX,destY,anchor);
    }

    public static Image loadImage(String name) throws IOException {
        return Image.createImage(name);
    }

    /**
     * 绘制滚动文本：如果区域不足以容纳文本，将采用滚动显示的方式；如果单页显示就行，不滚动。
     */
    public static void drawScrollingText(Graphics g,String text, int x, int y, int w, int h, int colour) {
        clipX = x;
        clipY = y;
        clipWidth = w;
        clipHeight = h;
        // The text is rewrapped on every call, with '|' passed as the separator and the box width
        // as the limit.
        wrappedLines = TextWrapper.wrap(text, FontConfig.font, '|', clipWidth);
        totalHeight = wrappedLines.length * lineHeight;

        scrolling = totalHeight > h;
        if (scrolling && !scrollStarted) {
            scrollOffset = -lineHeight;
            scrollStarted = true;
        }
        final int interval = 2;
        // Nothing here moves the offset; after two ticks each call only checks its range. Example:
        // 30 lines give totalHeight 600, so once key presses push scrollOffset past 600, or back
        // to -20 or below, it snaps to -20 and atStart becomes true.
        if (scrolling && ++scrollTicks >= interval) {
            atStart = false;
            if (scrollOffset > totalHeight || scrollOffset <= -lineHeight) {
                atStart = true;
                scrollOffset = -lineHeight;
                scrollTicks = 0;
            }
        }
        g.setColor(colour);
        // 设置图形显示区
        g.setClip(clipX, clipY, clipWidth, clipHeight);
        int drawY = clipY - scrollOffset; // 绘制起始y坐标
        for (int i = 0; i < wrappedLines.length; i++) {
            g.drawString(wrappedLines[i], clipX, drawY, Graphics.LEFT | Graphics.TOP);
            drawY += lineHeight; // 每行下移一行高度
        }
    }

    public static void resetScroll() {
        scrollOffset = -lineHeight;
        scrollTicks = 0;
    }

    public static void drawOutlinedText(Graphics graphics, String text, int x, int y, int colour, int outlineColour,
                                        int anchor) {
        graphics.setColor(0x000000);
        Font originalFont = graphics.getFont(); // 保存原来的字体

        Font customFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        graphics.setFont(customFont);
        graphics.setColor(outlineColour);
        // Four copies shifted by one pixel form the outline; the black copy drawn last sits on
        // top.
        graphics.drawString(text, x - 1, y, anchor);
        graphics.drawString(text, x, y + 1, anchor);
        graphics.drawString(text, x + 1, y, anchor);
        graphics.drawString(text, x, y - 1, anchor);
        graphics.setColor(0x000000);
        graphics.drawString(text, x, y, anchor);

        graphics.setFont(originalFont); // 还原原字体
        graphics.setColor(0x000000); // 还原颜色为黑色
    }

    /**
     * 软件按钮的绘制
     */
    public static void drawSoftKeys(Graphics graphics, String leftSoftKey, String middleSoftKey,
                                    String rightSoftKey) {
        // With fontHeight 16 the row's top is at 299; the labels are anchored left at x 5, centred
        // at 120 and right at 235.
        int y = 320 - FontConfig.fontHeight - 5;
        // 左软键
        GraphicsUtil.drawOutlinedText(graphics, leftSoftKey, 5, y, 0,
                0xffffff, Graphics.LEFT | Graphics.TOP);
        // 中软键
        GraphicsUtil.drawOutlinedText(graphics, middleSoftKey, 240 / 2,
                y, 0, 0xffffff, Graphics.HCENTER | Graphics.TOP);
        // 右软键
        GraphicsUtil.drawOutlinedText(graphics, rightSoftKey, 240- 5,
                y, 0, 0xffffff, Graphics.RIGHT | Graphics.TOP);
    }
}
