/*
 * Constant tables for purchases, plus the result types passed back to Lua. Each array is indexed
 * by billing index 1 to 10, with entry 0 as a blank slot.
 */
package com.briritor.sdk;

public class YdoBillingStaticData {
	/**
	 * Result codes, carried as the type part of the string sent to Lua.
	 */
	public final static int s_DOBILLING_TYPE_Success = 1;
	public final static int s_DOBILLING_TYPE_Cancel = 2;
	public final static int s_DOBILLING_TYPE_Fail = 3;

	public final static String[] s_iapId = {"", "独孤九剑", "排山倒海", "如来神掌",  "新手礼包", "复活", "豪华技能礼包","一键满级", "体力补充", "宝石补充", "金币补充"};
	public static final double[] s_currencyAmount = {0, 4, 6, 10, 2, 2, 16, 4, 2,4,6};
	public static final int[] s_virtualCurrencyAmount = {0, 1, 1, 1, 1, 1,1,1,1,1,1};


	public static final String[] s_CM_DoBilling_Code = {
		"000",
		"001",
		"002",
		"003",
		"004",
		"005",
		"006",
		"007",
		"008",
		"009",
		"010",
	};
	public static final String[] s_MM_DoBilling_Code = {
		"00000000000000",
		"30000857078801",
		"30000857078802",
		"30000857078803",
		"30000857078804",
		"30000857078805",
		"30000857078806",
		"30000857078807",
		"30000857078808",
		"30000857078809",
		"30000857078810",
	};
}
