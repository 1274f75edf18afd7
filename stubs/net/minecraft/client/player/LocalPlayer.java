// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

public class LocalPlayer {
    public float health = 20.0f;
    public int respawnsAsked;
    private boolean respawnPending;

    /** Asks the server to respawn the player. */
    public void m_7583_() {
        respawnsAsked++;
        respawnPending = true;
    }

    public boolean m_6084_() { return health > 0; }

    public boolean m_21224_() { return health <= 0; }

    public void tick() {
        // Health returns on the next tick here. In Minecraft, the server's reply respawns the
        // player.
        if (respawnPending) health = 20.0f;
        respawnPending = false;
    }
}
