// Stands in for Xiaomi MiPush's MiPushCommandMessage: the result of a MiPush command.
package com.xiaomi.mipush.sdk;

import java.util.List;

/** A command's name, result code (0 = success) and arguments. */
public class MiPushCommandMessage {
    private final String command;
    private final long resultCode;
    private final List<String> commandArguments;

    public MiPushCommandMessage(String command, long resultCode, List<String> commandArguments) {
        this.command = command;
        this.resultCode = resultCode;
        this.commandArguments = commandArguments;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, commandArguments=" + commandArguments;
    }
}
