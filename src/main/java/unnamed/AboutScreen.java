/*
 * Shows a scrollable about page. layout sizes a text box inside the 240x320 screen and resets the
 * shared scroll state in GraphicsUtil. paint clears the screen, draws the soft keys and a title,
 * then passes one '|'-joined string to GraphicsUtil.drawScrollingText. Key presses shift
 * GraphicsUtil.scrollOffset by 40 or switch the canvas to scene 5. layout must run before paint,
 * because the rectangle fields otherwise stay zero.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AboutScreen extends GameScreen {

	/** 文本绘制区域 */
	private int rectLeft, rectTop, rectWidth, rectHeight;
	/** 文本绘制区域的背景色 */
	private int rectBgColor;

	public AboutScreen(int sceneId) {
		super(3);
	}

	public void onHide() {
	}

	public void onShow() {

		visible = true;
	}

	public void onAction(int action) {
	}

	public void keyPressed(int keyCode) {
		switch (keyCode) {
			// 下方向键 / 数字键8：向下滚动
			case -2 :
			case 56 :
				GraphicsUtil.scrollOffset = GraphicsUtil.scrollOffset + 40;
				break;
			// 上方向键 / 数字键2：向上滚动
			case -1 :
			case 50 :
				// Scrolling up is applied only while GraphicsUtil.atStart is false, so the offset
				// stops at the top.
				if(!GraphicsUtil.atStart) {
					GraphicsUtil.scrollOffset = GraphicsUtil.scrollOffset - 40;
				}
				break;
			// 软键：返回
			case -7 :
			case -5 :
				GameCanvas.getInstance().switchScene(5);
				break;
			default :
				Toast.show(this,"未知按键被按下");
		}

	}

	public void onPause() {

	}

	public void layout() {

		rectLeft = FontConfig.margin;
		rectTop = FontConfig.fontHeight + 3;
		// The margin is taken from both sides, so a margin of 10 gives a width of 240 - 20 = 220.
		rectWidth = 240 - 2 * rectLeft;
		// With fontHeight 16 the top is 19 and the height is 320 - 19 - 32 = 269, which keeps two
		// font heights clear at the bottom.
		rectHeight = 320 - rectTop - 2 * FontConfig.fontHeight;

		// Each layout starts the text at offset zero again.
		GraphicsUtil.resetScroll();
	}

	public void paint(Graphics g) {

		g.setFont(FontConfig.font);
		g.fillRect(0, 0, 240, 320);
		GraphicsUtil.drawSoftKeys(g, "", "", "返回");

		GraphicsUtil.drawOutlinedText(g, "关于", 120, 0,
				0, 0xffffff, Graphics.TOP | Graphics.HCENTER);

		rectBgColor = 0xeeffee;
		// The entries are joined with '|' into one string for drawScrollingText.
		StringBuffer buf = new StringBuffer();
		buf.append("业务名称:|飞天小乌龟");
		buf.append("|公司名称:|示例工作室");
		buf.append("|公司网址:|www.studio.example");
		buf.append("|客服电话:|0000000000|00000000000|00000000001");
		buf.append("|客服E-mail:|service@studio.example");
		buf.append("|版本号:1.0.0");

		GraphicsUtil.drawScrollingText(g, buf.toString(), rectLeft, rectTop, rectWidth, rectHeight, rectBgColor);

	}
}
