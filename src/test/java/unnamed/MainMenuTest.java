package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each test starts and ends on menu entry 0, with the music off.
 */
public class MainMenuTest {

    @BeforeClass
    public static void openMenu() throws Exception {
        Phone.start();
        Phone.press(-7);
    }

    @Test
    public void leftAndRightStepThroughTheEntriesWithWrapAround() throws Exception {
        // held, the left arrow stands 5 px further out, and comes back on release
        Phone.serially(() -> GameCanvas.getInstance().keyPressed(-3));
        assertEquals(Phone.ARROW, Phone.pixel(Phone.shot(), 47, 260));
        Phone.serially(() -> GameCanvas.getInstance().keyReleased(-3));
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 47, 260));

        // left from entry 0 wrapped to entry 6, the exit
        Phone.press(-5);
        assertEquals(Phone.DARKENED, Phone.pixel(Phone.shot(), 5, 100));
        Phone.press(-7);
        // right from entry 6 wraps to entry 0, and four more steps reach entry 4, the help
        Phone.press(-4, -4, -4, -4, -4, -5);
        assertEquals(0x000000, Phone.pixel(Phone.shot(), 238, 100));
        Phone.press(-7, 52, 52, 52, 52);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 238, 100));
    }

    @Test
    public void entryWithNoSceneKeepsTheMenu() throws Exception {
        // entry 0 asks for scene 1 and entry 3 for scene 8; neither is there
        Phone.press(-5);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));
        Phone.press(-4, -4, -4, -5);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));
        Phone.press(-3, -3, -3);
    }

    @Test
    public void withTheSoundOffTheLastEntryIsDrawn() throws Exception {
        Settings.soundOn = false;
        try {
            // left from entry 0 reaches entry 6; the arrows are drawn after its button
            Phone.press(-3);
            assertEquals(Phone.ARROW, Phone.pixel(Phone.shot(), 60, 260));
        } finally {
            Settings.soundOn = true;
            Phone.press(-4);
        }
    }

    @Test
    public void intCyclerWrapsAtBothEnds() {
        assertEquals(0, IntCycler.next(6, 1, 6));
        assertEquals(6, IntCycler.previous(0, 1, 6));
        assertEquals(4, IntCycler.next(3, 1, 6));
        assertEquals(2, IntCycler.previous(3, 1, 6));
    }

    @Test
    public void selectOnEntryTwoSwitchesTheMusic() throws Exception {
        Phone.press(-4, -4, -5);
        assertTrue(MusicPlayer.musicOn);
        assertEquals(Player.STARTED, MusicPlayer.getInstance().player.getState());
        Phone.press(-5);
        assertFalse(MusicPlayer.musicOn);
        assertNotEquals(Player.STARTED, MusicPlayer.getInstance().player.getState());
        Phone.press(-3, -3);
    }
}
