// Stand-in for Forge 1.12 (stubs/): marks what only one side has; the stand-in runs both sides in one.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
