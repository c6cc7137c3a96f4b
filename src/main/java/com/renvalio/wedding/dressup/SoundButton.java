package com.renvalio.wedding.dressup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Mutes on one click and unmutes on the next, showing sound-button or sound-offf-button.
 */
public class SoundButton extends ButtonParent {

	private boolean mute = false;

	public SoundButton(int x, int y) {
		super(x, y, Assets.getSoundOn(), null);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				mute = !mute;
				Audios.SetMute(mute);
				region = mute ? Assets.getSoundOff() : Assets.getSoundOn();
			}
		});
	}
}
