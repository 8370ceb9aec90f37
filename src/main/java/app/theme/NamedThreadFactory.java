/*
 * Creates threads whose name and settings depend on kind. 0 gives a daemon thread named
 * BramsTextures, 1 gives a plain brams-custom-sticker thread, and any other value gives a
 * brams-custom-thumbs thread at priority 4, one below normal.
 */
package app.theme;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final int kind;

   public NamedThreadFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Thread newThread(Runnable r) {
      switch(this.kind) {
         case 0: {
            Thread t = new Thread(r, "BramsTextures");
            t.setDaemon(true);
            return t;
         }
         case 1:
            return new Thread(r, "brams-custom-sticker");
         default: {
            Thread t = new Thread(r, "brams-custom-thumbs");
            t.setPriority(4);
            return t;
         }
      }
   }
}
