package com.torberio.game.proxy;

/**
 * Lock class of GameProxyU3DStub.init; it declares no fields or methods.
 */
public class GameProxyNativeStub {
}
