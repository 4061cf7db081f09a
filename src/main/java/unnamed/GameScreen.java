/*
 * Adapts Screen to a second set of hooks: enter runs layout and then onShow, keys go to
 * keyPressed, and drawing goes to paint. loadResources only marks the scene as loaded, while
 * unload and key release do nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * 用另一套方法名写成的场景：把 Screen 的调用转给 onShow、layout、keyPressed 和 paint。
 */
public abstract class GameScreen extends Screen {

    /** 是否正在显示 */
    protected boolean visible;

    public GameScreen(int id) {
        super(id);
    }

    public abstract void onShow();

    public abstract void layout();

    public abstract void keyPressed(int keyCode);

    public abstract void paint(Graphics g);

    public void enter() {
        layout();
        onShow();
    }

    public void handleKey(int key) {
        keyPressed(key);
    }

    public void onKeyReleased(int keyCode) {
    }

    public void drawScreen(Graphics g) {
        paint(g);
    }

    public void unload() {
    }

    public void loadResources() {
        loaded = true;
    }
}
