/*
 * Handles /eco and /economy for staff: add, remove or set an online player's coins, or reset them
 * to 0. Each action needs its own permission on top of coins.eco.use. The number of arguments
 * picks the branch: three for add, remove and set, two for reset, and any other count prints both
 * usage lines. Targets are looked up by name among online players only, and each change goes
 * straight through CoinApi to coins.yml.
 */
package org.selnera.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.selnera.coinapi.CoinApi;

public class Eco_Command implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("eco") || cmd.getName().equalsIgnoreCase("economy")) {

			if (sender.hasPermission("coins.eco.use")) {
				
				if (args.length == 3) {

					if (args[0].equalsIgnoreCase("add")) {
						// Without this sub-permission no message is sent, and control falls
						// through to the false return at the end.
						if (sender.hasPermission("coins.eco.coins.add")) {
						Player t = Bukkit.getPlayer(args[1]);

						if (t == null) {
							sender.sendMessage("§8 | §eCoins §8| §cDieser Spieler ist nich Online!");
						} else {
							// A non-numeric amount throws NumberFormatException, which this method
							// does not catch.
							Integer amount = Integer.valueOf(args[2]);
							CoinApi.addCoins(t.getUniqueId(), amount);
							sender.sendMessage("§8 | §eCoins §8| §bDu hast " + t.getName()
									+ "§e " + amount + " §eCoins§b hinzugefügt!");
							return true;
							}
						}
					} else if (args[0].equalsIgnoreCase("remove")){
						if (sender.hasPermission("coins.eco.coins.remove")) {
						Player t = Bukkit.getPlayer(args[1]);
						
						if (t == null) {
							sender.sendMessage("§8 | §eCoins §8 | §cDieser Spieler ist nicht Online!");
						} else {
							Integer amount = Integer.valueOf(args[2]);
							// No balance check is made here, so removing 50 from a balance of 20
							// leaves -30.
							CoinApi.removeCoins(t.getUniqueId(), amount);
							sender.sendMessage("§8 | §eCoins §8| §bDu hast dem Spieler "
									+ t.getName() + " §e" + amount + "§e Coins§b entfernt!");
							return true;
							}
						}
					} else if (args[0].equalsIgnoreCase("set")){
						if (sender.hasPermission("coins.eco.coins.set")) {
							Player t = Bukkit.getPlayer(args[1]);
							
							if (t == null) {
								sender.sendMessage("§8 | §eCoins §8| §cDieser Spieler ist nicht Online!");
							} else {
								Integer amount = Integer.valueOf(args[2]);
								CoinApi.setCoins(t.getUniqueId(), amount);
								sender.sendMessage("§8 | §eCoins §8 | §bDu hast den Kontostand von "
										+ t.getName() + " auf §e" + amount + " Coins §bgesetzt!");
								return true;
							}
						}
					}

				} else if (args.length == 2) {

					if (args[0].equalsIgnoreCase("reset")) {
						if (sender.hasPermission("coins.eco.coins.reset")) {

							Player t = Bukkit.getPlayer(args[1]);

							if (t == null) {
								sender.sendMessage("§8 | §eCoins §8| §cDieser Spieler ist nicht Online!");
							} else {
								// A reset is a set to 0, so the player's key stays in the file.
								CoinApi.setCoins(t.getUniqueId(), 0);
								sender.sendMessage(
										"§8 | §eCoins §8| §bDu hast den Kontostand von " + t.getName() + " §bzurückgesetzt!");
								return true;
							}

						} else {
							sender.sendMessage("§8 | §eCoins §8| §cDazu hast du keine Rechte!");
						}

					} else {

						// Any two-argument form other than reset lands here, for example "/eco add
						// Steve".
						sender.sendMessage("§8 | §eCoins §8| §cBenutzung: /eco reset <Spieler>");

					}

				} else {
					sender.sendMessage("§8 | §eCoins §8| §cBenutzung: /eco <add|set|remove> <Spieler> <Coins>");
					sender.sendMessage("§8 | §eCoins §8| §cBenutzung: /eco reset <Spieler>");
				}

			} else {
				sender.sendMessage("§8 | §eCoins §8| §cDazu hast du keine Rechte!");
			}

		}
		// Paths that do not return true end here, and Bukkit then shows the command's usage text
		// from plugin.yml.
		return false;
	}

}
