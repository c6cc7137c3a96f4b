package com.renvalio.wedding.dressup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One choice of an Item: its region and its x, y relative to the bride group.
 */
public class ItemProperty {
	private final TextureRegion texture;
	private final int x;
	private final int y;

	public ItemProperty(TextureRegion texture, int x, int y) {
		this.texture = texture;
		this.x = x;
		this.y = y;
	}

	public TextureRegion getTexture() {
		return texture;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
