package unnamed;

/**
 * Posted to the main thread after a Command has run (DispatchRunnable2 kind 4, with kind 2 here):
 * tells the command that it has finished.
 */
public final class CompletionRunnable implements Runnable {
    public final CommandOwner owner;
    public final Command command;
    public final int kind;

    public CompletionRunnable(CommandOwner owner, Command command, int kind) {
        this.owner = owner;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        command.onFinished();
    }
}
