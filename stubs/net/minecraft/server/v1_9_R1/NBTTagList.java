// Stand-in for the Minecraft server (see README).
package net.minecraft.server.v1_9_R1;

import java.util.ArrayList;

public class NBTTagList extends ArrayList<Object> {
}
