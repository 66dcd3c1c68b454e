/*
 * A mod element built with the value 185, exposing a static executeProcedure that takes a
 * dependency map and returns without reading it.
 */
package net.braretia.corruptconvergence.procedures;

import java.util.Map;

import net.braretia.corruptconvergence.CorruptvergenceModElements;

@CorruptvergenceModElements.ModElement.Tag
public class CorruptedVineUpdateTickProcedure extends CorruptvergenceModElements.ModElement {
	public CorruptedVineUpdateTickProcedure(CorruptvergenceModElements instance) {
		super(instance, 185);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
