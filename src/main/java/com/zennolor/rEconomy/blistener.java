package com.zennolor.rEconomy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.SignChangeEvent;

public class blistener extends BlockListener {
    private final rEconomy plugin;
    
    public blistener(final rEconomy plugin) {
        this.plugin = plugin;        
    }
    
	public void onSignChange(SignChangeEvent event) {
    	Player player = event.getPlayer();
    	Material m = null;
    	if (event.getLine(0).equalsIgnoreCase("[Purchase]")) {
    		if(rEconomy.permissionHandler.has(player, "reconomy.sign.buy.create")) {
    			event.setLine(0, "§" + color.signcolor + "[Purchase]"); 
    			
				blocks.checkBlock(event.getLine(1));    			
    			
    			try {
    				// If the name lookup fails, including a null result whose toString throws, the
    				// line is read as a numeric id instead; if that fails too, the line stays as
    				// typed. Underscores become spaces, so A_B shows as "a b".
    				m = Material.getMaterial(event.getLine(1));
    				event.setLine(1, m.toString().toLowerCase().replace("_", " "));
    			}
    			catch(Exception ex) {
    				try {
    					m = Material.getMaterial(Integer.parseInt(event.getLine(1)));
            			event.setLine(1, m.toString().toLowerCase().replace("_", " "));	
    				} catch(Exception e) {
    					
    				}
    			}
    				
    			try {
    				Integer.parseInt(event.getLine(2));
    			}
    			catch (NumberFormatException ex) {
    				event.setLine(0, "§" + color.errorcolor + "[Purchase]");
    				event.setLine(1, "Block");
    				event.setLine(2, "Cost");
    				event.setLine(3, "Amount");
         			return;
    			}
    			
    			// The suffix is added only after the cost parses, so a cost of 10 with the default
    			// currency shows as "10$".
    			event.setLine(2, event.getLine(2) + load.currency);
    			
    			try {
    				Integer.parseInt(event.getLine(3));
    			}
    			catch (NumberFormatException ex) {
    				event.setLine(0, "§" + color.errorcolor + "[Purchase]");
    				event.setLine(1, "Block");
    				event.setLine(2, "Cost");
    				event.setLine(3, "Amount");
         			return;
    			}    			
    		} else {
    			player.sendMessage(ChatColor.RED + "You dont got permissions to do this!");
    		}
    	} else if (event.getLine(0).equalsIgnoreCase("[Money]")) {
    		if(rEconomy.permissionHandler.has(player, "reconomy.sign.money.create")) {
    			event.setLine(0, "§" + color.signcolor + "[Money]"); 
    		} else {
    			player.sendMessage(ChatColor.RED + "You dont got permissions to do this!");
    		}
    	}
    }
}
