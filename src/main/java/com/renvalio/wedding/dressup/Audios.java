/*
 * Wraps the looping background music and the button click sound, both taken from the shared Assets
 * manager, behind one static mute flag that gates playback.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Audios {

	public static final String FILE_SOUND_BACKGROUND = "background.ogg";
	public static final String FILE_SOUND_BUTTON = "button.mp3";


	private static Sound buttonHit;
	private static Music background;

	private static boolean isMute = false;

	/**
	 * Requires Assets.queueLoading to have finished, since get throws for assets not yet loaded.
	 * Looping is set here so that later play calls repeat the track.
	 */
	public static void loadSound() {
		buttonHit = Assets.manager.get(FILE_SOUND_BUTTON, Sound.class);

		background = Assets.manager.get(FILE_SOUND_BACKGROUND, Music.class);
		background.setLooping(true);
	}

	public static void playBackground() {
		if (!isMute) {
			background.play();
		}
	}

	public static void stopBackground() {
		background.stop();
	}

	public static void playButtonHit() {
		if (!isMute)
			buttonHit.play();
	}

	/**
	 * Stores the flag before acting so that playBackground sees the new value. Unmuting restarts
	 * the music from the start, because stop had rewound it.
	 */
	public static void SetMute(boolean isMute) {
		Audios.isMute = isMute;
		if (isMute) {
			stopBackground();
		} else {
			playBackground();
		}
	}

	public static void dispose() {
		background.dispose();
		buttonHit.dispose();
	}

	/**
	 * True only when both audio files are loaded in the manager; the atlas is not checked.
	 */
	public static boolean isLoadedSound() {
		return Assets.manager.isLoaded(FILE_SOUND_BACKGROUND)
				&& Assets.manager.isLoaded(FILE_SOUND_BUTTON);
	}
}
