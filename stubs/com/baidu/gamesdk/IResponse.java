/*
 * Stand-in for the Baidu game SDK (sign-in, billing, ads), which is not served by a registry:
 * the answer callback of its calls.
 */
package com.baidu.gamesdk;

public interface IResponse<T> {

	void onResponse(int resultCode, String resultDesc, T extraData);
}
