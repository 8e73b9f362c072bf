/*
 * Stand-in for the Baidu game SDK (sign-in, billing, ads), which is not served by a registry:
 * the settings handed to BDGameSDK.init.
 */
package com.baidu.gamesdk;

public class BDGameSDKSetting {

	public enum Domain {
		DEBUG, RELEASE
	}

	public enum Orientation {
		PORTRAIT, LANDSCAPE
	}

	int appID;
	String appKey;
	Domain domain;
	Orientation orientation;

	public void setAppID(int appID) {
		this.appID = appID;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setDomain(Domain domain) {
		this.domain = domain;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}
}
