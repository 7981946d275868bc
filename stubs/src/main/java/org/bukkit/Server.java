/* Stand-in for the host server: it loads the Permissions stand-in and the plugin that plugin.yml
 * names, and turns console lines into players' joins, commands, signs and clicks. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import com.nijikokun.bukkit.Permissions.Permissions;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, Block> blocks = new HashMap<>();
	final World world = new World();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		for (Player p : players.values()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Lists every player any console line has named, as player() adds them on first mention and
	 * nothing removes one; the library returns only players online.
	 */
	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/** Run in the server folder: enables the Permissions stand-in, then the plugin of plugin.yml. */
	public static Server start() throws Exception {
		Server server = new Server();
		// Overwritten on each start, so every test gets its own server; Bukkit.setServer in the
		// library refuses to replace a server once one is set.
		Bukkit.server = server;
		new File("plugins").mkdirs();
		server.enable(new Permissions(), "Permissions", "1.0");
		Properties yml = new Properties();
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml.load(in);
		}
		Object main = Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		server.enable((JavaPlugin) main, yml.getProperty("name"), yml.getProperty("version"));
		return server;
	}

	void enable(JavaPlugin plugin, String name, String version) {
		plugin.initialize(this, new PluginDescriptionFile(name, version));
		pluginManager.plugins.put(name, plugin);
		plugin.onEnable();
	}

	public void stop() {
		pluginManager.plugins.values().forEach(p -> p.onDisable());
	}

	Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, world));
	}

	/** One console line: join, a command, sign, click, give or inv. */
	public void handle(String line) {
		String[] w = line.trim().split(" +", 6);
		String at = w.length > 4 ? w[2] + " " + w[3] + " " + w[4] : "";
		if (w[0].equals("join")) {
			pluginManager.callEvent(new PlayerJoinEvent(player(w[1])));
		} else if (w[0].equals("sign")) {
			String[] lines = { "", "", "", "" };
			String[] typed = w.length > 5 ? w[5].split("\\|") : new String[0];
			System.arraycopy(typed, 0, lines, 0, Math.min(4, typed.length));
			pluginManager.callEvent(new SignChangeEvent(player(w[1]), lines));
			blocks.put(at, new Block(new Sign(lines)));
			System.out.println("sign at " + at + ": " + String.join("|", lines));
		} else if (w[0].equals("click")) {
			Block block = blocks.getOrDefault(at, new Block(new BlockState()));
			pluginManager.callEvent(new PlayerInteractEvent(player(w[1]), Action.RIGHT_CLICK_BLOCK, block));
		} else if (w[0].equals("give")) {
			ItemStack item = new ItemStack(Material.matchMaterial(w[2]), Integer.parseInt(w[3]), (short) 0, (byte) 0);
			player(w[1]).getInventory().addItem(item);
		} else if (w[0].equals("inv")) {
			Player p = player(w[1]);
			ItemStack[] slots = p.getInventory().getContents();
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] != null) {
					System.out.println("[inv " + w[1] + "] slot " + i + ": " + slots[i]);
				}
			}
			for (ItemStack item : world.dropped.getOrDefault(p.getLocation(), List.of())) {
				System.out.println("[inv " + w[1] + "] dropped: " + item);
			}
		} else if (w.length > 1 && w[1].startsWith("/")) {
			Player p = player(w[0]);
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, line.trim().substring(w[0].length()).trim());
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				p.sendMessage("Unknown command");
			}
		} else {
			System.out.println("Lines: join NAME | NAME /COMMAND ARGS | sign NAME X Y Z L0|L1|L2|L3 | click NAME X Y Z"
					+ " | give NAME MATERIAL AMOUNT | inv NAME | stop");
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handle(line);
			} catch (RuntimeException ex) {
				System.out.println("Bad line: " + ex);
			}
		}
		server.stop();
	}
}
