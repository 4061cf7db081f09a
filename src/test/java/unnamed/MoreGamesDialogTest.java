package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MoreGamesDialogTest {

    @Test
    public void dialogIsDrawnOverTheMenuHiddenByNoAndYesEndsTheGame() throws Exception {
        Phone.start();
        Phone.press(-7, -4, -5);
        Image shown = Phone.shot();
        assertEquals(0xe0ed4a, Phone.pixel(shown, 208, 160));
        assertEquals(0x226900, Phone.pixel(shown, 24, 160));
        Phone.press(-7);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 208, 160));

        Phone.press(-5);
        Phone.assertEndsOpening("http://games.portal.example/gamecms/go/jpgd", -6);
    }
}
