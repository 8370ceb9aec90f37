/*
 * A CardArt command carrying one float value, fixed at construction.
 */
package app.art;

public final class FloatCommand extends CardArt {
   public final float value;

   public FloatCommand(float value) {
      this.value = value;
   }
}
