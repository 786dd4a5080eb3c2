// Stand-in for Minecraft 1.12.2: a command's error; its message goes back to the sender in red.
package net.minecraft.command;

public class CommandException extends Exception {

    public CommandException(String message) {
        super(message);
    }
}
