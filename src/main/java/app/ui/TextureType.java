/*
 * The kinds of purchase error that ErrorDialog tells apart, in the order its switches rely on:
 * no signed-in account, a purchase owned by another account, a server error, and a Play error.
 */
package app.ui;

public enum TextureType {
    NO_ACCOUNT,
    OTHER_ACCOUNT,
    SERVER,
    PLAY
}
