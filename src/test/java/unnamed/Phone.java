package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import game.main.AppMidlet;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts the game in MicroEmulator without a screen, as the phone would, and drives its canvas on
 * the emulator's event thread, so that key presses and paints never overlap.
 */
final class Phone {

    /** Colours of the blank placeholder images. */
    static final int BACKGROUND = 0x1e3c78, LOGO = 0x502864, ARROW = 0xc83232;
    /** The background under the exit prompt's translucent black tiles. */
    static final int DARKENED = 0x0e1c38;

    static GameCanvas start() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--resizableDevice", "240", "320", "game.main.AppMidlet"});
        for (int i = 0; i < 100 && AppMidlet.instance == null; i++) {
            Thread.sleep(50);
        }
        serially(() -> { });
        return GameCanvas.getInstance();
    }

    static void serially(Runnable job) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(AppMidlet.instance).callSerially(() -> {
            try {
                job.run();
            } finally {
                done.countDown();
            }
        });
        assertTrue("the phone answers", done.await(10, TimeUnit.SECONDS));
    }

    /** Presses and releases each key in turn. */
    static void press(int... keys) throws InterruptedException {
        for (int key : keys) {
            serially(() -> GameCanvas.getInstance().keyPressed(key));
            serially(() -> GameCanvas.getInstance().keyReleased(key));
        }
    }

    /** What the canvas shows now. */
    static Image shot() throws InterruptedException {
        Image image = Image.createImage(240, 320);
        serially(() -> GameCanvas.getInstance().paint(image.getGraphics()));
        return image;
    }

    /**
     * Presses the key that ends the game, and checks that the phone was asked to open the address
     * and that the game is no longer running.
     */
    static void assertEndsOpening(String address, int key) throws InterruptedException {
        final StringBuffer messages = new StringBuffer();
        Message.addListener((level, title, text, e) -> messages.append(text));
        serially(() -> GameCanvas.getInstance().keyPressed(key));
        for (int i = 0; i < 100 && messages.length() == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(messages.toString(), messages.toString().endsWith(address));
        assertNotSame(AppMidlet.instance, MIDletBridge.getCurrentMIDlet());
    }

    static int pixel(Image image, int x, int y) {
        return rgb(image, x, y, 1, 1)[0] & 0xffffff;
    }

    /** The pixels of the rectangle, row by row. */
    static int[] rgb(Image image, int x, int y, int width, int height) {
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, x, y, width, height);
        return rgb;
    }

    /** Whether the colour stands anywhere in the rectangle. */
    static boolean shows(Image image, int colour, int x, int y, int width, int height) {
        int[] rgb = rgb(image, x, y, width, height);
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xffffff) == colour) {
                return true;
            }
        }
        return false;
    }
}
