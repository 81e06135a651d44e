package com.seldeno.app.webview.command;

import android.content.Context;

import com.seldeno.app.webview.command.child.jump.JumpCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the H5 bridge commands, keyed by {@link Command#name()}. A command registered under a
 * name already held replaces the earlier one, so the pages that register the same set again on
 * each open keep a single copy of each.
 */
public class CommandsManager {

    private static final CommandsManager sInstance = new CommandsManager();

    private final Map<String, Command> commands = new HashMap<>();

    private CommandsManager() {
    }

    public static CommandsManager getInstance() {
        return sInstance;
    }

    public synchronized void registerCommand(Command command) {
        commands.put(command.name(), command);
    }

    /**
     * Runs the command named action with the page's params. An action no page has registered is
     * dropped, and resultBack is not called.
     */
    public void execWebviewProcessCommand(Context context, String action, Map params, ResultBack resultBack) {
        Command command;
        synchronized (this) {
            command = commands.get(action);
        }
        if (command != null) {
            command.exec(context, params, resultBack);
        }
    }

    /**
     * Hands a jump from the page to the "jump" command. The page's JSON goes to JumpCommand's
     * String overload as it came (but for the checkout); another command registered under that name
     * gets the parsed map.
     */
    public void execJumpCommand(Context context, int jumpType, String params, Map paramsMap, ResultBack resultBack) {
        Command command;
        synchronized (this) {
            command = commands.get("jump");
        }
        // The checkout jump (结算台) is held only by the Map overload: it goes there.
        if (command instanceof JumpCommand && jumpType != 5016) {
            ((JumpCommand) command).execJump(context, jumpType, params, resultBack);
        } else if (command != null) {
            command.execJump(context, jumpType, paramsMap, resultBack);
        }
    }
}
