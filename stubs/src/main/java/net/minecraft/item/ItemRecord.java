// Stand-in for Minecraft 1.12 (stubs/): a music disc and the sound it plays.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class ItemRecord extends Item {
    public final SoundEvent sound;

    protected ItemRecord(String recordName, SoundEvent sound) {
        this.sound = sound;
    }
}
