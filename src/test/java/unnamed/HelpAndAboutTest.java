/*
 * Opens the help and about scenes from the menu and checks their scrolling through
 * GraphicsUtil.scrollOffset, which both the key handlers and the drawn frames move. A separate
 * test checks TextWrapper directly with the font from FontConfig.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each test starts and ends on menu entry 0.
 */
public class HelpAndAboutTest {

    /** Where the scrolling text stands at its top: one line below the top of its area. */
    private static final int TOP = -20;

    /**
     * Runs once for the class: it starts the phone and presses -7 to leave the sound prompt for
     * the menu.
     */
    @BeforeClass
    public static void openMenu() throws Exception {
        Phone.start();
        Phone.press(-7);
    }

    /** Presses a key, then lets the canvas draw twice, as its frame clock would. */
    private static void scroll(int key) throws InterruptedException {
        Phone.press(key);
        Phone.shot();
        Phone.shot();
    }

    @Test
    public void helpScrollsDownAndBackJumpsToTheTopPastTheEndAndReturns() throws Exception {
        // Four -4 presses move from entry 0 to the help entry, and -5 opens it.
        Phone.press(-4, -4, -4, -4, -5);
        scroll(-2);
        // One -2 press moves the text from TOP to TOP + 40.
        assertEquals(TOP + 40, GraphicsUtil.scrollOffset);
        scroll(50);
        assertEquals(TOP, GraphicsUtil.scrollOffset);
        // read before the next frame, which would snap any offset above the start back to it
        final int[] offset = new int[1];
        // Reading inside the same event means no frame runs between the key and the read.
        Phone.serially(() -> {
            GameCanvas.getInstance().keyPressed(-1);
            offset[0] = GraphicsUtil.scrollOffset;
        });
        assertEquals("up stops at the start", TOP, offset[0]);

        int lowest = TOP;
        // Presses 56 while the offset keeps rising; the loop ends at the first drop, when the text
        // has jumped back to the start, or after 50 presses.
        for (int i = 0; i < 50 && GraphicsUtil.scrollOffset >= lowest; i++) {
            lowest = GraphicsUtil.scrollOffset;
            scroll(56);
        }
        assertTrue("scrolled past a screen of text", lowest > 320);
        assertEquals(TOP, GraphicsUtil.scrollOffset);

        Phone.press(-7);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));
        // Four -3 presses undo the four steps, so the next test starts on entry 0.
        Phone.press(-3, -3, -3, -3);
    }

    @Test
    public void aboutShowsItsTextFromTheTopOnEveryVisit() throws Exception {
        Phone.press(-4, -4, -4, -4, -4, -5);
        scroll(-2);
        assertEquals(TOP + 40, GraphicsUtil.scrollOffset);
        Phone.press(-7);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));

        // Reopening must start at TOP again, although the last visit left the text at TOP + 40.
        Phone.press(-5);
        Image about = Phone.shot();
        assertEquals(TOP, GraphicsUtil.scrollOffset);
        assertTrue("the first line stands one line below the title",
                Phone.shows(about, 0xeeffee, 4, FontConfig.fontHeight + 23, 96, 20));
        Phone.press(-5);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));
        Phone.press(-3, -3, -3, -3, -3);
    }

    @Test
    public void wrapBreaksAtEachSeparatorAndWhereTheNextCharacterWouldNotFit() throws Exception {
        Font font = FontConfig.font;
        // Two separators in a row give an empty line between them.
        assertArrayEquals(new String[] {"ab", "", "cd"}, TextWrapper.wrap("ab||cd", font, '|', 240));

        String text = "0123456789abcdefghijklmnopqrstuvwxyz";
        int width = font.stringWidth("0123456789");
        String[] lines = TextWrapper.wrap(text, font, '|', width);
        assertTrue(lines.length > 3);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            // Each line stays narrower than the limit, and adding the next line's first character
            // would reach it, so lines break as late as they can.
            assertTrue(lines[i], font.stringWidth(lines[i]) < width);
            if (i + 1 < lines.length) {
                assertTrue(lines[i], font.stringWidth(lines[i] + lines[i + 1].charAt(0)) >= width);
            }
            joined.append(lines[i]);
        }
        assertEquals(text, joined.toString());
    }
}
