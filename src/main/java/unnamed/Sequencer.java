/*
 * Repaints the shared canvas from one background thread every interval milliseconds until it is
 * stopped or interrupted. start creates that thread only on the first call; stop clears the flag,
 * so the loop ends after its current sleep.
 */
package unnamed;

/**
 * 帧时钟：每隔固定的毫秒数重绘一次 GameCanvas，使场景在两次按键之间也持续绘制。
 */
public final class Sequencer implements Runnable {

    private static Sequencer instance;
    private final int interval;
    /**
     * Volatile, so the loop thread sees the write made by stop.
     */
    private volatile boolean running = true;

    private Sequencer(int interval) {
        this.interval = interval;
    }

    /** 只在第一次调用时启动线程 */
    public static void start(int interval) {
        if (instance == null) {
            instance = new Sequencer(interval);
            new Thread(instance).start();
        }
    }

    public static void stop() {
        if (instance != null) {
            instance.running = false;
        }
    }

    public void run() {
        while (running) {
            GameCanvas.getInstance().repaint();
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
