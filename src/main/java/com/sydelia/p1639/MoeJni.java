/*
 * Same purchase and video hooks as com.ixdezo.moe.MoeJni, without exit.
 */
package com.sydelia.p1639;

//由C层实现、供Java层回调的native方法
public class MoeJni {
	
	public static native void notifyBuyResult(String buyIndex); 
	public static native void notifyVideoFinish(); 
	
}
