package com.renvalio.wedding.dressup;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Button drawn from one region and sized to it. The listener runs on a click; subclasses that
 * switch their picture pass none and add their own.
 */
public class ButtonParent extends Actor {

	protected TextureRegion region;

	public ButtonParent(int x, int y, TextureRegion region,
			ClickListener listener) {
		this.region = region;
		setBounds(x, y, region.getRegionWidth(), region.getRegionHeight());
		if (listener != null) {
			addListener(listener);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(region, getX(), getY(), getWidth(), getHeight());
	}
}
