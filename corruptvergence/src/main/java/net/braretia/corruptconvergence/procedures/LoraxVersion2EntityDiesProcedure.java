/*
 * Registers itself as a mod element whose executeProcedure accepts a dependencies map yet performs
 * no action, so calling it has no effect.
 */
package net.braretia.corruptconvergence.procedures;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceModElements;

@CorruptvergenceModElements.ModElement.Tag
public class LoraxVersion2EntityDiesProcedure extends CorruptvergenceModElements.ModElement {
	public LoraxVersion2EntityDiesProcedure(CorruptvergenceModElements instance) {
		super(instance, 153);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
