/*
 * Maps a few shorthand item names, matched case-insensitively, to numeric id strings; for example
 * "Cobble" gives "4", and any name not listed gives an empty string.
 */
package com.zennolor.rEconomy;

public class blocks {
	
	/**
	 * Several aliases share one result, such as the three door spellings; null input throws
	 * because equalsIgnoreCase is called on it.
	 */
	public static String checkBlock(String d) {
		if(d.equalsIgnoreCase("stonestairs") || d.equalsIgnoreCase("stonestair")) {
			return "67";
		}else if(d.equalsIgnoreCase("stoneplate")) {
			return "70";
		}else if(d.equalsIgnoreCase("woodplate") || d.equalsIgnoreCase("woodenplate")) {
			return "72";
		}else if(d.equalsIgnoreCase("cobble")) {
			return "4";
		}else if(d.equalsIgnoreCase("stickypiston")) {
			return "29";
		}else if(d.equalsIgnoreCase("piston")) {
			return "33";
		}else if(d.equalsIgnoreCase("door") || d.equalsIgnoreCase("woodendoor") || d.equalsIgnoreCase("wooddoor")) {
			return "324";
		}else if(d.equalsIgnoreCase("irondoor")) {
			return "330";
		}else if(d.equalsIgnoreCase("gunpowder")) {
			return "289";
		}else if(d.equalsIgnoreCase("button")) {
			return "77";
		}else {
			return "";
		}
	}
}
