// Stand-in for Forge 1.12.2: marks code of one side only; the stand-in keeps it on both.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {

    Side value();
}
