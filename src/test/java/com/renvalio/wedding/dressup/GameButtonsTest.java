/*
 * Tests the game screen's buttons through a HeadlessGame already on that screen: the sound button,
 * the show button's display mode, the flashlight's animation and BACK to the start screen. Checks
 * read the ordered call log that HeadlessGame keeps, so a test clears it just before the steps
 * whose calls it counts.
 */
package com.renvalio.wedding.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameButtonsTest {

	private HeadlessGame g;

	@Before
	public void setUp() {
		g = new HeadlessGame();
		g.play();
	}

	@After
	public void tearDown() {
		g.game.dispose();
	}

	private ButtonParent button(float x, float y) {
		return (ButtonParent) g.at(x, y);
	}

	@Test
	public void soundButtonMutesAndUnmutes() {
		// Entering the game set the music looping and playing; the log is cleared so the counts
		// below start from zero.
		assertEquals("[setLooping, play]", HeadlessGame.calls("music.").toString());
		HeadlessGame.calls.clear();
		g.tap(915, 540);
		assertSame(Assets.getSoundOff(), button(915, 540).region);
		g.tap(107, 454);
		g.back();
		g.play();
		// While muted, the category tap, BACK and play again only stop the music, and no sound
		// effect is played.
		assertEquals("[stop, stop, stop]", HeadlessGame.calls("music.").toString());
		assertEquals("[]", HeadlessGame.calls("sound.").toString());

		g.tap(915, 540);
		assertSame(Assets.getSoundOn(), button(915, 540).region);
		// Unmuting plays the music once more after the earlier stops.
		assertEquals("[stop, stop, stop, play]", HeadlessGame.calls("music.").toString());
	}

	@Test
	public void showButtonSwitchesDisplayModeAndBack() throws InterruptedException {
		GameScreen screen = g.game.gameScreen;
		Group bride = screen.iHead.getParent();
		g.tap(107, 454);
		Group box = g.at(290, 290).getParent();
		// The stage's fourth actor is taken as the flashlight; the check below confirms its type.
		Actor flashlight = g.stage().getActors().get(3);

		g.tap(850, 540);
		assertSame(Assets.getHide(), button(850, 540).region);
		assertFalse(screen.categoryPanel.isVisible());
		assertFalse(box.isVisible());
		// Display mode moves the bride group to 350, 80; leaving it returns the group to 520, 85.
		assertEquals(350, bride.getX(), 0);
		assertEquals(80, bride.getY(), 0);
		assertTrue(flashlight instanceof Flashlight && flashlight.isVisible());

		HeadlessGame.calls.clear();
		g.tap(850, 540);
		assertSame(Assets.getShow(), button(850, 540).region);
		assertTrue(screen.categoryPanel.isVisible());
		assertEquals(520, bride.getX(), 0);
		assertEquals(85, bride.getY(), 0);
		assertFalse(flashlight.isVisible());
		// Leaving display mode shows an interstitial and stops the music at once; the play only
		// appears in the log after the 2.5 s wait.
		assertEquals("[showInterstitalAds]", HeadlessGame.calls("resolver.").toString());
		assertEquals("[stop]", HeadlessGame.calls("music.").toString());
		Thread.sleep(2500);
		assertEquals("[stop, play]", HeadlessGame.calls("music.").toString());
	}

	@Test
	public void pauseOrBackWithinTwoSecondsOfShowKeepsMusicStopped() throws InterruptedException {
		g.tap(850, 540);
		g.tap(850, 540);
		g.game.pause();
		g.game.resume();
		// A second show cycle followed at once by BACK; after the wait no music call at all may
		// appear.
		g.tap(850, 540);
		g.tap(850, 540);
		g.back();
		HeadlessGame.calls.clear();
		Thread.sleep(2500);
		assertEquals("[]", HeadlessGame.calls("music.").toString());
	}

	@Test
	public void flashlightTurnsBackAfterAFrameThatPassesItsBound() {
		Flashlight flashlight = (Flashlight) g.stage().getActors().get(3);
		float[] shown = new float[1];
		// A Batch proxy that keeps the tenth argument of the last call made on it, which for the
		// flashlight's draw is the value checked below.
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
				new Class<?>[] { Batch.class }, (self, method, args) -> shown[0] = (float) args[9]);
		// Frames of 1.5, 0.1 and 0.1 s, 1.7 s in all; the drawn value must be 13 once a frame has
		// carried it past its bound.
		flashlight.act(1.5f);
		flashlight.act(0.1f);
		flashlight.act(0.1f);
		flashlight.draw(batch, 1);
		assertEquals(13, shown[0], 0.001f);
	}

	@Test
	public void backReturnsToTheStartScreen() {
		HeadlessGame.calls.clear();
		// BACK from the game both hides and shows ads and stops the music twice, in the order
		// logged below.
		g.back();
		assertSame(g.game.startScreen, g.game.getScreen());
		assertEquals("[hideAds, hideAds, showNativeAds, showInterstitalAds]",
				HeadlessGame.calls("resolver.").toString());
		assertEquals("[stop, stop]", HeadlessGame.calls("music.").toString());
	}
}
