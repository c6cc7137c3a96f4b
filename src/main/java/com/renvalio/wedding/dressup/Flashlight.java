/*
 * An image that swings back and forth about a fixed pivot by steering its own rotation field each
 * frame.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Flashlight extends Image {

	private static final float SPEED_ROTATION = 10;
	private static final float MAX_ROTATION = 10;
	private TextureRegion texture;
	private float rotation;
    private float valueRotation;

	public Flashlight(int x, int y) {
		
	    this.texture = Assets.getFlashlight();
	    this.rotation = 0;
	    this.valueRotation = SPEED_ROTATION;
		
		setPosition(x, y);
		setBounds(x, y, texture.getRegionWidth(), texture.getRegionHeight());
		// Pivot point for the swing, in pixels from the region's lower-left corner.
		setOrigin(90, 290);
	}
	
	@Override
	public void act(float delta) {
		
		// Rotation moves 10 degrees per second, and once it reaches 10 or drops below -10 the
		// direction flips back toward zero. For example, at 9.8 a 0.05 s frame gives 10.3, and the
		// speed becomes -10.
		rotation += valueRotation * delta;
		
		if(rotation < -MAX_ROTATION || rotation >= MAX_ROTATION){
			valueRotation = rotation < 0 ? SPEED_ROTATION : -SPEED_ROTATION;
		}
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		// Draws with the local rotation field instead of the actor's rotation, so setRotation has
		// no visible effect.
		batch.draw(texture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), rotation);
		
	}
	
}
