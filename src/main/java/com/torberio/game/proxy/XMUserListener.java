/*
 * Receives login and logout outcomes, each with the caller's custom params.
 */
package com.torberio.game.proxy;

public interface XMUserListener {
	void onLoginSuccess(String userId, Object customParams);

	void onLoginFailed(String reason, Object customParams);

	void onLogout(Object customParams);
}
