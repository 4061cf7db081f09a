/*
 * Throws a RuntimeException carrying the message when the condition is false, and otherwise does
 * nothing.
 */
package unnamed;

/**
 * 条件检查：条件不成立时抛出带有说明的异常。
 */
public final class Check {

    public static void that(boolean condition, String message) {
        if (!condition) {
            throw new RuntimeException(message);
        }
    }
}
