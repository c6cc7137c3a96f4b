/*
 * Title screen: a background, a shadowed bride, a tilted logo and Play, Rate and More Games
 * buttons on a stretched 960x576 stage. The constructor sets up only the camera, viewport, stage
 * and back-key handler. show clears and rebuilds every actor each time the screen becomes current
 * and swaps banner ads for native ads, which hide removes again. Play, either the button or
 * PlayGame, hands control to the game screen through WeddingDressUp.changeScreen.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class StartScreen implements Screen {
	/**
	 * Loaded when the screen is constructed, so a graphics context must exist by then; this screen
	 * owns the texture and releases it in dispose.
	 */
	private Texture textureLogo = new Texture(
			Gdx.files.internal("logo.png"));
	private Image imgLogo = new Image(textureLogo);

	private Viewport viewport;
	private Stage stage;
	private WeddingDressUp game;

	public StartScreen(final WeddingDressUp game) {
		MyCamera camera = new MyCamera(WeddingDressUp.WIDTH,
				WeddingDressUp.HEIGHT);
		viewport = new ScalingViewport(Scaling.stretch, WeddingDressUp.WIDTH,
				WeddingDressUp.HEIGHT, camera);
		stage = new Stage(viewport);
		// Back is consumed here, so the app does not simply close; exit is left to
		// actionResolver.promptExit.
		stage.addListener(new InputListener() {
			public boolean keyDown(InputEvent event, int keycode) {
				// which key was pressed
				if (keycode == Input.Keys.BACK) {
					game.actionResolver.promptExit();
					return true;
				}
				return super.keyDown(event, keycode);
			}
		});
		this.game = game;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.941f, 0.902f, 0.549f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The no-argument act uses the frame's delta time from Gdx.graphics.
		stage.act();
		stage.draw();
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
		// The root is cleared first, so repeated show calls rebuild the actors instead of stacking
		// duplicates; imgLogo is the same instance each time.
		stage.getRoot().clearChildren();
		Image imgBackground = new Image(Assets.getBackground());
		imgBackground.setPosition(0, 0);
		stage.addActor(imgBackground);

		Image imgShadow = new Image(Assets.getShadow());
		imgShadow.setPosition(560, 60);
		stage.addActor(imgShadow);

		Image imgBride = new Image(Assets.getBride());
		imgBride.setPosition(560, 80);
		stage.addActor(imgBride);

		// Keeps the logo near the top-left: y = 576 - logo height - 70, then it is rotated 25
		// degrees about its origin.
		imgLogo.setPosition(5,
				WeddingDressUp.HEIGHT - textureLogo.getHeight() - 70);
		imgLogo.setRotation(25f);
		stage.addActor(imgLogo);

		ButtonParent imgPlay = new ButtonParent(370, 300,
				Assets.getButtonPlay(), new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						Audios.playButtonHit();
						game.changeScreen(WeddingDressUp.ScreenGame.GameScreen);
					}
				});
		stage.addActor(imgPlay);

		ButtonParent imgRate = new ButtonParent(760, 10, Assets.getButtonRate(),
				new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						if (game.actionResolver != null) {
							game.actionResolver.promptRateApp();
						}
					}
				});
		stage.addActor(imgRate);

		ButtonParent imgMoreGames = new ButtonParent(540, 10,
				Assets.getButtonMoreGames(), new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						if (game.actionResolver != null) {
							game.actionResolver.moreGames();
						}
					}
				});
		stage.addActor(imgMoreGames);

		// The banner is hidden and native ads are shown only while this screen is current.
		if (game.actionResolver != null) {
			game.actionResolver.hideAds();
			game.actionResolver.showNativeAds();
		}
	}

	@Override
	public void hide() {
		if (game.actionResolver != null) {
			game.actionResolver.hideNativeAds();
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// Restores the same ad state as show after the app comes back.
		if (game.actionResolver != null) {
			game.actionResolver.hideAds();
			game.actionResolver.showNativeAds();
		}
	}

	@Override
	public void dispose() {
		// Image does not own its texture, so the logo texture is freed here along with the stage.
		textureLogo.dispose();
		stage.dispose();
		stage = null;
	}

	@Override
	public void resize(int width, int height) {
		viewport.update(width, height);
	}

	public void PlayGame() {
		game.changeScreen(WeddingDressUp.ScreenGame.GameScreen);
	}

}
