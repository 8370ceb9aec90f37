/*
 * Writes a backup for label and content to a document Uri as a coroutine step. It returns X2.h_2
 * around either X2.l_2.a or the value a.a_2.u makes from the failure. create copies the fields
 * into a new task and keeps the incoming value as scope, and invoke runs invokeSuspend on that
 * copy. Copies share the same content array.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import app.theme.Backup;
import java.io.OutputStream;

public final class FileExportTask extends d3.j_2 implements k3.e_2 {
    public final Context context;
    public final Uri uri;
    public final char[] content;
    public final String label;

    /**
     * Only create sets this, so a task built directly leaves it null.
     */
    public Object scope;

    public FileExportTask(
            Context context,
            Uri uri,
            char[] content,
            String label,
            b3.c_2 completion
    ) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.content = content;
        this.label = label;
    }

    @Override
    public final b3.c_2 create(Object value, b3.c_2 completion) {
        char[] content = this.content;
        String label = this.label;
        Uri uri = this.uri;
        FileExportTask task = new FileExportTask(context, uri, content, label, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object o, Object completion) {
        return ((FileExportTask) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) o), b3.c_2.of((kotlin.coroutines.Continuation) completion)))
                .invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u3.E_2 scope2 = (u3.E_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(result);
        Context context = this.context;
        Uri uri = this.uri;
        char[] content = this.content;
        String label = this.label;
        Object objU;

        try {
            // Mode "wt" opens the document for writing with truncation, so no bytes from an older,
            // longer file remain past the new backup's end.
            OutputStream out = context.getContentResolver().openOutputStream(uri, "wt");
            l3.i_2.b(out);
            try {
                Backup.INSTANCE.exportBackup(context, out, label, content);
            } catch (Throwable cause) {
                // Close the stream while keeping the original failure.
                g1.e_2.f(out, cause);
                throw cause;
            }
            out.close();
            objU = X2.l_2.a;
        } catch (Throwable failure) {
            objU = a.a_2.u(failure);
        } finally {
            // The finally step passes content to Y2.l_2.D0 after both success and failure; a null
            // array is skipped.
            if (content != null) {
                Y2.l_2.D0(content);
            }
        }
        return new X2.h_2(objU);
    }
}
