/*
 * Starts the game in the emulator and checks scene 0: the prompt is drawn, key -6 turns the music
 * on and leaves the prompt, and after switching back, key -7 turns the music off and leaves it
 * again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Test;

public class AppMidletTest {

    @Test
    public void soundPromptSoftKeysSetMusicAndOpenTheMenu() throws Exception {
        GameCanvas canvas = Phone.start();
        Image prompt = Phone.shot();
        assertEquals(0x000000, Phone.pixel(prompt, 5, 100));
        assertTrue("the question is drawn", Phone.shows(prompt, 0xffffff, 0, 160, 240, 20));

        Phone.press(-6);
        assertTrue(MusicPlayer.musicOn);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));
        assertEquals(Player.STARTED, MusicPlayer.getInstance().player.getState());

        // Switching runs on the emulator's event thread, where key handling and paints also run.
        Phone.serially(() -> canvas.switchScene(0));
        Phone.press(-7);
        assertFalse(MusicPlayer.musicOn);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));
    }
}
