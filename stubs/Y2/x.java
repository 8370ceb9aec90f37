package Y2;

/**
 * Stands in for the interface that R8 named Y2.x (its library class is not known; only
 * app.voice.InlineStyles implements it, and no code calls through it).
 */
public interface x {
}
