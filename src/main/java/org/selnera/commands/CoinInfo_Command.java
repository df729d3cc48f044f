/*
 * Answers /coininfo <name> by finding the online player of that name, in any letter case, and
 * telling the sender that player's coin balance from CoinApi. A missing player gets a not-online
 * message, and any other argument count gets the usage line.
 */
package org.selnera.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.selnera.coinapi.CoinApi;

public class CoinInfo_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("coininfo")) {

			if (args.length == 1) {
				Player t = Bukkit.getPlayer(args[0]);

				if (t == null) {
					p.sendMessage("§8 | §eCoins §8| §cDieser Spieler ist nicht Online!");
				} else {
					p.sendMessage("§8 | §eCoins §8| §b" + t.getName() + " hat §e" + CoinApi.getCoins(t.getUniqueId())
							+ " Coins§b!");
				}

			} else {
				p.sendMessage("§8 | §eCoins §8| §cBenutzung: /coininfo <Spieler>");
			}

		}
		// Returning true even on wrong usage keeps the server from also sending plugin.yml's usage
		// text after this command's own message.
		return true;
	}

}
