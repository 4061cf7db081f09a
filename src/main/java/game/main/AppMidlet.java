/*
 * Starts the game once: the first startApp shows the shared canvas and switches it to scene 0, and
 * destroyApp releases the music player.
 */
package game.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameCanvas;
import unnamed.MusicPlayer;

/**
 * 程序入口：显示 GameCanvas，并切换到场景 0（声音提示）。
 */
public final class AppMidlet extends MIDlet {

    /** 当前运行的 MIDlet */
    public static AppMidlet instance;

    protected void startApp() {
        // 从暂停恢复时不再重新开始
        if (instance != null) {
            return;
        }
        // GameCanvas.stop reaches this MIDlet through this field to call notifyDestroyed.
        instance = this;
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
        GameCanvas.getInstance().switchScene(0);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        MusicPlayer.getInstance().release();
    }
}
