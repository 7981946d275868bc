/*
 * Runs a chat-driven item economy: typed commands let players buy, sell, pay, check balances and
 * prices, and let admins edit credit and config. Right-clicked signs show a balance or sell items,
 * and a greeting is sent on join. Each path checks a permission through rEconomy.permissionHandler
 * and resolves an item name or id to a Material, using the metadata helpers for data-valued items
 * and blocks.checkBlock for aliases. Prices and credit are read and written through static members
 * of load. Each balance change reads the whole balance with getPlayerCredit and writes the new
 * total back with setPlayerCredit.
 */
package com.zennolor.rEconomy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit calls each override once per event of its kind; balances, prices and settings come from
 * static members of load rather than from fields here.
 */
public class plistener extends PlayerListener
{
	private final rEconomy plugin;

	public plistener(rEconomy instance) 
	{
		this.plugin = instance;
	}

	@Override
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) 
	{
		// Normalises the input, e.g. '/Buy Wool:Red 10' becomes 'buy wool:red 10' and splits into
		// buy, wool:red and 10. Every slash is removed, not only the leading one, and the branches
		// below match by prefix.
		String cmd = event.getMessage().trim().toLowerCase().replace("/", "");
		Player player = event.getPlayer();
		String[] args = cmd.split(" ");

		// Set only by branches that take over the command; it decides whether the command is
		// logged at the end.
		Boolean cancelled = false;

		if (cmd.startsWith("buy ")){
			// Cancelling keeps the server from dispatching the command itself, and it happens
			// before the permission check, so a refused player gets only the refusal message.
			event.setCancelled(true);
			cancelled = true;
			if(rEconomy.permissionHandler.has(player, "reconomy.buy")) {
				if (args.length == 1) {
					player.sendMessage(ChatColor.RED + "Usage: /buy [ID] [Amount]");				
				} else {
					try {
						ItemStack i = new ItemStack(Material.AIR);
						Integer count = 0;
						Integer cost = 0;
						Boolean selected = false;


						// Data-valued items are matched first, by name suffix, a 'name:' prefix or
						// a numeric id prefix, and the metadata helper turns the argument into the
						// data byte. Doubleslab is tested before slab because 'doubleslab' also
						// ends with 'slab'.
						if (args[1].endsWith("wool") || args[1].startsWith("wool:") || args[1].startsWith("35:")) {
							i = new ItemStack(Material.WOOL, 1, (short) 0, metadata.checkWool(args[1]));
							selected = true;

						} else if (args[1].startsWith("wood:") || args[1].startsWith("17:") || args[1].endsWith("log") || args[1].endsWith("wood")) {
							i = new ItemStack(Material.LOG, 1, (short) 0, metadata.checkLog(args[1]));	
							selected = true;

						} else if (args[1].startsWith("sapling:") || args[1].startsWith("6:") || args[1].endsWith("sapling")) {
							i = new ItemStack(Material.SAPLING, 1, (short) 0, metadata.checkSapling(args[1]));
							selected = true;

						} else if (args[1].startsWith("doubleslab:") || args[1].startsWith("43:") || args[1].endsWith("doubleslab")) {
							i = new ItemStack(Material.DOUBLE_STEP, 1, (short) 0, metadata.checkDoubleSlab(args[1]));
							selected = true;

						} else if (args[1].startsWith("slab:") || args[1].startsWith("44:") || args[1].endsWith("slab")) {
							i = new ItemStack(Material.STEP, 1, (short) 0, metadata.checkSlab(args[1]));
							selected = true;

						} else if (args[1].startsWith("dye:") || args[1].startsWith("351:") || args[1].endsWith("dye")) {
							i = new ItemStack(Material.INK_SACK, 1, (short) 0, metadata.checkDye(args[1]));	
							selected = true;

						}

						// Plain items resolve in order: an alias from blocks.checkBlock (a
						// non-empty result is a numeric id), then an enum name such as 'diamond',
						// then a numeric id. Any exception in the first steps falls back to the
						// numeric-id attempt, and a failure there ends with 'Invalid block!'.
						if (!selected) {
							String b = blocks.checkBlock(args[1].toLowerCase());
							try {
								if (!b.equals("")) {
									i = new ItemStack(Integer.parseInt(b));
								} else if (Material.getMaterial(args[1].toUpperCase()) == null) {
									try {
										if (Material.getMaterial(Integer.parseInt(args[1])) == null) {
											player.sendMessage(ChatColor.RED + "Invalid block!");
											return;
										} else {
											i = new ItemStack(Material.getMaterial(Integer.parseInt(args[1])));	
										}
									} catch (Exception ex) {
										player.sendMessage(ChatColor.RED + "Invalid block!");
										return;
									}
								} else {
									i = new ItemStack(Material.getMaterial(args[1].toUpperCase()));
								}
							} catch (Exception ex) {		
								try {
									if (Material.getMaterial(Integer.parseInt(args[1])) == null) {
										player.sendMessage(ChatColor.RED + "Invalid block!");
										return;
									} else {
										i = new ItemStack(Material.getMaterial(Integer.parseInt(args[1])));	
									}
								} catch (Exception exx) {
									player.sendMessage(ChatColor.RED + "Invalid block!");
									return;
								}

							}
						}

						// Banned entries are compared as decimal type-id strings, so wool, which
						// the branches above reach through '35:', is banned by the entry 35.
						for (String d : load.banneditems) {
							Integer v = i.getTypeId();
							if (d.equals(v.toString())) {
								player.sendMessage(ChatColor.RED + "You cant buy " + args[1].toLowerCase().replace("_", " ").trim() + "!");
								return;								
							}
						}

						// A missing or non-numeric third word falls back to load.defaultstacksize;
						// count mirrors the stack amount for the messages.
						try {
							i.setAmount(Integer.parseInt(args[2]));
							count = Integer.parseInt(args[2]);
						} catch (Exception ex) {
							i.setAmount(load.defaultstacksize);
							count = load.defaultstacksize;
						}

						// Rejects zero and negative amounts so the total price below cannot be
						// zero or negative.
						if (count <= 0) {
							player.sendMessage(ChatColor.RED + "Invalid amount!");
							return;
						}

						cost = load.getCost(i.getType().toString());

						// Total price, e.g. a unit cost of 5 and an amount of 10 give 50;
						// multiplyExact throws ArithmeticException on int overflow, and the outer
						// catch reports it as the usage message.
						Integer donecost = Math.multiplyExact(cost, i.getAmount());

						// The item is handed over before the balance is read again and debited;
						// load.dropitem chooses dropping it at the player's feet over adding it to
						// the inventory.
						if (load.getPlayerCredit(player) < donecost) {
							player.sendMessage(ChatColor.RED + "You dont have enough cash!");
						} else {
							if (load.dropitem) {
								player.getWorld().dropItem(player.getLocation(), i);
							} else {
								player.getInventory().addItem(i);
							}


							String type = i.getType().toString().toLowerCase().replace("_", " ");

							player.sendMessage(ChatColor.GREEN + "You bought " + count + " " + type + " for " + donecost.toString() + load.currency);
							Integer credit = load.getPlayerCredit(player);

							load.setPlayerCredit(player, credit-donecost);	
						}

					} catch (Exception ex) {
						// Any other exception in the buy path ends here with the usage text and a
						// stack trace on the console.
						player.sendMessage(ChatColor.RED + "Usage: /buy [ID] [Amount]");						
						ex.printStackTrace();
					}
				}
			} else {
				player.sendMessage(ChatColor.RED + "You dont got permissions to use this command!");
			}
		} else if (cmd.startsWith("money")) {
			event.setCancelled(true);
			cancelled = true;
			// The prefix is 'money' with no trailing space, so a bare /money reaches here. One
			// word shows the caller's own balance and two words look up another player, each under
			// its own permission; any other word count gets the permission message.
			if (rEconomy.permissionHandler.has(player, "reconomy.money.own") && args.length == 1) {
				player.sendMessage(ChatColor.GREEN + "You have " + load.getPlayerCredit(player) + load.currency);
			} else if (rEconomy.permissionHandler.has(player, "reconomy.money.others") && args.length == 2) {
				// A null result ends the branch with no further message from this method.
				Player other = rEconomy.getPlayer(args[1], player);
				if (other != null) {
					player.sendMessage(ChatColor.GREEN + other.getName() + " have " + load.getPlayerCredit(other) + load.currency);
				}
			} else {
				player.sendMessage(ChatColor.RED + "You dont got permissions to do this!");
			}
		} else if (cmd.startsWith("setcost ")) {
			event.setCancelled(true);
			cancelled = true;
			if (rEconomy.permissionHandler.has(event.getPlayer(), "reconomy.setcost")) {
				try {
					// Prices are keyed by the upper-case Material name, the same key getCost is
					// given elsewhere. A null material, a missing argument or a non-numeric price
					// throws and shows the usage text.
					load.setCost(Material.matchMaterial(args[1]).toString().toUpperCase(), Integer.parseInt(args[2]));
					player.sendMessage(ChatColor.GREEN + args[1] + " now costs " + args[2] + load.currency);
				} catch (Exception ex) {
					ex.printStackTrace();
					player.sendMessage(ChatColor.RED + "Usage: /setcost [Item] [Cash]");					
				}
			} else {
				player.sendMessage(ChatColor.RED + "You dont got permissions to use this command!");
			}


		} else if (cmd.startsWith("pay ")) {
			event.setCancelled(true);
			cancelled = true;
			// Without this permission the command is still cancelled, but no reply is sent.
			if (rEconomy.permissionHandler.has(event.getPlayer(), "reconomy.pay")) {
				Player topay = rEconomy.getPlayer(args[1], player);
				Integer amount = Integer.parseInt(args[2]);

				// Checks run in order: an unknown recipient returns silently, then a non-positive
				// amount, then an insufficient balance.
				if (topay == null) {
					return;
				} else if (amount <= 0) {
					player.sendMessage(ChatColor.RED + "Invalid amount!");
				} else if (load.getPlayerCredit(player) < amount) {
					player.sendMessage(ChatColor.RED + "You dont have enough cash!");
				} else {
					Integer pcredit = load.getPlayerCredit(player);

					topay.sendMessage(ChatColor.GREEN + player.getName() + " gave you " + args[2] + load.currency);
					player.sendMessage(ChatColor.GREEN + "You gave " + topay.getName() + " " + args[2] + load.currency);

					// The sender is debited from the balance read above, then the recipient's
					// balance is read and credited. If a player pays themselves, the second read
					// sees the debited value, so the balance ends unchanged, e.g. 100 becomes 70
					// and then 100 again.
					load.setPlayerCredit(player, pcredit-Integer.parseInt(args[2]));	
					Integer credit = load.getPlayerCredit(topay);
					load.setPlayerCredit(topay, credit+Integer.parseInt(args[2]));	
				}
			}
		} else if (cmd.startsWith("reco ")) {
			event.setCancelled(true);
			cancelled = true;
			if (rEconomy.permissionHandler.has(player, "reconomy.admin")) {
				try {
					// Subcommands: give adds args[3] to the balance of args[2], take subtracts it
					// and set overwrites it, while reload re-reads the config and config lists it.
					// Any exception, such as a missing or non-numeric argument, is reported as
					// 'Something went wrong!'.
					if (args[1].toLowerCase().equals("give")) {
						Player topay = rEconomy.getPlayer(args[2], player);
						Integer credit = load.getPlayerCredit(topay);

						load.setPlayerCredit(topay, credit+Integer.parseInt(args[3]));	
						player.sendMessage(ChatColor.GREEN + "You gave " + topay.getName() + " " + args[3] + load.currency);
						topay.sendMessage(ChatColor.GREEN + "You got " + args[3] + load.currency + " from " + player.getName());	
					} else 	if (args[1].toLowerCase().equals("take")) {
						Player totake = rEconomy.getPlayer(args[2], player);
						Integer credit = load.getPlayerCredit(totake);

						// The difference is stored as computed, even when it is below zero.
						load.setPlayerCredit(totake, credit-Integer.parseInt(args[3]));	
						player.sendMessage(ChatColor.GREEN + "You took " + args[3] + load.currency + " from " + totake.getName());
						totake.sendMessage(ChatColor.RED + player.getName() + " took " + args[3] + load.currency + " from you");	


					} else 	if (args[1].toLowerCase().equals("set")) {
						Player toset = rEconomy.getPlayer(args[2], player);
						load.setPlayerCredit(toset, Integer.parseInt(args[3]));
						player.sendMessage(ChatColor.GRAY + "You set " + toset.getName() + "'s credit to " + ChatColor.GREEN + args[3] + load.currency);
					} else 	if (args[1].toLowerCase().equals("reload")) {
						load.loadConfig();
						player.sendMessage(ChatColor.GRAY + "rEconomy config successfully reloaded.");		
					} else 	if (args[1].toLowerCase().equals("config")) {
						player.sendMessage(ChatColor.GRAY + "rEconomy config");
						player.sendMessage("Default stack size: " + ChatColor.GRAY + load.defaultstacksize);
						player.sendMessage("Default starter cash: " + ChatColor.GREEN + load.defaultcash + load.currency);
						player.sendMessage("Currency: " + ChatColor.GREEN + load.currency);
						player.sendMessage("Version: " + ChatColor.GRAY + rEconomy.version);
						player.sendMessage("Drop Item: " + ChatColor.GRAY + load.dropitem.toString().toLowerCase());
						// The stored colour code is prefixed with the section sign, so each sample
						// word appears in its configured colour.
						player.sendMessage("Default sign color: " + "§" + color.signcolor + "[Sign]");
						player.sendMessage("Default sign error color: " + "§" + color.errorcolor + "[Error]");		

					}
				} catch (Exception ex) {
					player.sendMessage(ChatColor.RED + "Something went wrong!");					
				}
			} else {
				player.sendMessage(ChatColor.RED + "You dont got permissions to use this command!");
			}

		} else if (cmd.startsWith("sell")) {
			// Unlike the other commands, this one is cancelled only after the permission check, so
			// a refused /sell stays uncancelled.
			if (rEconomy.permissionHandler.has(player, "reconomy.sell")) {
				event.setCancelled(true);
				cancelled = true;
				ItemStack i = null;
				Material m = null;
				Integer count = 0;
				// With an item argument, every stack of that material is sold; without one, only
				// the stack in hand is sold.
				if(args.length != 1) {
					try {
						// Resolves an alias, then an enum name; any exception moves on to a
						// numeric id, and a failure there ends with 'You dont own that item!'.
						String b = blocks.checkBlock(args[1]);
						if (!b.equals("")) {
							m = Material.getMaterial(Integer.parseInt(b));	
							i = new ItemStack(m);
						} else {

							m = Material.getMaterial(args[1].toUpperCase());	

							i = new ItemStack(m);
						}
					} catch (Exception ex) {		
						try {
							m = Material.getMaterial(Integer.parseInt(args[1]));							
							i = new ItemStack(m);
						} catch (Exception exx) {		
							player.sendMessage(ChatColor.RED + "You dont own that item!");						
							return;
						}
					}
					// Sums the amounts of all matching stacks, e.g. stacks of 64 and 10 give a
					// count of 74. Empty slots throw when read and are skipped, and i ends up as
					// the last matching stack found.
					for (ItemStack x: player.getInventory().getContents()) {
						try {
							if (x.getType() == m || x.getTypeId() == m.getId()) {
								i = x;
								count+= x.getAmount();
							}
						} catch (Exception xx) {

						}
					}

					try {
						// If no stack matched, i is still the fresh stack built above. After i is
						// removed, remove(m) clears every remaining stack of that material.
						if (!player.getInventory().contains(i)) {
							player.sendMessage(ChatColor.RED + "You not do own that item...");
							return;
						} else {
							player.getInventory().remove(i);						
						}

						Integer cost = load.getCost(m.toString().toUpperCase());
						// The payout is the unit price times the summed count, e.g. a price of 2
						// and a count of 74 give 148.
						Integer donecost = cost*count;

						player.getInventory().remove(m);
						Integer pcash = load.getPlayerCredit(player);

						load.setPlayerCredit(player, pcash+donecost);

						player.sendMessage(ChatColor.GREEN + "You sold " + count + " " + m.toString().toLowerCase().replace("_", " ") + " for " + donecost.toString() + load.currency);	

					} catch (Exception ex) {		
						player.sendMessage(ChatColor.RED + "Thats not an item...");
						ex.printStackTrace();
					}
				} else {

					// The whole stack in hand is sold, its amount counted and the stack removed.
					if (player.getInventory().getItemInHand().getType() == Material.AIR) {
						player.sendMessage(ChatColor.RED + "You cant sell your hand...");
					} else {

						count = player.getInventory().getItemInHand().getAmount();	

						m = player.getInventory().getItemInHand().getType();	

						Integer cost = load.getCost(m.toString().toUpperCase());
						Integer donecost = cost*count;

						player.getInventory().removeItem(player.getInventory().getItemInHand());
						Integer pcash = load.getPlayerCredit(player);

						load.setPlayerCredit(player, pcash+donecost);

						player.sendMessage(ChatColor.GREEN + "You sold " + count + " " + m.toString().toLowerCase().trim().replace("_", " ") + " for " + donecost.toString() + load.currency);	

					}
				}	
			} else {
				player.sendMessage(ChatColor.RED + "You dont got permissions to use this command!");
			}
		} else if(cmd.startsWith("getcost")) {
			event.setCancelled(true);
			cancelled = true;

			if (rEconomy.permissionHandler.has(player, "reconomy.getcost")) {
				try {
					Integer cost = 0;
					Boolean one = false;	
					Material m;
					try {
						// The numeric-id fallback runs only if matchMaterial throws.
						m = Material.matchMaterial(args[1]);					
					} catch (Exception ex) {
						m = Material.getMaterial(Integer.parseInt(args[1]));
					}

					try {
						// With an amount, the total is the amount times the unit price, e.g. 3 at
						// 4 gives 12. A missing or non-numeric amount, or an overflow, switches
						// the reply to the unit price alone.
						cost = Math.multiplyExact(Integer.parseInt(args[2]), load.getCost(m.toString().toUpperCase()));
					} catch (Exception ex) {
						cost = load.getCost(m.toString().toUpperCase());					
						one = true;
					}

					if (!one) {
						player.sendMessage(ChatColor.GRAY + args[2] + " " + m.toString().toLowerCase() + " is costing " + ChatColor.GREEN + cost + load.currency);					
					} else {
						player.sendMessage(ChatColor.GRAY + m.toString().toLowerCase() + " is costing " + ChatColor.GREEN + cost + load.currency + ChatColor.GRAY + " per piece.");					
					}
				} catch (Exception ex) {
					player.sendMessage(ChatColor.RED + "Usage: /getcost [Item:id] <Amount>");
				}
			} else {
				player.sendMessage(ChatColor.RED + "You dont got permissions to use this command!");
			}
		}	

		// Only commands taken over by a branch above are logged, and only when load.logcommands is
		// set.
		if (cancelled && load.logcommands) {
			System.out.println("[rEconomy] " + player.getName() + " issued command " + "/" + cmd);
		}
	}
	@Override
	public void onPlayerInteract(PlayerInteractEvent event) 
	{
		Player player = event.getPlayer();
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK) 
		{
			if (event.getClickedBlock().getState() instanceof Sign) 
			{				
				// Colour codes are stripped before comparing, so a coloured [Money] title still
				// matches.
				String money = rEconomy.removeColor(((Sign)event.getClickedBlock().getState()).getLine(0));


				if(money.equals("[Money]")) 
				{
					((Sign)event.getClickedBlock().getState()).setLine(0, "§" + color.signcolor + "[Money]");
					if(rEconomy.permissionHandler.has(player, "reconomy.sign.money.use")) {
						player.sendMessage(ChatColor.GREEN + "You have " + load.getPlayerCredit(player) + load.currency);
					} else {
						player.sendMessage(ChatColor.RED + "You dont got permissions to use this sign!");
					}

				} 
				else if (((Sign)event.getClickedBlock().getState()).getLine(0).contains("[Purchase]"))
				{
					if(rEconomy.permissionHandler.has(player, "reconomy.sign.buy.use")) 
					{
						((Sign)event.getClickedBlock().getState()).setLine(0, "§" + color.signcolor + "[Purchase]");
						ItemStack i = new ItemStack(Material.AIR);
						Integer count = 0;
						Integer cost = 0;

						String block = ((Sign)event.getClickedBlock().getState()).getLine(1).replace(" ", "_");
						String signcost = ((Sign)event.getClickedBlock().getState()).getLine(2);
						String amount = ((Sign)event.getClickedBlock().getState()).getLine(3);

						// Same data-valued matching order as /buy, with 'bonemeal' also routed to
						// the dye branch.
						if (block.endsWith("wool") || block.startsWith("wool:") || block.startsWith("35:")) {
							i = new ItemStack(Material.WOOL, 1, (short) 0, metadata.checkWool(block));
						} else if (block.startsWith("wood:") || block.startsWith("17:") || block.endsWith("log") || block.endsWith("wood")) {
							i = new ItemStack(Material.LOG, 1, (short) 0, metadata.checkLog(block));		
						} else if (block.startsWith("sapling:") || block.startsWith("6:") || block.endsWith("sapling")) {
							i = new ItemStack(Material.SAPLING, 1, (short) 0, metadata.checkSapling(block));
						} else if (block.startsWith("doubleslab:") || block.startsWith("43:") || block.endsWith("doubleslab")) {
							i = new ItemStack(Material.DOUBLE_STEP, 1, (short) 0, metadata.checkDoubleSlab(block));
						} else if (block.startsWith("slab:") || block.startsWith("44:") || block.endsWith("slab")) {
							i = new ItemStack(Material.STEP, 1, (short) 0, metadata.checkSlab(block));
						} else if (block.startsWith("dye:") || block.startsWith("351:") || block.endsWith("dye") || block.equalsIgnoreCase("bonemeal")) {
							i = new ItemStack(Material.INK_SACK, 1, (short) 0, metadata.checkDye(block));					
						} else {
							// Here the enum name is tried before any alias, then a numeric id. An
							// unresolvable name that has an alias passes through and is replaced
							// below.
							try {
								if (Material.getMaterial(block.toUpperCase()) != null) {
									i = new ItemStack(Material.getMaterial(block.toUpperCase()));
								} else if (Material.getMaterial(Integer.parseInt(block)) != null) {
									i = new ItemStack(Material.getMaterial(Integer.parseInt(block)));													
								} else {
									player.sendMessage(ChatColor.RED + "Invalid item!");
									return;
								}
							} catch (Exception ex) {
								try {
									if (Material.getMaterial(Integer.parseInt(block)) != null) {
										i = new ItemStack(Material.getMaterial(Integer.parseInt(block)));							
									} else {
										player.sendMessage(ChatColor.RED + "Invalid item!");
										return;
									}
								} catch (Exception e) {
									if (blocks.checkBlock(block).equals("")) {
										player.sendMessage(ChatColor.RED + "Invalid item!");
										return;
									}
								}
							}						
						}
						
						// A non-empty alias replaces whatever stack was chosen above, including a
						// data-valued one.
						String b = blocks.checkBlock(block);
						if (!b.equals("")) {
							i = new ItemStack(Material.getMaterial(Integer.parseInt(b)));
						} 

						// A missing or non-numeric amount line falls back to
						// load.defaultstacksize.
						try {
							i.setAmount(Integer.parseInt(amount));
							count = Integer.parseInt(amount);
						} catch (Exception ex) {
							i.setAmount(load.defaultstacksize);
							count = load.defaultstacksize;
						}

						if (count <= 0) {
							player.sendMessage(ChatColor.RED + "Invalid amount!");
							return;
						}

						// An unparseable or negative price ends silently; a price of zero is
						// allowed.
						try {
							cost = Integer.parseInt(signcost.replace(load.currency, ""));
						} catch (Exception ex) {
							return;
						}
						if (cost < 0) {
							return;
						}
						// Same overflow-checked total as in /buy.
						Integer donecost = Math.multiplyExact(cost, i.getAmount());

						if (load.getPlayerCredit(player) < donecost) {
							player.sendMessage(ChatColor.RED + "You dont have enough cash!");
						} else {
							if (load.dropitem) {
								player.getWorld().dropItem(player.getLocation(), i);
							} else {
								player.getInventory().addItem(i);
							}
							String type = i.getType().toString().toLowerCase().replace("_", " ");

							player.sendMessage(ChatColor.GREEN + "You bought " + count + " " + type + " for " + donecost.toString() + load.currency);
							Integer credit = load.getPlayerCredit(player);

							load.setPlayerCredit(player, credit-donecost);
						}
						// Resends the inventory to the client so the change is shown.
						player.updateInventory();
					}
				}
			}											
		}
	}
	/**
	 * Greets permitted players on join. It fills in %name, %currency and %credit and turns &-codes
	 * with a lower-case hex digit into section-sign colour codes, so '&aHi %name' becomes '§aHi '
	 * followed by the player's name.
	 */
	@Override
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if (rEconomy.permissionHandler.has(player, "reconomy.motd")) {
			String motd = load.motd.replace("%name", player.getName()).replace("%currency", load.currency).replace("%credit", load.getPlayerCredit(player).toString()).replaceAll("(&([a-f0-9]))", "§$2");
			player.sendMessage(motd);		
		}
	}
}
