/*
 * Keeps one full-screen canvas, built on the first getInstance call, that owns five scenes and
 * passes keys and painting to the current one. switchScene finds a scene by its id, hides and
 * unloads the old one, then loads and enters the new one and repaints. Every key press or release
 * goes to the current scene and is followed by a repaint, and paint skips a scene that is not yet
 * loaded.
 */
package unnamed;

import game.main.AppMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * 运行各场景的全屏画布，按场景编号切换场景，并把按键和绘制交给当前场景。
 */
public final class GameCanvas extends Canvas {

    /** 场景写入的标志 */
    public static boolean sceneVisible;
    private static GameCanvas instance;
    private final Screen[] scenes;
    private Screen current;

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    private GameCanvas() {
        setFullScreenMode(true);
        // The ids in use are 0, 2, 3, 5 and 6; switchScene reports any other id and keeps the
        // current scene.
        scenes = new Screen[] {new SoundScreen(0), new HelpScreen(2), new AboutScreen(3),
                new MainMenuScreen(5), new ExitScreen(6)};
    }

    /**
     * 先隐藏并释放旧场景，再加载新场景的资源后进入；没有该编号的场景时报告错误并留在当前场景。
     */
    public void switchScene(int id) {
        Screen next = null;
        for (int i = 0; i < scenes.length; i++) {
            if (scenes[i].id == id) {
                next = scenes[i];
            }
        }
        if (next == null) {
            Toast.showError(this, "没有编号为" + id + "的场景");
            return;
        }
        if (current != null) {
            current.onHide();
            current.unload();
        }
        next.loadResources();
        next.enter();
        current = next;
        repaint();
    }

    protected void paint(Graphics g) {
        if (current != null && current.loaded) {
            current.drawScreen(g);
        }
    }

    protected void keyPressed(int keyCode) {
        current.handleKey(keyCode);
        repaint();
    }

    protected void keyReleased(int keyCode) {
        current.onKeyReleased(keyCode);
        repaint();
    }

    /**
     * 结束程序：停止帧时钟，释放音乐，通知 MIDlet 销毁。
     */
    public void stop() {
        Sequencer.stop();
        MusicPlayer.getInstance().release();
        AppMidlet.instance.notifyDestroyed();
    }
}
