package unnamed;

/**
 * 在 0..max 之间循环加减。
 */
public final class IntCycler {

    public static int next(int value, int step, int max) {
        return (value + step) % (max + 1);
    }

    public static int previous(int value, int step, int max) {
        // 先加 max + 1，保证 % 的左边不为负数
        return (value + max + 1 - step) % (max + 1);
    }
}
