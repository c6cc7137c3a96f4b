package com.renvalio.wedding.dressup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Switches the game screen to display mode on one click and back to dressing on the next,
 * showing show-button while dressing and back-button in display mode.
 */
public class ShowButton extends ButtonParent {

	private boolean display = false;

	public ShowButton(int x, int y, final GameScreen game) {
		super(x, y, Assets.getShow(), null);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				display = !display;
				game.showHideMisc(!display);
				region = display ? Assets.getHide() : Assets.getShow();
			}
		});
	}
}
