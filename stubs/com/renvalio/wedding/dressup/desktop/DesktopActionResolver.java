package com.renvalio.wedding.dressup.desktop;

import com.badlogic.gdx.Gdx;
import com.renvalio.wedding.dressup.ActionResolver;

/**
 * Stand-in for the platform's ad, rating, store and share services, which are not rebuilt here.
 * Each call is only logged; promptExit also ends the game.
 */
public class DesktopActionResolver implements ActionResolver {

	private static final String TAG = "ActionResolver";

	@Override
	public void showAds() {
		Gdx.app.log(TAG, "showAds");
	}

	@Override
	public void hideAds() {
		Gdx.app.log(TAG, "hideAds");
	}

	@Override
	public void promptExit() {
		Gdx.app.log(TAG, "promptExit");
		Gdx.app.exit();
	}

	@Override
	public void promptRateApp() {
		Gdx.app.log(TAG, "promptRateApp");
	}

	@Override
	public void rateApp() {
		Gdx.app.log(TAG, "rateApp");
	}

	@Override
	public void moreGames() {
		Gdx.app.log(TAG, "moreGames");
	}

	@Override
	public void shareImageOnFacebook() {
		Gdx.app.log(TAG, "shareImageOnFacebook");
	}

	@Override
	public void showInterstitalAds() {
		Gdx.app.log(TAG, "showInterstitalAds");
	}

	@Override
	public void showNativeAds() {
		Gdx.app.log(TAG, "showNativeAds");
	}

	@Override
	public void hideNativeAds() {
		Gdx.app.log(TAG, "hideNativeAds");
	}
}
