// Stand-in for Minecraft's ServerConfigurationNetworkHandler: the server's side of a client's connection while it is configured.
package net.minecraft;

public class class_8610 {
}
