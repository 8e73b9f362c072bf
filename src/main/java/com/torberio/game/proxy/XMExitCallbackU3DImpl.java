/*
 * Forwards exit outcomes to the executer as commands. onExit sends OnExit and onNo3rdExiterProvide
 * sends OnNo3rdExiterProvide, each with a new empty map as its arguments.
 */
package com.torberio.game.proxy;

import java.util.HashMap;
import java.util.Map;

public class XMExitCallbackU3DImpl implements XMExitCallback {

	private XMU3DCommandExecuter executer;

	public XMExitCallbackU3DImpl(XMU3DCommandExecuter executer) {
		super();
		this.executer = executer;
	}

	@Override
	public void onExit() {
		Map<String, Object> map = new HashMap<String, Object>();
		executer.command("OnExit", map);
	}

	@Override
	public void onNo3rdExiterProvide() {
		Map<String, Object> map = new HashMap<String, Object>();
		executer.command("OnNo3rdExiterProvide", map);
	}
}
