package unnamed;

/**
 * 手机的设置。
 */
public final class Settings {

    /** 手机是否有声音（与 MusicPlayer.musicOn 不同） */
    public static boolean soundOn = true;
}
