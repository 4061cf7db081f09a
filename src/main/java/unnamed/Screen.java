/*
 * Declares the calls GameCanvas makes on each scene: loadResources and then enter when it is
 * switched to, handleKey and onKeyReleased for each key, drawScreen once it is loaded, and onHide
 * and then unload when it is left.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * 场景基类。id 是 GameCanvas 切换场景时使用的编号。
 */
public abstract class Screen {
    public final int id;
    /** loadResources 完成后为 true，之后才会绘制 */
    protected boolean loaded;

    public Screen(int id) {
        this.id = id;
    }

    public abstract void handleKey(int key);

    public abstract void onKeyReleased(int keyCode);

    public abstract void drawScreen(Graphics g);

    public abstract void unload();

    public abstract void enter();

    public abstract void loadResources();

    public abstract void onHide();
}
