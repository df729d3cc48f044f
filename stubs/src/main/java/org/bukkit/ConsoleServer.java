// Stand-in for the game server, which is not rebuilt here: it loads the plug-in that plugin.yml
// names, enables it and runs the lines typed on standard input as players' or the console's commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	static final Map<String, Player> PLAYERS = new HashMap<>();
	public static final Map<String, PluginCommand> COMMANDS = new HashMap<>();

	/** "Console: /command args…" runs at the console, which has every permission. */
	static final CommandSender CONSOLE = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[Console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Reads "op Name", "Name: /command args…" and "stop"; a player comes online with their first line. */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		PLAYERS.clear();
		Map<String, Object> yml = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> COMMANDS.put(name,
				new PluginCommand(name, c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			int colon = line.indexOf(": /");
			if (line.startsWith("op ")) {
				online(line.substring(3).trim()).setOp(true);
			} else if (colon > 0) {
				String name = line.substring(0, colon).trim();
				CommandSender p = name.equalsIgnoreCase("Console") ? CONSOLE : online(name);
				String[] words = line.substring(colon + 3).trim().split(" +");
				String label = words[0].toLowerCase();
				PluginCommand cmd = COMMANDS.get(label);
				if (cmd == null) {
					p.sendMessage("Unknown command.");
					continue;
				}
				try {
					cmd.execute(p, label, Arrays.copyOfRange(words, 1, words.length));
				} catch (RuntimeException e) {
					p.sendMessage("An internal error occurred while attempting to perform this command");
					e.printStackTrace();
				}
			}
		}
		plugin.onDisable();
	}

	static Player online(String name) {
		return PLAYERS.computeIfAbsent(name.toLowerCase(), k -> new Player(name));
	}
}
