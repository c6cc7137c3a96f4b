/*
 * Tests how the bride's items respond: category taps on the game screen step an item and refresh
 * the preview box, Item steps its entries both ways, and debug mode lets an item be dragged. Game
 * tests build a HeadlessGame and press play first, and tearDown disposes it.
 */
package com.renvalio.wedding.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import org.junit.After;
import org.junit.Test;

public class BrideTest {

	private HeadlessGame g;

	@After
	public void tearDown() {
		// The debug flag is static and seen by every later test, so it is reset here whether or
		// not this test set it.
		WeddingDressUp.DEBUG = false;
		if (g != null) {
			g.game.dispose();
		}
	}

	/** Checks that the preview box shows the region, scaled by its width. */
	static void assertPreview(HeadlessGame g, TextureRegion region, float scale) {
		// A hit at 290, 290 lands on the preview image inside the box, and its sprite is compared
		// with the expected region.
		Image preview = (Image) g.at(290, 290);
		Sprite shown = ((SpriteDrawable) preview.getDrawable()).getSprite();
		assertEquals(region.getRegionX(), shown.getRegionX());
		assertEquals(region.getRegionY(), shown.getRegionY());
		// Sizes are compared with a tolerance because a scale such as 0.7 gives non-integer
		// floats.
		assertEquals(region.getRegionWidth() * scale, preview.getWidth(), 0.01f);
		assertEquals(region.getRegionHeight() * scale, preview.getHeight(), 0.01f);
	}

	@Test
	public void categoryTapStepsItemAndShowsItInThePreview() {
		g = new HeadlessGame();
		g.play();
		GameScreen screen = g.game.gameScreen;

		g.tap(107, 390); // jewel, narrow: shown twice the size
		assertSame(Assets.getJewelRegion(0), screen.iJewel.getTexture());
		assertPreview(g, Assets.getJewelRegion(0), 2);

		g.tap(43, 390); // neck: shown as it is
		assertPreview(g, Assets.getNeckRegion(0), 1);

		g.tap(43, 454); // head piece, wide: shown at 0.7
		assertPreview(g, Assets.getOnHeadRegion(0), 0.7f);
		// The first tap gave piece 0, so TOTAL_ONHEAD more taps pass the last piece and land on
		// the empty region, which the preview shows at scale 1.
		for (int i = 0; i < Assets.TOTAL_ONHEAD; i++) {
			g.tap(43, 454);
		}
		assertPreview(g, Assets.getEmpty(), 1);

		g.tap(107, 454); // hair: back and front together
		assertSame(Assets.getHairBehindRegion(1), screen.iHairA.getTexture());
		assertSame(Assets.getHairRegion(1), screen.iHair.getTexture());
		assertPreview(g, Assets.getHairRegion(1), 1);
	}

	@Test
	public void itemCyclesAcrossBothEnds() {
		TextureRegion a = new TextureRegion(), b = new TextureRegion();
		ItemProperty[] entries = { new ItemProperty(a, 0, 0),
				new ItemProperty(b, 5, 6) };

		// With false the two entries wrap directly, a, b, a; with true the item starts on an empty
		// slot that yields null, so the order becomes null, a, b, null, a.
		Item always = new Item(entries, false);
		assertSame(a, always.getTexture());
		assertSame(b, always.nextTexture());
		assertEquals(5, always.getX(), 0);
		assertSame(a, always.nextTexture());
		assertSame(b, always.previousTexture());

		Item optional = new Item(entries, true);
		assertSame(a, optional.nextTexture());
		assertNull(optional.previousTexture());
		assertSame(b, optional.previousTexture());
		assertNull(optional.nextTexture());
		assertSame(a, optional.nextTexture());
	}

	@Test
	public void debugDragMovesItemAndLogsItsPosition() {
		WeddingDressUp.DEBUG = true;
		g = new HeadlessGame();
		g.play();
		Item skirt = g.game.gameScreen.iSkirt;
		assertSame(skirt, g.at(620, 330));

		// Screen y 246 is world y 576 - 246 = 330, the point hit-tested above; the drag moves 10
		// across and 5 screen pixels down before release.
		g.stage().touchDown(620, 246, 0, 0);
		g.stage().touchDragged(630, 251, 0);
		g.stage().touchUp(630, 251, 0, 0);
		assertEquals(20, skirt.getX(), 0.01f);
		assertEquals(119, skirt.getY(), 0.01f);
		assertTrue(HeadlessGame.calls.contains("log POS_ITEM 0"));
	}
}
