/*
 * Game entry point. It holds the platform's ActionResolver, opens the splash screen on create, and
 * switches between a single StartScreen and a single GameScreen built by initScreen. changeScreen
 * and dispose both use those two screens, so initScreen must run before either is called.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class WeddingDressUp extends Game {

	/**
	 * Virtual world size used by every viewport and layout position.
	 */
	public static final int WIDTH = 960;
	public static final int HEIGHT = 576;
	public static final String TITLE = "Wedding Dress Up";
	/**
	 * When true, every Item built afterwards gets a drag-and-log listener for placing layers.
	 */
	public static boolean DEBUG = false;

	ActionResolver actionResolver;

	enum ScreenGame {
		GameScreen, StartScreen
	}

	StartScreen startScreen;
	GameScreen gameScreen;

	SplashScreen splashScreen;

	public WeddingDressUp(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		// Catches Back from the start, so screen listeners handle it instead of the system.
		Gdx.input.setCatchBackKey(true);
		splashScreen = new SplashScreen(this);
		setScreen(splashScreen);
	}

	public void initScreen() {
		startScreen = new StartScreen(this);
		gameScreen = new GameScreen(this);
	}

	/**
	 * Passes null to setScreen if initScreen has not run yet.
	 */
	public void changeScreen(ScreenGame screen) {
		switch (screen) {
		case GameScreen:
			setScreen(gameScreen);
			break;
		case StartScreen:
			setScreen(startScreen);
			break;
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		startScreen.dispose();
		gameScreen.dispose();
		Audios.dispose();
		Assets.dispose();
	}
}
