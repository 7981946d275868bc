/*
 * Static entry points for other plugins: they expose the version, sign colour prefixes and
 * sign-type checks, and pass balance and reload calls to the inherited load helpers.
 */
package com.zennolor.rEconomy.API;

import com.zennolor.rEconomy.color;
import com.zennolor.rEconomy.load;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

public class rEconomy extends load {
	public static String getVersion() {
		return com.zennolor.rEconomy.rEconomy.version;
	}
	
	/**
	 * A balance equal to credit is enough; with a balance of 50 and a credit of 50 the result is
	 * true.
	 */
	public static Boolean canAfford(Player p, Integer credit) {
		if (getPlayerCredit(p) < credit) {	
			return false;
		} else return true;
	}
	
	public static String getSignColor() {
		return "§" + color.signcolor;
	}
	
	public static String getErrorSignColor() {
		return "§" + color.errorcolor;
	}
	
	/**
	 * The first line is compared after removeColor strips its leading code, so "§a[Purchase]"
	 * matches, and the match is case-sensitive.
	 */
	public static Boolean isPurchaseSign(Sign s) {
		if (com.zennolor.rEconomy.rEconomy.removeColor(s.getLine(0)).equals("[Purchase]")) {
			return true;
		} else return false;
	}
	
	public static Boolean isMoneySign(Sign s) {
		if (com.zennolor.rEconomy.rEconomy.removeColor(s.getLine(0)).equals("[Money]")) {
			return true;
		} else return false;
	}
	
	public static void reload() {
		loadConfig();
	}
}
