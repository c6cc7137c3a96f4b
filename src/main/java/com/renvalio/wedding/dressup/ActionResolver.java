/*
 * Declares platform callbacks the game calls for ads, rating, exit prompts, sharing and more
 * games.
 */
package com.renvalio.wedding.dressup;

public interface ActionResolver {
	void showAds();
	void hideAds();
	void promptExit();
	void promptRateApp();
	void rateApp();
	void moreGames();
	void shareImageOnFacebook();
	void showInterstitalAds();
	void showNativeAds();
	void hideNativeAds();
}
