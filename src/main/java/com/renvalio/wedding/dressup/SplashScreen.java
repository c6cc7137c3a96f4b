package com.renvalio.wedding.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;

/**
 * First screen: loads the atlas and both sounds, builds the other screens and opens the start
 * screen once all is in.
 */
public class SplashScreen extends ScreenAdapter {

	private final WeddingDressUp game;

	public SplashScreen(WeddingDressUp game) {
		this.game = game;
	}

	@Override
	public void show() {
		Assets.queueLoading();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.941f, 0.902f, 0.549f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (Assets.update() && Audios.isLoadedSound()) {
			Assets.setResourses();
			Audios.loadSound();
			game.initScreen();
			game.changeScreen(WeddingDressUp.ScreenGame.StartScreen);
		}
	}
}
