/*
 * Runs WeddingDressUp without a window or GPU so tests can drive it frame by frame. The static
 * block starts one headless application and replaces Gdx's GL, audio, input, graphics and logger
 * with dynamic proxies from proxy; a proxy given a prefix records each method name in the shared
 * calls list. Each new HeadlessGame clears that list, creates the game and renders until the start
 * screen is current; tap, back and play then feed the last installed input processor and render
 * one frame.
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the game headless, driven from the test thread: a GL that accepts every call, a 960 x 576
 * screen, and the ActionResolver, music, sound and log calls recorded in order.
 */
class HeadlessGame {

	/**
	 * A copy-on-write list, so iterating it while another thread appends never throws
	 * ConcurrentModificationException.
	 */
	static final List<String> calls = new CopyOnWriteArrayList<>();
	/**
	 * The processor the game last passed to setInputProcessor; stage, tap and back all go through
	 * it.
	 */
	private static InputProcessor processor;

	static {
		// The empty listener does nothing on its own; this sets up Gdx.app, whose backend fields
		// are then overwritten below.
		new HeadlessApplication(new ApplicationAdapter() {
		});
		Gdx.gl = Gdx.gl20 = proxy(GL20.class, null);
		Gdx.audio = proxy(Audio.class, null);
		Gdx.input = proxy(Input.class, null);
		Gdx.graphics = proxy(Graphics.class, null);
		Gdx.app.setApplicationLogger(proxy(ApplicationLogger.class, null));
	}

	final WeddingDressUp game;

	HeadlessGame() {
		calls.clear();
		game = new WeddingDressUp(proxy(ActionResolver.class, "resolver."));
		game.create();
		// Each render lets the splash screen poll loading, until it switches to the start screen.
		while (game.getScreen() != game.startScreen) {
			game.render();
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T proxy(Class<T> type, String prefix) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(),
				new Class<?>[] { type }, (self, method, args) -> {
					String name = method.getName();
					if (prefix != null) {
						calls.add(prefix + name);
					}
					// Music and Sound factories return new recording proxies, the input processor
					// is stored and read back, and width and height report the game's size.
					switch (name) {
					case "newMusic":
						return proxy(Music.class, "music.");
					case "newSound":
						return proxy(Sound.class, "sound.");
					case "setInputProcessor":
						processor = (InputProcessor) args[0];
						return null;
					case "getInputProcessor":
						return processor;
					case "getWidth":
						return WeddingDressUp.WIDTH;
					case "getHeight":
						return WeddingDressUp.HEIGHT;
					case "log":
						// Only the first argument is kept, so a call logs as log followed by that
						// value.
						calls.add("log " + args[0]);
						return null;
					}
					// Any IntBuffer argument gets 1 at index 0, so GL queries answered through a
					// buffer read 1 rather than 0.
					for (Object arg : args == null ? new Object[0] : args) {
						if (arg instanceof IntBuffer) {
							((IntBuffer) arg).put(0, 1);
						}
					}
					Class<?> returned = method.getReturnType();
					// Every other call gets a neutral result: 1 for int, so handles are non-zero,
					// then false, 0, empty text, or null for any object.
					if (returned == int.class) return 1;
					if (returned == boolean.class) return false;
					if (returned == long.class) return 0L;
					if (returned == float.class) return 0f;
					if (returned == String.class) return "";
					return null;
				});
	}

	/** Names of the recorded calls with the given prefix, the prefix cut off. */
	static List<String> calls(String prefix) {
		List<String> names = new ArrayList<>();
		for (String call : calls) {
			if (call.startsWith(prefix)) {
				names.add(call.substring(prefix.length()));
			}
		}
		return names;
	}

	Stage stage() {
		return (Stage) processor;
	}

	/** A tap at world x, y through the current screen's input, then one frame. */
	void tap(float x, float y) {
		// World y runs up and screen y down, so a tap at world y 390 is sent as screen y 576 - 390
		// = 186.
		int screenY = WeddingDressUp.HEIGHT - (int) y;
		processor.touchDown((int) x, screenY, 0, 0);
		processor.touchUp((int) x, screenY, 0, 0);
		game.render();
	}

	Actor at(float x, float y) {
		return stage().hit(x, y, true);
	}

	void back() {
		processor.keyDown(Input.Keys.BACK);
		game.render();
	}

	void play() {
		// World 480, 345 is where the start screen's play button is tapped.
		tap(480, 345);
	}
}
