/*
 * Orthographic camera centred on the world so (0, 0) is the bottom-left corner; for 960x576 the
 * position is (480, 288).
 */
package com.renvalio.wedding.dressup;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class MyCamera extends OrthographicCamera{
	public MyCamera(int width, int height){
		super(width, height);
		position.x = width/2;
		position.y = height/2;
	}
}
