/*
 * Tests the start screen on a fresh HeadlessGame: the ad calls as it shows, resumes and hides,
 * opening the game by tap or by PlayGame, the rate, more-games and BACK buttons, and the preview
 * arrows once on the game screen. tearDown disposes each game so the next test loads anew.
 */
package com.renvalio.wedding.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StartScreenTest {

	private HeadlessGame g;

	@Before
	public void setUp() {
		g = new HeadlessGame();
	}

	@After
	public void tearDown() {
		g.game.dispose();
	}

	@Test
	public void showResumeAndHideSwitchTheAds() {
		int actors = g.stage().getActors().size;
		g.game.resume();
		g.play();
		g.back();
		assertEquals("[hideAds, showNativeAds, hideAds, showNativeAds, hideNativeAds,"
				+ " showAds, hideAds, hideAds, showNativeAds, showInterstitalAds]",
				HeadlessGame.calls("resolver.").toString());
		// Leaving and coming back must leave the start stage with the same number of actors, not a
		// second set.
		assertEquals(actors, g.stage().getActors().size);
	}

	@Test
	public void playOpensTheGameScreen() {
		g.play();
		assertSame(g.game.gameScreen, g.game.getScreen());
		assertEquals("[play]", HeadlessGame.calls("sound.").toString());

		g.game.changeScreen(WeddingDressUp.ScreenGame.StartScreen);
		// PlayGame called directly opens the game screen just as the tap does.
		g.game.startScreen.PlayGame();
		assertSame(g.game.gameScreen, g.game.getScreen());
	}

	@Test
	public void rateMoreGamesAndBackReachThePlatform() {
		HeadlessGame.calls.clear();
		g.tap(850, 45);
		g.tap(640, 45);
		g.back();
		assertEquals("[promptRateApp, moreGames, promptExit]",
				HeadlessGame.calls("resolver.").toString());
	}

	@Test
	public void previewArrowsStepTheSelectedCategory() {
		g.play();
		GameScreen screen = g.game.gameScreen;
		g.tap(107, 454); // hair
		HeadlessGame.calls.clear();
		// 345, 190 steps forward and 235, 190 back; from hair 1 one step forward gives 2 and two
		// steps back give 0, the back hair following each time.
		g.tap(345, 190);
		assertSame(Assets.getHairRegion(2), screen.iHair.getTexture());
		assertSame(Assets.getHairBehindRegion(2), screen.iHairA.getTexture());
		BrideTest.assertPreview(g, Assets.getHairRegion(2), 1);
		g.tap(235, 190);
		g.tap(235, 190);
		assertSame(Assets.getHairRegion(0), screen.iHair.getTexture());
		BrideTest.assertPreview(g, Assets.getHairRegion(0), 1);
		// Each of the three arrow taps plays one sound effect, since the log was cleared after the
		// hair tap.
		assertEquals("[play, play, play]", HeadlessGame.calls("sound.").toString());
	}
}
