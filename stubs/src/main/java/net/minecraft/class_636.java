// Stand-in for Minecraft's ClientPlayerInteractionManager: a block use on the client (a held block item is placed if the block does not accept it), then on the server.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_1269 result = this.method_41934(player, hand, hit);
        class_3222 serverPlayer = player.connection;
        serverPlayer.field_13995.execute(() -> serverPlayer.field_13974.method_14262(serverPlayer, serverPlayer.method_37908(), serverPlayer.method_5998(hand), hand, hit));
        return result;
    }

    private class_1269 method_41934(class_746 player, class_1268 hand, class_3965 hit) {
        class_2680 state = client.field_1687.method_8320(hit.method_17777());
        boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        boolean cancel = player.method_21823() && holding;
        if (!cancel) {
            class_1269 result = state.method_55781(client.field_1687, player, hit);
            if (result.method_23665()) return result;
        }
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() instanceof class_1747 item) return item.method_7712(new class_1750(player, hand, stack, hit));
        return class_1269.field_5811;
    }
}
