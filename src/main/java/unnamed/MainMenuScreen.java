/*
 * Runs the main menu: one button from an eight-row image strip is shown between two arrows, left
 * and right keys step through seven items, and the confirm keys switch to the scene chosen by
 * selectedIndex. A static TextDialog drawn over the menu asks before the more-games page opens,
 * and its answer is read here through the -6 and -7 keys.
 */
package unnamed;

import game.main.AppMidlet;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends Screen {

    /**
     * Index 0 to 6 into the action table in handleKey; it is kept apart from cursor, which only
     * picks the drawn row.
     */
    private int selectedIndex;
    private int frameOffset;
    /**
     * Static, so the same dialog and its visible flag are shared by every instance.
     */
    public static TextDialog dialog = new TextDialog();
    private Image titleImage,menuImage,arrowImage;
    private int cursor,itemWidth,stripHeight,rowCount,rowHeight,centerX,bottomY;
    /**
     * True between a left or right press and the next key release; it widens the gap between the
     * button and the arrows.
     */
    private boolean keyDown;
    private Image backgroundImage;

    public MainMenuScreen(int id) {
        super(5);
    }

    public void handleKey(int key) {
        switch(key) {
            case -3:
            case 52:
                // Adding 7 before subtracting keeps the value non-negative, so 0 wraps to 6, and 6
                // + 1 wraps to 0.
                selectedIndex = (selectedIndex + 7 - 1) % 7;
                break;
            case -4:
            case 54:
                selectedIndex = (selectedIndex + 7 + 1) % 7;
                break;
            default:
                Toast.show(this,"当前菜单选项不改变");
                break;
        }

        switch(key) {
            case -3:
            case 52:
                // cursor moves through IntCycler with bounds 1 and 6, in step with selectedIndex,
                // and drawScreen turns it into a strip row.
                cursor = IntCycler.previous(cursor, 1, 6);
                Toast.show(this,String.valueOf(cursor));
                keyDown = true;
                Toast.show(this,"左键被按下");
                break;
            case -4:
            case 54:
                cursor = IntCycler.next(cursor, 1, 6);
                Toast.show(this,String.valueOf(cursor));
                keyDown = true;
                Toast.show(this,"右键被按下");
                break;
            case -5:
            case 53:
                // Item 0 goes to scene 1, 3 to 8, 4 to 2 (HelpScreen), 5 to 3 and 6 to 6
                // (ExitScreen); item 1 opens the yes/no dialog and item 2 toggles the menu music.
                switch(selectedIndex) {
                    case 0:
                        GameCanvas.getInstance().switchScene(1);
                        break;
                    case 1:
                        String text ="访问“更多游戏”会退出程序，|是否继续？";
                        // State 1 makes the dialog draw its two answer labels under the text.
                        dialog.show(text, 1, null);
                        break;
                    case 2:
                        Toast.show(this,"声音设置被调用"+ 2 + selectedIndex);
                        MusicPlayer.getInstance().toggle("/music/main.mid");
                        break;
                    case 3:
                        Toast.show(this,"排行榜被调用"+ 3 +selectedIndex);
                        GameCanvas.getInstance().switchScene(8);
                        break;
                    case 4:
                        Toast.show(this,"帮助被调用"+4 +selectedIndex);
                        GameCanvas.getInstance().switchScene(2);
                        break;
                    case 5:
                        Toast.show(this,"关于被调用"+5+selectedIndex);
                        GameCanvas.getInstance().switchScene(3);
                        break;
                    case 6:
                        Toast.show(this,"退出被调用"+6+selectedIndex);
                        GameCanvas.getInstance().switchScene(6);
                        break;
                    default:
                        Toast.showError(this,"确认按键响应错误！");
                        break;
                }
                break;
            // Only -6 and -7 check dialog.visible; other keys keep acting on the menu while the
            // dialog shows.
            case -6:
                if (dialog.visible) {
                    // Accepting the dialog leaves the program, since openWebsite stops the canvas.
                    openWebsite(true);
                    return;
                }
                break;
            case -7:
                if (dialog.visible) {
                    dialog.visible = false;
                    return;
                }
                break;
            default:
                Toast.show(this,"未知按键被按下");
                break;
        }
    }

    public void onKeyReleased(int keyCode) {
        keyDown = false;
        Toast.show(this,"按键释放");
    }

    /**
     * frameOffset picks one row of the eight-row menu strip. Cursor 2 uses row 2 or 3 depending on
     * MusicPlayer.musicOn, or row 3 when sound is off. Higher cursors shift down by 1, so cursor 3
     * draws row 4 and cursor 6 the last row, 7.
     */
    public final void drawScreen(Graphics g) {
        g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(titleImage, 120, 0, Graphics.TOP | Graphics.HCENTER);
        frameOffset = 0;
        int musicOffset = MusicPlayer.musicOn ? 0 : 1;
        if(cursor == 2) {
            if(Settings.soundOn) {
                frameOffset = cursor + musicOffset;
            }else {
                frameOffset = cursor + 1;
            }
        }else if(cursor > 2){
            frameOffset = cursor + 1;
        }else {
            frameOffset = cursor;
        }

        // 把按钮画出来
        GraphicsUtil.drawImageRegion(g,menuImage,0,rowHeight * frameOffset,itemWidth,rowHeight,0,centerX,bottomY,Graphics.BOTTOM|Graphics.HCENTER);
        // Example: with a 160 px wide button the arrows are centred at 30 and 210, or at 25 and
        // 215 while a key is held.
        int arrowGap = keyDown ? 15 : 10;
        int leftArrowX = centerX - itemWidth / 2 - arrowGap;
        int rightArrowX = centerX + itemWidth / 2 + arrowGap;
        // The left half of arrowImage is the left arrow and the right half is the right arrow.
        GraphicsUtil.drawImageRegion(g,arrowImage,0,0,arrowImage.getWidth() / 2, arrowImage.getHeight(),0, leftArrowX,bottomY,Graphics.BOTTOM|Graphics.HCENTER);
        GraphicsUtil.drawImageRegion(g,arrowImage,arrowImage.getWidth() / 2,0,arrowImage.getWidth()/ 2, arrowImage.getHeight(),0, rightArrowX ,bottomY,Graphics.BOTTOM|Graphics.HCENTER);
        // 对话框画在菜单上面
        dialog.draw(g);
    }

    // 释放所有占用的资源
    public final void unload() {
        titleImage = null;
        menuImage = null;
        arrowImage = null;
        backgroundImage = null;
    }

    /**
     * Reads menuImage sizes, so loadResources must run first. Rows are stacked vertically: a 400
     * px strip gives rowHeight 50 and bottomY 270. With bottom anchoring, the button then ends one
     * row above the screen bottom.
     */
    public void enter() {
        GameCanvas.sceneVisible = false;
        Sequencer.start(28);
        itemWidth = menuImage.getWidth();
        stripHeight = menuImage.getHeight();
        rowCount = 8;
        rowHeight = stripHeight / rowCount;
        centerX = 120;
        bottomY = 320 - rowHeight;

        // Music starts here only when musicOn is set, which SoundScreen sets before switching to
        // this scene.
        if (MusicPlayer.musicOn) {
            MusicPlayer.getInstance().play("/music/main.mid", -1);
        }
    }

    // 打开“更多游戏”页面，然后停止程序
    public static void openWebsite(boolean repaint) {
        try {
            // platformRequest can throw, for instance when the request cannot be handled; the
            // finally block stops the canvas either way.
            AppMidlet.instance.platformRequest("http://games.portal.example/gamecms/go/jpgd");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            GameCanvas.sceneVisible = true;
            GameCanvas.getInstance().stop();
        }
    }

    public final void loadResources() {
        try {
            backgroundImage = GraphicsUtil.loadImage("/bg/main_background.png");
            titleImage = GraphicsUtil.loadImage("/bg/game_title.png");
            menuImage = GraphicsUtil.loadImage("/bg/menu.png");
            arrowImage = GraphicsUtil.loadImage("/bg/arrow.png");
            System.out.println("loading over");
        } catch (IOException e) {
            e.printStackTrace();
            // An exception skips the remaining loads, but loaded is still set true, so later
            // images can stay null.
            Toast.showError(this,"主菜单界面资源加载错误");
        }
        loaded = true;
    }

    public final void onHide() {
    }
}
