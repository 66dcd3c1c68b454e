// Stand-in for Forge (stubs/): the annotations found on a mod's classes and fields.
package net.minecraftforge.forgespi.language;

import java.util.LinkedHashSet;
import java.util.Set;

import org.objectweb.asm.Type;

public class ModFileScanData {
    private final Set<AnnotationData> annotations = new LinkedHashSet<>();

    public Set<AnnotationData> getAnnotations() {
        return annotations;
    }

    /** memberName is the annotated field's name, or null for a class annotation. */
    public record AnnotationData(Type annotationType, Type classType, String memberName) {
        public Type getAnnotationType() {
            return annotationType;
        }

        public Type getClassType() {
            return classType;
        }
    }
}
