// Stand-in for Fabric API's PacketSender (Fabric API can't be had here); a parameter type only.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
