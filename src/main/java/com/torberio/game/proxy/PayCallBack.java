package com.torberio.game.proxy;

public interface PayCallBack {
	void onSuccess(String sucessInfo);

	void onFail(String failInfo);
}
