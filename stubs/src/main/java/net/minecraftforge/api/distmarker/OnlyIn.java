// Stand-in for Forge 1.16 (stubs/): marks what only one side has; the stand-in runs both sides in one.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
