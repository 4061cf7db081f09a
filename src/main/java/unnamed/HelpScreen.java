/*
 * Shows the help page. enter sizes a text box below the title and resets the shared scroll state.
 * handleKey moves that state by 40 px per press or returns to scene 5, and drawScreen repaints the
 * whole page each frame through GraphicsUtil.drawScrollingText.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HelpScreen extends Screen {
    private int textHeight;
    private int textLeft;
    private int textTop;
    private int textWidth;
    private int textColor;

    public HelpScreen(int id) {
        // 2 is the number MainMenuScreen's help item passes to switchScene.
        super(2);
    }

    public final void enter() {
        textLeft = FontConfig.margin;
        // fontHeight 16 gives textTop 19 and textHeight 320 - 19 - 32 = 269. That leaves room
        // for the title at the top and the soft key row below.
        textTop = FontConfig.fontHeight + 3;
        textWidth = 240 - 2 * textLeft;
        textHeight = 320 - textTop - 2 * FontConfig.fontHeight;
        // Without this, re-entering would show the text where the last visit left it.
        GraphicsUtil.resetScroll();
    }

    public void handleKey(int key) {
        switch(key) {
            case -1:
            case 50:
                // Up is ignored while atStart holds; a move below -20 would also be snapped back
                // to -20 on the next draw.
                if(!GraphicsUtil.atStart) {
                    GraphicsUtil.scrollOffset -= 40;
                }
                break;

            case -2:
            case 56:
                // No upper bound here, because drawScrollingText wraps the offset back to the
                // start once it passes the text height.
                GraphicsUtil.scrollOffset += 40;
                break;
            case -5:
            case 53:
            case -7:
                GameCanvas.getInstance().switchScene(5);
                break;
            default:
                Toast.show(this,"无效按键被按下");
                break;
        }

    }

    public final void drawScreen(Graphics g) {
        //引入字体
        g.setFont(FontConfig.font);
        //清除前一次画面
        g.setColor(0x000000);
        g.fillRect(0,0,240,320);
        // The title and soft keys come before the scrolling text because drawScrollingText leaves
        // the clip on the text box.
        GraphicsUtil.drawSoftKeys(g,"","","返回");
        GraphicsUtil.drawOutlinedText(g,"帮助",240 / 2,0,0,0xffffff, Graphics.HCENTER | Graphics.TOP);
        textColor = 0xEEFFEE;
        String text ="操作说明：|"
                + " 游戏开始时按下键或数字键8蓄力，松开后小乌龟弹起，在空中按方向键或数字键4和6来获取道具和躲避陷阱。|"
                + "左软键：对应屏幕下方功能条左侧功能|"
                + "右软键：对应屏幕下方功能条右侧功能|"
                + "菜单中：|"
                + "方向键上或数字键2和方向键下或数字键8：控制选项移动|"
                + "左软键：返回|"
                + "确定键或数字键5：确定|"
                + "道具说明：|"
                + "        奶瓶、小火箭，使初始速度增加。"
                + "安全头盔，戴上它可以撞烂钉板。"
                + "乌龟壳，如果没有，吃了它可以恢复。"
                + "气球，下降时乌龟变大，减缓下降速度。"
                + "黑洞，乌龟被吸走，游戏结束。"
                + "大水滴，碰到后游戏结束。"
                + "小恶魔，按左向右，按右向左，跳床变小。"
                + "钉板，从下往上碰到游戏结束（无敌状态或有头盔时除外），从上往下可踩烂。"
                + "鸟，如果有壳会被鸟叼走。没有壳则无效果。"
                + "闪电，霹到后处于短暂无敌状态。|快来帮小乌龟完成飞天挑战吧！ |";

        GraphicsUtil.drawScrollingText(g,text,textLeft,textTop,textWidth,textHeight,textColor);
    }

    public final void unload() {}

    public void onKeyReleased(int keyCode) {
    }

    public final void loadResources() {
        loaded = true;
    }

    public final void onHide() {
    }
}
