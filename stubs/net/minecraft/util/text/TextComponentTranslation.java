// Stand-in for Minecraft 1.12.2: a chat message given by a translation key and its arguments.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {

    private final Style style = new Style();
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public String getText() {
        return I18n.func_135052_a(key, args);
    }
}
