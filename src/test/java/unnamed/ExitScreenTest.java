/*
 * Checks the exit scene: its prompt darkens the background and can be dismissed, and confirming
 * shows the logo, after which the final key ends the game.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExitScreenTest {

    @Test
    public void exitAsksThenShowsThePromotionAndEnds() throws Exception {
        Phone.start();
        Phone.press(-7, -3, -5);
        assertEquals(Phone.DARKENED, Phone.pixel(Phone.shot(), 5, 100));
        Phone.press(-7);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 5, 100));

        Phone.press(-5, -6);
        assertEquals(Phone.LOGO, Phone.pixel(Phone.shot(), 5, 100));
        Phone.assertEndsOpening("http://games.portal.example/gamecms/go/jpgd", -6);
    }
}
