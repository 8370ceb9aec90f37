/*
 * Draws animated holiday decorations over a keyboard for one of six theme ids, which is fixed in
 * the constructor. update advances the particles (sparks and snowflakes) and the per-theme fields
 * of the shared KeyboardThemeState, then reports whether another frame is needed. drawBackground
 * and drawForeground paint from that state, clipped to the band between top and bottom. Geometry
 * comes from fields set from outside: anchors, width/top/bottom/scale, waveHeights, arcHeights,
 * and the needles, candies and ornaments lists. Helpers share one path and one paint, so a builder
 * such as drawStar leaves its shape in path for the caller to draw, and every drawing step resets
 * paint before use.
 */
package app.keyboard2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.random.SeededRandom;
import app.keyboard.theme.ThemeUtils;
import app.util.MathUtils;

/**
 * Festive themes — gift, noel, pine, snow, wreath and candy.
 */
public final class FestiveRenderer {

  /**
   * Touch points for the pine theme. drawBackground links consecutive points that share a
   * pointerId into one strand, and each point also gets a needle and a glow.
   */
  public final ArrayList<TouchPoint> needles = new ArrayList<>();
  /**
   * Hanging items for the wreath theme, paired by index with the timestamps in state.layers. The
   * list size is also the second count passed to HolidayThemes.create.
   */
  public final ArrayList<CandyCane> candies = new ArrayList<>();
  /**
   * Wreath positions. Each one gets leaves and three balls baked into wreathBitmap, and it gets a
   * bow whenever state.layerMap holds a key equal to its index.
   */
  public final ArrayList<Ornament> ornaments = new ArrayList<>();
  public KeyboardThemeState state;
  /**
   * Live particles shared by all themes. addSpark caps the list at 300, and update removes a spark
   * once its life ends or it drifts more than 40px outside the band.
   */
  public final ArrayList<Spark> sparks = new ArrayList<>();
  public final ArrayList<Snowflake> snowflakes = new ArrayList<>();
  /**
   * Unseeded, so spark jitter and snowflake placement differ from run to run, unlike the wreath
   * greenery and the noel snowbank, which use SeededRandom.
   */
  public final java.util.Random random = new java.util.Random();
  /**
   * Fraction of offered sparks that addSpark keeps. update halves it after three slow frames in a
   * row, with a floor of 0.25.
   */
  public float spawnRate = 1f;
  /**
   * Consecutive frames whose elapsed time exceeded 49 ms. It is reset by any faster frame and each
   * time spawnRate is halved.
   */
  public int slowFrameCount = 0;
  /**
   * Shared paint. Each step resets it first, because the previous step may have left a shader,
   * xfermode, stroke style or shadow layer on it.
   */
  public final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
  /**
   * Additive blending for glows, stars and glowing sparks, so overlapping light brightens instead
   * of covering.
   */
  public final android.graphics.PorterDuffXfermode addMode =
      new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.ADD);
  /**
   * Shared scratch path. drawStar, drawBell, drawLeaf and the theme cases all rebuild it, so a
   * shape must be drawn before the next builder runs.
   */
  public final Path path = new Path();
  /**
   * Glow sprites created by drawGlow on first use. The key is an int hash of the colors, the stops
   * and the integer radius.
   */
  public final java.util.HashMap<Integer, android.graphics.Bitmap> shapeCache = new java.util.HashMap<>();
  public final android.graphics.Paint spritePaint =
      new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.FILTER_BITMAP_FLAG);
  /**
   * Key regions, read as List<KeyRegion> by findAnchor and the snow pass. Both draw methods return
   * at once while this list is empty.
   */
  public Object anchors = Y2.u_2.h;
  public final String theme;
  /**
   * Band width in px. Together with top and bottom it bounds the clip rect and the cached bitmap
   * sizes, while scale multiplies every design-unit length.
   */
  public float width = 1080f;
  public float top = 0f;
  public float bottom = 0f;
  public float scale = 1f;
  /**
   * Wreath greenery and ornaments, built on the first xm_wreath draw that has a positive size and
   * reused while it is non-null.
   */
  public android.graphics.Bitmap wreathBitmap = null;
  /**
   * Baseline y of each wave row. waveY adds a ripple to a row, waveAt picks gift rows starting at
   * index 1, and noel's snowbank passes the list to Y2.m_2.v0.
   */
  public final java.util.ArrayList<Float> waveHeights = new java.util.ArrayList<>();
  /**
   * Read only by anchorPosition, which uses element 1 when the list has two or more entries.
   */
  public final java.util.ArrayList<Float> arcHeights = new java.util.ArrayList<>();
  /**
   * Horizontal centre of the large bow that drawGiftBoxes draws on the first gift row.
   */
  public float sleighX = 540f;
  // ── xm_snow: accumulation snow bitmap (cached between accumulation ticks) ──
  public android.graphics.Bitmap snowBitmap = null;
  /**
   * Layout key the snow bitmap was last drawn for. The first snow draw rebuilds regardless of this
   * value, because snowBitmap is still null.
   */
  public long lastSnowKey = Long.MIN_VALUE;

  /**
   * The state starts with counts 1 and 1; resetState or initState later replace it with counts
   * taken from the needles and candies lists.
   */
  public FestiveRenderer(String theme) {
    this.theme = theme;
    state = HolidayThemes.create(1, 1, theme);
  }

  /**
   * Keeps the RGB of color and sets alpha to the result of i2.b_2.e(a, 0, 1) times 255, truncated.
   * For example, a = 0.45 gives an alpha of 114.
   */
  public static int withAlpha(int color, float a) {
    return android.graphics.Color.argb(
        (int) (i2.b_2.e(a, 0f, 1f) * 255),
        android.graphics.Color.red(color),
        android.graphics.Color.green(color),
        android.graphics.Color.blue(color));
  }

  /**
   * Fills fr.path, then strokes it at a fixed width of 1.6. The width is in current canvas units,
   * so inside drawBell's scaled canvas the outline grows with the bow. Paint is left in stroke
   * style.
   */
  public static final void drawOutlinedPath(FestiveRenderer fr, int fill, android.graphics.Canvas canvas, int stroke) {
    fr.paint.setStyle(android.graphics.Paint.Style.FILL);
    fr.paint.setColor(fill);
    canvas.drawPath(fr.path, fr.paint);
    fr.paint.setStyle(android.graphics.Paint.Style.STROKE);
    fr.paint.setColor(stroke);
    fr.paint.setStrokeWidth(1.6f);
    canvas.drawPath(fr.path, fr.paint);
  }

  /**
   * Adds a sine ripple of amplitude 2.5*scale to the row's base height. The phase w*1.3 keeps rows
   * out of step, and dividing x by scale keeps the wavelength near 314 design units at any scale.
   */
  public final float waveY(int w, float x) {
    float base = ((Number) waveHeights.get(i2.b_2.f(w, 0, waveHeights.size() - 1))).floatValue();
    float amp = 2.5f * scale;
    float freq = 0.02f;
    return base + (float) Math.sin(w * 1.3f + x / scale * freq) * amp;
  }

  /**
   * Draws three plain circles: a dark copy offset down and right by about one scaled px as a
   * shadow, the red body, and a white highlight of radius 0.3r placed up and to the left.
   */
  public final void drawBall(android.graphics.Canvas canvas, float x, float y, float r) {
    android.graphics.Paint paint = this.paint;
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(0xFF5E0A10);
    canvas.drawCircle(x + 0.8f * scale, y + 1.0f * scale, r, paint);
    paint.setColor(0xFFC8202B);
    canvas.drawCircle(x, y, r, paint);
    paint.setColor(android.graphics.Color.argb(0xBF, 0xFF, 0xFF, 0xFF));
    canvas.drawCircle(x - 0.35f * r, y - 0.35f * r, 0.3f * r, paint);
  }

  /**
   * Draws a bow in design units around (x, y), scaled by scale*s. It builds two tails, two loops
   * each with a faint highlight arc, and a centre knot, each filled and outlined via
   * drawOutlinedPath. save/restore keeps the transform local.
   */
  public final void drawBell(float x, float y, float s, int color, int strokeColor, android.graphics.Canvas canvas) {
    canvas.save();
    canvas.translate(x, y);
    float scl = scale * s;
    canvas.scale(scl, scl);

    android.graphics.Paint paint = this.paint;
    paint.reset();
    paint.setAntiAlias(true);
    paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);

    // d = -1 and 1 mirror each tail left and right from the same point list.
    for (int d : new int[]{-1, 1}) {
      path.reset();
      path.moveTo(d * 1.0f, 3.0f);
      path.lineTo(d * 13.0f, 24.0f);
      path.lineTo(d * 8.0f, 22.0f);
      path.lineTo(d * 5.0f, 26.0f);
      path.lineTo(0.0f, 5.0f);
      path.close();
      drawOutlinedPath(this, color, canvas, strokeColor);
    }

    // Each loop is two cubics running from the knot out to x = ±23 and back, which makes a closed
    // teardrop.
    for (int d : new int[]{-1, 1}) {
      path.reset();
      path.moveTo(0.0f, 0.0f);
      path.cubicTo(d * 8.0f, -17.0f, d * 27.0f, -14.0f, d * 23.0f, 0.0f);
      path.cubicTo(d * 27.0f, +11.0f, d * 9.0f, +9.0f, 0.0f, 0.0f);
      drawOutlinedPath(this, color, canvas, strokeColor);

      // The highlight inherits the 1.6 stroke width that drawOutlinedPath just left on paint.
      paint.setStyle(android.graphics.Paint.Style.STROKE);
      paint.setColor(android.graphics.Color.argb(0x4C, 0xFF, 0xFF, 0xFF));
      path.reset();
      path.moveTo(d * 6.0f, -5.0f);
      path.quadTo(d * 14.0f, -11.0f, d * 20.0f, -5.0f);
      canvas.drawPath(path, paint);
    }

    // The knot is drawn last so that it covers the point where the loops and tails meet.
    path.reset();
    path.addOval(-5.0f, -6.0f, 5.0f, 6.0f, android.graphics.Path.Direction.CW);
    drawOutlinedPath(this, color, canvas, strokeColor);
    canvas.restore();
  }

  /**
   * Clips to the band, draws the current theme's foreground, then draws the sparks of any theme on
   * top. Sparks are drawn whenever the anchors list is not empty.
   */
  public final void drawForeground(android.graphics.Canvas canvas, long now, boolean animationsPaused) {
    if (((List<?>) anchors).isEmpty()) return;

    canvas.save();
    canvas.clipRect(0f, top, width, bottom);
    android.graphics.PorterDuffXfermode addMode = this.addMode;
    android.graphics.Path p = this.path;
    android.graphics.Paint paint = this.paint;
    switch (theme) {
      case "xm_pine": {
        for (int i4 = 0; i4 < needles.size(); i4++) {
          TouchPoint pt = needles.get(i4);
          float lv = needleProgress(pt, i4, now, animationsPaused);
          paint.reset();
          paint.setAntiAlias(true);
          int needleColor;
          // Blends from brown toward the color held in pt.moveCount by lv, channel by channel. For
          // example, with lv 0.5, red 90 and a target red of 200, the result is 145.
          if (lv > 0.05f) {
            int bc = android.graphics.Color.rgb(90, 60, 30);
            needleColor =
                android.graphics.Color.rgb(
                    (int) (android.graphics.Color.red(bc) + (android.graphics.Color.red(pt.moveCount) - android.graphics.Color.red(bc)) * lv),
                    (int) (android.graphics.Color.green(bc) + (android.graphics.Color.green(pt.moveCount) - android.graphics.Color.green(bc)) * lv),
                    (int) (android.graphics.Color.blue(bc) + (android.graphics.Color.blue(pt.moveCount) - android.graphics.Color.blue(bc)) * lv));
          } else {
            // Below 0.05 the needle uses a dim, translucent brown and gets no glow.
            needleColor = android.graphics.Color.argb(0xE5, 70, 50, 30);
          }
          paint.setColor(needleColor);
          float nw = 4.5f * scale, nh = 6.0f * scale;
          canvas.drawOval(pt.x - nw, pt.y - nh, pt.x + nw, pt.y + nh, paint);
          if (lv > 0.05f) {
            float gr = 13f * scale;
            int[] g = new int[]{withAlpha(pt.moveCount, 0.45f), withAlpha(pt.moveCount, 0f)};
            float[] gs = new float[]{0f, 1f};
            drawGlow(canvas, pt.x, pt.y, gr, g, gs, lv);
          }
        }
        // The enter-key star appears once state.scaleY is above 98% of state.width. initState sets
        // scaleY to width, so a freshly initialised pine state shows the star.
        if (state.scaleY > state.width * 0.98f) {
          RectF enRect = findAnchor("enter");
          if (enRect != null) {
            float lx = enRect.right - 34f * scale;
            float ly = enRect.top + 30f * scale;
            // The star pulses between 0.5 and 1.0 with a period of about 1257 ms. While paused it
            // holds steady at 1.
            float intensity = animationsPaused ? 1f : 0.75f + (float) Math.sin(now * 0.005f) * 0.25f;
            float gr = 22f * scale;
            drawGlow(
                canvas,
                lx,
                ly,
                gr,
                new int[]{android.graphics.Color.argb(0x8C, 0xFF, 0xEC, 0xAA), android.graphics.Color.argb(0, 0xFF, 0xC8, 0x50)},
                new float[]{0f, 1f},
                intensity);
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(0xFFFFF6D8);
            // Ten alternating outer and inner points make a five-pointed star, and the -π/2
            // rotation points its first tip straight up.
            drawStar(lx, ly, 15f * scale, 6f * scale, -(float) Math.PI / 2f, 10);
            canvas.drawPath(p, paint);
          }
        }
        break;
      }
      case "xm_noel": {
        RectF spRect = findAnchor("space");
        if (spRect != null) {
          // Within 2600 ms of state.lastFrame all five bulbs are lit and glowing. Otherwise
          // orientation % 5 bulbs are lit; initState's orientation of 4 lights bulbs 0 to 3.
          boolean beltRecent = state.lastFrame > 0 && now - state.lastFrame < 2600;
          int activeBeltIdx = (state.lastFrame > 0 && now - state.lastFrame < 2600) ? 5 : state.orientation % 5;
          for (int i = 0; i < 5; i++) {
            long ts = state.timestamps[i];
            // A timestamp at or below -(1L<<60) counts as unset and gets an age of 1e9, so its
            // swing has fully decayed. Future timestamps clamp to age 0.
            float age = ts > -(1L << 60) ? Math.max(0, now - ts) : 1e9f;
            float amp = animationsPaused ? 0f : 0.5f * (float) Math.sin(age * 0.02f);
            // Swing reaches up to 0.5 rad with a sine period of about 314 ms, damped by
            // exp(-age/450). At an age of 450 ms the damping factor is about 0.37.
            float swing = amp * (float) Math.exp(-age / 450);
            // Bulbs sit 48 scaled units apart, and i - 2 runs from -2 to 2, so the middle bulb
            // sits at the centre of the space key.
            float bulbCX = spRect.centerX() + (i - 2) * 48 * scale;
            float attachPivotY = spRect.bottom - 24 * scale;
            boolean lit = (i < activeBeltIdx);
            boolean glowing = beltRecent && !animationsPaused;

            canvas.save();
            // The pivot sits 12 scaled units above the attach point, then the canvas is moved back
            // down after rotating, so each bulb swings as if hung from above.
            canvas.translate(bulbCX, attachPivotY - 12 * scale);
            canvas.rotate((float) Math.toDegrees(swing));
            canvas.translate(0f, 12 * scale);

            // After this scale, the path coordinates below are in design units.
            canvas.scale(scale, scale);

            p.reset();
            p.moveTo(-11, 4);
            p.quadTo(-11, -12, 0, -13);
            p.quadTo(11, -12, 11, 4);
            p.lineTo(13, 7);
            p.lineTo(-13, 7);
            p.close();

            paint.reset();
            paint.setAntiAlias(true);
            if (glowing) {
              paint.setShadowLayer(12, 0, 0, android.graphics.Color.argb(229, 255, 205, 90));
            }
            // Lit bulbs get a gold gradient fill. Unlit bulbs get only a faint white outline.
            if (lit) {
              paint.setShader(new android.graphics.LinearGradient(-12, 0, 12, 0,
                  new int[]{0xFF9A6A1A, 0xFFF6DC8A, 0xFFB0801E},
                  new float[]{0f, 0.4f, 1f},
                  android.graphics.Shader.TileMode.CLAMP));
              canvas.drawPath(p, paint);
              paint.setShader(null);
            } else {
              paint.setStyle(android.graphics.Paint.Style.STROKE);
              paint.setStrokeWidth(2f);
              paint.setColor(android.graphics.Color.argb(0x6B, 255, 255, 255));
              canvas.drawPath(p, paint);
            }
            // The shadow is cleared so that the clapper circle and later steps do not inherit the
            // glow.
            paint.clearShadowLayer();
            paint.setStyle(android.graphics.Paint.Style.FILL);
            paint.setColor(lit ? 0xFF7A5410 : android.graphics.Color.argb(0x6B, 255, 255, 255));
            canvas.drawCircle(0, 9.5f, 3, paint);

            canvas.restore();
          }
        }
        // Each pending timestamp younger than 1700 ms has a glowing star crossing the band along
        // anchorPosition. update uses the same path to spawn sparks, so the sparks trail the star.
        if (!animationsPaused) {
          java.util.Iterator<Long> anchorIt = state.pendingLayers.iterator();
          while (anchorIt.hasNext()) {
            long t = anchorIt.next();
            float lv = (now - t) / 1700f;
            if (0f <= lv && lv <= 1f) {
              X2.f_2 anchorPos = anchorPosition(lv);
              float lx = ((Number) anchorPos.h).floatValue(), ly = ((Number) anchorPos.i).floatValue();
              int[] g = new int[]{
                  android.graphics.Color.argb(0xF2, 0xFF, 0xF4, 0xC8),
                  android.graphics.Color.argb(0x72, 0xFF, 0xD2, 0x6E),
                  android.graphics.Color.argb(0, 0xFF, 0xC8, 0x5A)};
              drawGlow(canvas, lx, ly, 34 * scale, g, new float[]{0f, 0.35f, 1f}, 1f);
              paint.reset();
              paint.setAntiAlias(true);
              paint.setXfermode(addMode);
              paint.setColor(0xFFFFF8E0);
              // The star spins at 0.004 rad per ms, and drawStar leaves its outline in p for the
              // draw that follows.
              drawStar(lx, ly, 10 * scale, 2 * scale, now * 0.004f, 8);
              canvas.drawPath(p, paint);
              paint.setXfermode(null);
            }
          }
        }
        break;
      }
      case "xm_snow": {
        // The bitmap is rebuilt only when the snow depth (in 0.5px steps) or the key layout changes.
        float depth = state.offsetY * 18f * scale;
        // Nothing is drawn until the depth exceeds one half-px step. For example, scale 2 and
        // offsetY 0.5 give a depth of 18 against a step of 1.
        float step = scale * 0.5f;
        if (depth > step) {
          // The key starts from Y2.G_2.P(depth/step) and folds in each key's hint left and right
          // edges, times 8, with multipliers 7 and 31. A change in either usually changes the key.
          long key = Y2.G_2.P(depth / step);
          for (KeyRegion a3 : (List<KeyRegion>) anchors)
            key = (long) (a3.hint.right * 8) + ((long) (a3.hint.left * 8) * 7 + key * 31);
          // The bitmap spans y from 0 to bottom, so it can be drawn at the origin and match canvas
          // coordinates.
          int h = (int) bottom;
          android.graphics.Bitmap bmp = snowBitmap;
          if ((bmp == null || key != lastSnowKey) && width > 0 && h > 0) {
            // A bitmap with the wrong size is dropped. The old snowBitmap is recycled only after
            // its replacement exists.
            if (bmp != null && (bmp.getWidth() != (int) width || bmp.getHeight() != h)) bmp = null;
            if (bmp == null) {
              bmp = android.graphics.Bitmap.createBitmap((int) width, h, android.graphics.Bitmap.Config.ARGB_8888);
              if (snowBitmap != null) snowBitmap.recycle();
            }
            // The reused bitmap is cleared so that the previous, deeper or shallower cover does
            // not show through.
            bmp.eraseColor(0);
            android.graphics.Canvas surf = new android.graphics.Canvas((android.graphics.Bitmap) bmp);
            float accumulation = Y2.G_2.P(depth / (scale * 0.5f)) * 0.5f * scale;
            for (KeyRegion a4 : (List<KeyRegion>) anchors) {
              RectF face = a4.face;
              String id = a4.keyId;
              long hh = 0L;
              // A multiply-by-31 hash of the key id, computed as a long, gives each key the same
              // jitter on every rebuild.
              for (int ci = 0; ci < id.length(); ci++) hh = hh * 31 + id.charAt(ci);
              p.reset();
              // The outline runs along a rounded top edge from left to right, 2 scaled px above
              // the face, then returns right to left along a jittered lower edge.
              p.moveTo(face.left + 2 * scale, face.top + 8 * scale);
              p.quadTo(face.left + 2 * scale, face.top - 2 * scale, face.left + 14 * scale, face.top - 2 * scale);
              p.lineTo(face.right - 14 * scale, face.top - 2 * scale);
              p.quadTo(face.right - 2 * scale, face.top - 2 * scale, face.right - 2 * scale, face.top + 8 * scale);
              int hh2 = (int) (hh + 7);
              // Columns step 4 scaled px from right to left.
              for (float x2 = face.right - 2 * scale; x2 >= face.left + 2 * scale; x2 -= 4 * scale) {
                // Per-column jitter from a hash of the key id.
                hh2 += 1831565813;
                // Integer mixing of hh2 produces r: the masked unsigned value divided by the
                // constant gives a fraction from 0 up to, but not including, 1.
                int mixed = (hh2 ^ hh2 >>> 15) * (hh2 | 1);
                mixed ^= (mixed >>> 7 ^ mixed) * (mixed | 0x3d) + mixed;
                float r = (float) (((mixed ^ mixed >>> 14) & 0xFFFFFFFFL) / 4.294967296E09);
                // r shifts the phase of a sine in x, so neighbouring columns vary smoothly while
                // each key differs. accumulation is passed to MathUtils.modulate.
                float dip = MathUtils.modulate((float) Math.sin(r * 2f + x2 / scale * 0.09f), 0.45f, 0.55f, accumulation);
                RectF hint = a4.hint;
                // Near a non-empty hint rect, widened by 10 scaled px on each side, the weight w
                // is 1. It then fades to 0 over 12 scaled px along a half cosine; at the midpoint
                // of a ramp, w is 0.5.
                if (!hint.isEmpty()) {
                  float l2 = hint.left - 10 * scale, r2 = 10 * scale + hint.right, rd = 12 * scale;
                  float w;
                  if (l2 <= x2 && x2 <= r2) w = 1f;
                  else if (l2 - rd <= x2 && x2 <= l2) w = 0.5f - (float) Math.cos((x2 - (l2 - rd)) * 3.1415927f / rd) * 0.5f;
                  else if (r2 <= x2 && x2 <= r2 + rd) w = (float) Math.cos((x2 - r2) * 3.1415927f / rd) * 0.5f + 0.5f;
                  else w = 0f;
                  float cap = 4 * scale;
                  // The dip is blended toward min(dip, cap). At w = 1 the snow over the hint is at
                  // most 4*scale deep.
                  dip += (Math.min(dip, cap) - dip) * w;
                }
                float topY = face.top + dip;
                p.lineTo(x2, 2 * scale + topY);
              }
              p.close();
              paint.reset();
              paint.setAntiAlias(true);
              paint.setColor(0xFFF6F9FF);
              surf.drawPath(p, paint);
              paint.setStyle(android.graphics.Paint.Style.STROKE);
              paint.setStrokeWidth(1.5f * scale);
              paint.setColor(android.graphics.Color.argb(0x8C, 120, 140, 190));
              surf.drawPath(p, paint);
              paint.setStyle(android.graphics.Paint.Style.FILL);
              paint.setColor(android.graphics.Color.argb(0xE5, 255, 255, 255));
              // A bright strip along the face top, inset 16 scaled px at each end, reads as the
              // lit edge of the snow.
              surf.drawRect(face.left + 16 * scale, face.top, face.right - 16 * scale, face.top + 2 * scale, paint);
            }
            snowBitmap = (android.graphics.Bitmap) bmp;
            lastSnowKey = key;
          }
          // The cached bitmap is drawn every frame, including frames where it was not rebuilt.
          if (snowBitmap != null) canvas.drawBitmap(snowBitmap, 0f, 0f, null);
        }
        if (state.pivot > 0f) {
          paint.reset();
          paint.setAntiAlias(true);
          // Flake alpha follows state.pivot: at pivot 1 the alpha is 216, and at 0 this block is
          // skipped.
          paint.setColor(android.graphics.Color.argb((int) (state.pivot * 216.75f), 255, 255, 255));
          java.util.Iterator<Snowflake> flakeIt = snowflakes.iterator();
          while (flakeIt.hasNext()) {
            Snowflake f = flakeIt.next();
            canvas.drawCircle(f.x, f.y, f.radius, paint);
          }
        }
        break;
      }
      case "xm_gift": {
        drawGiftBoxes(canvas, now, animationsPaused);
        break;
      }
      case "xm_wreath": {
        android.graphics.Bitmap wr = wreathBitmap;
        java.util.ArrayList<Ornament> orns = ornaments;
        if (wr == null) {
          int h = (int) bottom;
          if (width > 0 && h > 0) {
            wr = android.graphics.Bitmap.createBitmap((int) width, h, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas wc = new android.graphics.Canvas((android.graphics.Bitmap) wr);
            // The greenery is clipped to start 2 scaled px below top.
            wc.clipRect(0f, top + 2 * scale, width, bottom);
            SeededRandom wr2 = new SeededRandom(77);
            final int[] gc = new int[]{0xFF2F6B45, 0xFF1E4D32, 0xFF4E8A5E, 0xFF173D27};
            // For each wave row: a thick dark core stroked through waveY samples every 6 scaled
            // px, then two random needles every 1.8 scaled px.
            for (int w = 0; w < waveHeights.size(); w++) {
              paint.reset();
              paint.setAntiAlias(true);
              paint.setStyle(android.graphics.Paint.Style.STROKE);
              paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
              paint.setColor(0xFF0A2215);
              paint.setStrokeWidth(9 * scale);
              p.reset();
              for (float x = 0f; x <= width; x += 6 * scale) {
                float y = waveY(w, x);
                if (x == 0f) p.moveTo(x, y);
                else p.lineTo(x, y);
              }
              wc.drawPath(p, paint);
              paint.setStrokeWidth(1.3f * scale);
              for (float x = 0f; x <= width; x += 1.8f * scale) {
                float y = waveY(w, x);
                for (int b = 0; b < 2; b++) {
                  // Each needle leans up or down at 0.45 to 1.55 rad, is flipped by π half the
                  // time, is 6 to 13 scaled units long, and is squashed vertically by 0.75.
                  boolean up = wr2.nextFloat() < 0.5f;
                  float d = up ? -1f : 1f;
                  float ang = (wr2.nextFloat() * 1.1f + 0.45f) * d + (wr2.nextFloat() < 0.5f ? 0f : d * 3.1415927f);
                  float len = (6f + wr2.nextFloat() * 7f) * scale;
                  // col is kept at 3 or below so that it always indexes gc.
                  int col = (int) (wr2.nextFloat() * 4);
                  if (col > 3) col = 3;
                  paint.setColor(gc[col]);
                  float ex = x + (float) Math.cos(ang) * len, ey = y + (float) Math.sin(ang) * len * 0.75f;
                  wc.drawLine(x, y, ex, ey, paint);
                }
              }
            }
            // Each ornament gets two leaves, at -0.35 rad and at π + 0.35 rad, plus three balls
            // arranged in a small triangle.
            for (Ornament o : orns) {
              float ox = o.x, oy = o.y, r = 4f * scale;
              drawLeaf(wc, ox, oy, -0.35f);
              drawLeaf(wc, ox, oy, 3.4915926f);
              drawBall(wc, ox - r, oy - 2f * scale, r);
              drawBall(wc, ox + r, oy - scale, r);
              drawBall(wc, ox, oy + r, r);
            }
            wreathBitmap = (android.graphics.Bitmap) wr;
          } else wr = null;
        }
        if (wr != null) canvas.drawBitmap((android.graphics.Bitmap) wr, 0f, 0f, null);

        // Twinkling starts once the number of layer timestamps reaches state.height.
        boolean allOrn = state.layers.size() >= state.height;
        int li = 0;
        java.util.Iterator<Long> wIt = state.layers.iterator();
        while (wIt.hasNext()) {
          long t = wIt.next();
          // Future timestamps and layers beyond the candies list are skipped, but li still
          // advances, so layer i stays paired with candy i.
          if (now < t || li >= candies.size()) { li++; continue; }
          CandyCane c = candies.get(li);
          float age = now - t;
          // An item grows over 320 ms. Its swing of up to 0.42 rad is damped by exp(-age/520).
          float grow = animationsPaused ? 1f : Math.min(1f, age / 320f);
          float ph = c.phase;
          float swing = animationsPaused ? 0f : (float) Math.exp(-age / 520f) * ((float) Math.sin(age * 0.011f + ph) * 0.42f);
          canvas.save();
          // The canvas pivots at the hanging point. The string is drawn down to len, then the
          // origin moves 9 scaled units lower to the body centre.
          canvas.translate(c.x, c.y);
          canvas.rotate((float) Math.toDegrees(swing));
          float len = c.length * grow;
          paint.reset();
          paint.setAntiAlias(true);
          paint.setStyle(android.graphics.Paint.Style.STROKE);
          paint.setStrokeWidth(1.2f * scale);
          paint.setColor(android.graphics.Color.argb(0xE5, 0xD4, 0xB4, 0x64));
          canvas.drawLine(0, 0, 0, len, paint);
          canvas.translate(0, len + 9 * scale);
          // The body reaches its full radius of 10 scaled units once grow is about 0.77.
          float bodyR = 10 * scale * Math.min(1f, grow * 1.3f);
          // Type 2 is a cluster of three balls. Types 0 and 1 are a red or gold shaded sphere with
          // a cap rect on top.
          if (c.type == 2) {
            drawBall(canvas, -5 * scale, bodyR * 0.1f, 4.8f * scale);
            drawBall(canvas, 5 * scale, bodyR * 0.2f, 4.8f * scale);
            drawBall(canvas, 0, bodyR * 0.9f, 4.8f * scale);
          } else {
            final int[] stripes =
                c.type == 0 ? new int[] {0xFFFF8A8A, 0xFFC62832, 0xFF5E0A10} : new int[] {0xFFFFF1C2, 0xFFD9A945, 0xFF6E4A10};
            paint.reset();
            paint.setAntiAlias(true);
            // The gradient centre is offset up and to the left by 0.4 of the radius. Its radius
            // stays at least 1.5*scale, so a tiny early body still gets a positive radius.
            paint.setShader(ThemeUtils.createRadialGradientWithStops(
                -bodyR * 0.4f, -bodyR * 0.4f, Math.max(1.5f * scale, bodyR * 1.4f), stripes, new float[] {0, 0.45f, 1}));
            canvas.drawCircle(0, bodyR * 0.15f, bodyR, paint);
            paint.setShader(null);
            paint.setColor(0xFFC9A24A);
            canvas.drawRect(-2.5f * scale, -bodyR * 0.95f, 2.5f * scale, -bodyR * 0.95f + 4 * scale, paint);
          }
          // A sparkle shows while the sine exceeds 0.6. Its alpha is (pu - 0.6)*2.2*255 passed
          // through i2.b_2.f; at pu = 1 that gives 224.
          if (allOrn && !animationsPaused && c.type != 2) {
            float pu = Math.max(0f, (float) Math.sin(ph * 3 + now * 0.004f));
            if (pu > 0.6f) {
              paint.reset();
              paint.setAntiAlias(true);
              paint.setXfermode(addMode);
              paint.setColor(
                  android.graphics.Color.argb(
                      i2.b_2.f((int) ((pu - 0.6f) * 2.2f * 255), 0, 255), 0xFF, 0xFA, 0xDC));
              drawStar(-2 * scale, -2 * scale, 6 * scale, 1.2f * scale, 0f, 8);
              canvas.drawPath(p, paint);
              paint.setXfermode(null);
            }
          }
          canvas.restore();
          li++;
        }

        java.util.Iterator<java.util.Map.Entry<Integer, Long>> tIt = state.layerMap.entrySet().iterator();
        while (tIt.hasNext()) {
          java.util.Map.Entry<Integer, Long> e = tIt.next();
          int idx = e.getKey();
          long t = e.getValue();
          float age = Math.max(0, now - t);
          float grow = animationsPaused ? 1f : Math.min(1f, age / 260f);
          // The bow grows from 0.6 toward 1.2 over 260 ms, then uses 1, plus a bump of up to 0.12
          // across 600 ms. At an age of 130 ms, for example, this gives about 0.975.
          float scaleVal = (grow < 1f ? 0.6f + 0.6f * grow : 1f) + (animationsPaused ? 0f : (float) Math.sin(Math.min(1f, age / 600f) * 3.1415927f) * 0.12f);
          java.util.Iterator<Ornament> oIt2 = orns.iterator();
          while (oIt2.hasNext()) {
            Ornament o2 = oIt2.next();
            // Every ornament whose index matches the entry gets a bow 1.1 times larger, placed 2
            // scaled units above it.
            if (o2.index == idx) drawBell(o2.x, o2.y - 2 * scale, scaleVal * 1.1f, 0xFFB01F2A, 0xFF4E080D, canvas);
          }
        }
        break;
      }
    }
    for (Spark s : sparks) {
      if (now < s.startTime) continue;
      float elapsed = (now - s.startTime) / 1000f;
      // Alpha stays at 1 until 37.5% of the life remains, then falls linearly to 0 at the end. A
      // non-negative phase adds flicker through MathUtils.modulate.
      float fade = Math.min(1f, (1f - elapsed / s.life) * 1.6f);
      if (s.phase >= 0f) fade = MathUtils.modulate((float) Math.sin(now * 0.02f + s.phase), 0.4f, 0.6f, fade);
      paint.reset();
      paint.setAntiAlias(true);
      if (s.glow) paint.setXfermode(addMode);
      paint.setColor(withAlpha(s.color, fade));
      canvas.drawCircle(s.x, s.y, s.radius, paint);
      // The xfermode is cleared after each spark so that non-glowing sparks and later draws are
      // not additive.
      paint.setXfermode(null);
    }
    canvas.restore();
  }

  /**
   * Paints the layer drawn before drawForeground for noel, candy and pine, in the same clip. Other
   * themes draw nothing here.
   */
  public final void drawBackground(android.graphics.Canvas canvas, long now, boolean animationsPaused) {
    if (((List<?>) anchors).isEmpty()) return;
    canvas.save();
    canvas.clipRect(0f, top, width, bottom);
    android.graphics.Paint paint = this.paint;
    android.graphics.Path p = this.path;
    switch (theme) {
      case "xm_noel": {
        // The snowbank baseline is 13 scaled units below the value from Y2.m_2.v0(waveHeights). A
        // dark strip under it acts as a shadow.
        float baseY = ((Number) Y2.m_2.v0(waveHeights)).floatValue() + 13f * scale;
        // The generator is built with the same seed argument on every call, unlike the shared
        // random field, so the bank's bumps come from that seed rather than from frame to frame.
        SeededRandom sr = new SeededRandom(5);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(android.graphics.Color.argb(0x46, 0, 0, 0));
        canvas.drawRect(0, baseY + 12f * scale, width, baseY + 16f * scale, paint);
        // Overlapping circles every 7 scaled px have radii of 7 to 11 units and a vertical jitter
        // of ±5; 70% of them are white.
        for (float x = 0f; x < width + 10f * scale; x += 7f * scale) {
          paint.setColor(sr.nextFloat() < 0.7f ? 0xFFFFFFFF : android.graphics.Color.rgb(224, 224, 228));
          float y = baseY + (sr.nextFloat() - 0.5f) * 10f * scale;
          canvas.drawCircle(x, y, (sr.nextFloat() * 4f + 7f) * scale, paint);
        }
        break;
      }
      case "xm_candy": {
        float stripeW = 84f * scale;
        // The stripe phase wraps at one period. For example, at scale 1 a tint of 100 gives an
        // offset of 16.
        float offset = (state.tint * scale) % stripeW;
        float span = bottom - top;
        paint.reset();
        paint.setAntiAlias(true);
        // Each stripe leans by exactly the band height, so the start point is moved left by span
        // plus one period to cover the left edge at the top.
        for (float x = -span - stripeW + offset; x < width + stripeW; x += stripeW) {
          paint.setColor(0xFFC21F32);
          p.reset();
          p.moveTo(x, bottom);
          p.lineTo(x + 30f * scale, bottom);
          p.lineTo(x + 30f * scale + span, top);
          p.lineTo(x + span, top);
          p.close();
          canvas.drawPath(p, paint);
          paint.setColor(0xFF2E7D4F);
          p.reset();
          p.moveTo(x + 46f * scale, bottom);
          p.lineTo(x + 52f * scale, bottom);
          p.lineTo(x + 52f * scale + span, top);
          p.lineTo(x + 46f * scale + span, top);
          p.close();
          canvas.drawPath(p, paint);
        }
        break;
      }
      case "xm_pine": {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setColor(android.graphics.Color.argb(0xD8, 0x96, 0x5F, 0x2D));
        paint.setStrokeWidth(2 * scale);
        p.reset();
        // A new subpath starts at the left edge whenever pointerId changes, so separate touches
        // form separate strands.
        int prevId = -1;
        for (TouchPoint pt : needles) {
          float y = pt.y;
          if (pt.pointerId != prevId) {
            p.moveTo(0, y);
            prevId = pt.pointerId;
          }
          p.lineTo(pt.x, y);
        }
        canvas.drawPath(p, paint);

        // A wide, soft glow of 38 scaled units sits behind each needle drawn in the foreground,
        // with the same progress lv.
        for (int i4 = 0; i4 < needles.size(); i4++) {
          TouchPoint pt = needles.get(i4);
          float lv = needleProgress(pt, i4, now, animationsPaused);
          if (lv > 0.05f) {
            float gr = 38f * scale;
            int[] g =
                new int[]{
                    withAlpha(pt.moveCount, 0.55f),
                    withAlpha(pt.moveCount, 0.18f),
                    withAlpha(pt.moveCount, 0f)
                };
            drawGlow(canvas, pt.x, pt.y, gr, g, new float[]{0f, 0.3f, 1f}, lv);
          }
        }
        break;
      }
    }
    canvas.restore();
  }

  /**
   * Returns the face of the first region whose keyId equals id, or null. Objects.equals also
   * accepts a null keyId.
   */
  public final RectF findAnchor(String id) {
    for (KeyRegion a : (List<KeyRegion>) anchors) if (Objects.equals(a.keyId, id)) return a.face;
    return null;
  }

  public final void drawGiftBoxes(android.graphics.Canvas canvas, long now, boolean paused) {
    // After endTime is set, every band slides right by (age/750)² × 1.15 × width, which puts it
    // past the right edge at 750 ms. update then clears the bands.
    float inflY = state.endTime != 0 ? (float) Math.pow(Math.max(0, now - state.endTime) / 750f, 2) * width * 1.15f : 0f;
    int gi = 0;
    for (long t : state.animations) {
      // Each band sweeps across the width over 480 ms with an ease-out cubic. For example, a
      // linear grow of 0.5 becomes 0.875.
      float grow = paused ? 1f : i2.b_2.e((now - t) / 480f, 0f, 1f);
      grow = 1f - (float) Math.pow(1f - grow, 3);
      // Band gi sits on wave row gi + 1; see waveAt.
      float baseY = waveAt(gi);
      float boxEnd = inflY + width * grow;
      // A band with zero length is skipped.
      if (boxEnd > inflY) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0x4D000000);
        // Layers from the bottom up: a translucent shadow, a gradient body from HolidayThemes
        // colors and stops, gold edges, and a faint highlight line.
        canvas.drawRect(inflY, baseY - 5 * scale, boxEnd, baseY + 9 * scale, paint);
        paint.setColor(0xFF000000);
        paint.setShader(new android.graphics.LinearGradient(0.0F, baseY - 7f * scale, 0.0F, baseY + 7f * scale, HolidayThemes.colors, HolidayThemes.stops, android.graphics.Shader.TileMode.CLAMP));
        canvas.drawRect(inflY, baseY - 7f * scale, boxEnd, baseY + 7f * scale, paint);
        paint.setShader(null);
        paint.setColor(0xFFE2B85A);
        canvas.drawRect(inflY, baseY - 7 * scale, boxEnd, baseY - 5.4f * scale, paint);
        canvas.drawRect(inflY, baseY + 5.4f * scale, boxEnd, baseY + 7 * scale, paint);
        paint.setColor(android.graphics.Color.argb(0x47, 0xFF, 0xFF, 0xFF));
        canvas.drawRect(inflY, baseY - 3.5f * scale, boxEnd, baseY - 1.5f * scale, paint);
      }
      gi++;
    }
    if (state.startTime != 0) {
      float age = Math.max(0, now - state.startTime);
      float pop = paused ? 1f : Math.min(1f, age / 280f);
      // The bow pops from 0.3 toward 1.2 over 280 ms, then uses 1, plus a bump of up to 0.15 over
      // 520 ms. A ring of 25 by 30 units, scaled by pop, is drawn around it.
      pop = (pop < 1f ? 0.3f + pop * 0.9f : 1f) + (paused ? 0f : (float) Math.sin(Math.min(1f, age / 520f) * 3.1415927f) * 0.15f);
      float by = waveAt(0);
      drawBell(sleighX, by, 2.5f * pop, 0xFF1F5E3E, 0xFF0B2A1A, canvas);
      paint.reset();
      paint.setAntiAlias(true);
      paint.setStyle(android.graphics.Paint.Style.STROKE);
      paint.setStrokeWidth(1.2f * scale);
      paint.setColor(android.graphics.Color.argb(0xE5, 0xE2, 0xB8, 0x5A));
      canvas.drawOval(sleighX - 12.5f * pop * scale, by - 15f * pop * scale, sleighX + 12.5f * pop * scale, by + 15f * pop * scale, paint);
    }
  }

  /**
   * Draws a cached radial-gradient sprite centred on (x, y), with intensity as the paint alpha.
   * Zero or negative input draws nothing. For example, a radius of 35.75 becomes 36, which makes a
   * 72 by 72 sprite.
   */
  public final void drawGlow(android.graphics.Canvas canvas, float x, float y, float radius, int[] colors, float[] stops, float intensity) {
    if (intensity <= 0f || radius <= 0f) return;
    int r = (int) Math.ceil(radius);
    if (r < 1) r = 1;
    int key = (Arrays.hashCode(colors) * 31 + Arrays.hashCode(stops)) * 31 + r;
    Bitmap shape = shapeCache.get(key);
    if (shape == null) {
      shape = Bitmap.createBitmap(r * 2, r * 2, Bitmap.Config.ARGB_8888);
      Paint gp = new Paint(Paint.ANTI_ALIAS_FLAG);
      gp.setShader(ThemeUtils.createRadialGradientWithStops(r, r, r, colors, stops));
      new Canvas(shape).drawRect(0f, 0f, r * 2f, r * 2f, gp);
      shapeCache.put(key, shape);
    }
    // spritePaint is shared, so the xfermode and alpha are set on every call.
    spritePaint.setXfermode(addMode);
    spritePaint.setAlpha((int) (i2.b_2.e(intensity, 0f, 1f) * 255));
    canvas.drawBitmap(shape, x - r, y - r, spritePaint);
  }

  /**
   * The leaf is 30 design units long and starts 2.5 units left of the pivot. Its upper edge
   * zig-zags between -9 and -5 under a sine envelope and the lower edge mirrors it, with a midrib
   * line drawn on top.
   */
  public final void drawLeaf(android.graphics.Canvas canvas, float x, float y, float angle) {
    canvas.save();
    canvas.translate(x, y);
    canvas.rotate((float) Math.toDegrees(angle));
    canvas.scale(scale, scale);
    android.graphics.Path path = this.path;
    path.reset();
    path.moveTo(0f, 0f);
    for (int s = 1; s < 7; s++) {
      float t = s / 6f;
      float px = -30f / 12 + 30f * t;
      float py = s % 2 == 1 ? -9f : -5f;
      // The envelope is capped at 0.95π, so the tip keeps a small width of about 0.16 times the
      // zig-zag height instead of closing to a point.
      path.lineTo(px, py * (float) Math.sin(Math.min(0.95f, t) * 3.1415927f));
    }
    for (int s = 6; s > 0; s--) {
      float t = s / 6f;
      float px = -30f / 12 + 30f * t;
      float py = s % 2 == 1 ? 9f : 5f;
      path.lineTo(px, py * (float) Math.sin(Math.min(0.95f, t) * 3.1415927f));
    }
    path.close();

    android.graphics.Paint paint = this.paint;
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(0xFF1D5A36);
    canvas.drawPath(path, paint);
    paint.setStyle(android.graphics.Paint.Style.STROKE);
    paint.setStrokeWidth(1.2f);
    paint.setColor(0xFF0A2414);
    canvas.drawPath(path, paint);
    paint.setColor(android.graphics.Color.argb(0x8C, 0xAA, 0xDC, 0xAA));
    paint.setStrokeWidth(1.1f);
    canvas.drawLine(2f, 0f, 25.5f, 0f, paint);
    canvas.restore();
  }

  public final float needleProgress(
      TouchPoint pt, int index, long now, boolean animationsPaused) {
    // Progress comes from how far state.scaleY is above this needle's pressCount, passed to
    // i2.b_2.e with bounds 0 and 1.
    float lv = i2.b_2.e(state.scaleY - pt.pressCount, 0f, 1f);
    // Once scaleY is within 0.6 of state.width and animations run, a sine offset by 1.7 rad per
    // index makes the needles shimmer out of step.
    if (state.scaleY > state.width - 0.6f && !animationsPaused)
      lv = MathUtils.modulate((float) Math.sin(index * 1.7f + now * 0.0035f), 0.28f, 0.72f, lv);
    return lv;
  }

  public final void addSpark(Spark s) {
    // Below a rate of 1 each spark is kept with probability spawnRate; at 0.5, about half are
    // dropped.
    if (spawnRate < 1.0f && random.nextFloat() > spawnRate) return;
    java.util.ArrayList<Spark> arr = sparks;
    // At 300 sparks the oldest, at the front of the list, is removed to make room.
    if (arr.size() >= 300) arr.remove(0);
    arr.add(s);
  }

  /**
   * Replaces the state with fresh counts taken from the lists, at least 1 each, and clears the
   * particles. The cached bitmaps and geometry lists are kept.
   */
  public final void resetState() {
    state =
        HolidayThemes.create(Math.max(1, needles.size()), Math.max(1, candies.size()), theme);
    sparks.clear();
    snowflakes.clear();
  }

  public final float waveAt(int gi) {
    // Row 0 is skipped: gi maps to waveHeights[gi + 1], and an index out of range falls back to
    // Y2.m_2.v0(waveHeights).
    return (gi + 1 >= 0 && gi + 1 < waveHeights.size()) ? waveHeights.get(gi + 1) : ((Number) Y2.m_2.v0(waveHeights)).floatValue();
  }

  /**
   * Builds a state that shows each theme in a settled, filled look: pine at full progress, all
   * wreath layers and five bows, four gift bands with the intro bow, four noel bulbs, and snow
   * cover at 1.
   */
  public final void initState() {
    KeyboardThemeState st = HolidayThemes.create(Math.max(1, needles.size()), Math.max(1, candies.size()), theme);
    switch (theme) {
      case "xm_snow": st.offsetX = 1f; st.offsetY = 1f; break;
      case "xm_candy": st.rotation = 0f; st.alphaLevel = 0f; break;
      case "xm_pine": st.scaleY = st.scaleX = st.width; break;
      case "xm_wreath": for (int i = 0; i < st.height; i++) st.layers.add(0L); for (int i = 0; i < 5; i++) st.layerMap.put(i, 0L); break;
      case "xm_gift": for (int i = 0; i < 4; i++) st.animations.add(0L); st.startTime = 1L; break;
      case "xm_noel": st.orientation = 4; for (int i = 0; i < 5; i++) st.timestamps[i] = 0L; break;
    }
    // A createdAt of 0 makes the time windows that update measures from createdAt, such as 5000 ms
    // for pine, lapse after that long from time 0.
    st.createdAt = 0L;
    state = st;
  }

  /**
   * As t goes from 0 to 1, x runs from 60 scaled px left of the band to 60 past its right edge. y
   * rises by up to 150 units above topY + 30 at t = 0.5 and is kept no higher than top + 12.
   */
  public final X2.f_2 anchorPosition(float t) {
    float topY;
    if (arcHeights.size() > 1) {
      topY = arcHeights.get(1);
    } else {
      // With fewer than two arc heights, topY is the result of Y2.m_2.q0, or top when that result
      // is null.
      Float last = (Float) Y2.m_2.q0(arcHeights);
      topY = last != null ? last : top;
    }
    float y = topY + 30 * scale - (float) Math.sin(t * 3.1415927f) * 150 * scale;
    float minY = 12 * scale + top;
    return new X2.f_2(-60 * scale + (width + 120 * scale) * t, y < minY ? minY : y);
  }

  /**
   * Builds a closed polygon of spikes points, with outer radius r at even i and inner radius at
   * odd i, evenly spaced from rot. Ten points give a five-pointed star and eight give four points.
   */
  public final void drawStar(float cx, float cy, float r, float inner, float rot, int spikes) {
    android.graphics.Path path = this.path;
    path.reset();
    for (int i = 0; i < spikes; i++) {
      float a = (float) i * (float) (2.0 * Math.PI / spikes) + rot;
      float rr = (i % 2 == 1) ? inner : r;
      float px = cx + (float) Math.cos(a) * rr;
      float py = cy + (float) Math.sin(a) * rr;
      if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
    }
    path.close();
  }

  /**
   * Advances all animation by dt seconds at time now and returns whether another frame is needed.
   * elapsed is the last frame's duration, which is used for throttling.
   */
  public final boolean update(long now, float dt, boolean paused, long elapsed) {
    if (elapsed > 49) {
      if (++slowFrameCount >= 3) { spawnRate = Math.max(0.25f, spawnRate / 2); slowFrameCount = 0; }
    } else slowFrameCount = 0;
    java.util.Random rnd = random;
    java.util.ArrayList<Spark> arr = sparks;
    String th = theme;
    // Each noel star younger than 1700 ms spawns three sparks per frame. They are jittered within
    // ±6 by ±4 scaled px of its anchorPosition, given random speeds and sizes, and made gold 70%
    // of the time and white otherwise.
    if (!paused && "xm_noel".equals(th)) {
      java.util.Iterator<Long> bi = state.pendingLayers.iterator();
      while (bi.hasNext()) {
        float lv = (now - bi.next()) / 1700f;
        if (0f <= lv && lv <= 1f) {
          X2.f_2 p = anchorPosition(lv);
          float lx = ((Number) p.h).floatValue(), ly = ((Number) p.i).floatValue();
          for (int i = 0; i < 3; i++) {
            float jx = lx + (rnd.nextFloat() - 0.5f) * 12 * scale;
            float jy = ly + (rnd.nextFloat() - 0.5f) * 8 * scale;
            float col_w = rnd.nextFloat();
            float sv = (10 + rnd.nextFloat() * 30) * scale;
            float vx = (col_w - 0.5f) * 30 * scale;
            float g = 90 * scale;
            float sz = (1.4f + rnd.nextFloat() * 2f) * scale;
            int color = rnd.nextFloat() < 0.7f ? 0xFFF3D27A : 0xFFFFFFFF;
            float lw = 1.0f + rnd.nextFloat() * 0.7f;
            float ph = rnd.nextFloat() * 6f;
            Spark dbSpark = new Spark(jx, jy, vx, sv, g, 0f, sz, color, now, lw, true, ph);
            addSpark(dbSpark);
          }
        }
      }
    }
    if ("xm_snow".equals(th) && !paused) {
      // The flake count is topped up to Y2.G_2.O(offsetY*60 + 8). New flakes start above the band,
      // up to half its height higher, so they fall in gradually.
      int target = Y2.G_2.O(state.offsetY * 60 + 8);
      while (snowflakes.size() < target) {
        float hX = rnd.nextFloat() * width;
        float x = rnd.nextFloat();
        Snowflake flake = new Snowflake(
            hX,
            -10 - (bottom - top) * x * 0.5f + top,
            (30 + rnd.nextFloat() * 45) * scale,
            (1.6f + rnd.nextFloat() * 3f) * scale,
            rnd.nextFloat() * 6f);
        snowflakes.add(flake);
      }
      java.util.Iterator<Snowflake> sfi = snowflakes.iterator();
      while (sfi.hasNext()) {
        Snowflake f = sfi.next();
        // Flakes fall at their own speed and sway by a sine of up to 12 scaled px per second. Once
        // past bottom + 6, a flake restarts above top at a new random x.
        f.y += f.speed * dt;
        f.x += (float) Math.sin(now * 0.001f + f.phase) * 12 * scale * dt;
        if (f.y > bottom + 6) {
          f.y = top - 8;
          f.x = rnd.nextFloat() * width;
        }
      }
    }
    java.util.Iterator<Spark> ai = arr.iterator();
    while (ai.hasNext()) {
      Spark s = ai.next();
      // Sparks that have not started yet are left untouched until their start time.
      if (now < s.startTime) continue;
      float elapsedSec = (now - s.startTime) / 1000f;
      if (elapsedSec >= s.life || s.y < top - 40 || s.y > bottom + 40) {
        ai.remove();
        continue;
      }
      if (s.drag > 0f) {
        // Drag decays velocity exponentially. For example, drag 2 at dt 0.016 keeps about 0.968 of
        // it.
        float d = (float) Math.exp(-s.drag * dt);
        s.vx *= d;
        s.vy *= d;
      }
      s.vy += s.gravity * dt;
      s.x += s.vx * dt;
      s.y += s.vy * dt;
    }

    KeyboardThemeState st = state;
    int alive = arr.size();
    switch (st.theme) {
      case "xm_pine": {
        // Pine: scaleY eases toward scaleX at 7 per second. After 5 s from createdAt, scaleX falls
        // by 14 per second toward 0; pausing snaps scaleY to it.
        float delta = st.scaleX - st.scaleY;
        st.scaleY += delta * Math.min(1f, 7 * dt);
        if (now - st.createdAt > 5000) st.scaleX = Math.max(0f, st.scaleX - 14 * dt);
        if (paused) st.scaleY = st.scaleX;
        return !paused && (st.scaleY > 0.02f || st.scaleX > 0f);
      }
      case "xm_noel": {
        java.util.ArrayList<Long> pending = st.pendingLayers;
        // Y2.r_2.g0 receives the pending list and a TapEffectDrawer built with 1 and now, before
        // the list is checked for remaining entries.
        Y2.r_2.g0(pending, new TapEffectDrawer(1, now));
        if (paused) {
          return alive > 0;
        }
        boolean letterShowing = !pending.isEmpty();
        boolean inDecodeWindow = st.lastFrame > 0 && (now - st.lastFrame < 2600);
        // Noel keeps animating while stars are pending, within the 2600 ms belt window, while any
        // bulb timestamp is under 1500 ms old, or while sparks live.
        if (letterShowing || inDecodeWindow) return true;
        long[] ts = st.timestamps;
        boolean beltActive = false;
        for (long t : ts) { if ((now - t) < 1500) { beltActive = true; break; } }
        return beltActive || alive > 0;
      }
      case "xm_snow": {
        // Snow depth eases toward offsetX at 14 per second when falling and 4 per second when
        // rising. The flake fade passes 1 - (age - 3500)/1800 to i2.b_2.e; an age of 4400 ms gives
        // 0.5.
        st.offsetY += (st.offsetX - st.offsetY) * Math.min(1f, (st.offsetX < st.offsetY ? 14 : 4) * dt);
        if (paused) st.offsetY = st.offsetX;
        st.pivot = paused ? 0f : i2.b_2.e(1f - ((now - st.createdAt) - 3500f) / 1800f, 0f, 1f);
        boolean accumulated = !paused && (Math.abs(st.offsetX - st.offsetY) > 0.003f || st.pivot > 0f);
        return paused ? (alive > 0) : (accumulated || alive > 0);
      }
      case "xm_candy": {
        // Candy: after 380 ms, rotation drains at 0.25 per second and alphaLevel follows at 5 per
        // second. tint, which scrolls the stripes, advances by 6 + 300 × alphaLevel units per
        // second, so up to 306.
        if (now - st.createdAt > 380) st.rotation = Math.max(0f, st.rotation - dt * 0.25f);
        st.alphaLevel += (st.rotation - st.alphaLevel) * Math.min(1f, 5 * dt);
        if (paused) st.alphaLevel = st.rotation;
        else st.tint += dt * (6f + st.alphaLevel * 300f);
        return paused ? (alive > 0) : (st.alphaLevel > 0.004f || st.rotation > 0f || alive > 0);
      }
      case "xm_wreath": {
        boolean full = st.layers.size() >= st.height;
        java.util.ArrayList<Long> arr2 = st.layers;
        // Wreath keeps animating while any layer is under 1700 ms old, any bow is under 600 ms
        // old, or all layers are filled within 7 s of createdAt.
        return !paused && (arr2.stream().anyMatch(t -> now - t < 1700) || st.layerMap.values().stream().anyMatch(v -> now - v < 600) || (full && now - st.createdAt < 7000));
      }
      case "xm_gift": {
        java.util.ArrayList<Long> arr2 = st.animations;
        long flying = st.endTime != 0 ? (now - st.endTime) : 0;
        // 750 ms after endTime the slide-out is over, so endTime resets and the bands clear.
        // Animation continues during band growth, the 520 ms bow intro, the slide, or while sparks
        // live.
        if (st.endTime != 0 && flying > 750) { st.endTime = 0; arr2.clear(); }
        boolean sleighIntro = st.startTime != 0 && now - st.startTime < 520;
        boolean hasActiveLayers = arr2.stream().anyMatch(t -> now - t < 480);
        return paused ? (alive > 0) : ((hasActiveLayers || sleighIntro || st.endTime != 0) || alive > 0);
      }
    }
    // A theme not matched above needs no further frames.
    return false;
  }

}
