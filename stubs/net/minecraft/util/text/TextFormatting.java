// Stand-in for Minecraft 1.12.2: the chat formatting codes the mod uses.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l'), RESET('r');

    private final String code;

    TextFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }

    /**
     * This stub strips the section sign and any character after it, unlike Minecraft, which strips
     * only valid codes.
     */
    public static String strip(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
