/*
 * Holds constant point tables and computes a looping wave offset from an index and a time. The
 * tables are three (x, y) path points, four ring entries of two floats plus an (x, y) offset, and
 * four gradient stops whose second value falls from 1 to 0.
 */
package app.ui;

import app.util.ArrayUtils;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;

public abstract class CurvePresets {
   public static final List pathPoints;
   public static final List ringPoints;
   public static final List gradientStops;

   static {
      pathPoints = ArrayUtils.toList(new Pair[]{new Pair(45.0F, 0.0F), new Pair(8.0F, 66.0F), new Pair(82.0F, 66.0F)});
      ringPoints = ArrayUtils.toList(new Triple[]{new Triple(-4.0F, 1.0F, new Pair(0.0F, 22.0F)), new Triple(-15.0F, 0.8F, new Pair(-30.0F, -8.0F)), new Triple(13.0F, 0.76F, new Pair(30.0F, -10.0F)), new Triple(3.0F, 0.64F, new Pair(0.0F, -30.0F))});
      gradientStops = ArrayUtils.toList(new Pair[]{new Pair(0.0F, 1.0F), new Pair(0.35F, 0.75F), new Pair(0.7F, 0.28F), new Pair(1.0F, 0.0F)});
   }

   /**
    * The phase turns a full circle every 3400 time units, and each index step shifts it by a third
    * of a circle. The first value stays between -7 and 0 and the second between -1.5 and 1.5. For
    * example, index 0 at time 0 gives -3.5 and about 1.26.
    */
   public static base.ValuePair wavePoint(int index, float time) {
      float phase = ((float)index / 3.0F + time / 3400.0F) * 2.0F * 3.1415927F;
      return new base.ValuePair(Float.valueOf(((float)Math.sin((double)phase) * 0.5F + 0.5F) * -7.0F), (float)Math.sin((double)(phase + 1.0F)) * 1.5F);
   }
}
