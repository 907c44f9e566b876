// Stand-in for the Minecraft server (see README).
package net.minecraft.server.v1_9_R1;

public class NBTTagString {
	private final String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return data;
	}
}
