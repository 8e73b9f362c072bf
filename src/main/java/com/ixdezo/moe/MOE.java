/*
 * Static entry points for the game; each forwards unchanged to the matching MOEGAME method, so the
 * IDs read as null and Buy fails until MOEGAME.onCreate has run.
 */
package com.ixdezo.moe;

import com.sydelia.p1639.MOEGAME;

//游戏调用入口类，各接口均转交MOEGAME处理

public class MOE {

	//获取设备唯一标识
	public static String getUUID()
	{
		return MOEGAME.getUUID();
	}
	
	public static String getUSERID(){return MOEGAME.getUSERID();}
	
	//充值调用接口，转交MOEGAME.Buy处理
	public static void Buy(String _Index,String _Order)
	{
		MOEGAME.Buy(_Index,_Order);
	};
	
	public static void playVideo(String name){
		MOEGAME.playVideo(name);
	}
	
	public static void ExitGame(){
		MOEGAME.ExitGame();
	}
	
}
