package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MoreGamesDialogTest {

    @Test
    public void dialogIsDrawnOverTheMenuHiddenByNoAndYesEndsTheGame() throws Exception {
        Phone.start();
        // the style asked for is drawn: the back-label style has no yes label on the left
        assertFalse(Arrays.equals(leftOfLabelRow(1), leftOfLabelRow(2)));

        Phone.press(-7, -4, -5);
        Image shown = Phone.shot();
        assertEquals(0xe0ed4a, Phone.pixel(shown, 208, 160));
        assertEquals(0x226900, Phone.pixel(shown, 24, 160));
        Phone.press(-7);
        assertEquals(Phone.BACKGROUND, Phone.pixel(Phone.shot(), 208, 160));

        Phone.press(-5);
        Phone.assertEndsOpening("http://games.portal.example/gamecms/go/jpgd", -6);
    }

    /** The left of the label row of a one-line dialog drawn in the given style. */
    private static int[] leftOfLabelRow(int state) {
        TextDialog dialog = new TextDialog();
        dialog.show("a", state, null);
        Image drawn = Image.createImage(240, 320);
        dialog.draw(drawn.getGraphics());
        return Phone.rgb(drawn, 30, 170, 60, 20);
    }
}
