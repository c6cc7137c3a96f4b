/*
 * Builds and runs the dress-up play screen: a libGDX Stage holding a background, sound and show
 * buttons, a flashlight, a bride group made of layered Item actors, a preview box with two arrows,
 * and a category panel. A category choice arrives through SetCategorySelected, which stores the
 * Category and makes the box visible. The arrows then call ChangePreviousTexture or
 * ChangeNextTexture on that Category and pass the result to ChangeImageShow, which scales the
 * image and centres it in the box. showHideMisc switches between dressing mode and a display mode
 * that hides the panel and box, moves the bride and shows the flashlight. The Screen lifecycle
 * methods drive ads and background music.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

public class GameScreen implements Screen {
	/**
	 * Owner used to switch screens and to reach actionResolver for ads.
	 */
	private WeddingDressUp game;
	private Camera camera;
	private Viewport viewport;
	Stage stage;
	private Flashlight flashlight;
	// bride
	private Group gMain;

	/**
	 * One Item per bride slot; the second constructor argument decides whether the slot may be
	 * empty. Draw order follows the addActor order in the constructor, not this field order:
	 * iHairA is behind the princess and iBag is on top.
	 */
	public Item iHead;
	public Item iHairA;
	public Item iHair;
	public Item iEar;
	public Item iJewel;
	public Item iNeck;
	public Item iShoe;
	public Item iSkirt;
	public Item iFlower;
	public Item iBag;

	// box category
	private Group gBox;
	private Image imgBackgroundBox;
	/**
	 * Preview image inside gBox, refilled and recentred by ChangeImageShow.
	 */
	private Image imgShow;
	private ButtonParent arrowLeft;
	private ButtonParent arrowRight;
	Group groupItems;
	ArrayList<Item> itemList;
	CategoryPanel categoryPanel;

	/**
	 * Null until the first SetCategorySelected. The arrow listeners dereference it, but they can
	 * only be hit once gBox is visible, and SetCategorySelected sets this field in the same call
	 * that shows gBox.
	 */
	private Category selectedCategory;
	/**
	 * Delayed music restart scheduled by showHideMisc; hide and pause cancel it so the music does
	 * not start again while the screen is away or paused.
	 */
	private Task musicTask;

	/**
	 * Default stage position of the bride group in the 960x576 world; showHideMisc(false) moves it
	 * 170 left and 5 down, to (350, 80).
	 */
	private static final int BRIDE_POS_X = 520;
	private static final int BRIDE_POS_Y = 85;

	public GameScreen(final WeddingDressUp game) {
		this.game = game;
		camera = new MyCamera(WeddingDressUp.WIDTH, WeddingDressUp.HEIGHT);
		viewport = new ScalingViewport(Scaling.stretch, WeddingDressUp.WIDTH,
				WeddingDressUp.HEIGHT, camera);
		// Scaling.stretch maps the fixed 960x576 world onto any window, so every position in this
		// class is in world units.
		stage = new Stage(viewport);
		stage.addListener(new InputListener() {
			public boolean keyDown(InputEvent event, int keycode) {
				// Back returns to the start screen, shows an interstitial ad and stops the music;
				// returning true consumes the key.
				if (keycode == Input.Keys.BACK) {
					game.changeScreen(WeddingDressUp.ScreenGame.StartScreen);
					game.actionResolver.showInterstitalAds();
					Audios.stopBackground();
					return true;
				}
				return super.keyDown(event, keycode);
			}
		});

		Image imgBackground = new Image(Assets.getBackground());
		imgBackground.setPosition(0, 0);
		stage.addActor(imgBackground);

		SoundButton soundButton = new SoundButton(885, 510);
		stage.addActor(soundButton);

		ShowButton showButton = new ShowButton(820, 510, this);
		stage.addActor(showButton);

		flashlight = new Flashlight(20, 220);
		stage.addActor(flashlight);
		// Hidden in dressing mode; only showHideMisc(false) makes it visible.
		flashlight.setVisible(false);

		gMain = new Group();

		ItemProperty[] onHeadProperty = { new ItemProperty(
				Assets.getOnHeadRegion(0), 52, 294),
				new ItemProperty(
						Assets.getOnHeadRegion(1),
						39, 273),
				new ItemProperty(
						Assets.getOnHeadRegion(2), 45,
						278),
				new ItemProperty(
						Assets.getOnHeadRegion(3), 37,
						263),
				new ItemProperty(
						Assets.getOnHeadRegion(4),
						44, 275) };
		// allowEmpty is true here, so Item starts on its empty slot and no head piece is drawn at
		// first.
		iHead = new Item(onHeadProperty, true);
		gMain.addActor(iHead);

		ItemProperty[] hairAProperty = {
				new ItemProperty(
						Assets.getHairBehindRegion(0),
						95, 407),
				new ItemProperty(
						Assets.getHairBehindRegion(1),
						80, 352),
				new ItemProperty(
						Assets.getHairBehindRegion(2),
						95, 373),
				new ItemProperty(
						Assets.getHairBehindRegion(3),
						66, 301),
				new ItemProperty(
						Assets.getHairBehindRegion(4),
						91, 318),
				new ItemProperty(
						Assets.getHairBehindRegion(5),
						88, 307) };
		// Empty is not allowed here, so this layer starts on region 0. It is added before the
		// princess so it is drawn behind her.
		iHairA = new Item(hairAProperty, false);
		gMain.addActor(iHairA);

		// Added before the princess so it is drawn under her, offset (-4, -5) within the group.
		Image imgShadow = new Image(Assets.getShadow());
		imgShadow.setPosition(-4, -5);
		gMain.addActor(imgShadow);

		// draw bride here
		Princess princess = new Princess();
		gMain.addActor(princess);

		ItemProperty[] hairProperty = {
				new ItemProperty(
						Assets.getHairRegion(0), 95,
						407),
				new ItemProperty(
						Assets.getHairRegion(1), 94,
						365),
				new ItemProperty(
						Assets.getHairRegion(2), 95,
						377),
				new ItemProperty(
						Assets.getHairRegion(3), 83,
						306),
				new ItemProperty(
						Assets.getHairRegion(4), 94,
						363),
				new ItemProperty(
						Assets.getHairRegion(5), 93, 400) };
		// Front hair layer, added after the princess so it covers her.
		iHair = new Item(hairProperty, false);
		gMain.addActor(iHair);

		ItemProperty[] earProperty = { new ItemProperty(
				Assets.getEarRegion(0), 98, 390),
				new ItemProperty(
						Assets.getEarRegion(1), 97,
						400),
				new ItemProperty(Assets.getEarRegion(2),
						96, 390),
				new ItemProperty(Assets.getEarRegion(3),
						98, 390),
				new ItemProperty(Assets.getEarRegion(4),
						97, 399),
				new ItemProperty(Assets.getEarRegion(5),
						98, 390), };
		iEar = new Item(earProperty, true);
		gMain.addActor(iEar);

		ItemProperty[] jewelProperty = { new ItemProperty(
				Assets.getJewelRegion(0), 95, 415),
				new ItemProperty(
						Assets.getJewelRegion(1), 96,
						429),
				new ItemProperty(
						Assets.getJewelRegion(2), 96,
						438),
				new ItemProperty(
						Assets.getJewelRegion(3), 100,
						439),
				new ItemProperty(
						Assets.getJewelRegion(4), 120, 431), };
		iJewel = new Item(jewelProperty, true);
		gMain.addActor(iJewel);

		ItemProperty[] neckProperty = {
				new ItemProperty(
						Assets.getNeckRegion(0), 103,
						360),
				new ItemProperty(
						Assets.getNeckRegion(1),
						103, 360),
				new ItemProperty(
						Assets.getNeckRegion(2), 98, 360),
				new ItemProperty(
						Assets.getNeckRegion(3), 105,
						353),
				new ItemProperty(
						Assets.getNeckRegion(4), 106,
						353),
				new ItemProperty(
						Assets.getNeckRegion(5), 106,
						362), };
		iNeck = new Item(neckProperty, true);
		gMain.addActor(iNeck);

		ItemProperty[] shoeProperty = {
				new ItemProperty(
						Assets.getShoeRegion(0), 97, -2),
				new ItemProperty(Assets.getShoeRegion(1),
						97, -2),
				new ItemProperty(Assets.getShoeRegion(2),
						97, -2),
				new ItemProperty(
						Assets.getShoeRegion(3), 97, -2),
				new ItemProperty(
						Assets.getShoeRegion(4), 97, -2),
				new ItemProperty(Assets.getShoeRegion(5),
						97, -2) };
		iShoe = new Item(shoeProperty, true);
		gMain.addActor(iShoe);

		ItemProperty[] skirtProperty = {
				new ItemProperty(
						Assets.getSkirtRegion(0),
						10, 124),
				new ItemProperty(
						Assets.getSkirtRegion(1), 0, 18),
				new ItemProperty(
						Assets.getSkirtRegion(2), -59,
						-57),
				new ItemProperty(
						Assets.getSkirtRegion(3), -24,
						-13),
				new ItemProperty(
						Assets.getSkirtRegion(4), -6,
						5),
				new ItemProperty(
						Assets.getSkirtRegion(5), 14, 29),
				new ItemProperty(
						Assets.getSkirtRegion(6), 29, 20),
				new ItemProperty(
						Assets.getSkirtRegion(7), 30, 9),
				new ItemProperty(
						Assets.getSkirtRegion(8), 11, 81),
				new ItemProperty(
						Assets.getSkirtRegion(9), -32,
						-11) };
		// A skirt is always shown, since the slot cannot be empty. The ten offsets differ widely
		// because each region has its own size and anchor.
		iSkirt = new Item(skirtProperty, false);
		gMain.addActor(iSkirt);

		ItemProperty[] flowerProperty = { new ItemProperty(
				Assets.getFlowerRegion(0), 158, 207),
				new ItemProperty(
						Assets.getFlowerRegion(1),
						158, 207),
				new ItemProperty(
						Assets.getFlowerRegion(2),
						158, 207),
				new ItemProperty(
						Assets.getFlowerRegion(3),
						158, 207), };
		iFlower = new Item(flowerProperty, true);
		gMain.addActor(iFlower);

		ItemProperty[] bagProperty = { new ItemProperty(
				Assets.getBagRegion(0), -17, 263),
				new ItemProperty(Assets.getBagRegion(1),
						-17, 263),
				new ItemProperty(Assets.getBagRegion(2),
						-17, 263),
				new ItemProperty(Assets.getBagRegion(3),
						-17, 263) };
		iBag = new Item(bagProperty, true);
		gMain.addActor(iBag);

		// Applied after all layers are added; the Items keep their local offsets.
		gMain.setPosition(BRIDE_POS_X, BRIDE_POS_Y);

		stage.addActor(gMain);

		// BOX CATEGORY
		gBox = new Group();
		imgBackgroundBox = new Image(Assets.getBackgroundBox());
		imgBackgroundBox.setPosition(0, 0);
		gBox.addActor(imgBackgroundBox);

		// Empty until ChangeImageShow gives it a drawable.
		imgShow = new Image();
		gBox.addActor(imgShow);

		// Arrows
		arrowLeft = new ButtonParent((int) (imgBackgroundBox.getWidth() / 2 - 75),
				50, Assets.getArrow(), new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						Audios.playButtonHit();
						ChangeImageShow(selectedCategory.ChangePreviousTexture());
					}
				});
		gBox.addActor(arrowLeft);

		arrowRight = new ButtonParent((int) (imgBackgroundBox.getWidth() / 2 + 35),
				50, Assets.getArrowRight(), new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						Audios.playButtonHit();
						ChangeImageShow(selectedCategory.ChangeNextTexture());
					}
				});
		gBox.addActor(arrowRight);
		// The box is moved as a whole; imgBackgroundBox at (0, 0) inside it defines its size for
		// centring.
		gBox.setPosition(140, 120);

		// END CATEGORY

		gBox.setVisible(false);
		stage.addActor(gBox);

		// Added last, so it is drawn above everything else and gets touches first.
		categoryPanel = new CategoryPanel(this);
		stage.addActor(categoryPanel);
	}

	@Override
	public void render(float delta) {
		// Clear colour is RGB (65, 156, 247) scaled to 0..1, then the stage acts and draws.
		Gdx.gl.glClearColor(65f / 255f, 156f / 255f, 247f / 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		viewport.update(width, height);
	}

	@Override
	public void show() {
		// Routes input to the stage; catching Back lets the stage listener handle it.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		if (game.actionResolver != null) {
			game.actionResolver.showAds();
		}
		Audios.playBackground();
	}

	/**
	 * Select Category
	 * 
	 */
	public void SetCategorySelected(Category category, TextureRegion texture) {
		Audios.playButtonHit();
		if (!gBox.isVisible())
			gBox.setVisible(true);
		selectedCategory = category;
		ChangeImageShow(texture);
	}

	/**
	 * Scales by region width: wider than 180 gives 0.7, narrower than 90 gives 2, anything else
	 * keeps 1. A 200x300 region becomes 140x210 and is placed at (boxWidth/2 - 70, boxHeight/2 -
	 * 105), centred in the box. A null texture shows Assets.getEmpty().
	 */
	private void ChangeImageShow(TextureRegion selectedTexture) {
		if (selectedTexture == null) {
			selectedTexture = Assets.getEmpty();
		}
		// A new Sprite and drawable are made on each call.
		imgShow.setDrawable(new SpriteDrawable(new Sprite(selectedTexture)));
		imgShow.setOrigin(0, 0);
		float scale = 1;
		if (selectedTexture.getRegionWidth() > 180)
			scale = 0.7f;
		else if (selectedTexture.getRegionWidth() < 90)
			scale = 2;
		imgShow.setBounds(imgShow.getX(), imgShow.getY(),
				selectedTexture.getRegionWidth() * scale,
				selectedTexture.getRegionHeight() * scale);
		imgShow.setPosition(
				imgBackgroundBox.getWidth() / 2 - selectedTexture.getRegionWidth()
						* scale / 2, imgBackgroundBox.getHeight() / 2
						- selectedTexture.getRegionHeight() * scale / 2);
	}

	@Override
	public void hide() {
		if (game.actionResolver != null) {
			game.actionResolver.hideAds();
		}
		if (musicTask != null) musicTask.cancel();
		Audios.stopBackground();
	}

	@Override
	public void pause() {
		if (musicTask != null) musicTask.cancel();
		Audios.stopBackground();
	}

	@Override
	public void resume() {
		Audios.playBackground();
	}

	@Override
	public void dispose() {
		stage.dispose();
		stage = null;
	}

	/**
	 * true shows the category panel and puts the bride at her default spot; false hides the panel
	 * and shows the flashlight with the bride moved left. The preview box is hidden in both cases,
	 * so a category must be picked again to reopen it.
	 */
	public void showHideMisc(boolean show) {
		categoryPanel.setVisible(show);
		gBox.setVisible(false);
		if (show) {
			// The music stops, an interstitial ad is requested, and the music restarts after 2
			// seconds via musicTask.
			Audios.stopBackground();
			if (game.actionResolver != null) {
				game.actionResolver.showInterstitalAds();
			}
			musicTask = Timer.schedule(new Task() {
				@Override
				public void run() {
					Audios.playBackground();
				}
			}, 2f);
			gMain.setPosition(BRIDE_POS_X, BRIDE_POS_Y);
		} else {
			gMain.setPosition(BRIDE_POS_X-170, BRIDE_POS_Y-5);
		}
		flashlight.setVisible(!show);
	}
}
