// Stand-in for the Minecraft server (see README).
package net.minecraft.server.v1_9_R1;

import java.util.LinkedHashMap;

public class NBTTagCompound extends LinkedHashMap<String, Object> {
	public void set(String key, Object tag) {
		put(key, tag);
	}
}
