/*
 * The executor that the profile install (DictionaryTask mode 1) hands its work to: it runs each
 * task at once on the calling thread, which is already the install's own background thread.
 */
package app.listener;

import java.util.concurrent.Executor;

public final class DictionaryListener implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
