package com.renvalio.wedding.dressup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class GameStartTest {

	@Test
	public void createLoadsEverythingAndOpensStartScreen() {
		HeadlessGame g = new HeadlessGame();
		assertSame(g.game.startScreen, g.game.getScreen());
		TextureRegion[][] sets = { Assets.buttonRegions, Assets.hairRegions,
				Assets.hairBehindRegions, Assets.onHeadRegions, Assets.jewelRegions,
				Assets.shoeRegions, Assets.earRegions, Assets.bagRegions,
				Assets.flowerRegions, Assets.neckRegions, Assets.skirtRegions };
		for (TextureRegion[] set : sets) {
			for (TextureRegion region : set) {
				assertNotNull(region);
			}
		}
		assertTrue(HeadlessGame.calls("music.").contains("setLooping"));
		g.game.dispose();
	}

	@Test
	public void disposeFreesSoundsAndAssetsAndANewLoadWorks() {
		new HeadlessGame().game.dispose();
		assertTrue(HeadlessGame.calls("music.").contains("dispose"));
		assertTrue(HeadlessGame.calls("sound.").contains("dispose"));
		try {
			Assets.getBackground();
			fail("getters fail after dispose");
		} catch (NullPointerException expected) {
		}
		HeadlessGame again = new HeadlessGame();
		assertNotNull(Assets.getBackground());
		again.game.dispose();
	}
}
