/*
 * A button actor that shows one fixed region and, when clicked, steps the clothing items attached
 * to it and reports the resulting region to the game screen. Pressing sets a touch flag that draw
 * uses to shrink the button to 0.8 scale about its centre until release. A category may drive one
 * item or two; with two, both step together and the second item's region is the one reported.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Category extends Actor {

	private static final float SCALE = 0.8f;

	/**
	 * Primary item; while it is null, clicks report a null region.
	 */
	private Item item;
	/**
	 * Optional second item stepped together with the first; CategoryPanel sets one only on cat[0].
	 */
	private Item item2;

	private boolean touch;
	private final TextureRegion itemTexture;

	public Category(final TextureRegion itemTexture, float posX, float posY,
			final GameScreen game) {
		this.touch = false;
		this.itemTexture = itemTexture;

		setPosition(posX, posY);
		setSize(itemTexture.getRegionWidth(), itemTexture.getRegionHeight());

		// A centre origin makes the pressed scale shrink toward the middle of the button.
		setOrigin(getWidth() / 2, getHeight() / 2);
		setBounds(posX, posY, getWidth(), getHeight());

		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// ChangeNextTexture runs before SetCategorySelected receives its result, so the
				// item has already advanced when the screen is told.
				game.SetCategorySelected(Category.this, ChangeNextTexture());
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				touch = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				touch = false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	/**
	 * Advances the attached items and returns the region of the last one advanced: item2's when
	 * present, else item's, else null when no item is set.
	 */
	public TextureRegion ChangeNextTexture(){
		TextureRegion textureRegion = null;
		if(item != null){
			if(item2 != null){
				item.nextTexture();
				textureRegion = item2.nextTexture();
			} else {
				textureRegion = item.nextTexture();
			}
		}
		
		return textureRegion;
	}
	
	/**
	 * Same as ChangeNextTexture, but steps each attached item back.
	 */
	public TextureRegion ChangePreviousTexture(){
		TextureRegion textureRegion = null;
		if(item != null){
			if(item2 != null){
				item.previousTexture();
				textureRegion = item2.previousTexture();
			} else {
				textureRegion = item.previousTexture();
			}
		}
		
		return textureRegion;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	public void setItem2(Item item) {
		this.item2 = item;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Draws at 0.8 scale while pressed and at full size otherwise; the actor's own scale and
		// rotation are not applied.
		if (touch) {
			batch.draw(itemTexture, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), SCALE, SCALE, 0);
		} else {
			batch.draw(itemTexture, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), 1, 1, 0);
		}
	}
}
