package com.torberio.game.proxy;

import java.util.Map;

import org.json.JSONObject;

/**
 * Hands each command to the Unity caller, its map as a JSON object.
 */
public class XMU3DCommandExecuter {

	private XMU3DCaller caller;

	public XMU3DCommandExecuter(XMU3DCaller caller) {
		super();
		this.caller = caller;
	}

	public void command(String command, Map<String, Object> params) {
		caller.callUnity(command, new JSONObject(params).toString());
	}
}
