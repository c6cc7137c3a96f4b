package com.renvalio.wedding.dressup;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The bride's body, drawn at the origin of the bride group and sized to its region.
 */
public class Princess extends Image {

	public Princess() {
		super(Assets.getPrincess());
	}
}
