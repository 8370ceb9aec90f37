/*
 * One shared regex: label, dot, two or more letters, then end or /?#:.
 */
package app.keyboard2;

import kotlin.text.Regex;

public abstract class DomainPattern {
    public static final Regex domainPattern = new Regex("[A-Za-z0-9-]+\\.[A-Za-z]{2,}(?:[/?#:]|$)");
}
