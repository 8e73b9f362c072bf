/*
 * Bridges Unity-side calls to a game proxy through one process-wide instance. init stores the
 * activity, proxy and caller, and wraps the caller in a single XMU3DCommandExecuter. Each public
 * method then forwards to the proxy with the stored activity. setUserListener, charge, pay and
 * exit also hand the proxy a listener or callback built on that shared executer, so results reach
 * the caller as named commands.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.util.Log;

public class GameProxyU3DStub {

    private static GameProxyU3DStub instance;

    private Activity context;
    private XinMeiGameProxy gameProxy;
    private XMU3DCommandExecuter executer;
    private XMU3DCaller caller;

    /**
     * Throws IllegalStateException until init has run; it never creates the instance itself.
     */
    public static GameProxyU3DStub getInstance() {
        if (instance == null) {
            throw new IllegalStateException("get instance before init instance");
        }
        return instance;
    }

    /**
     * Only the first call builds the instance; later calls, whatever their arguments, change
     * nothing. The second null check inside the lock keeps two racing first calls from building
     * two instances.
     */
    public static void init(Activity context, XinMeiGameProxy gameProxy, XMU3DCaller caller) {
        if (instance == null) {
            synchronized (GameProxyNativeStub.class) {
                if (instance == null) {
                    instance = new GameProxyU3DStub(context, gameProxy, caller);
                }
            }
        }
    }

    private GameProxyU3DStub(Activity context, XinMeiGameProxy gameProxy, XMU3DCaller caller) {
        this.context = context;
        this.gameProxy = gameProxy;
        Log.d("XM", "gameproxy: " + gameProxy);
        this.caller = caller;
        this.executer = new XMU3DCommandExecuter(caller);
    }

    public String getManifestMeta(String key) {
        return XMUtils.getManifestMeta(context, key);
    }

    public void setUserListener() {
        Log.d("XM", "gameproxy: " + gameProxy + " context:" + context);
        XMUserListener listener = new XMUserListenerU3DImpl(executer);
        gameProxy.setUserListener(context, listener);
    }

    public void login(String param) {
        gameProxy.login(context, param);
    }

    public void logout(String param) {
        gameProxy.logout(context, param);
    }

    /**
     * charge and pay each build a new PayCallBackU3DImpl per call, and every one of them writes to
     * the same executer.
     */
    public void charge(String itemName, int unitPrice, int defaultNumber, String callbackInfo, String callbackUrl) {
        gameProxy.charge(context, itemName, unitPrice, defaultNumber, callbackInfo, callbackUrl,
                new PayCallBackU3DImpl(executer));
    }

    public void pay(int totalPrice, String itemName, int count, String callbackInfo, String callbackUrl) {
        gameProxy.pay(context, totalPrice, itemName, count, callbackInfo, callbackUrl, new PayCallBackU3DImpl(executer));
    }

    public void exit() {
        gameProxy.exit(context, new XMExitCallbackU3DImpl(executer));
    }

    public void setRoleData(String roleId, String roleName, String roleLevel, String areaId, String areaName) {
        gameProxy.setXMRoleData(context, roleId, roleName, roleLevel, areaId, areaName);
    }

    public void setExtData(String ext) {
        gameProxy.setExtData(context, ext);
    }
}
