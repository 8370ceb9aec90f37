/*
 * Adapts one object to several unrelated roles, chosen by constructor: a wrapper over an android
 * Paint, a keyframe animation over a map from millisecond times to value/easing pairs, and a
 * billing-override callback. The four fields are reused with different meanings in each role. For
 * the Paint, code holds the last blend mode, first the shader and second the color filter. For
 * keyframes, target is the map, code the end time in ms, and first/second are value and velocity
 * buffers that are reused across calls, so a returned vector is overwritten by the next call. For
 * billing, target is the consumer, first the fallback Runnable and second the billing object.
 */
package app.dict;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcs;
import com.google.android.gms.internal.play_billing.zzie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class PaintAdapter implements zzcs, u.k0_2 {
    public final Object target;
    public int code;
    public Object first;
    public Object second;

    public PaintAdapter(int code, String target, String first, String second) {
        this.target = target;
        this.code = code;
        this.first = first;
        this.second = second;
    }

    public PaintAdapter(int code, String target, ArrayList first, ArrayList second) {
        this.code = code;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public PaintAdapter(U1.w_2 second, int code, c1.a_2 target, Runnable first) {
        this.code = code;
        this.target = target;
        this.first = first;
        Objects.requireNonNull(second);
        this.second = second;
    }

    /**
     * code starts at 3, so a first setBlendMode(3) returns early without touching the Paint.
     */
    public PaintAdapter(Paint target) {
        this.target = target;
        code = 3;
    }

    /**
     * target maps int frame times in ms to X2.f_2 pairs of value (h) and easing (i); code is the
     * end time in ms.
     */
    public PaintAdapter(LinkedHashMap target, int code) {
        this.target = target;
        this.code = code;
    }

    /**
     * The lookup table is indexed by the cap's ordinal. Table entries 2 and 3 give 1 and 2, and
     * anything else, including a null cap, gives 0.
     */
    public int getStrokeCap() {
        Paint.Cap strokeCap = ((Paint) this.target).getStrokeCap();
        int mapped;
        if (strokeCap == null) {
            mapped = -1;
        } else {
            mapped = d0.g_2.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()];
        }
        if (mapped != 1) {
            if (mapped == 2) {
                return 1;
            }
            if (mapped == 3) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Table entries 2 and 3 give 2 and 1, and everything else, including a null join, gives 0.
     */
    public int getStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) this.target).getStrokeJoin();
        int mapped;
        if (strokeJoin == null) {
            mapped = -1;
        } else {
            mapped = d0.g_2.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        if (mapped != 1) {
            if (mapped == 2) {
                return 2;
            }
            if (mapped == 3) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Scales 0..1 to 0..255 with Math.rint; for example, 0.5 becomes 127.5, which rounds to 128.
     */
    public void setAlpha(float alpha) {
        int value = (int) (float) Math.rint(alpha * 255.0F);
        ((Paint) this.target).setAlpha(value);
    }

    /**
     * The mode is cached in code, so a repeated mode is skipped. SDK 29 and above go through
     * d0.N_2; older versions get a PorterDuffXfermode built from d0.D_2.x.
     */
    public void setBlendMode(int mode) {
        if (this.code == mode) {
            return;
        }
        this.code = mode;
        int sdk = Build.VERSION.SDK_INT;
        Paint paint = (Paint) this.target;
        if (sdk >= 29) {
            d0.N_2.a.a(paint, mode);
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(d0.D_2.x(mode)));
    }

    public void setColor(long color) {
        int argb = d0.D_2.v(color);
        ((Paint) target).setColor(argb);
    }

    /**
     * The wrapper is kept in second; a null filter clears the Paint's filter.
     */
    public void setColorFilter(d0.k_2 filter) {
        this.second = filter;
        ColorFilter nativeFilter = filter != null ? filter.a : null;
        ((Paint) target).setColorFilter(nativeFilter);
    }

    @Override
    public int i() {
        return code;
    }

    /**
     * Only quality 0 turns bitmap filtering off; every other value turns it on.
     */
    public void setFilterQuality(int quality) {
        boolean filterBitmap = !(quality == 0);
        ((Paint) this.target).setFilterBitmap(filterBitmap);
    }

    /**
     * Works in whole milliseconds, with the time taken from i2.b_2.g(millis, 0, code). When that
     * time is 0 or less, initialVelocity is returned. Otherwise it samples l at time−1 ms and at
     * time, and writes each component difference times 1000 into the second buffer.
     */
    @Override
    public u.q_2 k(long playTimeNanos, u.q_2 initialValue, u.q_2 targetValue, u.q_2 initialVelocity) {
        long millis = playTimeNanos / 1000000L;
        int index = 0;
        long time = i2.b_2.g(millis - 0, 0L, code);
        if (time <= 0L) {
            return initialVelocity;
        }
        // l takes nanoseconds, so the ms time is multiplied back by 1,000,000.
        u.q_2 previous = l((time - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
        u.q_2 current = l(time * 1000000L, initialValue, targetValue, initialVelocity);
        // Both buffers are created lazily from initialValue.c(), which sizes them to the value's
        // components.
        if ((u.q_2) first == null) {
            first = initialValue.c();
            this.second = initialValue.c();
        }
        int size = previous.b();
        for (; index < size; index++) {
            u.q_2 velocityVector = (u.q_2) this.second;
            velocityVector.e(index, (previous.a(index) - current.a(index)) * 1000.0F);
        }
        u.q_2 velocityVector = (u.q_2) this.second;
        return velocityVector;
    }

    @Override
    public u.q_2 l(long playTimeNanos, u.q_2 initialValue, u.q_2 targetValue, u.q_2 initialVelocity) {
        long millis = playTimeNanos / 1000000L;
        int index = 0;
        int endTime = this.code;
        int time = (int) i2.b_2.g(millis - 0, 0L, endTime);
        Integer key = time;
        LinkedHashMap keyframes = (LinkedHashMap) this.target;
        if (keyframes.containsKey(key)) {
            return (u.q_2) ((X2.f_2) Y2.B_2.e0(time, keyframes)).h;
        }
        if (time >= endTime) {
            return targetValue;
        }
        if (time <= 0) {
            return initialValue;
        }
        u.x easing = u.z_2.c;
        Iterator iterator = keyframes.entrySet().iterator();
        u.q_2 startValue = initialValue;
        int startTime = 0;
        // Find the keyframes surrounding the current time.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int frameTime = ((Number) entry.getKey()).intValue();
            X2.f_2 frame = (X2.f_2) entry.getValue();
            // endTime starts at code, so frames later than code never become the end frame.
            if (time > frameTime && frameTime >= startTime) {
                startValue = (u.q_2) frame.h;
                easing = (u.x) frame.i;
                startTime = frameTime;
                continue;
            }
            if (time < frameTime && frameTime <= endTime) {
                targetValue = (u.q_2) frame.h;
                endTime = frameTime;
            }
        }
        // startTime < time < endTime holds here, so the divisor is positive.
        float fraction = easing.a((float) (time - startTime) / (endTime - startTime));
        if ((u.q_2) this.first == null) {
            this.first = initialValue.c();
            second = initialValue.c();
        }
        int size = startValue.b();
        for (; index < size; index++) {
            u.q_2 valueVector = (u.q_2) this.first;
            float start = startValue.a(index);
            float end = targetValue.a(index);
            // Linear blend per component: a fraction of 0 gives start and a fraction of 1 gives
            // end.
            valueVector.e(index, end * fraction + (1 - fraction) * start);
        }
        u.q_2 valueVector = (u.q_2) this.first;
        return valueVector;
    }

    @Override
    public int n() {
        return 0;
    }

    /**
     * The shader is kept in first as well as set on the Paint.
     */
    public void setShader(Shader shader) {
        this.first = shader;
        ((Paint) target).setShader(shader);
    }

    /**
     * 0 maps to BUTT, 1 to ROUND and 2 to SQUARE; any other value falls back to BUTT.
     */
    public void setStrokeCap(int cap) {
        Paint.Cap paintCap = cap == 2 ? Paint.Cap.SQUARE : cap == 1 ? Paint.Cap.ROUND : cap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) this.target).setStrokeCap(paintCap);
    }

    /**
     * 0 maps to MITER, 1 to ROUND and 2 to BEVEL; any other value falls back to MITER.
     */
    public void setStrokeJoin(int join) {
        Paint.Join paintJoin = join == 0 ? Paint.Join.MITER
                : join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) this.target).setStrokeJoin(paintJoin);
    }

    public void setStrokeWidth(float width) {
        ((Paint) target).setStrokeWidth(width);
    }

    /**
     * Only 1 selects STROKE; every other value selects FILL.
     */
    public void setStyle(int style) {
        Paint.Style paintStyle = style == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) this.target).setStyle(paintStyle);
    }

    /**
     * Failure path. A timeout and any other error each report code 28 with U1.z_2.r and their own
     * reason, and both are logged. Both paths then run the fallback Runnable.
     */
    @Override
    public void zza(Throwable error) {
        boolean timedOut = error instanceof TimeoutException;
        U1.w_2 billing = (U1.w_2) this.second;
        if (timedOut) {
            zzie reason = zzie.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT;
            billing.I(28, U1.z_2.r, reason);
            zzc.zzo("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error);
        } else {
            zzie reason = zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
            billing.I(28, U1.z_2.r, reason);
            zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", error);
        }
        ((Runnable) first).run();
    }

    /**
     * A positive override becomes the response code of a new billing result, which is recorded
     * with code and passed to the consumer, and the fallback is skipped. Zero or a negative value
     * runs the fallback instead. A null result throws on unboxing.
     */
    @Override
    public void zzb(Object result) {
        Integer override = (Integer) result;
        if (override.intValue() > 0) {
            int responseCode = override;
            U1.w_2 billing = (U1.w_2) this.second;
            U1.e_2 billingResult = U1.z_2.a(responseCode, "Billing override value was set by a license tester.");
            zzie reason = zzie.LICENSE_TESTER_BILLING_OVERRIDE;
            billing.I(code, billingResult, reason);
            ((c1.a_2) target).accept(billingResult);
            return;
        }
        ((Runnable) first).run();
    }
}
