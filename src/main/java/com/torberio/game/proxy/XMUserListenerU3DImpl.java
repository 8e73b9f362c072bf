/*
 * Each event builds a fresh map and passes it to the executer, which sends it to Unity as a JSON
 * string: a success carries only userId, a failure only reason, and a logout an empty map, which
 * the bridge test sees as OnLogout {}.
 */
package com.torberio.game.proxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns user events into "OnLoginSuccess", "OnLoginFailed" and "OnLogout" commands; custom params
 * stay on the Java side.
 */
public class XMUserListenerU3DImpl implements XMUserListener {

	private XMU3DCommandExecuter executer;

	public XMUserListenerU3DImpl(XMU3DCommandExecuter executer) {
		super();
		this.executer = executer;
	}

	@Override
	public void onLoginSuccess(String userId, Object customParams) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		executer.command("OnLoginSuccess", map);
	}

	@Override
	public void onLoginFailed(String reason, Object customParams) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("reason", reason);
		executer.command("OnLoginFailed", map);
	}

	@Override
	public void onLogout(Object customParams) {
		Map<String, Object> map = new HashMap<String, Object>();
		executer.command("OnLogout", map);
	}
}
