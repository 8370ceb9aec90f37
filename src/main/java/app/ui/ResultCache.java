/*
 * One static HashMap created at class load and shared by every user of the class.
 */
package app.ui;

import java.util.HashMap;

public abstract class ResultCache {
    public static final HashMap entries = new HashMap();
}
