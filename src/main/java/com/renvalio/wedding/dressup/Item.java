/*
 * Actor that shows one choice from a fixed array of ItemProperty variants, each holding a texture
 * region and a position local to the parent group. nextTexture and previousTexture step a cyclic
 * index and return the new region. When allowEmpty is set, the cycle has one extra slot, id ==
 * items.length, which draws nothing and returns null. changeTexture copies the chosen variant's
 * size and position onto the actor. In debug mode a drag listener moves the item and logs its
 * final position.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Item extends Actor {
	private ItemProperty show;
	/**
	 * Index into items: -1 until the constructor's nextTexture call, then 0..length-1, or
	 * 0..length when allowEmpty, where length is the empty slot.
	 */
	private int id = -1;
	private ItemProperty[] items;
	private boolean allowEmpty;

	public Item(ItemProperty[] items, boolean allowEmpty) {
		this.items = items;
		this.allowEmpty = allowEmpty;
		// Starting one below length makes the first nextTexture land on the empty slot. With 5
		// items id goes 4 to 5 == length, null is returned and show stays null.
		if (allowEmpty)
			id = items.length - 1;

		nextTexture();
		if (WeddingDressUp.DEBUG) {
			addListener(new ClickListener() {
				// Records the touch point so drags move the item by the finger's offset; only
				// attached when DEBUG is set.
				private float offsetX, offsetY;
				private boolean selected = false;

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					selected = true;
					offsetX = x;
					offsetY = y;

					return true;
				}

				@Override
				public void touchDragged(InputEvent event, float x, float y,
						int pointer) {
					if (selected) {
						moveBy(x - offsetX, y - offsetY);
					}
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					selected = false;
					Gdx.app.log("POS_ITEM " + id, getX() + " " + getY());
				}
			});
		}

	}

	public TextureRegion nextTexture() {
		id++;
		// Wraps past the last slot. With 5 items and allowEmpty, next from 5 gives 6 > 5, so 0;
		// without it, next from 4 gives 5 > 4, so 0.
		if (allowEmpty && id > items.length || !allowEmpty
				&& id > items.length - 1)
			id = 0;
		if (id == items.length)
			return null;
		changeTexture();
		return show.getTexture();
	}

	public TextureRegion previousTexture() {
		id--;
		// Wraps below zero to the empty slot (length) when allowed, otherwise to the last variant.
		if (allowEmpty && id < 0)
			id = items.length;
		else if (!allowEmpty && id < 0)
			id = items.length - 1;
		if (id == items.length)
			return null;
		changeTexture();
		return show.getTexture();
	}

	/**
	 * Size comes from the region and position from the variant, so each variant keeps its own
	 * offset within the bride group.
	 */
	private void changeTexture() {
		show = items[id];
		setSize(show.getTexture().getRegionWidth(), show.getTexture()
				.getRegionHeight());
		setPosition(items[id].getX(), items[id].getY());
		setBounds(getX(), getY(), getWidth(), getHeight());
	}

	/**
	 * Returns null only before any variant has been shown; show is not reset when the empty slot
	 * is chosen.
	 */
	public TextureRegion getTexture() {
		if (show != null) {
			return show.getTexture();
		} else {
			Gdx.app.log("SSS", "Show null");
		}
		return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	public void draw(Batch batch, float parentAlpha) {
		// Skips the empty slot, which also avoids touching show while it is still null at start.
		if (id < items.length) {
			batch.draw(show.getTexture(), getX(), getY(), getWidth(),
					getHeight());
		}
	}

}
