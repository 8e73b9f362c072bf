/*
 * Declares one method that gives an implementer an activity and an extra-data string.
 */
package com.torberio.game.proxy;

import android.app.Activity;

public interface XMExtDataListener {
	void setExtData(Activity context, String extData);
}
