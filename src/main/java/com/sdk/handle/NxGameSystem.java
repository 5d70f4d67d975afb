/*
 * Stores the server the engine reports as selected as the temporary server ID in PlatFromDefine.
 */
package com.sdk.handle;

import com.sdk.define.PlatFromDefine;

/**
 * 游戏信息回调：引擎上报的游戏信息。
 */
public class NxGameSystem {

	/**
	 * 玩家选择的服务器，存为临时服务器ID（创建订单时服务器为空或"0"用它）。
	 */
	public void onSelectServer(String strServerID) {
		PlatFromDefine.setStrTempServerID(strServerID);
	}
}
