/*
 * Receives one payment's outcome: success info or a failure reason.
 */
package com.torberio.game.proxy;

public interface PayCallBack {
	void onSuccess(String successInfo);

	void onFail(String failInfo);
}
