// Stand-in for Minecraft's ServerConfigurationNetworkHandler: the server's side of a connection being configured.
package net.minecraft;

public class class_8610 {
}
