/*
 * Tests loading and releasing the game: a new HeadlessGame ends on the start screen with every
 * region array filled, and dispose empties the stage, disposes music and sound and drops the
 * assets, after which a fresh game loads them again.
 */
package com.renvalio.wedding.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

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
		// Each entry of every array is checked, so a single region left unset fails the test.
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
		HeadlessGame g = new HeadlessGame();
		Stage start = g.stage();
		g.game.dispose();
		assertEquals(0, start.getActors().size);
		// The game screen's stage field is cleared on dispose, not only emptied.
		assertNull(g.game.gameScreen.stage);
		assertTrue(HeadlessGame.calls("music.").contains("dispose"));
		assertTrue(HeadlessGame.calls("sound.").contains("dispose"));
		// A NullPointerException from a getter is the expected sign that the loaded assets were
		// released.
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
