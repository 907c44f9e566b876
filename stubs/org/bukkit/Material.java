// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Material {
	EMERALD, DIAMOND_SWORD, BREAD, BOW, ARROW
}
