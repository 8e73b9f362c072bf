/*
 * Told by an XMExiter which of two exit outcomes happened.
 */
package com.torberio.game.proxy;

public interface XMExitCallback {
	void onExit();

	void onNo3rdExiterProvide();
}
