package unnamed;

/**
 * TextDialog 的回调类型。
 */
public interface Callback {
}
