// Stand-in for Forge 1.12.2: the lifecycle's pre-init step.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
