package com.torberio.game.proxy;

/**
 * Implemented by the Unity side: receives each command with its parameters as a JSON object.
 */
public interface XMU3DCaller {
	void callUnity(String command, String jsonParams);
}
