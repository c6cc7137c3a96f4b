/*
 * Loads one texture atlas plus background music and a button sound through a shared AssetManager,
 * and exposes atlas regions as static lookups. queueLoading must run first: it blocks until
 * everything is loaded, after which setResourses pulls the atlas and loadAssets fills the numbered
 * region arrays. Single regions such as the background or buttons are looked up by name on each
 * call, while numbered item regions are read from the cached arrays by zero-based index. Audios
 * reads its clips from the same manager, and dispose clears every static reference, so nothing
 * here works until loading runs again.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {

	/**
	 * Atlas file name; it is also the AssetManager key that setResourses uses to fetch the loaded
	 * atlas.
	 */
	private static final String ASSETS_PATH = "assets.atlas";
	private static final String REGION_BACKGROUND = "background";
	private static final String REGION_BACKGROUND_BOX = "BackgroundBox";
	private static final String REGION_PRINCESS = "princess";
	private static final String REGION_EMPTY = "empty";
	/**
	 * Numbered regions are named by a prefix plus a 1-based suffix, so this prefix gives b1 to b9
	 * for the category buttons.
	 */
	private static final String REGION_BUTTON_PREFIX = "b";
	private static final String REGION_BUTTON_SOUND = "sound-button";
	private static final String REGION_BUTTON_SOUND_OFF = "sound-offf-button";
	private static final String REGION_SHADOW = "shadow";
	private static final String REGION_BUTTON_BACK = "back-button";
	private static final String REGION_BUTTON_SHOW = "show-button";

	private static final String REGION_BUTTON_PLAY = "play-button";
	private static final String REGION_BUTTON_MORE_GAMES = "more-games";
	private static final String REGION_BUTTON_RATE = "rate";
	private static final String REGION_HAIR = "hair";
	private static final String REGION_HAIR_BEHIND = "haira";
	private static final String REGION_ONHEAD = "onhead";
	private static final String REGION_NECK = "neck";
	private static final String REGION_SHOE = "shoe";
	private static final String REGION_EAR = "ear";
	private static final String REGION_FLASH_LIGHT = "FlashLight";
	private static final String REGION_JEWEL = "jewel";
	private static final String REGION_FLOWER = "flower";
	private static final String REGION_SKIRT = "skirt";
	private static final String REGION_BAG = "bag";
	private static final String REGION_BRIDE = "bride";
	private static final String REGION_ARROW = "arrow";
	private static final String REGION_ARROW_RIGHT = "arrow-right";

	/**
	 * Counts of numbered regions per kind; each sizes its array and bounds the suffix loop in
	 * loadAssets. A count above the highest suffix in the atlas leaves null entries, since
	 * findRegion returns null for a missing name.
	 */
	public static final int TOTAL_BUTTON = 9;
	public static final int TOTAL_HAIR = 6;
	public static final int TOTAL_HAIR_BEHIND = 6;
	public static final int TOTAL_ONHEAD = 5;
	public static final int TOTAL_JEWEL = 5;
	public static final int TOTAL_SHOE = 6;
	public static final int TOTAL_EAR = 6;
	public static final int TOTAL_BAG = 5;
	public static final int TOTAL_FLOWER = 4;
	public static final int TOTAL_NECK = 6;
	public static final int TOTAL_SKIRT = 10;

	/**
	 * Shared with Audios; it is null until queueLoading runs and again after dispose.
	 */
	public static AssetManager manager;
	public static TextureAtlas textureAtlas;
	public static TextureRegion[] buttonRegions;
	public static TextureRegion[] hairRegions;
	public static TextureRegion[] onHeadRegions;
	public static TextureRegion[] hairBehindRegions;
	public static TextureRegion[] shoeRegions;
	public static TextureRegion[] jewelRegions;
	public static TextureRegion[] earRegions;
	public static TextureRegion[] bagRegions;
	public static TextureRegion[] flowerRegions;
	public static TextureRegion[] neckRegions;
	public static TextureRegion[] skirtRegions;

	/**
	 * Creates a fresh manager on each call and queues the atlas and both audio files.
	 * finishLoading blocks the calling thread until all three are loaded, so update() afterwards
	 * reports done at once.
	 */
	public static void queueLoading() {
		manager = new AssetManager();
		manager.load(ASSETS_PATH, TextureAtlas.class);
		manager.load(Audios.FILE_SOUND_BACKGROUND, Music.class);
		manager.load(Audios.FILE_SOUND_BUTTON, Sound.class);

		manager.finishLoading();
	}

	/**
	 * Allocates each region array at its TOTAL size, then fetches the atlas from the manager and
	 * fills the arrays through loadAssets when no atlas is held yet. It therefore has to come
	 * after queueLoading.
	 */
	public static void setResourses() {
		buttonRegions = new TextureRegion[TOTAL_BUTTON];
		hairRegions = new TextureRegion[TOTAL_HAIR];
		hairBehindRegions = new TextureRegion[TOTAL_HAIR_BEHIND];
		onHeadRegions = new TextureRegion[TOTAL_ONHEAD];
		jewelRegions = new TextureRegion[TOTAL_JEWEL];
		shoeRegions = new TextureRegion[TOTAL_SHOE];
		earRegions = new TextureRegion[TOTAL_EAR];
		bagRegions = new TextureRegion[TOTAL_BAG];
		flowerRegions = new TextureRegion[TOTAL_FLOWER];
		neckRegions = new TextureRegion[TOTAL_NECK];
		skirtRegions = new TextureRegion[TOTAL_SKIRT];

		if (textureAtlas == null) {
			textureAtlas = manager.get(ASSETS_PATH, TextureAtlas.class);
			loadAssets();
		}
	}

	/**
	 * Advances asynchronous loading by one step and returns true once every queued asset is
	 * loaded.
	 */
	public static boolean update() {
		return manager.update();
	}

	/**
	 * Named single regions are looked up in the atlas on each call rather than cached, and they
	 * come back null if the atlas lacks the name.
	 */
	public static TextureRegion getBackground() {
		return textureAtlas.findRegion(REGION_BACKGROUND);
	}

	public static TextureRegion getPrincess() {
		return textureAtlas.findRegion(REGION_PRINCESS);
	}

	public static TextureRegion getShadow() {
		return textureAtlas.findRegion(REGION_SHADOW);
	}

	public static TextureRegion getSoundOn() {
		return textureAtlas.findRegion(REGION_BUTTON_SOUND);
	}

	public static TextureRegion getSoundOff() {
		return textureAtlas.findRegion(REGION_BUTTON_SOUND_OFF);
	}

	public static TextureRegion getShow() {
		return textureAtlas.findRegion(REGION_BUTTON_SHOW);
	}

	/**
	 * The hide button draws the back-button region.
	 */
	public static TextureRegion getHide() {
		return textureAtlas.findRegion(REGION_BUTTON_BACK);
	}

	public static TextureRegion getEmpty() {
		return textureAtlas.findRegion(REGION_EMPTY);
	}

	public static TextureRegion getBackgroundBox() {
		return textureAtlas.findRegion(REGION_BACKGROUND_BOX);
	}

	/**
	 * Each loop maps suffix i to slot i - 1: with TOTAL_HAIR at 6, hair1 lands in hairRegions[0]
	 * and hair6 in hairRegions[5]. Names are built by plain concatenation, so the haira prefix
	 * yields haira1 to haira6, kept apart from hair1 to hair6. The arrays must already be
	 * allocated by setResourses.
	 */
	public static void loadAssets() {
		for (int i = 1; i <= TOTAL_BUTTON; i++) {
			buttonRegions[i - 1] = textureAtlas.findRegion(REGION_BUTTON_PREFIX
					+ i);
		}

		for (int i = 1; i <= TOTAL_HAIR; i++) {
			hairRegions[i - 1] = textureAtlas.findRegion(REGION_HAIR + i);
		}

		for (int i = 1; i <= TOTAL_HAIR_BEHIND; i++) {
			hairBehindRegions[i - 1] = textureAtlas.findRegion(REGION_HAIR_BEHIND
					+ i);
		}

		for (int i = 1; i <= TOTAL_ONHEAD; i++) {
			onHeadRegions[i - 1] = textureAtlas.findRegion(REGION_ONHEAD + i);
		}

		for (int i = 1; i <= TOTAL_JEWEL; i++) {
			jewelRegions[i - 1] = textureAtlas.findRegion(REGION_JEWEL + i);
		}

		for (int i = 1; i <= TOTAL_EAR; i++) {
			earRegions[i - 1] = textureAtlas.findRegion(REGION_EAR + i);
		}

		for (int i = 1; i <= TOTAL_BAG; i++) {
			bagRegions[i - 1] = textureAtlas.findRegion(REGION_BAG + i);
		}

		for (int i = 1; i <= TOTAL_FLOWER; i++) {
			flowerRegions[i - 1] = textureAtlas.findRegion(REGION_FLOWER + i);
		}

		for (int i = 1; i <= TOTAL_NECK; i++) {
			neckRegions[i - 1] = textureAtlas.findRegion(REGION_NECK + i);
		}

		for (int i = 1; i <= TOTAL_SHOE; i++) {
			shoeRegions[i - 1] = textureAtlas.findRegion(REGION_SHOE + i);
		}

		for (int i = 1; i <= TOTAL_SKIRT; i++) {
			skirtRegions[i - 1] = textureAtlas.findRegion(REGION_SKIRT + i);
		}
	}

	/**
	 * Index-based getters are zero-based: index 0 returns the region suffixed 1, and an index at
	 * or past that kind's TOTAL count throws ArrayIndexOutOfBoundsException.
	 */
	public static TextureRegion getButtonRegion(int index) {
		return buttonRegions[index];
	}

	public static TextureRegion getHairRegion(int index) {
		return hairRegions[index];
	}
	
	public static TextureRegion getHairBehindRegion(int index) {
		return hairBehindRegions[index];
	}
	
	public static TextureRegion getOnHeadRegion(int index) {
		return onHeadRegions[index];
	}

	public static TextureRegion getJewelRegion(int index) {
		return jewelRegions[index];
	}
	
	public static TextureRegion getShoeRegion(int index) {
		return shoeRegions[index];
	}
	
	public static TextureRegion getEarRegion(int index) {
		return earRegions[index];
	}
	
	public static TextureRegion getBagRegion(int index) {
		return bagRegions[index];
	}
	
	public static TextureRegion getFlowerRegion(int index) {
		return flowerRegions[index];
	}
	
	public static TextureRegion getNeckRegion(int index) {
		return neckRegions[index];
	}
	
	public static TextureRegion getSkirtRegion(int index) {
		return skirtRegions[index];
	}

	public static TextureRegion getBride() {
		return textureAtlas.findRegion(REGION_BRIDE);
	}

	public static TextureRegion getButtonPlay() {
		return textureAtlas.findRegion(REGION_BUTTON_PLAY);
	}

	public static TextureRegion getButtonRate() {
		return textureAtlas.findRegion(REGION_BUTTON_RATE);
	}

	/**
	 * Returns the same region as getShow; likewise getButtonSound and getButtonSoundOff match
	 * getSoundOn and getSoundOff.
	 */
	public static TextureRegion getButtonShow() {
		return textureAtlas.findRegion(REGION_BUTTON_SHOW);
	}

	public static TextureRegion getButtonSound() {
		return textureAtlas.findRegion(REGION_BUTTON_SOUND);
	}

	public static TextureRegion getButtonSoundOff() {
		return textureAtlas.findRegion(REGION_BUTTON_SOUND_OFF);
	}

	public static TextureRegion getButtonMoreGames() {
		return textureAtlas.findRegion(REGION_BUTTON_MORE_GAMES);
	}

	public static TextureRegion getFlashlight() {
		return textureAtlas.findRegion(REGION_FLASH_LIGHT);
	}
	
	public static TextureRegion getArrow() {
		return textureAtlas.findRegion(REGION_ARROW);
	}
	
	public static TextureRegion getArrowRight() {
		return textureAtlas.findRegion(REGION_ARROW_RIGHT);
	}

	/**
	 * Drops the region arrays, disposes the atlas and then the manager, and nulls both. Later
	 * getters or Audios calls fail with NullPointerException until queueLoading and setResourses
	 * run again.
	 */
	public static void dispose() {
		buttonRegions = null;
		hairRegions = null;
		hairBehindRegions = null;
		onHeadRegions = null;
		jewelRegions = null;
		shoeRegions = null;
		earRegions = null;
		bagRegions = null;
		flowerRegions = null;
		neckRegions = null;
		skirtRegions = null;
		
		textureAtlas.dispose();
		textureAtlas = null;

		manager.dispose();
		manager = null;
	}
}
