/*
 * Declares no methods or constants, so implementing it adds only the type.
 */
package app.keyboard2;

public interface Marker {}
