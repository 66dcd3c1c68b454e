// Stand-in for Forge's loader (stubs/): finds the mod (a class folder or jar holding META-INF/mods.toml), scans its
// classes' annotations, makes the @Mod class with its id as the active namespace, posts the registry events (blocks,
// items, biomes, sounds) and fills every @ObjectHolder field after each, then posts the lifecycle events. It loads once
// per run: the registries are the game's, one per run.
package standin;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public final class Loader {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES,
            ForgeRegistries.SOUND_EVENTS);
    private static Object mod;

    private Loader() {
    }

    /** Loads the mod, the first time it is called, and gives the instance of its @Mod class. */
    public static synchronized Object load() throws Exception {
        if (mod != null)
            return mod;
        // Only these two vanilla sounds are registered, where the game registers all of its own
        // before mods load.
        for (String vanilla : List.of("item.bucket.empty", "block.note_block.flute"))
            ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(vanilla)).setRegistryName(new ResourceLocation(vanilla)));
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml")))
            ModList.get().getAllScanData().add(scan(url.toURI()));
        // Each @Mod class found is made in turn, but only the last one's instance and id are kept,
        // where Forge loads every mod.
        for (ModFileScanData.AnnotationData annotation : annotations(Mod.class)) {
            Class<?> modClass = Class.forName(annotation.getClassType().getClassName(), true, loader);
            ModLoadingContext.get().setActiveNamespace(modClass.getAnnotation(Mod.class).value());
            mod = modClass.getConstructor().newInstance();
        }
        if (mod == null)
            throw new IllegalStateException("no @Mod class found beside a META-INF/mods.toml");
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            bus.post(new RegistryEvent.Register<>(registry));
            fillObjectHolders(loader);
        }
        // The lifecycle events of both Forge versions all go to the one mod bus here, where Forge
        // posts only its own version's.
        bus.post(new FMLPreInitializationEvent());
        bus.post(new FMLInitializationEvent());
        bus.post(new FMLClientSetupEvent());
        bus.post(new ModelRegistryEvent());
        return mod;
    }

    private static ModFileScanData scan(URI modsToml) throws Exception {
        if (modsToml.getScheme().equals("jar"))
            FileSystems.newFileSystem(modsToml, Map.of());
        ModFileScanData data = new ModFileScanData();
        try (Stream<Path> files = Files.walk(Path.of(modsToml).getParent().getParent())) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                Type classType = Type.getObjectType(reader.getClassName());
                // Only class and field annotations are recorded, without their values, where
                // Forge's scan also keeps method annotations and annotation values.
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, null));
                        return null;
                    }

                    @Override
                    public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                        return new FieldVisitor(Opcodes.ASM9) {
                            @Override
                            public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                                data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType, name));
                                return null;
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        return data;
    }

    private static List<ModFileScanData.AnnotationData> annotations(Class<?> annotationType) {
        return ModList.get().getAllScanData().stream().flatMap(data -> data.getAnnotations().stream())
                .filter(annotation -> annotation.getAnnotationType().equals(Type.getType(annotationType))).toList();
    }

    /** Sets each holder field, static final as it is, to the entry registered under its id, as Forge does. */
    private static void fillObjectHolders(ClassLoader loader) throws Exception {
        Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
        for (Class<?> holderType : List.of(ObjectHolder.class, GameRegistry.ObjectHolder.class))
            for (ModFileScanData.AnnotationData annotation : annotations(holderType)) {
                Field field = Class.forName(annotation.getClassType().getClassName(), true, loader).getDeclaredField(annotation.memberName());
                ResourceLocation id = new ResourceLocation(field.isAnnotationPresent(ObjectHolder.class) ? field.getAnnotation(ObjectHolder.class).value()
                        : field.getAnnotation(GameRegistry.ObjectHolder.class).value());
                for (IForgeRegistry<?> registry : REGISTRIES)
                    if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.getValue(id) != null)
                        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(id));
            }
    }
}
