/*
 * Static settings and file-backed storage for item costs, player credit and configuration, each
 * kept in its own properties file under plugins/rEconomy. Every getter and setter opens, loads and
 * saves its file anew, so nothing is cached between calls. loadConfig fills the static fields and
 * then reloads the colors.
 */
package com.zennolor.rEconomy;

import java.io.File;

import org.bukkit.entity.Player;

public class load {
	static String costfile = "plugins/rEconomy/cost.properties";
	static String creditfile = "plugins/rEconomy/credits.properties";
	static String propfile = "plugins/rEconomy/config.properties";
	static String currency = "$";
	static Integer defaultcash = 0;
	static String[] banneditems;
	static Boolean dropitem;
	static Integer defaultstacksize;
	static Boolean logcommands;
	static String motd;
	
	public static Integer getCost(String m) {	    	
    	prop p = new prop(costfile);
    	p.load();

    	// A missing entry falls back to defaultcash, so an unpriced item costs 0 by default; a
    	// stored non-integer value makes parseInt throw.
    	String x = p.getString(m, defaultcash.toString());
    	
    	p.save("rEconomy cost");
    	
    	return Integer.parseInt(x);
	}
	
	public static void setCost(String m, Integer d) {
    	prop p = new prop(costfile);
    	p.load();
    	
    	p.setString(m, d.toString());
    	
    	p.save("rEconomy cost");
	}
	
	public static void loadConfig() {
    	prop p = new prop(propfile);
    	p.load();
    	
    	// Item ids (TNT and bedrock by default), split on commas with no trimming, so "46, 7" yields
    	// " 7" with a leading space.
    	String bbl = p.getString("buy-blacklist", "46,7");
    	banneditems = bbl.split(",");
    	currency = p.getString("currency", "$");
    	rEconomy.debug = p.getBoolean("debug", false);
    	dropitem = p.getBoolean("drop-items", false);
    	defaultstacksize = p.getInteger("default-stack-size", 64);
    	logcommands = p.getBoolean("log-commands", true);
    	motd = p.getString("motd", "&aWelcome to the server %name! You have %credit%currency!");
    	
    	color.load();    	
    	
    	// Created before the save below so the config file has a folder to be written to; mkdir
    	// makes only the last directory level.
    	File f = new File("plugins/rEconomy");
    	f.mkdir();    	

    	p.save("rEconomy config");
    }
	
	public static Integer getPlayerCredit(Player player) {	    	
    	prop p = new prop(creditfile);
    	p.load();

    	// Credit is keyed by player name, so a player with a new name starts again from the
    	// default.
    	String x = p.getString(player.getName(), defaultcash.toString());
    	
    	p.save("rEconomy credit file");
    	
    	return Integer.parseInt(x);
	}

	public static void setPlayerCredit(Player player, Integer cash) {
    	prop p = new prop(creditfile);
    	p.load();
    	
    	p.setString(player.getName(), cash.toString());
    	
    	p.save("rEconomy credit file");
	}
	
	public static String getCurrency() {
		return currency;
	}		
}
