// Stand-in for Forge's network event context; queued work runs at once on the one thread here.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
