/*
 * An XMExtDataListener whose setExtData ignores both of its arguments.
 */
package com.torberio.game.proxy;

import android.app.Activity;

public class XMEmptyExtDataListener implements XMExtDataListener {

	@Override
	public void setExtData(Activity context, String extData) {
	}

}
