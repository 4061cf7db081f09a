/*
 * Prints the caller's runtime class name, a colon and the message, to standard output for show and
 * to standard error for showError.
 */
package unnamed;

/**
 * 调试信息和错误信息：带上调用者的类名打印到控制台。
 */
public final class Toast {

    public static void show(Object caller, String message) {
        System.out.println(caller.getClass().getName() + ": " + message);
    }

    public static void showError(Object caller, String message) {
        System.err.println(caller.getClass().getName() + ": " + message);
    }
}
