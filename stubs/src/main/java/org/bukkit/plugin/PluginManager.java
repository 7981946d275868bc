/* Stand-in for the host server's API, which no registry serves: only what rEconomy calls. */
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PluginManager {
	public final Map<String, Plugin> plugins = new LinkedHashMap<>();
	final Map<Event.Type, List<Listener>> listeners = new EnumMap<>(Event.Type.class);

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** Hands the event to each listener of its type; an exception is logged and the next goes on. */
	public void callEvent(Event event) {
		for (Listener listener : listeners.getOrDefault(event.getType(), List.of())) {
			try {
				event.callOn(listener);
			} catch (RuntimeException ex) {
				System.out.println("Could not pass " + event.getType() + " to " + listener.getClass().getName());
				ex.printStackTrace(System.out);
			}
		}
	}
}
