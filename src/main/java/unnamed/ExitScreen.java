/*
 * Shows a two-step exit flow: step 0 asks for confirmation over a dimmed menu background, and step
 * 1 shows a promotional page before the program stops. handleKey moves between the steps, leaves
 * for scene 5 or stops the canvas. drawScreen picks its layout from the same step field, so
 * loadResources must fill both images before it runs.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ExitScreen extends Screen {
    private Image backgroundImage;
    private Image logoImage;
    /**
     * 0 for the confirmation prompt and 1 for the promotional page; only the -6 key moves it from
     * 0 to 1.
     */
    private int step = 0;

    public ExitScreen(int id) {
        // 6 is the scene number MainMenuScreen passes to switchScene for its exit item.
        super(6);
    }

    public void onKeyReleased(int keyCode) {
    }

    public void handleKey(int key) {
        switch(key) {
            case -5:
            case 53:
            case -7:
                if (step == 0) {
                    // Cancelling in step 0 returns to scene 5, the main menu.
                    GameCanvas.getInstance().switchScene(5);
                } else {
                    GameCanvas.sceneVisible = true;
                    GameCanvas.getInstance().stop();
                }
                break;
            case -6:
                if (step == 0) {
                    step = 1;
                } else {
                    // openWebsite stops the canvas itself after requesting the page.
                    MainMenuScreen.openWebsite(true);
                }
                break;
            default:
                Toast.show(this,"按键:"+key);
                break;
        }

    }

    public final void drawScreen(Graphics g) {
        if(step == 0){
            g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            // Covers the whole 240x320 screen with half-transparent black tiles, so the background
            // shows dimmed under the prompt.
            GraphicsUtil.fillTiledBackground(g,0,0,240,320);
            GraphicsUtil.drawOutlinedText(g,"确认退出吗？", 120, 160, 0, 0xffffff,Graphics.HCENTER | Graphics.TOP);
            GraphicsUtil.drawSoftKeys(g,"确认","","取消");
        }else {
            g.drawImage(this.logoImage, 0,0,Graphics.TOP | Graphics.LEFT);
            GraphicsUtil.drawOutlinedText(g, "更多精彩游戏", 240 / 2, 120, 0,0xffffff, Graphics.HCENTER | Graphics.TOP);
            GraphicsUtil.drawOutlinedText(g, "尽在游戏频道", 240 / 2, 160, 0,0xffffff, Graphics.HCENTER | Graphics.TOP);
            GraphicsUtil.drawOutlinedText(g, "wap.portal.example", 240 / 2, 200, 0,0xffffff, Graphics.HCENTER | Graphics.TOP);
            GraphicsUtil.drawSoftKeys(g,"确认","","取消");
        }

    }

    public final void unload() {
        backgroundImage = null;
        logoImage = null;
    }

    public final void enter() {
    }

    public final void loadResources() {
        try {
            backgroundImage = GraphicsUtil.loadImage("/bg/main_background.png");
            logoImage = GraphicsUtil.loadImage("/logo/last.png");
        } catch (IOException e) {
            e.printStackTrace();
            Toast.showError(this,"退出界面背景图片加载错误");
        }
        loaded = true;
    }

    public final void onHide() {
    }
}
