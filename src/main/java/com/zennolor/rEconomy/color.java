/*
 * Holds the color codes written after the section sign on plugin signs, reloaded from a properties
 * file with defaults "2" and "4".
 */
package com.zennolor.rEconomy;

public class color {
	public static String signcolor = "2";
	public static String errorcolor = "4";
	
	static String colorfile = "plugins/rEconomy/colors.properties";
	
	public static void load() {
    	prop p = new prop(colorfile);
    	p.load();
    	
    	signcolor = p.getString("sign-color", "2");
    	errorcolor = p.getString("error-color", "4");
    	    	    	    	    	    	    	    	
    	p.save("rEconomy colors");
    }
	
}
