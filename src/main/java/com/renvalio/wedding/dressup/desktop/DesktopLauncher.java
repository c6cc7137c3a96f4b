/*
 * Opens the game in a desktop window of WIDTH by HEIGHT with a DesktopActionResolver, setting the
 * debug flag from the arguments first and remapping Escape so the game receives it as BACK.
 */
package com.renvalio.wedding.dressup.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.renvalio.wedding.dressup.WeddingDressUp;
import org.lwjgl.glfw.GLFW;

import java.util.Arrays;

/**
 * Desktop start. The argument debug turns on item dragging. Esc stands for the phone's BACK key.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		// Exact, case-sensitive match on any one argument; without it the flag is set to false.
		WeddingDressUp.DEBUG = Arrays.asList(args).contains("debug");
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(WeddingDressUp.TITLE);
		config.setWindowedMode(WeddingDressUp.WIDTH, WeddingDressUp.HEIGHT);
		new Lwjgl3Application(new WeddingDressUp(new DesktopActionResolver()),
				config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						// Only Escape is remapped; every other key keeps the backend's usual
						// mapping.
						if (lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE) {
							return Input.Keys.BACK;
						}
						return super.getGdxKeyCode(lwjglKeyCode);
					}
				};
			}
		};
	}
}
