/*
 * A value holder whose keys list is checked for null by Checks.checkParameter and then stored as
 * given, without copying.
 */
package app.keyboard2;

import java.util.List;

import checks.Checks;

/**
 * Lista de teclas com um peso (1.0 por padrão).
 */
public final class KeySequence {
    public final List keys;
    public final float weight;

    public KeySequence(float weight, List keys) {
        Checks.checkParameter(keys, "keys");
        this.keys = keys;
        this.weight = weight;
    }

    public KeySequence(List keys) {
        this(1.0f, keys);
    }
}
