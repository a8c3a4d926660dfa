// Stand-in for the server's API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Consumer<Object>> handlers = new ArrayList<>();

	/** Each @EventHandler method of the listener gets every event of its parameter's type. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found, and they run in registration order with no priority;
		// Bukkit also takes non-public declared ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException("Could not pass " + event, e);
						}
					}
				});
			}
		}
	}

	public void callEvent(Object event) { handlers.forEach(handler -> handler.accept(event)); }
}
