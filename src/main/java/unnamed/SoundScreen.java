/*
 * Asks whether music should play: -6 turns MusicPlayer.musicOn on and -7 turns it off, and both
 * switch to scene 5, whose enter starts the menu music only when musicOn is set; other keys do
 * nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SoundScreen extends Screen {

    public SoundScreen(int id) {
        super(0);
    }

    public void handleKey(int key) {
        switch(key) {
            case -7:
                MusicPlayer.musicOn = false;
                GameCanvas.getInstance().switchScene(5);
                break;
            case -6:
                MusicPlayer.musicOn = true;
                GameCanvas.getInstance().switchScene(5);
                break;
        }

    }

    public void onKeyReleased(int keyCode) {
    }

    public final void drawScreen(Graphics g){
        g.setColor(0x000000);
        g.fillRect(0,0,240,320);
        g.setColor(0xffffff);
        // drawOutlinedText sets its own colours, so the white set just before does not affect this
        // text.
        GraphicsUtil.drawOutlinedText(g,"是否开启音乐?",240 / 2, 320 / 2,0,0xffffff,Graphics.HCENTER | Graphics.TOP);
        GraphicsUtil.drawSoftKeys(g,"开启","","关闭");
    }

    public final void unload() {
    }

    public final void enter() {

    }

    public final void loadResources() {
        loaded = true;
    }

    public final void onHide() {
    }
}
