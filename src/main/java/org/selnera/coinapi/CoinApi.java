/*
 * Keeps each player's coin balance in plugins/CoinSystem/coins.yml under the key "<uuid>.coins",
 * and holds no state in memory. Every method loads the whole file again, so a value saved by one
 * call is seen by the next. The writing methods read the key, change it, set it and save the whole
 * file back. A player with no entry reads as 0, because getInt falls back to 0 for a missing path.
 * Save errors are printed and otherwise dropped.
 */
package org.selnera.coinapi;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CoinApi {
	
		public static Integer getCoins(UUID uuid) {
			
			File file = new File("plugins/CoinSystem", "coins.yml");
			
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			// An unknown UUID gives 0 here, never null, even though the return type is Integer.
			int money = cfg.getInt(uuid + ".coins");
			
			
			return money;
			
		}
		
		
		public static void addCoins(UUID uuid, int amount) {
			
			File file = new File("plugins/CoinSystem", "coins.yml");
			
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			int money = cfg.getInt(uuid + ".coins");
			
			money = money + amount;
			
			cfg.set(uuid + ".coins", money);
			
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		
		public static void removeCoins(UUID uuid, int amount) {
			
			File file = new File("plugins/CoinSystem", "coins.yml");
			
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			int money = cfg.getInt(uuid + ".coins");
			
			// No floor is applied here, so 5 minus 8 is stored as -3; Pay_Command checks
			// hasEnoughCoins before calling this.
			money = money - amount;
			
			cfg.set(uuid + ".coins", money);
			
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		
		
		public static void setCoins(UUID uuid, int amount) {
			
			File file = new File("plugins/CoinSystem", "coins.yml");
			
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
			cfg.set(uuid + ".coins", amount);
			
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		
		
		
		public static boolean hasEnoughCoins(UUID uuid, int amount) {
			File file = new File("plugins/CoinSystem", "coins.yml");
			
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			
				int money = cfg.getInt(uuid + ".coins");
				
				if(money >= amount) {
					return true;
				}else {
					return false;
				}
			
		}
		
		
		
		
		
		
}
