// Stand-in for Minecraft's ClientPlayerEntity; connection is the server player at the other end of the host's loopback.
package net.minecraft;

public class class_746 extends class_742 {
    public class_3222 connection;

    public class_746(class_310 client, class_638 world, class_3222 connection) {
        super(world, connection.method_7334());
        this.connection = connection;
    }
}
