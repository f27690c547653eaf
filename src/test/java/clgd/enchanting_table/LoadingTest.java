/*
 * Checks what fabric.mod.json declares. Its main, client and modmenu entrypoints and its first
 * mixin must load as classes under clgd.enchanting_table with the expected interfaces. The
 * injector must target method_55766 with parameters matching class_2331's method, and the main
 * initializer must set Enchantree.CONFIG.
 */
package clgd.enchanting_table;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import example.Example;
import java.lang.reflect.Method;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2331;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.Inject;

class LoadingTest {
    @Test
    void entrypointsAndMixinAreTheModsOwnAndTheMainOneSetsTheConfig() throws Exception {
        Object main = Example.entrypoint("main");
        Object client = Example.entrypoint("client");
        Object modMenu = Example.entrypoint("modmenu");
        assertInstanceOf(ModInitializer.class, main);
        assertInstanceOf(ClientModInitializer.class, client);
        assertInstanceOf(ModMenuApi.class, modMenu);
        Method injector = Example.injector();
        assertArrayEquals(new String[]{"method_55766"}, injector.getAnnotation(Inject.class).method());
        // Only the first five parameters belong to the target. The sixth is the
        // CallbackInfoReturnable that useTable passes last.
        assertNotNull(class_2331.class.getDeclaredMethod("method_55766", Arrays.copyOf(injector.getParameterTypes(), 5)));
        for (Class<?> type : new Class<?>[]{main.getClass(), client.getClass(), modMenu.getClass(), Example.mixin()}) {
            assertTrue(type.getName().startsWith("clgd.enchanting_table."), type.getName());
        }
        // Setting the static to null first shows that this onInitialize, and not an earlier test,
        // set it.
        Enchantree.CONFIG = null;
        ((ModInitializer) main).onInitialize();
        assertNotNull(Enchantree.CONFIG);
    }
}
