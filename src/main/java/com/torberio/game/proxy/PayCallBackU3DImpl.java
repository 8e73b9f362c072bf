/*
 * Turns payment results from PayCallBack into commands on the given executer. Success sends
 * OnPaySuccess with the text under successInfo, and failure sends OnPayFail with it under
 * failInfo, each in a new one-entry map.
 */
package com.torberio.game.proxy;

import java.util.HashMap;
import java.util.Map;

public class PayCallBackU3DImpl implements PayCallBack {

    private XMU3DCommandExecuter executer;

    public PayCallBackU3DImpl(XMU3DCommandExecuter executer) {
        super();
        this.executer = executer;
    }

    @Override
    public void onSuccess(String successInfo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("successInfo", successInfo);
        executer.command("OnPaySuccess", map);
    }

    @Override
    public void onFail(String failInfo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("failInfo", failInfo);
        executer.command("OnPayFail", map);
    }
}
