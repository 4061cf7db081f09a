/*
 * Lazily created singleton that drives one MMAPI Player for MIDI resources. play and switchTo tear
 * down any current player (stop, rewind, close) before startPlayer creates, realizes, sets the
 * volume and loop count, prefetches and starts a new one. stop only halts and rewinds, and release
 * closes the player. toggle flips the static musicOn flag between endless playback and stop.
 * Exceptions are caught and reported through Toast rather than thrown.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MusicPlayer {

	/** Player */
	public Player player;
	
	/** 当前播放的音乐名字 */
	private static String currentName = null;
	/** 是否正在切换乐曲 */
	private static boolean switching = false;

	/** 音乐是否开启 */
	public static boolean musicOn = false;

	/** MusicPlayer类的唯一实例 */
	private static MusicPlayer instance;
	public static MusicPlayer getInstance() {
		if( instance == null ) {
			instance = new MusicPlayer();
		}
		return instance;
	}

	private MusicPlayer() {
	}

	private void startPlayer(String name, int count) {
		currentName = name;
		try {
			// Class.getResourceAsStream resolves the name relative to this class's package unless
			// it begins with '/'.
			InputStream is = getClass().getResourceAsStream(name);
			player = Manager.createPlayer(is, "audio/midi");
			Toast.show(this,"mPlayer" + player );
			player.realize();

			Toast.show(this,"mPlayer:"+ player);
			VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
			Check.that(vc != null,"volume control is null!");
			// 60 / 5 gives level 12 on the MMAPI 0–100 volume scale.
			vc.setLevel(60 / 5);
			
			// A count of -1, as passed by toggle, loops indefinitely.
			player.setLoopCount(count);
			player.prefetch();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.showError(this,"初始化音乐,音乐名称:" + currentName);
			return;
		}
	}

	private void stopPlayer() {
		try {
			if (player == null) {
				return;
			}

			// 判断当前状态，只有在started的状态下才能停止
			if (player.getState() == Player.STARTED) {
				player.stop();
			}

			// 重置媒体时间
			player.setMediaTime(0);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.showError(this,"停止音乐");
		}
	}

	private void releasePlayer() {
		try {
			if (player == null) {
				return;
			}

			// 停止播放
			if (player.getState() == Player.STARTED) {
				player.stop();
			}

			// 释放播放器资源
			player.close();

			// Clearing the field makes later stopPlayer and releasePlayer calls return early, and
			// lets play skip the teardown.
			player = null;
		} catch (Exception e) {
			e.printStackTrace();

			Toast.showError(this,"释放音乐资源出错");
		}
	}

	/**
	 * 开始播放音乐
	 * 
	 * @param name
	 * @param count
	 * 
	 */
	public void play(String name, int count) {
		if(player != null){
			stopPlayer();
			releasePlayer();
		}
		Toast.show(this,"setMusiceOn " + name);
		startPlayer(name, count);
	}

	/**
	 * 停止播放
	 */
	public void stop() {
		stopPlayer();
	}

	/**
	 * 切换乐曲
	 * 
	 * @param name
	 * @param count
	 */
	public void switchTo(String name, int count) {
		stopPlayer();
		releasePlayer();
		startPlayer(name, count);
	}

	/**
	 * 释放资源
	 */
	public void release() {
		stopPlayer();
		releasePlayer();
	}

	public void toggle(String soundTrack) {

		// switching is true when music was off, so toggle starts the track in that case and stops
		// it otherwise.
		switching = !musicOn;
		if(switching){
			play(soundTrack, -1);
			musicOn = true;
		}else{
			stop();
			musicOn = false;
		}
	}

}
