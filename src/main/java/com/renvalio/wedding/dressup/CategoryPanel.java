/*
 * Builds the grid of nine category buttons and binds each one to the GameScreen item it cycles.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.scenes.scene2d.Group;

public class CategoryPanel extends Group {

	private static final int POSITION_X = 15;
	private static final int POSITION_Y = 170;
	private static final int OFFSET = 8;

	private Category[] cat;

	public CategoryPanel(final GameScreen game) {

		// Buttons are placed from the last index down, two per row moving upward: cat[8] sits
		// alone at (0,0), cat[7] and cat[6] share the next row at y = h + 8, and cat[1] and cat[0]
		// end on the top row. The horizontal step also uses h, the first button's height.
		int px = 0, py = 0;

		setPosition(POSITION_X, POSITION_Y);
		int h = Assets.getButtonRegion(0).getRegionHeight();
		cat = new Category[Assets.TOTAL_BUTTON];
		for (int i = cat.length - 1; i >= 0; i--) {
			Category c = new Category(Assets.getButtonRegion(i), px, py, game);
			cat[i] = c;

			addActor(c);

			if (i % 2 == 0) {
				px = 0;
				py += h + OFFSET;
			} else {
				px += h + OFFSET;
			}

		}
		
		// Only the first category gets a second item, so one click on it steps both.
		cat[0].setItem(game.iHairA);
		cat[0].setItem2(game.iHair);
		cat[1].setItem(game.iHead);
		cat[2].setItem(game.iJewel);
		cat[3].setItem(game.iNeck);
		cat[4].setItem(game.iEar);
		cat[5].setItem(game.iSkirt);
		cat[6].setItem(game.iBag);
		cat[7].setItem(game.iFlower);
		cat[8].setItem(game.iShoe);
		
	}
	
	


}
