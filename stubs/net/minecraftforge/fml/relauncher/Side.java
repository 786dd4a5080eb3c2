// Stand-in for Forge 1.12.2: the client or the server.
package net.minecraftforge.fml.relauncher;

/**
 * Forge's isClient and isServer are absent.
 */
public enum Side {
    CLIENT, SERVER
}
